/*
 * Declares the data-binding class for the item_replace_card_last layout. It adds no view fields,
 * so its only use is to create or attach that layout through ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class ItemReplaceCardLastBinding extends ViewDataBinding {
  /**
   * Forwards the binding component, the root view and the count of observed local fields to
   * ViewDataBinding unchanged.
   */
  protected ItemReplaceCardLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemReplaceCardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplaceCardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_replace_card_last and returns the binding the
    // data-binding runtime builds for it, typed as this class.
    return ViewDataBinding.<ItemReplaceCardLastBinding>inflateInternal(inflater, R.layout.item_replace_card_last, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplaceCardLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplaceCardLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemReplaceCardLastBinding>inflateInternal(inflater, R.layout.item_replace_card_last, null, false, component);
  }

  @NonNull
  public static ItemReplaceCardLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplaceCardLastBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited bind with the layout id; the cast succeeds only if the runtime maps that
    // id to a subclass of this type.
    return (ItemReplaceCardLastBinding)bind(component, view, R.layout.item_replace_card_last);
  }
}
