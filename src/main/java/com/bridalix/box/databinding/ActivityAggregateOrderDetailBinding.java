/*
 * Gives the aggregate order detail screen typed access to the views of the
 * activity_aggregate_order_detail layout, a RecyclerView inside a SmartRefreshLayout with an
 * empty-state container, plus a slot for a BoxOrderViewModel. The static inflate and bind
 * factories all end in the data binding runtime with this layout id, falling back to
 * DataBindingUtil's default component when none is given. The concrete subclass the runtime
 * creates fills the final fields once through the protected constructor and implements
 * setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BoxOrderViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityAggregateOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewTop;

  /**
   * Whatever setViewModel last stored; null before that, returned unchanged by getViewModel.
   */
  @Bindable
  protected BoxOrderViewModel mViewModel;

  /**
   * Arguments go into the same-named fields by position, so the subclass must pass its bindings
   * slots in exactly this order. headView, ivTop and the others differ in type, so a wrong order
   * would fail at the cast.
   */
  protected ActivityAggregateOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, ImageView ivTop, LinearLayout llEmpty,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View viewTop) {
    // _localFieldCount is how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BoxOrderViewModel viewModel);

  @Nullable
  public BoxOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent decides whether the root is added to parent or only takes its layout
   * parameters.
   */
  @NonNull
  public static ActivityAggregateOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggregateOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregateOrderDetailBinding>inflateInternal(inflater, R.layout.activity_aggregate_order_detail, parent, attachToParent, component);
  }

  /**
   * Inflates detached with no parent, so the caller must place the root itself.
   */
  @NonNull
  public static ActivityAggregateOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggregateOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregateOrderDetailBinding>inflateInternal(inflater, R.layout.activity_aggregate_order_detail, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new one.
   */
  public static ActivityAggregateOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAggregateOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns the general ViewDataBinding
    // type, hence the cast.
    return (ActivityAggregateOrderDetailBinding)bind(component, view, R.layout.activity_aggregate_order_detail);
  }
}
