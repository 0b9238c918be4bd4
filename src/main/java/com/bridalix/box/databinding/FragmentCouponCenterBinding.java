/*
 * Holds three id'd views of fragment_coupon_center and a bindable slot for a CouponCenterViewMode:
 * a SmartRefreshLayout, a LinearLayout and a RecyclerView. Static factories fill in
 * DataBindingUtil's default component and pass R.layout.fragment_coupon_center to the
 * ViewDataBinding base, which builds the concrete subclass. That subclass supplies the views
 * through the protected constructor and implements setViewModel. Callers read the views directly
 * and store the model after inflating.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.CouponCenterViewMode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_coupon_center that CouponCenterFragment reads.
 * viewModel holds the CouponCenterViewMode the screen creates; no expression reads it.
 */
public abstract class FragmentCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout clRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected CouponCenterViewMode mViewModel;

  /**
   * The views are stored in parameter order; the local field count is passed to the base
   * unchanged.
   */
  protected FragmentCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout clRefresh, LinearLayout llEmpty, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefresh = clRefresh;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
  }

  /**
   * Abstract so the concrete subclass decides whether storing a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CouponCenterViewMode viewModel);

  /**
   * Returns the last stored model, or null if none was set.
   */
  @Nullable
  public CouponCenterViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only lends layout parameters and
    // the caller attaches the view.
    return ViewDataBinding.<FragmentCouponCenterBinding>inflateInternal(inflater, R.layout.fragment_coupon_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root starts detached and the caller places it.
    return ViewDataBinding.<FragmentCouponCenterBinding>inflateInternal(inflater, R.layout.fragment_coupon_center, null, false, component);
  }

  public static FragmentCouponCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built over an already inflated fragment_coupon_center
    // tree, so the cast holds.
    return (FragmentCouponCenterBinding)bind(component, view, R.layout.fragment_coupon_center);
  }
}
