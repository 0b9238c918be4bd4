/*
 * Abstract data-binding base for the already-broadcast fragment layout, holding its fifteen views
 * and a bindable OpenCardViewModel. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is given. The concrete subclass returned there
 * must implement setViewModel, which fills mViewModel for getViewModel to read.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.OpenCardViewModel;

public abstract class FragmentAlreadyBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivEntered;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivMachineArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEntered;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llWholeMachine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEntered;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMachine;

  /**
   * Holds the model given to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding for the subclass's observed fields; the views
   * arrive already found and are only stored here.
   */
  protected FragmentAlreadyBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivEntered, ImageView ivLive, ImageView ivMachineArrow,
      ImageView ivSearch, LinearLayout llEmpty, LinearLayout llEntered, LinearLayout llLive,
      LinearLayout llSearch, LinearLayout llWholeMachine, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvEntered, TextView tvLive, TextView tvMachine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivEntered = ivEntered;
    this.ivLive = ivLive;
    this.ivMachineArrow = ivMachineArrow;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llEntered = llEntered;
    this.llLive = llLive;
    this.llSearch = llSearch;
    this.llWholeMachine = llWholeMachine;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEntered = tvEntered;
    this.tvLive = tvLive;
    this.tvMachine = tvMachine;
  }

  /**
   * The concrete binding class supplies this, storing the model and scheduling a rebind of
   * expressions that read it.
   */
  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  @Nullable
  public OpenCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlreadyBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this matches calling the deprecated two-argument form
    // with it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlreadyBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is the inflated layout itself.
    return ViewDataBinding.<FragmentAlreadyBroadcastBinding>inflateInternal(inflater, R.layout.fragment_already_broadcast, null, false, component);
  }

  @NonNull
  public static FragmentAlreadyBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component so both paths share one inflate
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlreadyBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which concrete binding class is created; with attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<FragmentAlreadyBroadcastBinding>inflateInternal(inflater, R.layout.fragment_already_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlreadyBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlreadyBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library pick the binding class generated for this layout, and the
    // result is cast to this base type.
    return (FragmentAlreadyBroadcastBinding)bind(component, view, R.layout.fragment_already_broadcast);
  }
}
