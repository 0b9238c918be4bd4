/*
 * Declares the typed view fields for the fragment_custom layout and the static entry points that
 * create or attach a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_custom, and each bind overload ends in ViewDataBinding.bind. Both use the
 * default DataBindingComponent unless a component is passed. A concrete subclass fills the fields,
 * and no layout variable is declared.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public abstract class FragmentCustomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvName;

  protected FragmentCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, CircleImageView ivAvatar, TextView tvContent, TextView tvCustom,
      TextView tvName) {
    // The five views are assigned once and are final, so they stay tied to the inflated view tree
    // for the binding's whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvCustom = tvCustom;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is returned
    // unattached.
    return ViewDataBinding.<FragmentCustomBinding>inflateInternal(inflater, R.layout.fragment_custom, null, false, component);
  }

  public static FragmentCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_custom layout, and the result is cast to
    // this type.
    return (FragmentCustomBinding)bind(component, view, R.layout.fragment_custom);
  }
}
