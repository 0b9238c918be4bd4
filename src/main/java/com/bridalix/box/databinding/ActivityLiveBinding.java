/*
 * Gives typed, final access to the only view with an id in activity_live, the FrameLayout
 * flContent. Because the layout declares no variable, there is no view-model getter or setter. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. The overloads without a component supply DataBindingUtil's default one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Holds the views of activity_live that have ids. The layout declares no variable, so the screen's
 * plain BaseViewModel is not stored.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array, the single id in the layout.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Only flContent is passed here; ViewDataBinding keeps the root itself.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  /**
   * When attachToRoot is true, the inflated FrameLayout tree is also added to root.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  /**
   * The view must be the root of an activity_live hierarchy that was inflated earlier.
   */
  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_live hierarchy.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
