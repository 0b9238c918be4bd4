/*
 * Base binding for activity_account_setting: final fields hold the nine views that have ids, and
 * mViewModel holds the single bindable variable behind setViewModel and getViewModel. The subclass
 * supplies the views through the constructor and implements setViewModel. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default and call the deprecated forms,
 * which inflate or look up R.layout.activity_account_setting through ViewDataBinding.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.AccountSettingViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_account_setting that have ids. AccountSettingViewModel is the only bindable variable.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final ItemContentView viewAuth;

  @NonNull
  public final ItemContentView viewBind;

  @NonNull
  public final ItemContentView viewChangePsw;

  @NonNull
  public final ItemContentView viewInformation;

  @NonNull
  public final ItemContentView viewLogOff;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ItemContentView viewVxBind;

  /**
   * Null until setViewModel runs, and getViewModel returns it as it is, so callers must allow for
   * null.
   */
  @Bindable
  protected AccountSettingViewModel mViewModel;

  /**
   * The view arguments follow the field names alphabetically; the Impl class picks each from its
   * slot.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, LinearLayout llAccount, ItemContentView viewAuth,
      ItemContentView viewBind, ItemContentView viewChangePsw, ItemContentView viewInformation,
      ItemContentView viewLogOff, View viewTop, ItemContentView viewVxBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llAccount = llAccount;
    this.viewAuth = viewAuth;
    this.viewBind = viewBind;
    this.viewChangePsw = viewChangePsw;
    this.viewInformation = viewInformation;
    this.viewLogOff = viewLogOff;
    this.viewTop = viewTop;
    this.viewVxBind = viewVxBind;
  }

  /**
   * setVariable with the viewModel id also ends up here.
   */
  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is attached nowhere and has no parent layout
   * params.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads do.
   */
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_account_setting hierarchy.
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
