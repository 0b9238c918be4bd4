/*
 * Declares the typed handle for activity_custom_settled: eleven view references fixed at
 * construction, among them four ImageViews, two LinearLayouts and a FrameLayout, plus one nullable
 * CustomSettledViewModel slot. inflate and bind resolve the layout by resource id and return the
 * concrete subclass, which must implement setViewModel. Every overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.CustomSettledViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_custom_settled that have ids. CustomSettledViewModel is the only bindable variable.
 */
public abstract class ActivityCustomSettledBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivExamineRight;

  @NonNull
  public final ImageView ivSettledRight;

  @NonNull
  public final ImageView ivStatusLeft;

  @NonNull
  public final ImageView ivStatusRight;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final View viewTop;

  /**
   * getViewModel returns whatever setViewModel last stored here, or null before any call.
   */
  @Bindable
  protected CustomSettledViewModel mViewModel;

  /**
   * Fields are assigned in parameter order; because the four ImageViews share a type, a subclass
   * that passes two of them in the wrong order swaps them with no error.
   */
  protected ActivityCustomSettledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, MyHeadView headView, ImageView ivExamineRight,
      ImageView ivSettledRight, ImageView ivStatusLeft, ImageView ivStatusRight,
      LinearLayout llLast, LinearLayout llStatus, TextView tvExamine, TextView tvFace,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.ivExamineRight = ivExamineRight;
    this.ivSettledRight = ivSettledRight;
    this.ivStatusLeft = ivStatusLeft;
    this.ivStatusRight = ivStatusRight;
    this.llLast = llLast;
    this.llStatus = llStatus;
    this.tvExamine = tvExamine;
    this.tvFace = tvFace;
    this.viewTop = viewTop;
  }

  /**
   * Left to the subclass, which decides whether storing a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CustomSettledViewModel viewModel);

  @Nullable
  public CustomSettledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through: true adds the new hierarchy to root, false only uses root for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for its tree.
    return ViewDataBinding.<ActivityCustomSettledBinding>inflateInternal(inflater, R.layout.activity_custom_settled, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent and no attachment.
    return ViewDataBinding.<ActivityCustomSettledBinding>inflateInternal(inflater, R.layout.activity_custom_settled, null, false, component);
  }

  public static ActivityCustomSettledBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomSettledBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_custom_settled hierarchy.
    return (ActivityCustomSettledBinding)bind(component, view, R.layout.activity_custom_settled);
  }
}
