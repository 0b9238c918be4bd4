/*
 * Declares typed fields for three views of dialog_shopping_check and static factories that inflate
 * the layout or bind an existing view. Each factory ends in a ViewDataBinding call that builds the
 * matching binding class, which fills the fields through the protected constructor. The root
 * FrameLayout is not one of these fields; only the implementation keeps it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;

/**
 * Views of dialog_shopping_check that ShoppingCheckDialog reads.
 */
public abstract class DialogShoppingCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive already looked up; _localFieldCount is the number of observed fields the runtime
   * tracks.
   */
  protected DialogShoppingCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, LinearLayout llSubmit, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.llSubmit = llSubmit;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogShoppingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when false, root only guides its
    // layout params.
    return ViewDataBinding.<DialogShoppingCheckBinding>inflateInternal(inflater, R.layout.dialog_shopping_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShoppingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add getRoot() to a container or dialog.
    return ViewDataBinding.<DialogShoppingCheckBinding>inflateInternal(inflater, R.layout.dialog_shopping_check, null, false, component);
  }

  public static DialogShoppingCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShoppingCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_shopping_check layout.
    return (DialogShoppingCheckBinding)bind(component, view, R.layout.dialog_shopping_check);
  }
}
