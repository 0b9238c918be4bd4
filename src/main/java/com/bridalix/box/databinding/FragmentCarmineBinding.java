/*
 * Holds the single RecyclerView of fragment_carmine and a bindable slot for a
 * BusinessCardCenterViewModel. Static factories fill in DataBindingUtil's default component and
 * pass R.layout.fragment_carmine to the ViewDataBinding base, which builds the concrete subclass.
 * That subclass supplies the list through the protected constructor and implements setViewModel.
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

/**
 * Views of fragment_carmine that CardMineFragment reads.
 * viewModel holds the BusinessCardCenterViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentCarmineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  protected FragmentCarmineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete subclass decides whether storing a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarmineBinding>inflateInternal(inflater, R.layout.fragment_carmine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarmineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root starts detached.
    return ViewDataBinding.<FragmentCarmineBinding>inflateInternal(inflater, R.layout.fragment_carmine, null, false, component);
  }

  public static FragmentCarmineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarmineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built over an already inflated fragment_carmine tree.
    return (FragmentCarmineBinding)bind(component, view, R.layout.fragment_carmine);
  }
}
