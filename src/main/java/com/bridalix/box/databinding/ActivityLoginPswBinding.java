/*
 * Exposes the fifteen views with ids in activity_login_psw as final fields, and provides static
 * inflate and bind methods that return a binding for that layout. Each method passes
 * R.layout.activity_login_psw to a ViewDataBinding helper, which builds the concrete subclass that
 * fills these fields and stores a LoginViewModel. Callers obtain a binding first and then set the
 * view model; until that happens getViewModel yields null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LoginViewModel;

/**
 * Holds the views of activity_login_psw that have ids. LoginViewModel is the only bindable variable.
 */
public abstract class ActivityLoginPswBinding extends ViewDataBinding {
  /**
   * Every view field is final and receives its view once, in the constructor, from the lookup the
   * subclass performs by id.
   */
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPsw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPswHide;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVx;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangeVerify;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgerPsw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPswError;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views are taken in alphabetical field order, edtPhone to tvPswError, rather than layout order,
   * so the subclass must match each slot to the right parameter; _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected ActivityLoginPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPhone, EditText edtPsw, ImageView ivBack, ImageView ivPswHide, ImageView ivSelect,
      ImageView ivVx, View lineCode, View linePhone, TextView tvAgreement, TextView tvChangeVerify,
      TextView tvCode, TextView tvForgerPsw, TextView tvLogin, TextView tvPhoneError,
      TextView tvPswError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.edtPsw = edtPsw;
    this.ivBack = ivBack;
    this.ivPswHide = ivPswHide;
    this.ivSelect = ivSelect;
    this.ivVx = ivVx;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.tvAgreement = tvAgreement;
    this.tvChangeVerify = tvChangeVerify;
    this.tvCode = tvCode;
    this.tvForgerPsw = tvForgerPsw;
    this.tvLogin = tvLogin;
    this.tvPhoneError = tvPhoneError;
    this.tvPswError = tvPswError;
  }

  /**
   * Abstract so the concrete subclass defines what setting a view model does.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before any call.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes DataBindingUtil's default component; when attachToRoot is false, the root only provides
   * layout parameters and keeps no child.
   */
  @NonNull
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_login_psw with a caller-supplied component and returns the binding
   * ViewDataBinding creates for the new hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPswBinding>inflateInternal(inflater, R.layout.activity_login_psw, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add getRoot() to the screen
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPswBinding>inflateInternal(inflater, R.layout.activity_login_psw, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivityLoginPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_psw hierarchy.
    return (ActivityLoginPswBinding)bind(component, view, R.layout.activity_login_psw);
  }
}
