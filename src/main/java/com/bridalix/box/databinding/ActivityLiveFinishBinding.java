/*
 * Gives typed, final access to the four views with ids in activity_live_finish: a CircleImageView
 * and three TextViews. The layout declares no variable, so there is no view-model accessor. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. The overloads without a component supply DataBindingUtil's default one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Holds the views of activity_live_finish that have ids. The layout declares no variable, so the screen's
 * plain BaseViewModel is not stored.
 */
public abstract class ActivityLiveFinishBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the first id in layout order.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters follow field-name order, so the subclass passes slot 1 as ivHead, slot 4 as
   * tvExit, slot 2 as tvName and slot 3 as tvTime.
   */
  protected ActivityLiveFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, TextView tvExit, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveFinishBinding>inflateInternal(inflater, R.layout.activity_live_finish, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached.
   */
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveFinishBinding>inflateInternal(inflater, R.layout.activity_live_finish, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_live_finish instead of inflating a new
   * one.
   */
  public static ActivityLiveFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_live_finish hierarchy.
    return (ActivityLiveFinishBinding)bind(component, view, R.layout.activity_live_finish);
  }
}
