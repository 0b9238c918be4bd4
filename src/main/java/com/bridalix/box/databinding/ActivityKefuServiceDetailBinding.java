/*
 * Gives typed, final access to the three views that carry ids in activity_kefu_service_detail (a
 * MyHeadView, a RecyclerView and a plain top View) plus one slot for a KefuViewModel. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. The overloads without a component supply DataBindingUtil's default one. The view model
 * goes in only through the abstract setViewModel and comes out through getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.KefuViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_kefu_service_detail that have ids. KefuViewModel is the only bindable variable.
 */
public abstract class ActivityKefuServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final RecyclerView rvReplay;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel runs. It is protected so the subclass can write it.
   */
  @Bindable
  protected KefuViewModel mViewModel;

  /**
   * The views come in field-name order: the subclass passes slot 2 as headView, slot 3 as rvReplay
   * and slot 1 as viewTop. _localFieldCount is 0 because nothing is observed.
   */
  protected ActivityKefuServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, RecyclerView rvReplay, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvReplay = rvReplay;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable KefuViewModel viewModel);

  @Nullable
  public KefuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned view has no parent.
   */
  @NonNull
  public static ActivityKefuServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuServiceDetailBinding>inflateInternal(inflater, R.layout.activity_kefu_service_detail, root, attachToRoot, component);
  }

  /**
   * Leaves the root unattached, with no container for its layout params.
   */
  @NonNull
  public static ActivityKefuServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuServiceDetailBinding>inflateInternal(inflater, R.layout.activity_kefu_service_detail, null, false, component);
  }

  /**
   * Use this on a view that was inflated from activity_kefu_service_detail.
   */
  public static ActivityKefuServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_kefu_service_detail hierarchy.
    return (ActivityKefuServiceDetailBinding)bind(component, view, R.layout.activity_kefu_service_detail);
  }
}
