/*
 * Exposes the four views of the dialog_coupon_code layout as public final fields and offers static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind ends in the base class bind with the same id. That id is
 * how the data binding mapper picks the concrete subclass that callers receive. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), which is null unless a default
 * was set.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Views of dialog_coupon_code that CouponCodeDialog reads.
 */
public abstract class DialogCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReceive;

  protected DialogCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, EditText edtCode, ImageView ivClose, TextView tvReceive) {
    // _localFieldCount sizes the base class's listener slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.edtCode = edtCode;
    this.ivClose = ivClose;
    this.tvReceive = tvReceive;
  }

  @NonNull
  public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<DialogCouponCodeBinding>inflateInternal(inflater, R.layout.dialog_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<DialogCouponCodeBinding>inflateInternal(inflater, R.layout.dialog_coupon_code, null, false, component);
  }

  public static DialogCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_coupon_code tree; the cast relies on the binding
    // found for that layout id being of this type.
    return (DialogCouponCodeBinding)bind(component, view, R.layout.dialog_coupon_code);
  }
}
