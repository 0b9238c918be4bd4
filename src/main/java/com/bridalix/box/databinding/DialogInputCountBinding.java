/*
 * Declares the three view fields of the dialog_input_count layout. Every inflate and bind call
 * goes to ViewDataBinding with that layout's id, which lets the data binding mapper return the
 * matching concrete binding. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent(); the deprecated ones pass the caller's component through.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Views of dialog_input_count that unnamed.InputCountDialog reads.
 */
public abstract class DialogInputCountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCount;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvComplete;

  /**
   * The parameter order is the order in which a subclass must pass the views it found.
   */
  protected DialogInputCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCount, LinearLayout llParent, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCount = edtCount;
    this.llParent = llParent;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, becomes the inflated tree's parent.
    return ViewDataBinding.<DialogInputCountBinding>inflateInternal(inflater, R.layout.dialog_input_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree is returned unattached and without container layout params.
    return ViewDataBinding.<DialogInputCountBinding>inflateInternal(inflater, R.layout.dialog_input_count, null, false, component);
  }

  public static DialogInputCountBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a dialog_input_count root for the cast to hold.
    return (DialogInputCountBinding)bind(component, view, R.layout.dialog_input_count);
  }
}
