/*
 * Declares typed handles for the thirty views of the fragment_third_step_create layout and a
 * BusinessCardCenterViewModel slot. It also offers static inflate and bind entry points keyed by
 * R.layout.fragment_third_step_create. Each entry point goes through ViewDataBinding, which builds
 * the concrete subclass; that subclass passes the mapped views into the protected constructor, and
 * the constructor stores them in the final fields. The view model type is the same one
 * FragmentTwoStepCreateBinding uses. setViewModel is left to the subclass, and getViewModel
 * returns whatever mViewModel holds.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.ItemEditView;

/**
 * The fields mix two custom widget types: ItemContentView for display rows and ItemEditView for
 * rows that hold input. Callers must use the field's declared type, because the concrete subclass
 * casts each slot to exactly that type.
 */
public abstract class FragmentThirdStepCreateBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  public final ItemEditView itemAddCount;

  public final ItemContentView itemCoupon;

  public final ItemContentView itemCouponPrice;

  public final ItemContentView itemCumulativeConsumption;

  public final ItemEditView itemEditCouponPrice;

  public final ItemContentView itemFirstBuyLimit;

  public final ItemEditView itemFirstBuyLimitPrice;

  public final ItemContentView itemLimit;

  public final ItemEditView itemLimitAmount;

  public final ItemEditView itemLimitCount;

  public final ItemEditView itemMaxLimit;

  public final ItemContentView itemRandom;

  public final ItemContentView itemSecret;

  public final ItemContentView itemSeries;

  public final ItemContentView itemTeamConfig;

  public final ItemEditView itemTimeLimit;

  public final ItemContentView itemTotalCount;

  public final ItemContentView itemTotalPrice;

  public final ImageView ivSelect;

  public final LinearLayout llAgreement;

  public final LinearLayout llCoupon;

  public final LinearLayout llCouponLimit;

  public final LinearLayout llTop;

  public final LinearLayout llTotal;

  /**
   * This is the layout's own root: the concrete subclass fills it from slot 0 of the mapped views.
   */
  public final LinearLayout rootLayout;

  /**
   * Filled from slot 1, the first child mapped in the layout.
   */
  public final NestedScrollView scrollView;

  /**
   * Declared as an ItemContentView even though its name lacks the item prefix used by its
   * siblings.
   */
  public final ItemContentView timeLimit;

  public final TextView tvAgreement;

  public final TextView tvDetail;

  public final TextView tvNextStep;

  /**
   * _localFieldCount gives the number of observable fields the subclass tracks. The thirty view
   * arguments follow field-name order, from itemAddCount through tvNextStep, and each is stored
   * under its own name. A subclass must supply its mapped slots in this same order, not in layout
   * order.
   */
  protected FragmentThirdStepCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemEditView itemAddCount, ItemContentView itemCoupon,
      ItemContentView itemCouponPrice, ItemContentView itemCumulativeConsumption,
      ItemEditView itemEditCouponPrice, ItemContentView itemFirstBuyLimit,
      ItemEditView itemFirstBuyLimitPrice, ItemContentView itemLimit, ItemEditView itemLimitAmount,
      ItemEditView itemLimitCount, ItemEditView itemMaxLimit, ItemContentView itemRandom,
      ItemContentView itemSecret, ItemContentView itemSeries, ItemContentView itemTeamConfig,
      ItemEditView itemTimeLimit, ItemContentView itemTotalCount, ItemContentView itemTotalPrice,
      ImageView ivSelect, LinearLayout llAgreement, LinearLayout llCoupon,
      LinearLayout llCouponLimit, LinearLayout llTop, LinearLayout llTotal,
      LinearLayout rootLayout, NestedScrollView scrollView, ItemContentView timeLimit,
      TextView tvAgreement, TextView tvDetail, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddCount = itemAddCount;
    this.itemCoupon = itemCoupon;
    this.itemCouponPrice = itemCouponPrice;
    this.itemCumulativeConsumption = itemCumulativeConsumption;
    this.itemEditCouponPrice = itemEditCouponPrice;
    this.itemFirstBuyLimit = itemFirstBuyLimit;
    this.itemFirstBuyLimitPrice = itemFirstBuyLimitPrice;
    this.itemLimit = itemLimit;
    this.itemLimitAmount = itemLimitAmount;
    this.itemLimitCount = itemLimitCount;
    this.itemMaxLimit = itemMaxLimit;
    this.itemRandom = itemRandom;
    this.itemSecret = itemSecret;
    this.itemSeries = itemSeries;
    this.itemTeamConfig = itemTeamConfig;
    this.itemTimeLimit = itemTimeLimit;
    this.itemTotalCount = itemTotalCount;
    this.itemTotalPrice = itemTotalPrice;
    this.ivSelect = ivSelect;
    this.llAgreement = llAgreement;
    this.llCoupon = llCoupon;
    this.llCouponLimit = llCouponLimit;
    this.llTop = llTop;
    this.llTotal = llTotal;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.timeLimit = timeLimit;
    this.tvAgreement = tvAgreement;
    this.tvDetail = tvDetail;
    this.tvNextStep = tvNextStep;
  }

  /**
   * The subclass decides whether storing the model also marks the binding for rebinding.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThirdStepCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed straight through. The cast depends on the layout id resolving to a
    // subclass of this type.
    return (FragmentThirdStepCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_third_step_create, null, false, component);
  }

  @NonNull
  public static FragmentThirdStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the other overloads, with the caller's component instead of the default.
    return (FragmentThirdStepCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_third_step_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdStepCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdStepCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the base class's bind, keyed by the layout id, and casts the result.
    return (FragmentThirdStepCreateBinding)bind(component, view, R.layout.fragment_third_step_create);
  }
}
