/*
 * Gives typed access to the activity_open_card_finish views and has no view model variable. Static
 * factories inflate the layout or wrap a root that already exists. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the component overloads, which pass
 * the layout id to ViewDataBinding.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;

public abstract class ActivityOpenCardFinishBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor; headView here is a plain ImageView.
   */
  @NonNull
  public final ImageView bgDefault;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewTop;

  protected ActivityOpenCardFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgDefault, ImageView headView, ImageView ivBack, RecyclerView rvList, View viewTop) {
    // Runs the superclass setup first, then copies each view argument into its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDefault = bgDefault;
    this.headView = headView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityOpenCardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, parent only supplies layout parameters; the caller attaches
    // getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenCardFinishBinding>inflateInternal(inflater, R.layout.activity_open_card_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenCardFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenCardFinishBinding>inflateInternal(inflater, R.layout.activity_open_card_finish, null, false, component);
  }

  public static ActivityOpenCardFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenCardFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_open_card_finish, because the result is cast to this
    // type.
    return (ActivityOpenCardFinishBinding)bind(component, view, R.layout.activity_open_card_finish);
  }
}
