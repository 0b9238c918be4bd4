/*
 * Gives typed access to the activity_create_fu_box layout. The inflate and bind factories hand
 * that layout id to the data binding library, which creates the concrete subclass; its constructor
 * fills the four view fields, including the flContent FrameLayout. Overloads lacking a component
 * fall back to DataBindingUtil.getDefaultComponent(). A BusinessCardCenterViewModel is stored via
 * the abstract setViewModel and returned by getViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityCreateFuBoxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View viewTop;

  /**
   * Whatever model setViewModel last received; null before any call.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  protected ActivityCreateFuBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, MyHeadView headView, ImageView ivTop, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.headView = headView;
    this.ivTop = ivTop;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateFuBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFuBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityCreateFuBoxBinding>inflateInternal(inflater, R.layout.activity_create_fu_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFuBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFuBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns a detached tree whose root-level layout parameters are ignored
    // until it is placed in a container.
    return ViewDataBinding.<ActivityCreateFuBoxBinding>inflateInternal(inflater, R.layout.activity_create_fu_box, null, false, component);
  }

  public static ActivityCreateFuBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFuBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view and casts the result, so the view is expected to come from
    // activity_create_fu_box.
    return (ActivityCreateFuBoxBinding)bind(component, view, R.layout.activity_create_fu_box);
  }
}
