/*
 * Provides typed access to the views of service_detail_header. Each id'd view gets one final
 * field, set once in the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload goes through
 * ViewDataBinding's bind with it. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass builds the view array and fills the fields through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;

/**
 * Views of service_detail_header that KefuDetailReplayAdapter reads.
 */
public abstract class ServiceDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReplyEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters run in field order, not layout order, so the subclass passes each view from its own
   * slot (cl2 comes from slot 3). _localFieldCount is the number of observables the binding
   * watches; the subclass passes 0.
   */
  protected ServiceDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl2, ConstraintLayout cl6, ConstraintLayout clGoods, ImageView ivIcon,
      RecyclerView rvImg, TextView tv2, TextView tvDesc, TextView tvGiftName, TextView tvGoodsName,
      TextView tvOrder, TextView tvReplyEmpty, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.cl6 = cl6;
    this.clGoods = clGoods;
    this.ivIcon = ivIcon;
    this.rvImg = rvImg;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
    this.tvGoodsName = tvGoodsName;
    this.tvOrder = tvOrder;
    this.tvReplyEmpty = tvReplyEmpty;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so every non-deprecated inflate shares one path with the
    // component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params for the inflated root.
    return ViewDataBinding.<ServiceDetailHeaderBinding>inflateInternal(inflater, R.layout.service_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root has no parent to size its layout
    // params against until a caller adds it to one.
    return ViewDataBinding.<ServiceDetailHeaderBinding>inflateInternal(inflater, R.layout.service_detail_header, null, false, component);
  }

  public static ServiceDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from service_detail_header. The cast relies on that
    // layout id, which makes the base class build this layout's binding.
    return (ServiceDetailHeaderBinding)bind(component, view, R.layout.service_detail_header);
  }
}
