/*
 * Gives typed access to the item_shop_voucher layout, whose one exposed child is tvContent. Every
 * factory hands off to ViewDataBinding: inflate builds the layout through inflateInternal, and
 * bind wraps a view that is already inflated. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

public abstract class ItemShopVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass in the child view they already found in the layout. The local field count goes
   * to the base class unchanged.
   */
  protected ItemShopVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemShopVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go straight to the inflater. Passing attachToRoot true
    // therefore needs a non-null root.
    return ViewDataBinding.<ItemShopVoucherBinding>inflateInternal(inflater, R.layout.item_shop_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the result is detached and the caller must add getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopVoucherBinding>inflateInternal(inflater, R.layout.item_shop_voucher, null, false, component);
  }

  public static ItemShopVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_shop_voucher, because the binding is
    // looked up by that layout id.
    return (ItemShopVoucherBinding)bind(component, view, R.layout.item_shop_voucher);
  }
}
