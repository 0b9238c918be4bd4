/*
 * Holds typed references to the seven id-bearing views of fragment_market, among them a Banner,
 * two RecyclerViews and a SmartRefreshLayout, plus one MainViewModel variable. The subclass's
 * setViewModel stores into mViewModel, which getViewModel reads back, and nothing else here
 * touches the model. Static inflate and bind factories create the binding. They forward to
 * deprecated overloads with DataBindingUtil's default component when none is given.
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
import com.bridalix.box.viewmodel.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Views of fragment_market that MarketFragment reads.
 * viewModel holds the MainViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Backing store of the bindable viewModel property; it is null until setViewModel runs.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not the layout's slot order, which the subclass
   * translates.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llEmpty, LinearLayout llSearch, RecyclerView recyclerView,
      RecyclerView recyclerViewCategory, SmartRefreshLayout refreshLayout, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.refreshLayout = refreshLayout;
    this.viewTop = viewTop;
  }

  /**
   * The subclass shown also routes setVariable with id 1 here.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_market and returns its binding; the inflated tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_market.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
