/*
 * Holds the typed view fields and factory methods for the fragment_my_voucher layout, while a
 * concrete subclass supplies setViewModel. The inflate overloads build a new tree from
 * R.layout.fragment_my_voucher, and bind attaches to one that is already inflated. Both routes go
 * through ViewDataBinding, which creates the concrete binding and hands the views to the protected
 * constructor. Every view field is final and set once there; only mViewModel can change
 * afterwards.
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
 * Views of fragment_my_voucher that VoucherItemFragment reads.
 * viewModel holds the VoucherViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentMyVoucherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNearExpiration;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNotEffective;

  @NonNull
  public final TextView tvUpcomingExpiration;

  /**
   * Null until setViewModel stores a model, so getViewModel can return null on a fresh binding.
   */
  @Bindable
  protected VoucherViewModel mViewModel;

  protected FragmentMyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, LinearLayout llStatus, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvNearExpiration, TextView tvNew,
      TextView tvNotEffective, TextView tvUpcomingExpiration) {
    // The base constructor runs before any view field below is assigned, so nothing it calls can
    // rely on them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llStatus = llStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNearExpiration = tvNearExpiration;
    this.tvNew = tvNew;
    this.tvNotEffective = tvNotEffective;
    this.tvUpcomingExpiration = tvUpcomingExpiration;
  }

  /**
   * Left to the concrete binding, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable VoucherViewModel viewModel);

  @Nullable
  public VoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent; the four-argument form below does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<FragmentMyVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and its layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentMyVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_voucher, null, false, component);
  }

  public static FragmentMyVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_my_voucher, found by layout id rather than
    // inflated again; the result is cast to this type.
    return (FragmentMyVoucherBinding)bind(component, view, R.layout.fragment_my_voucher);
  }
}
