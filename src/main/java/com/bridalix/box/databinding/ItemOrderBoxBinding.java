/*
 * Exposes the twenty-seven views of the order-box item layout as final typed fields on a
 * data-binding object. The static inflate and bind methods all pass R.layout.item_order_box to the
 * ViewDataBinding runtime, which builds or scans the tree. Because the class is abstract, what
 * comes back is a subclass instance, and that subclass supplies the found views through the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(); the deprecated overloads accept an explicit component.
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

public abstract class ItemOrderBoxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references. Setting
   * it here therefore shows or hides a whole block at once, and groupWaitOrder controls its own
   * separate set.
   */
  @NonNull
  public final Group groupOrder;

  @NonNull
  public final Group groupWaitOrder;

  /**
   * Typed as CircleImageView, unlike the other image fields, so only a view of that class can fill
   * this slot.
   */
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
  public final TextView tvBuyAgain;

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

  @NonNull
  public final View viewLineName;

  /**
   * The subclass must pass views in exactly this order. Most parameters share the type TextView,
   * so a swapped argument would still compile but would point a field at the wrong view.
   */
  protected ItemOrderBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent, Group groupOrder, Group groupWaitOrder,
      CircleImageView ivAvatar, ImageView ivBoxType, ImageView ivGoodsAvatar,
      ImageView ivOrderStatus, ImageView ivWaitOrder, TextView tvBoxType, TextView tvBuy,
      TextView tvBuyAgain, TextView tvCancelOrder, TextView tvCount, TextView tvGiftName,
      TextView tvGive, TextView tvGoodsName, TextView tvOrderDetail, TextView tvOrderStatus,
      TextView tvPay, TextView tvPrice, TextView tvRefundStatus, TextView tvRemainTime,
      TextView tvShopName, TextView tvUnit, View viewAvatar, View viewLine, View viewLineName) {
    // _localFieldCount sizes the runtime's table of observed fields.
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
    this.tvBuyAgain = tvBuyAgain;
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
    this.viewLineName = viewLineName;
  }

  @NonNull
  public static ItemOrderBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both overloads
    // end at the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_box and creates its binding in one step, returning the
    // binding rather than a View.
    return ViewDataBinding.<ItemOrderBoxBinding>inflateInternal(inflater, R.layout.item_order_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the tree is inflated detached, with no parent whose layout parameters it
    // can use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBoxBinding>inflateInternal(inflater, R.layout.item_order_box, null, false, component);
  }

  @NonNull
  public static ItemOrderBoxBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_order_box, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ItemOrderBoxBinding)bind(component, view, R.layout.item_order_box);
  }
}
