/*
 * Abstract binding for the fragment_hot_shop layout, exposing one RecyclerView and a bindable
 * MainViewModel. A subclass passes the resolved RecyclerView to the protected constructor. Callers
 * get instances from the static inflate and bind overloads. Each short form supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component as Object.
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
import com.bridalix.box.viewmodel.MainViewModel;

public abstract class FragmentHotShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * recyclerView is final and set only here; _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  protected FragmentHotShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by a subclass; getViewModel returns mViewModel, which is null until something
   * assigns it.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHotShopBinding>inflateInternal(inflater, R.layout.fragment_hot_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentHotShopBinding>inflateInternal(inflater, R.layout.fragment_hot_shop, null, false, component);
  }

  @NonNull
  public static FragmentHotShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_hot_shop.
    return (FragmentHotShopBinding)bind(component, view, R.layout.fragment_hot_shop);
  }
}
