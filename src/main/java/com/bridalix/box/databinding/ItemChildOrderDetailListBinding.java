/*
 * Declares the binding type for item_child_order_detail_list, which has no view fields and no
 * variables. Its static factories inflate or bind that layout. Each component-free factory
 * forwards DataBindingUtil's default component to a deprecated overload that passes
 * R.layout.item_child_order_detail_list to ViewDataBinding.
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

/**
 * Views of item_child_order_detail_list; no code inflates it yet.
 */
public abstract class ItemChildOrderDetailListBinding extends ViewDataBinding {
  protected ItemChildOrderDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the count of observed fields reach ViewDataBinding, because there are no
    // views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChildOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildOrderDetailListBinding>inflateInternal(inflater, R.layout.item_child_order_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and nothing attached, no container gives the root layout parameters.
    return ViewDataBinding.<ItemChildOrderDetailListBinding>inflateInternal(inflater, R.layout.item_child_order_detail_list, null, false, component);
  }

  public static ItemChildOrderDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOrderDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_child_order_detail_list and casts the result to this type.
    return (ItemChildOrderDetailListBinding)bind(component, view, R.layout.item_child_order_detail_list);
  }
}
