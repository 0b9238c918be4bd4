/*
 * Declares the typed views and factory methods for fragment_search_common, and a concrete subclass
 * implements setViewModel. Inflating from R.layout.fragment_search_common, or binding a view that
 * is already inflated, goes through ViewDataBinding. ViewDataBinding constructs the subclass,
 * which passes the four views to the protected constructor. Because several screens share this
 * binding, renaming or retyping a field affects all of them.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Views of fragment_search_common that SearchShopFragment, SearchGoodsFragment and SearchCardShopFragment reads.
 * viewModel holds the SearchViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentSearchCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected FragmentSearchCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LinearLayout llEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The base constructor runs before the fields below are assigned, so it cannot see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the model without rebinding.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_search_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the returned tree detached from any container.
    return ViewDataBinding.<FragmentSearchCommonBinding>inflateInternal(inflater, R.layout.fragment_search_common, null, false, component);
  }

  public static FragmentSearchCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated fragment_search_common view instead of inflating again, and casts the
    // result to this type.
    return (FragmentSearchCommonBinding)bind(component, view, R.layout.fragment_search_common);
  }
}
