/*
 * Declares the typed views and factory methods for fragment_shop_history_goods, and a concrete
 * subclass implements setViewModel. Inflating from R.layout.fragment_shop_history_goods, or
 * binding a view that is already inflated, goes through ViewDataBinding. ViewDataBinding creates
 * the subclass, which hands its eight views to the protected constructor. The view fields are
 * final and fixed once constructed; mViewModel is the only state that changes afterwards.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_shop_history_goods that ShopHistoryFragment reads.
 * viewModel holds the ShopViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentShopHistoryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSaleOut;

  /**
   * Null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  protected FragmentShopHistoryGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, LinearLayout llEmpty, LinearLayout llSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvGoodsList, TextView tvAllType,
      TextView tvComplete, TextView tvSaleOut) {
    // The base constructor runs before the fields below are assigned and cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvAllType = tvAllType;
    this.tvComplete = tvComplete;
    this.tvSaleOut = tvSaleOut;
  }

  /**
   * Implemented by the concrete binding, which keeps the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; otherwise the tree is returned unattached.
    return ViewDataBinding.<FragmentShopHistoryGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_history_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached tree with no parent-based layout parameters.
    return ViewDataBinding.<FragmentShopHistoryGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_history_goods, null, false, component);
  }

  public static FragmentShopHistoryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopHistoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_shop_history_goods instead of inflating it
    // again, and casts the result to this type.
    return (FragmentShopHistoryGoodsBinding)bind(component, view, R.layout.fragment_shop_history_goods);
  }
}
