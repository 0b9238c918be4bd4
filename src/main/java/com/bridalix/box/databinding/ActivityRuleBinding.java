/*
 * Holds typed references to the four views of the activity_rule layout: a header, a top image, a
 * spacer view and a content image. It also holds the optional RuleViewModel bound to them. The
 * static inflate and bind factories give the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass passes the located views to the constructor and implements
 * setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.RuleViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityRuleBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View viewTop;

  /**
   * Assigned only by the subclass, so it is null until a view model is set.
   */
  @Bindable
  protected RuleViewModel mViewModel;

  /**
   * Stores each argument in the field of the same name; ivImg and ivTop share a type, so swapping
   * them would compile unnoticed.
   */
  protected ActivityRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivImg, ImageView ivTop, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivImg = ivImg;
    this.ivTop = ivTop;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable RuleViewModel viewModel);

  @Nullable
  public RuleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // view.
    return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<ActivityRuleBinding>inflateInternal(inflater, R.layout.activity_rule, null, false, component);
  }

  public static ActivityRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_rule layout; the cast assumes that layout's
    // binding type.
    return (ActivityRuleBinding)bind(component, view, R.layout.activity_rule);
  }
}
