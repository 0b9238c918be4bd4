/*
 * Exposes the one ImageView of the item_exciting_moment layout and creates bindings for it through
 * the ViewDataBinding machinery. Every inflate overload ends in inflateInternal with the
 * item_exciting_moment layout id, and both bind overloads end in the base bind with that same id,
 * so the base class picks the concrete binding and fills ivMoment. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Views of item_exciting_moment that ExcitingMomentsAdapter reads.
 */
public abstract class ItemExcitingMomentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id iv_moment.
   */
  @NonNull
  public final ImageView ivMoment;

  protected ItemExcitingMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoment = ivMoment;
  }

  @NonNull
  public static ItemExcitingMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common overload never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcitingMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match this class, or the returned binding would not be an
    // ItemExcitingMomentBinding.
    return ViewDataBinding.<ItemExcitingMomentBinding>inflateInternal(inflater, R.layout.item_exciting_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExcitingMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params are not applied
    // until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcitingMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExcitingMomentBinding>inflateInternal(inflater, R.layout.item_exciting_moment, null, false, component);
  }

  public static ItemExcitingMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcitingMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_exciting_moment; the layout id tells
    // the base class which binding to build.
    return (ItemExcitingMomentBinding)bind(component, view, R.layout.item_exciting_moment);
  }
}
