/*
 * Gives typed, non-null access to the six views with ids in activity_my_webview, a WebView among
 * them, with no bindable variable and so no view model accessors. The static inflate methods
 * create a binding from the layout id, and bind wraps a root that is already inflated. Either way
 * a concrete subclass supplies the views to the protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Holds the views of activity_my_webview that have ids. The layout declares no variable, so the screen's
 * plain BaseViewModel is not stored.
 */
public abstract class ActivityMyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView wvView;

  /**
   * Views arrive in alphabetical parameter order; titleText and tvTest are both TextViews, so a
   * swapped pair still compiles but binds each field to the other's view.
   */
  protected ActivityMyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llBack, TextView titleText, TextView tvTest, View viewTop,
      WebView wvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBack = llBack;
    this.titleText = titleText;
    this.tvTest = tvTest;
    this.viewTop = viewTop;
    this.wvView = wvView;
  }

  @NonNull
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyWebviewBinding>inflateInternal(inflater, R.layout.activity_my_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWebviewBinding>inflateInternal(inflater, R.layout.activity_my_webview, null, false, component);
  }

  public static ActivityMyWebviewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_webview hierarchy.
    return (ActivityMyWebviewBinding)bind(component, view, R.layout.activity_my_webview);
  }
}
