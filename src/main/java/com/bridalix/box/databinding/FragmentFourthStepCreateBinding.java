/*
 * Declares the typed handle for the fourth creation step's layout. It exposes eleven configuration
 * rows and a next-step TextView as final public fields, all set once by the constructor, plus a
 * view model reference that the concrete subclass stores. The inflate and bind overloads all pass
 * R.layout.fragment_fourth_step_create to the base helpers. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentFourthStepCreateBinding extends ViewDataBinding {
  @NonNull
  public final ItemContentView itemActiveConfig;

  @NonNull
  public final ItemContentView itemAttentionBuy;

  @NonNull
  public final ItemContentView itemAutoListing;

  @NonNull
  public final ItemContentView itemFullConfig;

  @NonNull
  public final ItemContentView itemGiftConfig;

  /**
   * The only ItemEditView among the rows; the other ten are ItemContentView.
   */
  @NonNull
  public final ItemEditView itemListingDuration;

  @NonNull
  public final ItemContentView itemPresale;

  @NonNull
  public final ItemContentView itemPresaleEndTime;

  @NonNull
  public final ItemContentView itemPresaleStartTime;

  @NonNull
  public final ItemContentView itemRankConfig;

  @NonNull
  public final ItemContentView itemSearchWords;

  /**
   * The one plain TextView in the layout.
   */
  @NonNull
  public final TextView tvNextStep;

  /**
   * Only the subclass setter writes this; it is null until that setter runs.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Parameters are in alphabetical field order, not layout order, so a subclass must pass each
   * view at its matching position. Swapping two ItemContentView arguments still compiles but
   * exposes the wrong rows under these names.
   */
  protected FragmentFourthStepCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemContentView itemActiveConfig, ItemContentView itemAttentionBuy,
      ItemContentView itemAutoListing, ItemContentView itemFullConfig,
      ItemContentView itemGiftConfig, ItemEditView itemListingDuration,
      ItemContentView itemPresale, ItemContentView itemPresaleEndTime,
      ItemContentView itemPresaleStartTime, ItemContentView itemRankConfig,
      ItemContentView itemSearchWords, TextView tvNextStep) {
    // _localFieldCount sets how many observable fields the base will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActiveConfig = itemActiveConfig;
    this.itemAttentionBuy = itemAttentionBuy;
    this.itemAutoListing = itemAutoListing;
    this.itemFullConfig = itemFullConfig;
    this.itemGiftConfig = itemGiftConfig;
    this.itemListingDuration = itemListingDuration;
    this.itemPresale = itemPresale;
    this.itemPresaleEndTime = itemPresaleEndTime;
    this.itemPresaleStartTime = itemPresaleStartTime;
    this.itemRankConfig = itemRankConfig;
    this.itemSearchWords = itemSearchWords;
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
  public static FragmentFourthStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourthStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentFourthStepCreateBinding>inflateInternal(inflater, R.layout.fragment_fourth_step_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourthStepCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFourthStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and has no container layout params.
    return ViewDataBinding.<FragmentFourthStepCreateBinding>inflateInternal(inflater, R.layout.fragment_fourth_step_create, null, false, component);
  }

  public static FragmentFourthStepCreateBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFourthStepCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_fourth_step_create.
    return (FragmentFourthStepCreateBinding)bind(component, view, R.layout.fragment_fourth_step_create);
  }
}
