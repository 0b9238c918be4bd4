/*
 * Gives typed access to the activity_operator_service_agreement views, including three
 * ItemContentView rows; there is no view model variable. The static inflate and bind factories
 * default the component to DataBindingUtil.getDefaultComponent(). They then pass the layout id to
 * ViewDataBinding, which inflates or binds the view and returns this type.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityOperatorServiceAgreementBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor from the view the subclass found for
   * its id.
   */
  @NonNull
  public final MyHeadView headView;

  /**
   * The three ItemContentView fields are distinct rows in the layout; the subclass decides which
   * slot supplies each one.
   */
  @NonNull
  public final ItemContentView itemMobile;

  @NonNull
  public final ItemContentView itemTelecom;

  @NonNull
  public final ItemContentView itemUnion;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View viewTop;

  protected ActivityOperatorServiceAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, ItemContentView itemMobile,
      ItemContentView itemTelecom, ItemContentView itemUnion, ImageView ivTop,
      LinearLayout llContent, View viewTop) {
    // The superclass is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.itemMobile = itemMobile;
    this.itemTelecom = itemTelecom;
    this.itemUnion = itemUnion;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityOperatorServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, parent only resolves layout parameters, and the caller attaches
    // getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatorServiceAgreementBinding>inflateInternal(inflater, R.layout.activity_operator_service_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatorServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and ready for setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOperatorServiceAgreementBinding>inflateInternal(inflater, R.layout.activity_operator_service_agreement, null, false, component);
  }

  public static ActivityOperatorServiceAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorServiceAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_operator_service_agreement, because the result is cast
    // to this type.
    return (ActivityOperatorServiceAgreementBinding)bind(component, view, R.layout.activity_operator_service_agreement);
  }
}
