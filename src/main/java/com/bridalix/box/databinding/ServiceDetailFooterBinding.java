/*
 * Declares the data-binding holder for service_detail_footer, with typed fields for a
 * ConstraintLayout container, an add icon, a text input and a send icon. Its inflate and bind
 * overloads either supply DataBindingUtil's default component or accept one. They then defer to
 * ViewDataBinding, which produces the concrete subclass that passes the located views to the
 * protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class ServiceDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final EditText tvInput;

  @NonNull
  public final ImageView tvSend;

  /**
   * Subclasses hand over the views they found in the inflated hierarchy; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected ServiceDetailFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl6, ImageView ivAdd, EditText tvInput, ImageView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl6 = cl6;
    this.ivAdd = ivAdd;
    this.tvInput = tvInput;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ServiceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ServiceDetailFooterBinding>inflateInternal(inflater, R.layout.service_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller gets an unattached tree and must
    // place getRoot() itself.
    return ViewDataBinding.<ServiceDetailFooterBinding>inflateInternal(inflater, R.layout.service_detail_footer, null, false, component);
  }

  @NonNull
  public static ServiceDetailFooterBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDetailFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The (Object, View, int) arguments select ViewDataBinding's inherited static bind, not this
    // class's overloads. Its base-type result is cast to this class.
    return (ServiceDetailFooterBinding)bind(component, view, R.layout.service_detail_footer);
  }
}
