/*
 * Declares the public view fields and VoucherViewModel slot for the voucher-history layout, along
 * with its static inflate and bind entry points. The layout holds a sliding tab layout and a
 * ViewPager. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those hand R.layout.activity_voucher_history to inflateInternal or
 * bind. A subclass implements setViewModel and supplies the five views through the protected
 * constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.VoucherViewModel;

public abstract class ActivityVoucherHistoryBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected VoucherViewModel mViewModel;
  @NonNull
  public final com.bridalix.box.widget.MyHeadView headView;
  @NonNull
  public final android.widget.ImageView ivTop;
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  @NonNull
  public final android.view.View viewTop;
  /**
   * Each view goes unchanged into its final field; _localFieldCount is passed to the base class,
   * and the subclass in this package passes 0.
   */
  protected ActivityVoucherHistoryBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, com.bridalix.box.widget.MyHeadView headView,
                                          android.widget.ImageView ivTop, com.flyco.tablayout.SlidingTabLayout slidingTabLayout,
                                          androidx.viewpager.widget.ViewPager viewPager, android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * The subclass stores the value in mViewModel, which getViewModel reads back; null is accepted.
   */
  public abstract void setViewModel(@Nullable VoucherViewModel ViewModel);

  @Nullable
  public VoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only provides layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherHistoryBinding>inflateInternal(inflater, R.layout.activity_voucher_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityVoucherHistoryBinding>inflateInternal(inflater, R.layout.activity_voucher_history, null, false, component);
  }

  public static ActivityVoucherHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherHistoryBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
    // The cast holds only when view is the root of activity_voucher_history.
    return (ActivityVoucherHistoryBinding)bind(component, view, R.layout.activity_voucher_history);
  }
}
