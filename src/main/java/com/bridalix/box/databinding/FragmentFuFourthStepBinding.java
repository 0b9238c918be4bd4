/*
 * Declares the typed handle for the fourth step's coupon-limit layout. It exposes seventeen views
 * as final public fields, all set once by the constructor: seven ItemEditView inputs, six
 * ItemContentView rows, two LinearLayout groups, a ScrollView and the next-step TextView. It also
 * keeps a view model reference that the concrete subclass stores. Every inflate and bind overload
 * resolves to the base helpers with R.layout.fragment_fu_fourth_step. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.ItemEditView;

public abstract class FragmentFuFourthStepBinding extends ViewDataBinding {
  @NonNull
  public final ItemEditView itemAddCount;

  @NonNull
  public final ItemContentView itemCumulativeConsumption;

  @NonNull
  public final ItemEditView itemEditCouponPrice;

  @NonNull
  public final ItemContentView itemFirstBuyLimit;

  @NonNull
  public final ItemEditView itemFirstBuyLimitPrice;

  @NonNull
  public final ItemContentView itemLimit;

  @NonNull
  public final ItemEditView itemLimitAmount;

  @NonNull
  public final ItemEditView itemLimitCount;

  @NonNull
  public final ItemEditView itemMaxLimit;

  @NonNull
  public final ItemEditView itemTimeLimit;

  @NonNull
  public final ItemContentView itemTotalCount;

  @NonNull
  public final ItemContentView itemTotalPrice;

  /**
   * A container, distinct from the item rows it shares the layout with.
   */
  @NonNull
  public final LinearLayout llCouponLimit;

  @NonNull
  public final LinearLayout llTotal;

  /**
   * Exposed so callers can reach the scrolling container directly.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Not the same field as itemTimeLimit: this one is an ItemContentView and that one is an
   * ItemEditView.
   */
  @NonNull
  public final ItemContentView timeLimit;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Written only by the subclass setter, so it is null until that setter has run.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * The seventeen view parameters are in alphabetical field order. A subclass must pass each view
   * at its matching position, because swapping two arguments of the same type compiles but exposes
   * the wrong view under a field name.
   */
  protected FragmentFuFourthStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemEditView itemAddCount, ItemContentView itemCumulativeConsumption,
      ItemEditView itemEditCouponPrice, ItemContentView itemFirstBuyLimit,
      ItemEditView itemFirstBuyLimitPrice, ItemContentView itemLimit, ItemEditView itemLimitAmount,
      ItemEditView itemLimitCount, ItemEditView itemMaxLimit, ItemEditView itemTimeLimit,
      ItemContentView itemTotalCount, ItemContentView itemTotalPrice, LinearLayout llCouponLimit,
      LinearLayout llTotal, ScrollView scrollView, ItemContentView timeLimit, TextView tvNextStep) {
    // _localFieldCount sets how many observable fields the base will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddCount = itemAddCount;
    this.itemCumulativeConsumption = itemCumulativeConsumption;
    this.itemEditCouponPrice = itemEditCouponPrice;
    this.itemFirstBuyLimit = itemFirstBuyLimit;
    this.itemFirstBuyLimitPrice = itemFirstBuyLimitPrice;
    this.itemLimit = itemLimit;
    this.itemLimitAmount = itemLimitAmount;
    this.itemLimitCount = itemLimitCount;
    this.itemMaxLimit = itemMaxLimit;
    this.itemTimeLimit = itemTimeLimit;
    this.itemTotalCount = itemTotalCount;
    this.itemTotalPrice = itemTotalPrice;
    this.llCouponLimit = llCouponLimit;
    this.llTotal = llTotal;
    this.scrollView = scrollView;
    this.timeLimit = timeLimit;
    this.tvNextStep = tvNextStep;
  }

  /**
   * getViewModel returns whatever value this last stored.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFuFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentFuFourthStepBinding>inflateInternal(inflater, R.layout.fragment_fu_fourth_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuFourthStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and has no container layout params.
    return ViewDataBinding.<FragmentFuFourthStepBinding>inflateInternal(inflater, R.layout.fragment_fu_fourth_step, null, false, component);
  }

  public static FragmentFuFourthStepBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFuFourthStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fu_fourth_step.
    return (FragmentFuFourthStepBinding)bind(component, view, R.layout.fragment_fu_fourth_step);
  }
}
