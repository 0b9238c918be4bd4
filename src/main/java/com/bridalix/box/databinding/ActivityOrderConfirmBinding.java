/*
 * Holds typed references to the views of the order confirmation layout and offers static ways to
 * create them. The inflate overloads turn R.layout.activity_order_confirm into a view tree and a
 * binding in one step, while bind wraps a tree that is already inflated. Both paths go through
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills every field through
 * the protected constructor. The view fields are final and set once, so a caller can read them as
 * soon as inflate or bind returns. The view model slot is declared here, but only the subclass's
 * setViewModel writes it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.GoodsViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MallAddress;
import com.bridalix.box.widget.MyHeadView;
import com.bridalix.box.widget.NumberPickerView;

/**
 * Abstract because setViewModel and the binding logic live in a subclass; callers depend on this
 * type and receive the subclass instance from inflate or bind.
 */
@SuppressWarnings("unused")
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  /**
   * Each public field below is a direct handle to one view of the layout, filled by the
   * constructor and never reassigned, so reading one needs no findViewById call.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ItemContentView itemFirstBuy;

  @NonNull
  public final ItemContentView itemFullBuy;

  @NonNull
  public final ItemContentView itemGoodsPrice;

  @NonNull
  public final ItemContentView itemTotal;

  @NonNull
  public final ItemContentView itemVoucher;

  @NonNull
  public final ImageView ivAnonymous;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAnonymous;

  @NonNull
  public final LinearLayout llBuyTips;

  @NonNull
  public final LinearLayout llFullReduction;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llProbability;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final LinearLayout llSelf;

  /**
   * Named with the ll prefix like the LinearLayout fields but typed as ConstraintLayout, so code
   * that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llShop;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final MallAddress mallAddress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final RecyclerView recyclerViewDiscount;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFullReduction;

  @NonNull
  public final TextView tvGoodsGift;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvRiskContent;

  @NonNull
  public final TextView tvRiskNotice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewTop;

  @Bindable
  protected GoodsViewModel mViewModel;

  /**
   * Every parameter after _localFieldCount is copied to the field of the same name, so a subclass
   * must pass views in exactly this order; swapping two views of the same type, such as two
   * TextViews, still compiles but binds the wrong view.
   */
  protected ActivityOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBottom, ConstraintLayout constraintGoods, MyHeadView headView,
      ItemContentView itemFirstBuy, ItemContentView itemFullBuy, ItemContentView itemGoodsPrice,
      ItemContentView itemTotal, ItemContentView itemVoucher, ImageView ivAnonymous,
      ImageView ivGoods, ImageView ivLogistics, ImageView ivMerchant, ImageView ivSelect,
      ImageView ivSelf, CircleImageView ivShop, ImageView ivSmall, ImageView ivTips, ImageView ivTop,
      ImageView ivType, LinearLayout llAnonymous, LinearLayout llBuyTips,
      LinearLayout llFullReduction, LinearLayout llGift, LinearLayout llMerchant,
      LinearLayout llProbability, LinearLayout llReplace, LinearLayout llSelf,
      ConstraintLayout llShop, LinearLayout llTotal, MallAddress mallAddress,
      NestedScrollView nestedScrollView, NumberPickerView numberPicker,
      RecyclerView recyclerViewDiscount, RecyclerView recyclerViewTeam, TextView tv,
      TextView tvCount, TextView tvFullReduction, TextView tvGoodsGift, TextView tvGoodsName,
      TextView tvGoodsPrice, TextView tvLimitCount, TextView tvMaxCount, TextView tvPay,
      TextView tvProbability, TextView tvRiskContent, TextView tvRiskNotice, TextView tvShopName,
      TextView tvStockCount, TextView tvTips, TextView tvTotalPrice, TextView tvUnit, View viewAvatar,
      View viewTop) {
    // Hands the component, root view and count of observed local fields to ViewDataBinding before
    // any field is set, as Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.constraintGoods = constraintGoods;
    this.headView = headView;
    this.itemFirstBuy = itemFirstBuy;
    this.itemFullBuy = itemFullBuy;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemTotal = itemTotal;
    this.itemVoucher = itemVoucher;
    this.ivAnonymous = ivAnonymous;
    this.ivGoods = ivGoods;
    this.ivLogistics = ivLogistics;
    this.ivMerchant = ivMerchant;
    this.ivSelect = ivSelect;
    this.ivSelf = ivSelf;
    this.ivShop = ivShop;
    this.ivSmall = ivSmall;
    this.ivTips = ivTips;
    this.ivTop = ivTop;
    this.ivType = ivType;
    this.llAnonymous = llAnonymous;
    this.llBuyTips = llBuyTips;
    this.llFullReduction = llFullReduction;
    this.llGift = llGift;
    this.llMerchant = llMerchant;
    this.llProbability = llProbability;
    this.llReplace = llReplace;
    this.llSelf = llSelf;
    this.llShop = llShop;
    this.llTotal = llTotal;
    this.mallAddress = mallAddress;
    this.nestedScrollView = nestedScrollView;
    this.numberPicker = numberPicker;
    this.recyclerViewDiscount = recyclerViewDiscount;
    this.recyclerViewTeam = recyclerViewTeam;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvFullReduction = tvFullReduction;
    this.tvGoodsGift = tvGoodsGift;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLimitCount = tvLimitCount;
    this.tvMaxCount = tvMaxCount;
    this.tvPay = tvPay;
    this.tvProbability = tvProbability;
    this.tvRiskContent = tvRiskContent;
    this.tvRiskNotice = tvRiskNotice;
    this.tvShopName = tvShopName;
    this.tvStockCount = tvStockCount;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnit = tvUnit;
    this.viewAvatar = viewAvatar;
    this.viewTop = viewTop;
  }

  /**
   * Abstract so the concrete binding decides what storing a new view model does to its pending
   * bindings.
   */
  public abstract void setViewModel(@Nullable GoodsViewModel viewModel);

  @Nullable
  public GoodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into the given parent using the default component from DataBindingUtil, which is null
   * unless the app has set one; with attachToRoot true the new tree is also added to root.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; inflateInternal inflates the layout and creates the
   * binding registered for it, so the returned object is the concrete subclass typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the overload below, so the root's XML
   * layout params are not applied and the caller must add the root view itself.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes the result a detached tree.
    return ViewDataBinding.<ActivityOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.activity_order_confirm, using the default
   * component.
   */
  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class by layout id and builds it over the existing
    // view; the cast narrows the general ViewDataBinding result to this type.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
