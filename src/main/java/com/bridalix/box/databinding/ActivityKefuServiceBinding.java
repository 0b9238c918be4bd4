/*
 * Gives typed, final access to the twelve views that carry ids in the activity_kefu_service
 * layout, plus one slot for a KefuViewModel. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass and hands the views to the
 * constructor. The overloads without a component fill in DataBindingUtil's default component. The
 * view model is written only through the abstract setViewModel and read back with getViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.KefuViewModel;
import com.bridalix.box.widget.MyHeadView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_kefu_service that have ids. KefuViewModel is the only bindable variable.
 */
public abstract class ActivityKefuServiceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked NonNull. The layout therefore
   * has to supply a view of the declared type for every id when the binding is built.
   */
  @NonNull
  public final MyHeadView headView;

  /**
   * Filled from the layout's tabLayout id. It sits in slot 11 of the mapped array.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPay;

  /**
   * Filled from slot 12, the last id the subclass maps.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel is called. It is protected so the concrete subclass can assign it.
   */
  @Bindable
  protected KefuViewModel mViewModel;

  /**
   * The views arrive in field-name order, not layout order, so the subclass picks each one's slot
   * for its position here. For example, tvAccount takes slot 8 and tvPay takes slot 3. A
   * _localFieldCount of 0 from the subclass means no observable fields are tracked.
   */
  protected ActivityKefuServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, TabLayout tabLayout, TextView tvAccount, TextView tvBug,
      TextView tvGoods, TextView tvLive, TextView tvLogistics, TextView tvOrder, TextView tvOther,
      TextView tvPay, ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tabLayout = tabLayout;
    this.tvAccount = tvAccount;
    this.tvBug = tvBug;
    this.tvGoods = tvGoods;
    this.tvLive = tvLive;
    this.tvLogistics = tvLogistics;
    this.tvOrder = tvOrder;
    this.tvOther = tvOther;
    this.tvPay = tvPay;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable KefuViewModel viewModel);

  @Nullable
  public KefuViewModel getViewModel() {
    // Returns whatever setViewModel last stored, and null before the first call.
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component. When attachToRoot is true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static ActivityKefuServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuServiceBinding>inflateInternal(inflater, R.layout.activity_kefu_service, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned root view is unattached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityKefuServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuServiceBinding>inflateInternal(inflater, R.layout.activity_kefu_service, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityKefuServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_kefu_service hierarchy.
    return (ActivityKefuServiceBinding)bind(component, view, R.layout.activity_kefu_service);
  }
}
