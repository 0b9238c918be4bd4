/*
 * Declares the public view fields and ThirdViewModel slot for the third-party login layout, plus
 * the static inflate and bind entry points. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those hand
 * R.layout.activity_third_login to inflateInternal or bind. A subclass implements setViewModel and
 * supplies the six views through the protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ThirdViewModel;

public abstract class ActivityThirdLoginBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ThirdViewModel mViewModel;
  @NonNull
  public final android.widget.ImageView ivApple;
  @NonNull
  public final android.widget.ImageView ivLogo;
  @NonNull
  public final android.widget.ImageView ivPhone;
  @NonNull
  public final android.widget.LinearLayout llOther;
  @NonNull
  public final android.widget.LinearLayout llVxLogin;
  @NonNull
  public final android.widget.TextView tvVxLogin;
  /**
   * Stores each view unchanged in its final field; the subclass passes them in this parameter
   * order, which differs from their slot order in the bindings array.
   */
  protected ActivityThirdLoginBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, android.widget.ImageView ivApple, android.widget.ImageView ivLogo,
                                      android.widget.ImageView ivPhone, android.widget.LinearLayout llOther,
                                      android.widget.LinearLayout llVxLogin, android.widget.TextView tvVxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApple = ivApple;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.llOther = llOther;
    this.llVxLogin = llVxLogin;
    this.tvVxLogin = tvVxLogin;
  }

  /**
   * The implementation in this package stores the value in mViewModel, which getViewModel returns,
   * possibly null.
   */
  public abstract void setViewModel(@Nullable ThirdViewModel ViewModel);

  @Nullable
  public ThirdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the returned binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // Null parent and no attach: the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityThirdLoginBinding>inflateInternal(inflater, R.layout.activity_third_login, null, false, component);
  }

  public static ActivityThirdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of the activity_third_login layout.
    return (ActivityThirdLoginBinding)bind(component, view, R.layout.activity_third_login);
  }
}
