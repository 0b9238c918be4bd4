/*
 * Exposes the order confirmation layout's views as typed final fields, together with a bindable
 * MallGoodsViewModel, and provides static inflate and bind factories for
 * R.layout.activity_mall_order_confirmation. The factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the
 * actual inflate or bind. The constructor stores whatever views a subclass passes, in parameter
 * order. Setting the view model is left to the subclass through the abstract setViewModel.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallGoodsViewModel;

/**
 * Each view field is final and assigned once in the constructor, so it refers to the view found at
 * creation for the whole life of the binding.
 */
public abstract class ActivityMallOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView constraintBottom;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view the group references.
   */
  @NonNull
  public final Group groupNoNum;

  @NonNull
  public final com.bridalix.box.widget.MyHeadView headView;

  @NonNull
  public final com.bridalix.box.widget.ItemContentView itemAllPrice;

  @NonNull
  public final com.bridalix.box.widget.ItemContentView itemGoodsPrice;

  @NonNull
  public final LinearLayout itemPrice;

  @NonNull
  public final LinearLayout itemShippingFee;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivNoNum;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final com.bridalix.box.widget.NumberPickerView numberPicker;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNoNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final com.bridalix.box.widget.MallAddress vAddress;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until set.
   */
  @Bindable
  protected MallGoodsViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged as the number of observable local
   * fields. The 24 views are stored as given, with no null checks, so each argument must be the
   * view meant for the field of the same name.
   */
  protected ActivityMallOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView constraintBottom, Group groupNoNum,
      com.bridalix.box.widget.MyHeadView headView, com.bridalix.box.widget.ItemContentView itemAllPrice,
      com.bridalix.box.widget.ItemContentView itemGoodsPrice, LinearLayout itemPrice,
      LinearLayout itemShippingFee, ImageView ivGoods, ImageView ivNoNum, ImageView ivSelectType,
      ImageView ivTop, com.bridalix.box.widget.NumberPickerView numberPicker,
      androidx.core.widget.NestedScrollView scrollView, TextView tv1, TextView tv2,
      TextView tvAllPrice, TextView tvBuy, TextView tvGoodsName, TextView tvNoNum, TextView tvPrice,
      TextView tvSelectType, com.bridalix.box.widget.MallAddress vAddress, View viewAvatar,
      View viewTop) {
    // The superclass must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.groupNoNum = groupNoNum;
    this.headView = headView;
    this.itemAllPrice = itemAllPrice;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemPrice = itemPrice;
    this.itemShippingFee = itemShippingFee;
    this.ivGoods = ivGoods;
    this.ivNoNum = ivNoNum;
    this.ivSelectType = ivSelectType;
    this.ivTop = ivTop;
    this.numberPicker = numberPicker;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAllPrice = tvAllPrice;
    this.tvBuy = tvBuy;
    this.tvGoodsName = tvGoodsName;
    this.tvNoNum = tvNoNum;
    this.tvPrice = tvPrice;
    this.tvSelectType = tvSelectType;
    this.vAddress = vAddress;
    this.viewAvatar = viewAvatar;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable MallGoodsViewModel viewModel);

  @Nullable
  public MallGoodsViewModel getViewModel() {
    // Returns null until the subclass's setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ActivityMallOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, the inflated
    // view gets no parent layout parameters.
    return ViewDataBinding.<ActivityMallOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_mall_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // hierarchy.
    return ViewDataBinding.<ActivityMallOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_mall_order_confirmation, null, false, component);
  }

  public static ActivityMallOrderConfirmationBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bound and inflated bindings share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding.bind and casts the result to this binding type.
    return (ActivityMallOrderConfirmationBinding)bind(component, view, R.layout.activity_mall_order_confirmation);
  }
}
