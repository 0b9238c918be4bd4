/*
 * Exposes the eleven views with ids in activity_log_off_verify as final fields, and gives static
 * inflate and bind entry points that return a binding for that layout. Every entry point ends in a
 * ViewDataBinding helper called with R.layout.activity_log_off_verify, which builds the concrete
 * subclass that fills the fields and keeps a LoginViewModel. Inflate or bind first and set the
 * view model afterwards; getViewModel returns null until that call.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LoginViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_log_off_verify that have ids. LoginViewModel is the only bindable variable.
 */
public abstract class ActivityLogOffVerifyBinding extends ViewDataBinding {
  /**
   * View fields are final and each is assigned exactly once, in the constructor, from the views
   * the subclass found by id.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerifyError;

  @NonNull
  public final View viewTop;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so a subclass must pass
   * each view into its matching parameter; _localFieldCount sizes the base class table of observed
   * fields.
   */
  protected ActivityLogOffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, MyHeadView headView, View lineCode, View linePhone,
      TextView tvCountryCode, TextView tvLogOff, TextView tvPhoneError, TextView tvVerificationCode,
      TextView tvVerifyError, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.headView = headView;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.tvCountryCode = tvCountryCode;
    this.tvLogOff = tvLogOff;
    this.tvPhoneError = tvPhoneError;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerifyError = tvVerifyError;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a new view model does.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns what setViewModel last stored, or null before the first call.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_log_off_verify with an explicit component and returns the binding that
   * ViewDataBinding creates for the inflated hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffVerifyBinding>inflateInternal(inflater, R.layout.activity_log_off_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in the
   * window itself, for example through setContentView.
   */
  @NonNull
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogOffVerifyBinding>inflateInternal(inflater, R.layout.activity_log_off_verify, null, false, component);
  }

  /**
   * Binds an existing, already inflated view with the default component instead of inflating a new
   * one.
   */
  public static ActivityLogOffVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOffVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_log_off_verify hierarchy.
    return (ActivityLogOffVerifyBinding)bind(component, view, R.layout.activity_log_off_verify);
  }
}
