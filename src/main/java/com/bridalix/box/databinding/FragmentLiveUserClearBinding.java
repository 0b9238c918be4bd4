/*
 * Gives typed access to the single id-bearing view of the fragment_live_user_clear layout,
 * tvQuitClear, and provides static factories that either inflate that layout or wrap a view tree
 * that is already inflated. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin then calls ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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

/**
 * Views of fragment_live_user_clear that LiveUserClearFragment reads.
 */
public abstract class FragmentLiveUserClearBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuitClear;

  /**
   * Called from the subclass constructor with the view it mapped for tv_quit_clear;
   * _localFieldCount is how many observable fields that subclass watches.
   */
  protected FragmentLiveUserClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuitClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuitClear = tvQuitClear;
  }

  @NonNull
  public static FragmentLiveUserClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveUserClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding; the
    // tree is added to root only when attachToRoot is true, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLiveUserClearBinding>inflateInternal(inflater, R.layout.fragment_live_user_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveUserClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveUserClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root gets no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentLiveUserClearBinding>inflateInternal(inflater, R.layout.fragment_live_user_clear, null, false, component);
  }

  public static FragmentLiveUserClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveUserClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against this layout id, so view must be the root of an inflated
    // fragment_live_user_clear for the cast to hold.
    return (FragmentLiveUserClearBinding)bind(component, view, R.layout.fragment_live_user_clear);
  }
}
