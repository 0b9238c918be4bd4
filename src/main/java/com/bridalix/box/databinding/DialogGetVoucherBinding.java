/*
 * Declares nine public final view fields for the dialog_get_voucher layout and leaves the view
 * lookup to a subclass that the data binding library creates through its mapper. Callers get an
 * instance only through the static inflate and bind methods. Each of these passes the
 * dialog_get_voucher layout id to ViewDataBinding so the mapper can pick the matching subclass.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Views of dialog_get_voucher that GetVoucherDialog reads.
 */
public abstract class DialogGetVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final CircleImageView ivShopAvatar;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Fields are assigned from the parameters in this order, which a subclass must match when it
   * passes the views it found.
   */
  protected DialogGetVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGet, CircleImageView ivShopAvatar, TextView tvEffectiveTime, TextView tvGeneral,
      TextView tvPrice, TextView tvShopName, TextView tvTime, TextView tvUse,
      TextView tvVoucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGet = ivGet;
    this.ivShopAvatar = ivShopAvatar;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvGeneral = tvGeneral;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvVoucherName = tvVoucherName;
  }

  @NonNull
  public static DialogGetVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; a null root means no parent layout params.
    return ViewDataBinding.<DialogGetVoucherBinding>inflateInternal(inflater, R.layout.dialog_get_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with a null root and attachToRoot false.
    return ViewDataBinding.<DialogGetVoucherBinding>inflateInternal(inflater, R.layout.dialog_get_voucher, null, false, component);
  }

  public static DialogGetVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_get_voucher tree; the cast assumes the binding found
    // for that layout id is of this type.
    return (DialogGetVoucherBinding)bind(component, view, R.layout.dialog_get_voucher);
  }
}
