/*
 * Gives typed, non-null access to the thirty views with ids in activity_mall_gift_detail, among
 * them custom widgets such as ItemContentView, MallAddress, MultiStateProgressView and MyHeadView,
 * and holds a MallDetailViewModel. A concrete subclass is made through the static inflate methods,
 * which inflate the layout by id, or through bind, which attaches to a root already inflated. That
 * subclass supplies each view to the protected constructor and stores the view model through
 * setViewModel; getViewModel only reads it back.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallDetailViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MallAddress;
import com.bridalix.box.widget.MultiStateProgressView;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_mall_gift_detail that have ids. MallDetailViewModel is the only bindable variable.
 */
public abstract class ActivityMallGiftDetailBinding extends ViewDataBinding {
  /**
   * A MallAddress widget, not a plain layout, even though its name starts like the two
   * ConstraintLayout fields after it.
   */
  @NonNull
  public final MallAddress clAddress;

  @NonNull
  public final ConstraintLayout clAddressGoodsInfo;

  @NonNull
  public final ConstraintLayout clContactCustomerService;

  /**
   * A CardView despite the constraint prefix, so code that treats it as a ConstraintLayout will
   * fail at the cast.
   */
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final MyHeadView headView;

  /**
   * Three ItemContentView fields; the four item fields that follow are plain LinearLayouts, so the
   * item fields do not share one type.
   */
  @NonNull
  public final ItemContentView itemDeliveryTime;

  @NonNull
  public final ItemContentView itemFinishTime;

  @NonNull
  public final ItemContentView itemGiveTime;

  @NonNull
  public final LinearLayout itemLogisticsNumber;

  @NonNull
  public final LinearLayout itemOrderDelivery;

  @NonNull
  public final LinearLayout itemOrderInfo;

  @NonNull
  public final LinearLayout itemOrderNumber;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MultiStateProgressView progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFaHuo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuanLian;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsNumberCopy;

  @NonNull
  public final TextView tvOrderDelivery;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberCopy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShouHuo;

  @NonNull
  public final TextView tvWuLiu;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel stores a value; no method in this class writes it.
   */
  @Bindable
  protected MallDetailViewModel mViewModel;

  /**
   * The thirty views come in alphabetical order of field name, not layout order. Many share a
   * type, so a subclass that passes two TextViews in swapped order still compiles and binds each
   * field to the other's view.
   */
  protected ActivityMallGiftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MallAddress clAddress, ConstraintLayout clAddressGoodsInfo,
      ConstraintLayout clContactCustomerService, CardView constraintBottom, MyHeadView headView,
      ItemContentView itemDeliveryTime, ItemContentView itemFinishTime,
      ItemContentView itemGiveTime, LinearLayout itemLogisticsNumber,
      LinearLayout itemOrderDelivery, LinearLayout itemOrderInfo, LinearLayout itemOrderNumber,
      ImageView ivGoods, ImageView ivService, ImageView ivTop, MultiStateProgressView progressView,
      NestedScrollView scrollView, TextView tvFaHuo, TextView tvGoodsName, TextView tvGuanLian,
      TextView tvLogisticsNumber, TextView tvLogisticsNumberCopy, TextView tvOrderDelivery,
      TextView tvOrderNumber, TextView tvOrderNumberCopy, TextView tvService, TextView tvShouHuo,
      TextView tvWuLiu, View viewAvatar, View viewTop) {
    // The view fields are assigned only after super returns, so nothing the base constructor runs
    // can read them yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clAddressGoodsInfo = clAddressGoodsInfo;
    this.clContactCustomerService = clContactCustomerService;
    this.constraintBottom = constraintBottom;
    this.headView = headView;
    this.itemDeliveryTime = itemDeliveryTime;
    this.itemFinishTime = itemFinishTime;
    this.itemGiveTime = itemGiveTime;
    this.itemLogisticsNumber = itemLogisticsNumber;
    this.itemOrderDelivery = itemOrderDelivery;
    this.itemOrderInfo = itemOrderInfo;
    this.itemOrderNumber = itemOrderNumber;
    this.ivGoods = ivGoods;
    this.ivService = ivService;
    this.ivTop = ivTop;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvFaHuo = tvFaHuo;
    this.tvGoodsName = tvGoodsName;
    this.tvGuanLian = tvGuanLian;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsNumberCopy = tvLogisticsNumberCopy;
    this.tvOrderDelivery = tvOrderDelivery;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvService = tvService;
    this.tvShouHuo = tvShouHuo;
    this.tvWuLiu = tvWuLiu;
    this.viewAvatar = viewAvatar;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable MallDetailViewModel viewModel);

  @Nullable
  public MallDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it never ran.
    return mViewModel;
  }

  @NonNull
  public static ActivityMallGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload, which
    // is marked deprecated but does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mall_gift_detail; the view is added to root only when
    // attachToRoot is true, otherwise root, if given, just supplies layout params.
    return ViewDataBinding.<ActivityMallGiftDetailBinding>inflateInternal(inflater, R.layout.activity_mall_gift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallGiftDetailBinding>inflateInternal(inflater, R.layout.activity_mall_gift_detail, null, false, component);
  }

  public static ActivityMallGiftDetailBinding bind(@NonNull View view) {
    // Binds with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallGiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_mall_gift_detail hierarchy.
    return (ActivityMallGiftDetailBinding)bind(component, view, R.layout.activity_mall_gift_detail);
  }
}
