/*
 * Gives typed handles to the id-carrying views of fragment_fu_third_step and holds one
 * BusinessCardCenterViewModel. Each inflate and bind overload passes the fragment_fu_third_step id
 * to ViewDataBinding and casts the returned binding to this type. A subclass supplies the views
 * through the protected constructor, including the layout's root as llRoot, and implements
 * setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.ItemContentView;

/**
 * Views of fragment_fu_third_step that ThirdStepFuFragment reads.
 * viewModel holds the BusinessCardCenterViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentFuThirdStepBinding extends ViewDataBinding {
  @NonNull
  public final ItemContentView itemCategory;

  @NonNull
  public final ItemContentView itemTemplate;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText tvCount;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns the last assigned value
   * unchanged.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Parameters follow field order, so a subclass must line up each found view with its position
   * here. tvCount is an EditText, so its text can be edited as well as read.
   */
  protected FragmentFuThirdStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemContentView itemCategory, ItemContentView itemTemplate, ImageView ivAdd, ImageView ivMinus,
      LinearLayout llAdd, LinearLayout llCount, LinearLayout llList, LinearLayout llRoot,
      LinearLayout llTop, RecyclerView recyclerView, EditText tvCount, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.itemTemplate = itemTemplate;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llAdd = llAdd;
    this.llCount = llCount;
    this.llList = llList;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvNextStep = tvNextStep;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFuThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes layout params; with attachToRoot true
    // the inflated tree is added under root.
    return ViewDataBinding.<FragmentFuThirdStepBinding>inflateInternal(inflater, R.layout.fragment_fu_third_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied at inflation.
    return ViewDataBinding.<FragmentFuThirdStepBinding>inflateInternal(inflater, R.layout.fragment_fu_third_step, null, false, component);
  }

  public static FragmentFuThirdStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFuThirdStepBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated fragment_fu_third_step, since that layout id chooses
    // the binding the result is cast from.
    return (FragmentFuThirdStepBinding)bind(component, view, R.layout.fragment_fu_third_step);
  }
}
