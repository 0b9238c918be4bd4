/*
 * Holds the three views of the activity_look_big_pic layout and offers factories that inflate the
 * layout or wrap an existing view. The overloads without a component pass DataBindingUtil's
 * default component on to ViewDataBinding's inflateInternal or bind, using this layout id. Unlike
 * the other bindings it declares no view model, so a caller only reaches the views through the
 * fields.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityLookBigPicBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final View viewTop;

  /**
   * A subclass supplies the header, the content image and the top view in this order; each is
   * stored as given.
   */
  protected ActivityLookBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivContent, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivContent = ivContent;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityLookBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookBigPicBinding>inflateInternal(inflater, R.layout.activity_look_big_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the root view to a container.
    return ViewDataBinding.<ActivityLookBigPicBinding>inflateInternal(inflater, R.layout.activity_look_big_pic, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_look_big_pic rather than inflating a new one.
   */
  public static ActivityLookBigPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookBigPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLookBigPicBinding)bind(component, view, R.layout.activity_look_big_pic);
  }
}
