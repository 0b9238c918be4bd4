/*
 * Declares the six view fields of fragment_voucher_history and the factories that inflate or bind
 * that layout as this type. Calls without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.fragment_voucher_history to
 * ViewDataBinding. A subclass fills the fields through the protected constructor and implements
 * setViewModel. getViewModel reads back mViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.VoucherViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_voucher_history that VoucherHistoryFragment reads.
 * viewModel holds the VoucherViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentVoucherHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvUsed;

  @Bindable
  protected VoucherViewModel mViewModel;

  /**
   * Views are kept as passed in final fields, so the caller's argument order decides which view
   * each field holds.
   */
  protected FragmentVoucherHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvExpired, TextView tvInvalid, TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExpired = tvExpired;
    this.tvInvalid = tvInvalid;
    this.tvUsed = tvUsed;
  }

  /**
   * Implementations store the model. Whether they also request a rebind is up to them.
   */
  public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

  @Nullable
  public VoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherHistoryBinding>inflateInternal(inflater, R.layout.fragment_voucher_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentVoucherHistoryBinding>inflateInternal(inflater, R.layout.fragment_voucher_history, null, false, component);
  }

  public static FragmentVoucherHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on views already inflated from fragment_voucher_history and casts the result to this
    // type.
    return (FragmentVoucherHistoryBinding)bind(component, view, R.layout.fragment_voucher_history);
  }
}
