/*
 * Declares the typed handle for the first-column layout: two public RecyclerView fields, filled
 * once by the constructor, and a view model reference that the concrete subclass sets. The four
 * inflate overloads and two bind overloads all resolve to inflateInternal or the base bind with
 * R.layout.fragment_first_column. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;

public abstract class FragmentFirstColumnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  protected FragmentFirstColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  /**
   * Implemented by the concrete binding, and getViewModel returns whatever it last stored.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstColumnBinding>inflateInternal(inflater, R.layout.fragment_first_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view gets no layout params from a container and
    // stays detached.
    return ViewDataBinding.<FragmentFirstColumnBinding>inflateInternal(inflater, R.layout.fragment_first_column, null, false, component);
  }

  public static FragmentFirstColumnBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_first_column, the layout id passed
    // here.
    return (FragmentFirstColumnBinding)bind(component, view, R.layout.fragment_first_column);
  }
}
