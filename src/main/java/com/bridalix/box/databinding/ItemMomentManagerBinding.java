/*
 * Exposes nine child views of the item_moment_manager layout and creates bindings for it through
 * the ViewDataBinding machinery. Every inflate overload ends in inflateInternal with the
 * item_moment_manager layout id, and both bind overloads end in the base bind with that same id,
 * so the base class returns the concrete binding with all nine fields filled. Overloads without a
 * component argument pass DataBindingUtil's default component. The root itself is not exposed
 * here; the subclass keeps it privately.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Views of item_moment_manager that MomentManagerAdapter reads.
 */
public abstract class ItemMomentManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Filled from slot 2 by the subclass, apart from the tvTop text view in slot 5.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from slot 7, the tv_show_or_dismiss id, which differs from tvDismiss in slot 6.
   */
  @NonNull
  public final TextView tvShowOrDismiss;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUp;

  /**
   * Parameters come in name order, which is not slot order, so the subclass must map each slot to
   * its own parameter.
   */
  protected ItemMomentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivTop, TextView tvDate, TextView tvDismiss, TextView tvDown,
      TextView tvName, TextView tvShowOrDismiss, TextView tvTop, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.tvDate = tvDate;
    this.tvDismiss = tvDismiss;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvShowOrDismiss = tvShowOrDismiss;
    this.tvTop = tvTop;
    this.tvUp = tvUp;
  }

  @NonNull
  public static ItemMomentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common overload never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentManagerBinding>inflateInternal(inflater, R.layout.item_moment_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentManagerBinding>inflateInternal(inflater, R.layout.item_moment_manager, null, false, component);
  }

  public static ItemMomentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_moment_manager; the layout id tells
    // the base class which binding to build.
    return (ItemMomentManagerBinding)bind(component, view, R.layout.item_moment_manager);
  }
}
