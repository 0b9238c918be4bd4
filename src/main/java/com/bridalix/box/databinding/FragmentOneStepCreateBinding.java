/*
 * Declares the typed handle for the one-step-create layout: twelve view references fixed at
 * construction, plus a nullable BusinessCardCenterViewModel. A subclass supplies setViewModel and
 * the views for the constructor. Callers get an instance through the static inflate or bind
 * methods, which all end in the data-binding library's inflateInternal or bind for
 * R.layout.fragment_one_step_create. The overloads without a component argument pass
 * DataBindingUtil's default component, so both forms of each entry point reach the same code.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.ItemContentView;

public abstract class FragmentOneStepCreateBinding extends ViewDataBinding {

  @NonNull
  public final ItemContentView itemFreeGoods;

  @NonNull
  public final RelativeLayout llAmount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodsPic;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ItemContentView tradingCardView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ItemContentView typeView;

  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * The views are passed in, not looked up, so the fields can be final and never change after
   * construction. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentOneStepCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemContentView itemFreeGoods, RelativeLayout llAmount, LinearLayout llContent,
      LinearLayout llGoodsPic, LinearLayout llSeries, RecyclerView recyclerView,
      ItemContentView tradingCardView, TextView tvAmount, TextView tvNextStep, TextView tvSeries,
      TextView tvTips, ItemContentView typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFreeGoods = itemFreeGoods;
    this.llAmount = llAmount;
    this.llContent = llContent;
    this.llGoodsPic = llGoodsPic;
    this.llSeries = llSeries;
    this.recyclerView = recyclerView;
    this.tradingCardView = tradingCardView;
    this.tvAmount = tvAmount;
    this.tvNextStep = tvNextStep;
    this.tvSeries = tvSeries;
    this.tvTips = tvTips;
    this.typeView = typeView;
  }

  /**
   * Each implementation decides whether a new value triggers a rebind; the one in
   * FragmentOneStepCreateBindingImpl only stores it.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    // Returns the last stored view model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentOneStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form and the four-argument form inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the caller adds the view; with true, the new tree is added to root.
    return ViewDataBinding.<FragmentOneStepCreateBinding>inflateInternal(inflater, R.layout.fragment_one_step_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneStepCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<FragmentOneStepCreateBinding>inflateInternal(inflater, R.layout.fragment_one_step_create, null, false, component);
  }

  @NonNull
  public static FragmentOneStepCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneStepCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this view and layout id; the cast narrows
    // it to this type.
    return (FragmentOneStepCreateBinding)bind(component, view, R.layout.fragment_one_step_create);
  }
}
