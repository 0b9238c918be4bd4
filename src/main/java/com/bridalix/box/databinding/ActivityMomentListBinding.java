/*
 * Declares the view fields and the ShopViewModel slot for the moment list layout, and provides
 * static inflate and bind entry points. Each entry point passes the layout id activity_moment_list
 * to the ViewDataBinding helpers, which build the concrete binding for that layout.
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
import com.bridalix.box.viewmodel.ShopViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMomentListBinding extends ViewDataBinding {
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
   * Bindable view model, read by getViewModel and written only through the subclass's
   * setViewModel.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * Stores the views the subclass cast from its mapped array; each is declared non-null.
   */
  protected ActivityMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, LinearLayout llEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and the caller's parent and attach choice.
   */
  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_moment_list through inflateInternal with the given component; when
   * attachToRoot is true the tree is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentListBinding>inflateInternal(inflater, R.layout.activity_moment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityMomentListBinding>inflateInternal(inflater, R.layout.activity_moment_list, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityMomentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_moment_list.
    return (ActivityMomentListBinding)bind(component, view, R.layout.activity_moment_list);
  }
}
