/*
 * Exposes the ImageView and the LinearLayout of the item_moment layout and creates bindings for it
 * through the ViewDataBinding machinery. Every inflate overload ends in inflateInternal with the
 * item_moment layout id, and both bind overloads end in the base bind with that same id, so the
 * base class returns the concrete binding with both fields filled. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

/**
 * Views of item_moment that MomentAdapter reads.
 */
public abstract class ItemMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoment;

  /**
   * The subclass fills this from slot 0, the layout's root, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final LinearLayout llMoment;

  /**
   * Parameter order is ivMoment then llMoment; the subclass passes slot 1 then slot 0 to match.
   */
  protected ItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoment, LinearLayout llMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoment = ivMoment;
    this.llMoment = llMoment;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common overload never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentBinding>inflateInternal(inflater, R.layout.item_moment, null, false, component);
  }

  public static ItemMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_moment; the layout id tells the base
    // class which binding to build.
    return (ItemMomentBinding)bind(component, view, R.layout.item_moment);
  }
}
