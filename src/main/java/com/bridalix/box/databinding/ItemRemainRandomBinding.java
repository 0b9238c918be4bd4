/*
 * Declares the typed view fields of a data-binding row layout with a LinearLayout root and three
 * text views for team, count and price. The static inflate and bind methods all pass the layout id
 * to ViewDataBinding, which builds the concrete binding. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Abstract because the bind and rebind logic lives in the subclass ItemRemainRandomBindingImpl;
 * these fields are filled by its constructor.
 */
public abstract class ItemRemainRandomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeam;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemRemainRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvCount, TextView tvPrice, TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static ItemRemainRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemainRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given root and attach flag and returns the
    // binding that data binding creates for it.
    return ViewDataBinding.<ItemRemainRandomBinding>inflateInternal(inflater, R.layout.item_remain_random, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemainRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemainRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the view gets no layout params from a parent.
    return ViewDataBinding.<ItemRemainRandomBinding>inflateInternal(inflater, R.layout.item_remain_random, null, false, component);
  }

  public static ItemRemainRandomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemainRandomBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the protected static ViewDataBinding.bind with this layout id and casts the result to
    // this type.
    return (ItemRemainRandomBinding)bind(component, view, R.layout.item_remain_random);
  }
}
