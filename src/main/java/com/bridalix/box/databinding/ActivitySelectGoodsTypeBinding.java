/*
 * Exposes the views of the activity_select_goods_type layout as final typed fields plus a nullable
 * BusinessCardCenterViewModel, and provides static factories that either inflate that layout or
 * attach to one that is already inflated. Each non-deprecated factory fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin calls
 * inflateInternal or the base bind with the layout id and casts the result to this type. Views are
 * fixed at construction, and only the view model can change later, through setViewModel.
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

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivitySelectGoodsTypeBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  protected ActivitySelectGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, LinearLayout llBg, RecyclerView rvList, View viewTop) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.llBg = llBg;
    this.rvList = rvList;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the inflated tree is returned unattached, as the
    // two-argument path below always does by passing null and false.
    return ViewDataBinding.<ActivitySelectGoodsTypeBinding>inflateInternal(inflater, R.layout.activity_select_goods_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGoodsTypeBinding>inflateInternal(inflater, R.layout.activity_select_goods_type, null, false, component);
  }

  public static ActivitySelectGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGoodsTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_select_goods_type; the returned binding is
    // cast to this type.
    return (ActivitySelectGoodsTypeBinding)bind(component, view, R.layout.activity_select_goods_type);
  }
}
