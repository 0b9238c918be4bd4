/*
 * Holds typed references to the twenty-five views of the activity_change_psw layout, plus one
 * LoginViewModel slot, and offers static factories that inflate or bind that layout. Each inflate
 * and bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its component-taking twin. That twin passes R.layout.activity_change_psw to
 * ViewDataBinding, which returns ActivityChangePswBindingImpl. That subclass fills the final view
 * fields once, through the protected constructor. The view model is written only through the
 * abstract setViewModel and read back through getViewModel.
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

@SuppressWarnings("unused")
public abstract class ActivityChangePswBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once by the constructor, so each
   * reference stays the same for the life of this binding.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPsw;

  @NonNull
  public final EditText edtPswAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPswAgainHide;

  @NonNull
  public final ImageView ivPswHide;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View linePsw;

  @NonNull
  public final View linePswAgain;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final LinearLayout llPswAgain;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeError;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPswAgainError;

  @NonNull
  public final TextView tvPswError;

  @NonNull
  public final TextView tvPswTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever was stored last, null
   * included.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches. Each
   * view argument is copied into the field at the same position, so callers must pass the views in
   * exactly this parameter order.
   */
  protected ActivityChangePswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, EditText edtPsw, EditText edtPswAgain, ImageView ivBack,
      ImageView ivLogo, ImageView ivPswAgainHide, ImageView ivPswHide, View lineCode,
      View linePhone, View linePsw, View linePswAgain, LinearLayout llCode, LinearLayout llPhone,
      LinearLayout llPsw, LinearLayout llPswAgain, TextView tvCode, TextView tvCodeError,
      TextView tvComplete, TextView tvPhoneError, TextView tvPswAgainError, TextView tvPswError,
      TextView tvPswTips, TextView tvTitle, TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.edtPsw = edtPsw;
    this.edtPswAgain = edtPswAgain;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivPswAgainHide = ivPswAgainHide;
    this.ivPswHide = ivPswHide;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.linePsw = linePsw;
    this.linePswAgain = linePswAgain;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.llPsw = llPsw;
    this.llPswAgain = llPswAgain;
    this.tvCode = tvCode;
    this.tvCodeError = tvCodeError;
    this.tvComplete = tvComplete;
    this.tvPhoneError = tvPhoneError;
    this.tvPswAgainError = tvPswAgainError;
    this.tvPswError = tvPswError;
    this.tvPswTips = tvPswTips;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
  }

  /**
   * Implemented by ActivityChangePswBindingImpl, which only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public @Nullable LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.activity_change_psw; the explicit type argument types
   * the binding that inflateInternal returns.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePswBinding>inflateInternal(inflater, R.layout.activity_change_psw, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: it ends in a null root and attachToRoot false, so no container supplies
   * layout parameters.
   */
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePswBinding>inflateInternal(inflater, R.layout.activity_change_psw, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityChangePswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePswBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind match the view to this layout before the result is
    // cast to this class.
    return (ActivityChangePswBinding)bind(component, view, R.layout.activity_change_psw);
  }
}
