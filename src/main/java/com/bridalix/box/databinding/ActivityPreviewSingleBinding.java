/*
 * Holds typed references to the four named views of the activity_preview_single layout, plus an
 * OpenCardViewModel slot. The inflate overloads build the view tree with its binding. The bind
 * overloads wrap a tree that already exists. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one. A
 * subclass supplies the views through the protected constructor and implements setViewModel, and
 * getViewModel stays null until then.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityPreviewSingleBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewTop;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is.
   */
  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * The subclass passes the views already cast, in exactly this order.
   */
  protected ActivityPreviewSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, RecyclerView recyclerView, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  @Nullable
  public OpenCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives layout parameters to the new tree; attachToRoot decides whether the tree is also
   * added to root.
   */
  @NonNull
  public static ActivityPreviewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewSingleBinding>inflateInternal(inflater, R.layout.activity_preview_single, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view is left without parent-derived layout parameters.
   */
  @NonNull
  public static ActivityPreviewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewSingleBinding>inflateInternal(inflater, R.layout.activity_preview_single, null, false, component);
  }

  /**
   * Expects the root of an activity_preview_single tree; the layout id passed along selects this
   * binding type, so the cast holds.
   */
  public static ActivityPreviewSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewSingleBinding)bind(component, view, R.layout.activity_preview_single);
  }
}
