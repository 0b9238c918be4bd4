/*
 * Declares the view fields and the ShopViewModel slot for the moment manager layout. The views
 * include an app bar, a collapsing toolbar, two RecyclerViews, a refresh layout and several text
 * controls. The static inflate and bind overloads route through ViewDataBinding with the layout id
 * activity_moment_manager, which produces the concrete binding, and that binding fills these
 * fields through the protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ShopViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMomentManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView editQuery;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Held as a ConstraintLayout, so code must not treat it as a LinearLayout the way llTopEmpty is
   * typed.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTopEmpty;

  /**
   * Separate from recyclerViewMoment; the two lists map to different ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMoment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCanSort;

  @NonNull
  public final TextView tvCanTop;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvWhole;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTop;

  /**
   * Bindable view model, returned by getViewModel and written only through setViewModel in the
   * subclass.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * Takes the views in exactly this parameter order; the subclass's casts must match it position
   * by position, or fields receive the wrong views.
   */
  protected ActivityMomentManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView editQuery, MyHeadView headView,
      ImageView ivTop, ConstraintLayout llEmpty, LinearLayout llMoment, LinearLayout llSort,
      LinearLayout llTopEmpty, RecyclerView recyclerView, RecyclerView recyclerViewMoment,
      SmartRefreshLayout refreshLayout, TextView tvAll, TextView tvCanSort, TextView tvCanTop,
      TextView tvDismiss, TextView tvSort, TextView tvWhole, View viewBg, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.editQuery = editQuery;
    this.headView = headView;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.llMoment = llMoment;
    this.llSort = llSort;
    this.llTopEmpty = llTopEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewMoment = recyclerViewMoment;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvCanSort = tvCanSort;
    this.tvCanTop = tvCanTop;
    this.tvDismiss = tvDismiss;
    this.tvSort = tvSort;
    this.tvWhole = tvWhole;
    this.viewBg = viewBg;
    this.viewTop = viewTop;
  }

  /**
   * Implemented by the subclass, which just stores the reference.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and the caller's root and attach flag.
   */
  @NonNull
  public static ActivityMomentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_moment_manager through inflateInternal; with attachToRoot true the new tree
   * is added under root.
   */
  @NonNull
  @Deprecated
  public static ActivityMomentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentManagerBinding>inflateInternal(inflater, R.layout.activity_moment_manager, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, with the default component.
   */
  @NonNull
  public static ActivityMomentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied.
    return ViewDataBinding.<ActivityMomentManagerBinding>inflateInternal(inflater, R.layout.activity_moment_manager, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ActivityMomentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_moment_manager.
    return (ActivityMomentManagerBinding)bind(component, view, R.layout.activity_moment_manager);
  }
}
