/*
 * Exposes the goods detail layout's views as typed fields, together with a bindable
 * MallGoodsViewModel, and provides static factories for inflating or binding that layout. The
 * inflate overloads without a component fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those call inflateInternal with R.layout.activity_mall_goods_detail.
 * The bind overloads follow the same pattern for a view that is already inflated. A subclass
 * supplies the views already located and cast, and it also implements setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallGoodsViewModel;
import com.youth.banner.Banner;

/**
 * Every view field is final and set once in the constructor, so it keeps pointing at the view
 * found when the binding was created.
 */
public abstract class ActivityMallGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final androidx.cardview.widget.CardView constraintBottom;

  @NonNull
  public final com.bridalix.box.widget.MyHeadView headView;

  @NonNull
  public final ImageView ivQuestionCircle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final LinearLayout llMyGift;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass's setViewModel and read through getViewModel; it stays null until
   * something is set.
   */
  @Bindable
  protected MallGoodsViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields.
   * The views are stored exactly as passed, with no null checks, so the caller must supply them in
   * this parameter order.
   */
  protected ActivityMallGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, androidx.cardview.widget.CardView constraintBottom,
      com.bridalix.box.widget.MyHeadView headView, ImageView ivQuestionCircle, ImageView ivShare,
      ImageView ivTop, LinearLayout llAnnouncement, LinearLayout llCustomer,
      LinearLayout llGoodsDetail, LinearLayout llMyGift,
      androidx.core.widget.NestedScrollView scrollView, TextView tvBuy, TextView tvGoodsName,
      TextView tvHtml, TextView tvPrice, TextView tvPriceSymbol, TextView tvSale,
      TextView tvShippingFee, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.constraintBottom = constraintBottom;
    this.headView = headView;
    this.ivQuestionCircle = ivQuestionCircle;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.llAnnouncement = llAnnouncement;
    this.llCustomer = llCustomer;
    this.llGoodsDetail = llGoodsDetail;
    this.llMyGift = llMyGift;
    this.scrollView = scrollView;
    this.tvBuy = tvBuy;
    this.tvGoodsName = tvGoodsName;
    this.tvHtml = tvHtml;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSale = tvSale;
    this.tvShippingFee = tvShippingFee;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable MallGoodsViewModel viewModel);

  @Nullable
  public MallGoodsViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null, in which case the binding
    // has no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With a null root, the
    // inflated view has no parent to take layout parameters from.
    return ViewDataBinding.<ActivityMallGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_mall_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityMallGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_mall_goods_detail, null, false, component);
  }

  public static ActivityMallGoodsDetailBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so both paths produce bindings
    // with the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this binding type.
    return (ActivityMallGoodsDetailBinding)bind(component, view, R.layout.activity_mall_goods_detail);
  }
}
