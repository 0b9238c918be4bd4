/*
 * Exposes six views of the item_moment_list layout, the root ConstraintLayout among them, and
 * creates bindings for it through the ViewDataBinding machinery. Every inflate overload ends in
 * inflateInternal with the item_moment_list layout id, and both bind overloads end in the base
 * bind with that same id, so the base class returns the concrete binding with all six fields
 * filled. Overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Views of item_moment_list that MomentListAdapter reads.
 */
public abstract class ItemMomentListBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, the layout's root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Declared as a ConstraintLayout despite its prefix; the subclass casts slot 1 to that type.
   */
  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in name order, which is not slot order, so the subclass must map each slot to
   * its own parameter.
   */
  protected ItemMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView ivAvatar, ConstraintLayout llAvatar, TextView tvCount,
      TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common overload never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentListBinding>inflateInternal(inflater, R.layout.item_moment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentListBinding>inflateInternal(inflater, R.layout.item_moment_list, null, false, component);
  }

  public static ItemMomentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_moment_list; the layout id tells the
    // base class which binding to build.
    return (ItemMomentListBinding)bind(component, view, R.layout.item_moment_list);
  }
}
