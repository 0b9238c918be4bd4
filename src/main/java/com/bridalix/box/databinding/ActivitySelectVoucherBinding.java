/*
 * Typed handle on the activity_select_voucher layout, with eight final view fields and a nullable
 * GoodsViewModel. Among the fields are a SmartRefreshLayout, a RecyclerView, the llEmpty
 * LinearLayout and the tvConfirm TextView. Callers get an instance from inflate, for a fresh view
 * tree, or from bind, for a tree that is already inflated. Both routes pass
 * R.layout.activity_select_voucher and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given. The subclass supplies setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.GoodsViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivitySelectVoucherBinding extends ViewDataBinding {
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
  public final TextView tvConfirm;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass's setViewModel; starts null.
   */
  @Bindable
  protected GoodsViewModel mViewModel;

  protected ActivitySelectVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, LinearLayout llEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvConfirm, View viewBottom, View viewTop) {
    // Base state is set up before the view fields are assigned; each field is final and keeps the
    // view it is given here.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable GoodsViewModel viewModel);

  @Nullable
  public GoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed on unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectVoucherBinding>inflateInternal(inflater, R.layout.activity_select_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, leaving the caller to add the root
    // view.
    return ViewDataBinding.<ActivitySelectVoucherBinding>inflateInternal(inflater, R.layout.activity_select_voucher, null, false, component);
  }

  public static ActivitySelectVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for view and this layout id; view should be the
    // root of activity_select_voucher.
    return (ActivitySelectVoucherBinding)bind(component, view, R.layout.activity_select_voucher);
  }
}
