/*
 * Abstract binding for the fragment_home_page_goods layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields and holding a bindable MainViewModel. The static inflate and
 * bind overloads create or attach an instance by layout id through ViewDataBinding. Each short
 * overload fills in DataBindingUtil's default component and forwards to its deprecated twin, and a
 * subclass resolves the views and passes them to the constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MainViewModel;

public abstract class FragmentHomePageGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Both views arrive already resolved; the fields are final and set only here, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentHomePageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by a subclass; getViewModel returns mViewModel, which is null until something
   * assigns it.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomePageGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_page_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentHomePageGoodsBinding>inflateInternal(inflater, R.layout.fragment_home_page_goods, null, false, component);
  }

  @NonNull
  public static FragmentHomePageGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_home_page_goods.
    return (FragmentHomePageGoodsBinding)bind(component, view, R.layout.fragment_home_page_goods);
  }
}
