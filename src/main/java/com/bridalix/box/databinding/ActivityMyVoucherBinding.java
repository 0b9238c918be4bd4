/*
 * Gives typed, non-null access to the six views with ids in activity_my_voucher, among them a
 * SlidingTabLayout and a ViewPager, and holds a view model. The static inflate methods create the
 * binding from the layout id, and bind wraps a root already inflated; both go through
 * ViewDataBinding and return a concrete subclass. That subclass passes each view into the
 * protected constructor and implements setViewModel, whose value getViewModel returns.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.VoucherViewModel;
import com.bridalix.box.widget.MyHeadView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of activity_my_voucher that have ids. VoucherViewModel is the only bindable variable.
 */
public abstract class ActivityMyVoucherBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Null until a setViewModel call; this class only reads it.
   */
  @Bindable
  protected VoucherViewModel mViewModel;

  /**
   * Views come in alphabetical parameter order; tvHistory and tvUse are both TextViews, so
   * swapping them still compiles and binds each field to the other view.
   */
  protected ActivityMyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, SlidingTabLayout slidingTabLayout, TextView tvHistory, TextView tvUse,
      ViewPager viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.slidingTabLayout = slidingTabLayout;
    this.tvHistory = tvHistory;
    this.tvUse = tvUse;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

  @Nullable
  public VoucherViewModel getViewModel() {
    // Null if no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root, if any, only
    // supplies the layout params.
    return ViewDataBinding.<ActivityMyVoucherBinding>inflateInternal(inflater, R.layout.activity_my_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVoucherBinding>inflateInternal(inflater, R.layout.activity_my_voucher, null, false, component);
  }

  public static ActivityMyVoucherBinding bind(@NonNull View view) {
    // Uses the default component to match the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_voucher hierarchy.
    return (ActivityMyVoucherBinding)bind(component, view, R.layout.activity_my_voucher);
  }
}
