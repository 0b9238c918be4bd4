/*
 * Holds typed references to the views of the activity_examine_goods layout, together with one
 * BusinessCardCenterViewModel slot. The views include a SmartRefreshLayout, two RecyclerViews and
 * two LinearLayouts. Every inflate overload reaches ViewDataBinding.inflateInternal and every bind
 * overload reaches ViewDataBinding.bind, both with R.layout.activity_examine_goods, and the short
 * forms add DataBindingUtil.getDefaultComponent(). Views are final fields filled once by the
 * constructor. The view model is written through the abstract setViewModel and read back by
 * getViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityExamineGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTab;

  /**
   * recyclerView and recyclerViewTab share a type, so only the constructor's parameter order
   * decides which view each field gets.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvSaiXuan;

  @NonNull
  public final View viewTop;

  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Stores each argument in its matching field. The two RecyclerView and two LinearLayout
   * parameters compile in either order, so swapping them would bind the wrong views.
   */
  protected ActivityExamineGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MyHeadView headView, ImageView ivTop, LinearLayout llEmpty,
      LinearLayout llTab, RecyclerView recyclerView, RecyclerView recyclerViewTab,
      SmartRefreshLayout refreshLayout, TextView tvCreate, TextView tvSaiXuan, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headView = headView;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.tvCreate = tvCreate;
    this.tvSaiXuan = tvSaiXuan;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was given.
    return mViewModel;
  }

  @NonNull
  public static ActivityExamineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExamineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return (ActivityExamineGoodsBinding) ViewDataBinding.<ActivityExamineGoodsBinding>inflateInternal(inflater, R.layout.activity_examine_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExamineGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExamineGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent, so the returned view is not attached to any container.
    return (ActivityExamineGoodsBinding) ViewDataBinding.<ActivityExamineGoodsBinding>inflateInternal(inflater, R.layout.activity_examine_goods, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityExamineGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExamineGoodsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an activity_examine_goods layout, because the layout id decides
    // which binding is built before the cast.
    return (ActivityExamineGoodsBinding)bind(bindingComponent, view, R.layout.activity_examine_goods);
  }
}
