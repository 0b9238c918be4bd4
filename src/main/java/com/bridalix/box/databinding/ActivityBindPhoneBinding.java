/*
 * Declares the typed handle for the activity_bind_phone layout: one final field per view that has
 * an id, plus a bindable BindPhoneViewModel reference. Callers get an instance through the inflate
 * or bind factories, which pass the layout id to the ViewDataBinding runtime. The concrete
 * subclass's constructor then supplies every view to the protected constructor here. The model is
 * written by that subclass's setViewModel and read back through getViewModel.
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
import com.bridalix.box.viewmodel.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerifyError;

  @NonNull
  public final View viewTop;

  /**
   * Null until a subclass's setViewModel assigns it; the field is protected so that implementation
   * can write it.
   */
  @Bindable
  protected BindPhoneViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass. Swapping two arguments of the same type,
   * such as the two EditTexts, would still compile but would bind the wrong views.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, ImageView ivBack, ImageView ivLogo, View lineCode,
      View linePhone, LinearLayout llCode, LinearLayout llPhone, TextView tvBind, TextView tvCode,
      TextView tvNote, TextView tvPhoneError, TextView tvSkip, TextView tvTitle,
      TextView tvVerificationCode, TextView tvVerifyError, View viewTop) {
    // _localFieldCount sizes the runtime's tracking of observable fields; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvBind = tvBind;
    this.tvCode = tvCode;
    this.tvNote = tvNote;
    this.tvPhoneError = tvPhoneError;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerifyError = tvVerifyError;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

  @Nullable
  public BindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
