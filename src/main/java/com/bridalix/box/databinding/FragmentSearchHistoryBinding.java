/*
 * Declares the typed views and factory methods for fragment_search_history, a layout that declares
 * no variables, so there is no view-model field or setter. The inflate overloads create the tree
 * from R.layout.fragment_search_history, and bind wraps a tree that is already inflated. Both go
 * through ViewDataBinding, which builds the concrete binding and passes its twelve views to the
 * protected constructor. Every field is final, so the set of views is fixed for the binding's
 * lifetime.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bridalix.box.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of fragment_search_history that SearchHistoryFragment reads.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintHot;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintNew;

  /**
   * A TagFlowLayout from the flowlayout library; its adapter and tags are set by the reading
   * screen, not here.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNew;

  /**
   * Typed as ConstraintLayout, so a caller needs no cast for layout-specific calls.
   */
  @NonNull
  public final ConstraintLayout llShop;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewNew;

  /**
   * A ViewPager whose adapter is not set here; the reading screen must attach one before pages
   * show.
   */
  @NonNull
  public final ViewPager viewPager;

  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintHot, ConstraintLayout constraintLayout,
      ConstraintLayout constraintNew, TagFlowLayout flowLayout, ImageView ivDelete, ImageView ivHot,
      ImageView ivNew, ConstraintLayout llShop, LinearLayout llTag, View viewHot, View viewNew,
      ViewPager viewPager) {
    // Runs before the assignments below, so the base constructor cannot rely on any of these
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintHot = constraintHot;
    this.constraintLayout = constraintLayout;
    this.constraintNew = constraintNew;
    this.flowLayout = flowLayout;
    this.ivDelete = ivDelete;
    this.ivHot = ivHot;
    this.ivNew = ivNew;
    this.llShop = llShop;
    this.llTag = llTag;
    this.viewHot = viewHot;
    this.viewNew = viewNew;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the new tree is attached to nothing, whatever attachToRoot says.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached tree whose layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_search_history, looked up by layout id instead
    // of inflating again.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
