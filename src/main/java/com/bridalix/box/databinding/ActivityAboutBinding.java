/*
 * Base binding for the activity_about layout: final fields hold the eight views that have ids,
 * filled once by the constructor from the subclass. The inflate overloads without a component
 * fetch DataBindingUtil's default and call the deprecated form, which inflates
 * R.layout.activity_about through ViewDataBinding. bind takes the same path for a view that is
 * already inflated.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_about that have ids. The layout declares no variable, so the screen's
 * plain BaseViewModel is not stored.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clXieyi;

  @NonNull
  public final ConstraintLayout clYinshi;

  @NonNull
  public final Group groupIcp;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewTop;

  /**
   * The view arguments follow the field names alphabetically, not the layout order;
   * ActivityAboutBindingImpl picks each one from its slot.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clXieyi, ConstraintLayout clYinshi, Group groupIcp, MyHeadView headView,
      ImageView ivLogo, TextView tvIcp, TextView tvVersion, View viewTop) {
    // The local field count is how many observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clXieyi = clXieyi;
    this.clYinshi = clYinshi;
    this.groupIcp = groupIcp;
    this.headView = headView;
    this.ivLogo = ivLogo;
    this.tvIcp = tvIcp;
    this.tvVersion = tvVersion;
    this.viewTop = viewTop;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the returned view is not
   * added to it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view has no parent layout params and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads do.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about hierarchy.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
