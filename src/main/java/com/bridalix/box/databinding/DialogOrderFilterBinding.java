/*
 * Declares typed fields for four views of dialog_order_filter and static factories that inflate
 * the layout or bind an existing view. Each factory ends in a ViewDataBinding call that builds the
 * binding class for R.layout.dialog_order_filter. That class fills these fields through the
 * protected constructor, taking llRoot from the layout's root slot.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;

/**
 * Views of dialog_order_filter that OrderFilterDialog reads.
 */
public abstract class DialogOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llReset;

  /**
   * The layout's root view; the implementation passes slot 0 here and does not keep a separate
   * root field.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive already looked up by the implementation; _localFieldCount is the number of
   * observed fields the runtime tracks.
   */
  protected DialogOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComplete, LinearLayout llReset, LinearLayout llRoot,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComplete = llComplete;
    this.llReset = llReset;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when false, root only guides its
    // layout params.
    return ViewDataBinding.<DialogOrderFilterBinding>inflateInternal(inflater, R.layout.dialog_order_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must place getRoot() in a dialog or container itself.
    return ViewDataBinding.<DialogOrderFilterBinding>inflateInternal(inflater, R.layout.dialog_order_filter, null, false, component);
  }

  public static DialogOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_order_filter layout.
    return (DialogOrderFilterBinding)bind(component, view, R.layout.dialog_order_filter);
  }
}
