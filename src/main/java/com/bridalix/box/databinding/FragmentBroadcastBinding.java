/*
 * Holds the nine id'd views of fragment_broadcast, among them an EditText, a RecyclerView and a
 * SmartRefreshLayout, plus a bindable slot for an OpenCardViewModel. Static inflate and bind
 * factories fill in DataBindingUtil's default component and pass R.layout.fragment_broadcast to
 * the ViewDataBinding base, which builds the concrete subclass. That subclass sets the views
 * through the protected constructor and implements setViewModel. Callers read the views directly,
 * and call setViewModel after inflating if they want the model kept with the binding.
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
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_broadcast that BroadCastFragment reads.
 * viewModel holds the OpenCardViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout llAllGoods;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvSales;

  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in parameter order. The base receives the local
   * field count unchanged.
   */
  protected FragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, LinearLayout llAllGoods, LinearLayout llEmpty, LinearLayout llSales,
      LinearLayout llSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvGoods, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.llAllGoods = llAllGoods;
    this.llEmpty = llEmpty;
    this.llSales = llSales;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoods = tvGoods;
    this.tvSales = tvSales;
  }

  /**
   * Abstract so the concrete subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  /**
   * Returns whatever was last stored, including null. Nothing here observes or copies the model.
   */
  @Nullable
  public OpenCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the binding's root starts detached.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, null, false, component);
  }

  public static FragmentBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree already inflated from fragment_broadcast, chosen by the
    // layout id.
    return (FragmentBroadcastBinding)bind(component, view, R.layout.fragment_broadcast);
  }
}
