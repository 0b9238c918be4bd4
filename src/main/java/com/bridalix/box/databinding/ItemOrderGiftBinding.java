/*
 * Declares the abstract data-binding type for item_order_gift, which holds its two text views. Its
 * static inflate and bind factories end in ViewDataBinding.inflateInternal or bind with the
 * item_order_gift layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * every path reaches the same library call.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Views of item_order_gift that ItemOrderGiftAdapter reads.
 */
public abstract class ItemOrderGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvStatus;

  protected ItemOrderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCardInfo, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCardInfo = tvCardInfo;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderGiftBinding>inflateInternal(inflater, R.layout.item_order_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemOrderGiftBinding>inflateInternal(inflater, R.layout.item_order_gift, null, false, component);
  }

  public static ItemOrderGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated;
    // the cast narrows the general result to this type.
    return (ItemOrderGiftBinding)bind(component, view, R.layout.item_order_gift);
  }
}
