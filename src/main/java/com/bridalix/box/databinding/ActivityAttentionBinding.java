/*
 * Declares the attention screen's binding: one final reference for each view with an id in
 * activity_attention, plus a bindable MainViewModel. Callers get an instance through inflate,
 * which builds the layout from R.layout.activity_attention, or through bind, which attaches to a
 * view already built from it. Both paths go through ViewDataBinding's static helpers and cast the
 * result to this type. A concrete subclass resolves the views, passes them to the constructor and
 * implements setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MainViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintHot;

  @NonNull
  public final ConstraintLayout constraintNew;

  /**
   * Header widget from this app's own widget package.
   */
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewNew;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Each view arrives already resolved from the layout. The subclass must pass them in exactly
   * this order: two views of the same type in swapped positions still compile but end up in the
   * wrong fields. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintHot, ConstraintLayout constraintNew, MyHeadView headView,
      ImageView ivHot, ImageView ivNew, ImageView ivTop, LinearLayout llAttention,
      LinearLayout llContent, LinearLayout llSearch, LinearLayout llShop, RecyclerView recyclerView,
      RecyclerView recyclerViewBottom, RecyclerView recyclerViewTop,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, View viewHot, View viewNew,
      ViewPager viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintHot = constraintHot;
    this.constraintNew = constraintNew;
    this.headView = headView;
    this.ivHot = ivHot;
    this.ivNew = ivNew;
    this.ivTop = ivTop;
    this.llAttention = llAttention;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.viewHot = viewHot;
    this.viewNew = viewNew;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * Left abstract so the concrete binding decides what storing the model does.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_attention under root; when attachToRoot is false, root only
    // supplies layout parameters and the new view stays detached.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a view with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment gives a detached view whose layout parameters do not come
    // from any container.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, null, false, component);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id and returns a general binding, which the cast narrows
    // to this type.
    return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
  }
}
