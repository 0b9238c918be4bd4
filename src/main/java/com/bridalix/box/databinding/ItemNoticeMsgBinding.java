/*
 * Declares typed view fields for the notice-message item layout on top of the data-binding
 * runtime, plus static entry points that inflate or bind that layout. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_notice_msg. The
 * subclass ItemNoticeMsgBindingImpl passes the views it finds into the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNoticeMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount sizes the runtime's table of observed fields; ItemNoticeMsgBindingImpl passes
   * 0.
   */
  protected ItemNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvStatus, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step, so callers get the
    // binding rather than a bare View.
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMsgBinding>inflateInternal(inflater, R.layout.item_notice_msg, null, false, component);
  }

  @NonNull
  public static ItemNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ItemNoticeMsgBinding)bind(component, view, R.layout.item_notice_msg);
  }
}
