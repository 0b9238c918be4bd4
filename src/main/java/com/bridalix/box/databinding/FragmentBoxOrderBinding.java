/*
 * Declares typed fields for the fragment_box_order layout: a frame, an empty-state layout, a list
 * and its refresh wrapper. It also holds the view model slot and the static factories. inflate
 * creates a tree from the layout, bind wraps one already inflated, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentBoxOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until the implementing subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected BoxOrderViewModel mViewModel;

  /**
   * The subclass maps these four views from the tree and passes them in; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected FragmentBoxOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout llEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BoxOrderViewModel viewModel);

  @Nullable
  public BoxOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxOrderBinding>inflateInternal(inflater, R.layout.fragment_box_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the root is not attached, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoxOrderBinding>inflateInternal(inflater, R.layout.fragment_box_order, null, false, component);
  }

  public static FragmentBoxOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the layout id, then casts the result to this type.
    return (FragmentBoxOrderBinding)bind(component, view, R.layout.fragment_box_order);
  }
}
