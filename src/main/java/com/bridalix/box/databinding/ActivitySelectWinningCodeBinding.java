/*
 * Typed handle on the activity_select_winning_code layout with eight final view fields, among them
 * the llCard LinearLayout, the ivCard image and the tvName, tvDate and tvSelect text views. It
 * declares no bindable variable, so callers read the views and fill them in directly. inflate
 * creates a new tree from R.layout.activity_select_winning_code and bind wraps an existing one.
 * Each falls back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivitySelectWinningCodeBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewTop;

  /**
   * Parameters are ordered alphabetically by field name. Several of them share a type, so a
   * subclass that swaps two of them still compiles but assigns the wrong view.
   */
  protected ActivitySelectWinningCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, ImageView ivCard, ImageView ivTop,
      LinearLayout llCard, TextView tvDate, TextView tvName, TextView tvSelect, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivCard = ivCard;
    this.ivTop = ivTop;
    this.llCard = llCard;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivitySelectWinningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers of the short form never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWinningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWinningCodeBinding>inflateInternal(inflater, R.layout.activity_select_winning_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWinningCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWinningCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivitySelectWinningCodeBinding>inflateInternal(inflater, R.layout.activity_select_winning_code, null, false, component);
  }

  public static ActivitySelectWinningCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWinningCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_select_winning_code.
    return (ActivitySelectWinningCodeBinding)bind(component, view, R.layout.activity_select_winning_code);
  }
}
