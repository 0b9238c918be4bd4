/*
 * Declares the data-binding type for the item_card_report layout, exposing its CardView root and
 * two ImageViews. Every inflate and bind overload delegates to ViewDataBinding with this layout's
 * resource id. Those without a component argument use DataBindingUtil's default component. The
 * concrete subclass fills the fields and tracks rebinding.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class ItemCardReportBinding extends ViewDataBinding {
  @NonNull
  public final CardView frameLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  /**
   * The three views come in already resolved from the subclass, and _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding.
   */
  protected ItemCardReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView frameLayout, ImageView ivAvatar, ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
  }

  @NonNull
  public static ItemCardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_card_report under root and returns the binding
    // created for it.
    return ViewDataBinding.<ItemCardReportBinding>inflateInternal(inflater, R.layout.item_card_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached.
    return ViewDataBinding.<ItemCardReportBinding>inflateInternal(inflater, R.layout.item_card_report, null, false, component);
  }

  public static ItemCardReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and casts it, so the view must come from
    // item_card_report.
    return (ItemCardReportBinding)bind(component, view, R.layout.item_card_report);
  }
}
