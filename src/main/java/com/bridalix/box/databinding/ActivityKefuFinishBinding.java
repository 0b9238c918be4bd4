/*
 * Gives typed access to the header, top spacer and confirm text of activity_kefu_finish and
 * creates bindings for that layout. The inflate overloads all reach inflateInternal with this
 * layout id, and those without a component use the default one. The bind overloads wrap an
 * already-inflated root. No variable accessor is declared, so only views are held.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_kefu_finish that have ids. The layout declares no variable, so the screen's
 * plain BaseViewModel is not stored.
 */
public abstract class ActivityKefuFinishBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null because its layout element has
   * an id.
   */
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewTop;

  /**
   * The parameter order is headView, tvOk, viewTop; the subclass must pass its slots in exactly
   * that order.
   */
  protected ActivityKefuFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, TextView tvOk, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tvOk = tvOk;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityKefuFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityKefuFinishBinding>inflateInternal(inflater, R.layout.activity_kefu_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKefuFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityKefuFinishBinding>inflateInternal(inflater, R.layout.activity_kefu_finish, null, false, component);
  }

  public static ActivityKefuFinishBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_kefu_finish hierarchy.
    return (ActivityKefuFinishBinding)bind(component, view, R.layout.activity_kefu_finish);
  }
}
