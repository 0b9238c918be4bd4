/*
 * Holds typed references to the ten id-bearing views of fragment_mall_goods, plus one
 * SearchViewModel variable. The model is written only through the abstract setViewModel, which a
 * subclass implements, and is read back through getViewModel, so both calls share mViewModel.
 * Static inflate and bind factories build the binding. The factories without a component use
 * DataBindingUtil's default.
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

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_mall_goods that SearchMallGoodsFragment reads.
 * viewModel holds the SearchViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentMallGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPriceSort;

  @NonNull
  public final ImageView ivSaleSort;

  @NonNull
  public final LinearLayout llComprehensive;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComprehensive;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Receives the views in alphabetical field order, which differs from their layout slots; the
   * subclass does the mapping.
   */
  protected FragmentMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivPriceSort, ImageView ivSaleSort, LinearLayout llComprehensive,
      LinearLayout llEmpty, LinearLayout llPrice, LinearLayout llSales, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvComprehensive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPriceSort = ivPriceSort;
    this.ivSaleSort = ivSaleSort;
    this.llComprehensive = llComprehensive;
    this.llEmpty = llEmpty;
    this.llPrice = llPrice;
    this.llSales = llSales;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvComprehensive = tvComprehensive;
  }

  /**
   * The subclass shown also routes setVariable with id 1 here.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mall_goods and returns its binding; root supplies layout parameters and
    // becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<FragmentMallGoodsBinding>inflateInternal(inflater, R.layout.fragment_mall_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallGoodsBinding>inflateInternal(inflater, R.layout.fragment_mall_goods, null, false, component);
  }

  public static FragmentMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_mall_goods for the cast to hold.
    return (FragmentMallGoodsBinding)bind(component, view, R.layout.fragment_mall_goods);
  }
}
