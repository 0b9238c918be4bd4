/*
 * Declares the binding for the authentication screen built from activity_auth: final references to
 * its twenty-seven views with an id, plus a bindable AuthViewModel. The inflate overloads build
 * the layout, with or without a parent, and bind attaches to a view already built from it. Both
 * paths go through ViewDataBinding and cast the result to this type. A concrete subclass resolves
 * the views, passes them to the constructor in parameter order and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.AuthViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editName;

  /**
   * Header widget from this app's widget package.
   */
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivAuthRight;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final ImageView ivTop;

  /**
   * The only ConstraintLayout among the exposed views; the root is not exposed here.
   */
  @NonNull
  public final ConstraintLayout layoutAuthInfo;

  @NonNull
  public final LinearLayout llAuthStatus;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llVerifyError;

  @NonNull
  public final LinearLayout llVerifySuccess;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvCertificateNumber;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInputInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewTop;

  /**
   * Exposed as the viewModel binding variable; getViewModel returns it, and only a subclass
   * assigns it.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  /**
   * Takes twenty-seven views after the local field count. Many share a type, such as the TextViews
   * tv1 through tvTip, so the compiler cannot catch a caller that passes them in the wrong order;
   * the order must match the subclass's casts exactly.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCardNumber, EditText editName, MyHeadView headView, ImageView ivAuthRight,
      ImageView ivAuthStatus, ImageView ivTop, ConstraintLayout layoutAuthInfo,
      LinearLayout llAuthStatus, LinearLayout llIdCard, LinearLayout llInput, LinearLayout llName,
      LinearLayout llVerifyError, LinearLayout llVerifySuccess, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tvAuthStatus, TextView tvCertificateNumber,
      TextView tvCertificateType, TextView tvFace, TextView tvInfo, TextView tvInputInformation,
      TextView tvName, TextView tvStart, TextView tvTip, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCardNumber = editCardNumber;
    this.editName = editName;
    this.headView = headView;
    this.ivAuthRight = ivAuthRight;
    this.ivAuthStatus = ivAuthStatus;
    this.ivTop = ivTop;
    this.layoutAuthInfo = layoutAuthInfo;
    this.llAuthStatus = llAuthStatus;
    this.llIdCard = llIdCard;
    this.llInput = llInput;
    this.llName = llName;
    this.llVerifyError = llVerifyError;
    this.llVerifySuccess = llVerifySuccess;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAuthStatus = tvAuthStatus;
    this.tvCertificateNumber = tvCertificateNumber;
    this.tvCertificateType = tvCertificateType;
    this.tvFace = tvFace;
    this.tvInfo = tvInfo;
    this.tvInputInformation = tvInputInformation;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
    this.viewTop = viewTop;
  }

  /**
   * The subclass defines how the AuthViewModel is stored.
   */
  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_auth; root only supplies layout parameters unless attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a view with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the R.layout.activity_auth id, and the cast narrows its general
    // result to this binding type.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
