/*
 * Holds typed references to every view in the item_aggregate_order layout, so callers reach views
 * through fields instead of looking up ids. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one. A subclass such as ItemAggregateOrderBindingImpl
 * resolves the views and hands them to the protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Abstract so that resolving views happens in a subclass; every field is final and assigned once
 * in the constructor, so a reference stays fixed for the life of the binding.
 */
public abstract class ItemAggregateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to each view it
   * references, so one call shows or hides that set of order views together.
   */
  @NonNull
  public final Group groupOrder;

  @NonNull
  public final Group groupWaitOrder;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBoxType;

  @NonNull
  public final ImageView ivGoodsAvatar;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final ImageView ivWaitOrder;

  @NonNull
  public final TextView tvBoxType;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewLine;

  /**
   * The view arguments are matched by position, not by name, so a subclass must pass them in
   * exactly this order; _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemAggregateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent, Group groupOrder, Group groupWaitOrder,
      CircleImageView ivAvatar, ImageView ivBoxType, ImageView ivGoodsAvatar,
      ImageView ivOrderStatus, ImageView ivWaitOrder, TextView tvBoxType, TextView tvBuy,
      TextView tvCancelOrder, TextView tvCount, TextView tvGiftName, TextView tvGive,
      TextView tvGoodsName, TextView tvOrderDetail, TextView tvOrderStatus, TextView tvPay,
      TextView tvPrice, TextView tvRefundStatus, TextView tvRemainTime, TextView tvShopName,
      TextView tvUnit, View viewAvatar, View viewLine) {
    // Java requires the super call first; ViewDataBinding records the component and root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.groupOrder = groupOrder;
    this.groupWaitOrder = groupWaitOrder;
    this.ivAvatar = ivAvatar;
    this.ivBoxType = ivBoxType;
    this.ivGoodsAvatar = ivGoodsAvatar;
    this.ivOrderStatus = ivOrderStatus;
    this.ivWaitOrder = ivWaitOrder;
    this.tvBoxType = tvBoxType;
    this.tvBuy = tvBuy;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvGive = tvGive;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRemainTime = tvRemainTime;
    this.tvShopName = tvShopName;
    this.tvUnit = tvUnit;
    this.viewAvatar = viewAvatar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAggregateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one, and inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAggregateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved against it even when attachToRoot
    // is false, which is how list item views are normally inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAggregateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this factory only ever produces a binding for
    // item_aggregate_order.
    return ViewDataBinding.<ItemAggregateOrderBinding>inflateInternal(inflater, R.layout.item_aggregate_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAggregateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attachment.
    return ViewDataBinding.<ItemAggregateOrderBinding>inflateInternal(inflater, R.layout.item_aggregate_order, null, false, component);
  }

  public static ItemAggregateOrderBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAggregateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a plain ViewDataBinding, so the result
    // is cast down; the cast assumes the view came from item_aggregate_order.
    return (ItemAggregateOrderBinding)bind(component, view, R.layout.item_aggregate_order);
  }
}
