/*
 * Declares the abstract data-binding type for item_team_count. Its five public views, one of them
 * the app's own NumberPickerView, are set once in the protected constructor and never reassigned.
 * The static inflate and bind overloads add DataBindingUtil.getDefaultComponent() when no
 * component is given and forward to the library calls with the item_team_count layout id. A
 * subclass supplies the views it finds in the inflated tree.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.NumberPickerView;

/**
 * Views of item_team_count that TeamCountAdapter reads.
 */
public abstract class ItemTeamCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as the app's own widget, so the view with this id in item_team_count must be that class
   * or the subclass cast fails.
   */
  @NonNull
  public final NumberPickerView numberPicker;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeamName;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor, and the subclass passes 0.
   * llContent is the layout's root, as the subclass shows by filling it from slot 0.
   */
  protected ItemTeamCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, NumberPickerView numberPicker, TextView tvMaxCount, TextView tvPrice,
      TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.numberPicker = numberPicker;
    this.tvMaxCount = tvMaxCount;
    this.tvPrice = tvPrice;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static ItemTeamCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamCountBinding>inflateInternal(inflater, R.layout.item_team_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamCountBinding>inflateInternal(inflater, R.layout.item_team_count, null, false, component);
  }

  public static ItemTeamCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamCountBinding)bind(component, view, R.layout.item_team_count);
  }
}
