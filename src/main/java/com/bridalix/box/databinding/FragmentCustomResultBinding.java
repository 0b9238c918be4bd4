/*
 * Declares the typed view fields for the fragment_custom_result layout, a bindable
 * CustomSettledViewModel reference, and static entry points that inflate or bind the layout. Each
 * entry point uses the default DataBindingComponent unless one is given. Inflation goes through
 * inflateInternal with R.layout.fragment_custom_result, and bind casts the result of
 * ViewDataBinding.bind. A subclass supplies the four views and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.CustomSettledViewModel;

public abstract class FragmentCustomResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTips;

  /**
   * Null until setViewModel stores one, and getViewModel returns it unchanged.
   */
  @Bindable
  protected CustomSettledViewModel mViewModel;

  protected FragmentCustomResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResult, LinearLayout llStatus, TextView tvResult,
      TextView tvResultTips) {
    // The four views become final fields, fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.llStatus = llStatus;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
  }

  public abstract void setViewModel(@Nullable CustomSettledViewModel viewModel);

  @Nullable
  public CustomSettledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false returns it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<FragmentCustomResultBinding>inflateInternal(inflater, R.layout.fragment_custom_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<FragmentCustomResultBinding>inflateInternal(inflater, R.layout.fragment_custom_result, null, false, component);
  }

  public static FragmentCustomResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_custom_result layout, and the result is
    // cast to this type.
    return (FragmentCustomResultBinding)bind(component, view, R.layout.fragment_custom_result);
  }
}
