/*
 * Exposes the three id-bearing views of activity_platform_agreement, among them a LinearLayout
 * container, and holds an optional NoticeViewModel. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which creates the concrete subclass and feeds its views to the
 * protected constructor. Overloads without a component fetch DataBindingUtil's default component
 * and delegate. The view model is set through the abstract setViewModel and read through
 * getViewModel.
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
import com.bridalix.box.viewmodel.NoticeViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_platform_agreement that have ids. NoticeViewModel is the only bindable variable.
 */
public abstract class ActivityPlatformAgreementBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final View viewTop;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Views come in alphabetical field order: headView, llAgreement, viewTop.
   */
  protected ActivityPlatformAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, LinearLayout llAgreement, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llAgreement = llAgreement;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityPlatformAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityPlatformAgreementBinding>inflateInternal(inflater, R.layout.activity_platform_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatformAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatformAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlatformAgreementBinding>inflateInternal(inflater, R.layout.activity_platform_agreement, null, false, component);
  }

  public static ActivityPlatformAgreementBinding bind(@NonNull View view) {
    // The default component is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatformAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_platform_agreement hierarchy.
    return (ActivityPlatformAgreementBinding)bind(component, view, R.layout.activity_platform_agreement);
  }
}
