/*
 * Declares the view fields of fragment_shop_sale_goods and the static factories that inflate or
 * bind that layout as this binding type. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload. That overload calls
 * inflateInternal or bind with R.layout.fragment_shop_sale_goods. Subclasses supply the views
 * through the protected constructor and implement setViewModel, while getViewModel returns
 * whatever was last stored in mViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.bridalix.box.viewmodel.ShopViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_shop_sale_goods that ShopSaleGoodsFragment reads.
 * viewModel holds the ShopViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentShopSaleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivSearch;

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
  public final TextView tvNewUp;

  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * Each view is stored as passed into a final field, so callers must supply them in exactly this
   * parameter order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentShopSaleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivSearch, LinearLayout llEmpty, LinearLayout llSearch,
      SmartRefreshLayout refreshLayout, RecyclerView rvGoodsList, TextView tvAllType,
      TextView tvNewUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvAllType = tvAllType;
    this.tvNewUp = tvNewUp;
  }

  /**
   * Subclasses decide whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSaleGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_sale_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the layout root's size attributes are not
    // resolved against any container.
    return ViewDataBinding.<FragmentShopSaleGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_sale_goods, null, false, component);
  }

  public static FragmentShopSaleGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSaleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from fragment_shop_sale_goods, and the result is cast to this
    // type.
    return (FragmentShopSaleGoodsBinding)bind(component, view, R.layout.fragment_shop_sale_goods);
  }
}
