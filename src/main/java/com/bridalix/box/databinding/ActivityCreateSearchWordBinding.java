/*
 * Declares the typed handle for activity_create_search_word: four view references fixed at
 * construction and one nullable view-model slot. Callers obtain an instance through inflate or
 * bind, which resolve the layout by resource id and return the concrete subclass that implements
 * setViewModel. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_create_search_word that have ids. BusinessCardCenterViewModel is the only bindable variable.
 */
public abstract class ActivityCreateSearchWordBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewTop;

  /**
   * Only the subclass's setViewModel writes this; getViewModel returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Stores each view as given; the subclass pulls them from its slot array, so parameter order
   * decides which view lands in which field.
   */
  protected ActivityCreateSearchWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, RecyclerView recyclerView, TextView tvSave,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSearchWordBinding>inflateInternal(inflater, R.layout.activity_create_search_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_* attributes have no parent to apply to, and the
    // hierarchy stays detached.
    return ViewDataBinding.<ActivityCreateSearchWordBinding>inflateInternal(inflater, R.layout.activity_create_search_word, null, false, component);
  }

  public static ActivityCreateSearchWordBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSearchWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_create_search_word hierarchy.
    return (ActivityCreateSearchWordBinding)bind(component, view, R.layout.activity_create_search_word);
  }
}
