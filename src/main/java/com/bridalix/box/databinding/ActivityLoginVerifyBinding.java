/*
 * Exposes the twenty-one views with ids in activity_login_verify as final fields, including three
 * LinearLayout containers, and provides static inflate and bind methods that return a binding for
 * that layout. Each method hands R.layout.activity_login_verify to a ViewDataBinding helper, which
 * produces the concrete subclass that sets these fields and stores a LoginViewModel. A caller gets
 * the binding first and then sets the view model; getViewModel returns null before that.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LoginViewModel;

/**
 * Holds the views of activity_login_verify that have ids. LoginViewModel is the only bindable variable.
 */
public abstract class ActivityLoginVerifyBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set a single time in the constructor, from the view the
   * subclass located by id.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVx;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerifyError;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The twenty-one views come in alphabetical order of field name, from edtCode to tvVerifyError,
   * not in layout order, so a subclass must line up each view with its parameter; _localFieldCount
   * gives the number of observed fields the base class keeps slots for.
   */
  protected ActivityLoginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, ImageView ivBack, ImageView ivChange, ImageView ivLogo,
      ImageView ivSelect, ImageView ivVx, View lineCode, View linePhone, LinearLayout llCode,
      LinearLayout llOther, LinearLayout llPhone, TextView tvAgreement, TextView tvChangePsw,
      TextView tvCode, TextView tvLogin, TextView tvNote, TextView tvPhoneError, TextView tvTitle,
      TextView tvVerificationCode, TextView tvVerifyError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivLogo = ivLogo;
    this.ivSelect = ivSelect;
    this.ivVx = ivVx;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.llCode = llCode;
    this.llOther = llOther;
    this.llPhone = llPhone;
    this.tvAgreement = tvAgreement;
    this.tvChangePsw = tvChangePsw;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvNote = tvNote;
    this.tvPhoneError = tvPhoneError;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerifyError = tvVerifyError;
  }

  /**
   * Abstract, leaving it to the concrete subclass what storing a new view model involves.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the value most recently given to setViewModel, or null if none has been given.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Relies on DataBindingUtil's default component; if attachToRoot is false, the root only lends
   * its layout parameters and the new view stays detached.
   */
  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_login_verify with an explicit component and returns the binding
   * ViewDataBinding builds for it.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_login_verify, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the view detached, so the caller must attach getRoot()
   * itself, for instance with setContentView.
   */
  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerifyBinding>inflateInternal(inflater, R.layout.activity_login_verify, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated, using the default component.
   */
  public static ActivityLoginVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for the view to this layout's type.
   */
  @Deprecated
  public static ActivityLoginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_verify hierarchy.
    return (ActivityLoginVerifyBinding)bind(component, view, R.layout.activity_login_verify);
  }
}
