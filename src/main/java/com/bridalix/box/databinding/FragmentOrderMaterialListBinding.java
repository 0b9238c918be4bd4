/*
 * Declares the typed handle for the order material list layout. It holds an empty-state
 * LinearLayout, a RecyclerView and a SmartRefreshLayout, all fixed at construction, and a nullable
 * MallDetailViewModel, the same view model type as the goods list. A subclass implements
 * setViewModel. The static inflate and bind methods all end in the library's inflateInternal or
 * bind for R.layout.fragment_order_material_list; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallDetailViewModel;

public abstract class FragmentOrderMaterialListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it without a check.
   */
  @Bindable
  protected MallDetailViewModel mViewModel;

  /**
   * Takes the views from the subclass, so the final fields are set once and never reassigned.
   */
  protected FragmentOrderMaterialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation shown only stores the value; it neither marks itself dirty nor rebinds.
   */
  public abstract void setViewModel(@Nullable MallDetailViewModel viewModel);

  @Nullable
  public MallDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot true adds the tree to root; false only uses root
    // for layout parameters.
    return ViewDataBinding.<FragmentOrderMaterialListBinding>inflateInternal(inflater, R.layout.fragment_order_material_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no container layout parameters.
    return ViewDataBinding.<FragmentOrderMaterialListBinding>inflateInternal(inflater, R.layout.fragment_order_material_list, null, false, component);
  }

  @NonNull
  public static FragmentOrderMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMaterialListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding for this view and layout id to this type.
    return (FragmentOrderMaterialListBinding)bind(component, view, R.layout.fragment_order_material_list);
  }
}
