/*
 * Exposes the 28 id-bearing views of activity_single_cardmine as public final fields and holds an
 * optional OpenCardViewModel. The views include an EditText, a RecyclerView, and runs of
 * LinearLayout, TextView, ImageView and plain View children. The static inflate and bind methods
 * pass R.layout.activity_single_cardmine to ViewDataBinding, which builds the concrete subclass;
 * that subclass maps the layout's views and hands them to the protected constructor, which sets
 * each field exactly once. Overloads without a component fetch DataBindingUtil's default component
 * and forward to those that take one, and the view model is written through the abstract
 * setViewModel and read through getViewModel.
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
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_single_cardmine that have ids. OpenCardViewModel is the only bindable variable.
 */
public abstract class ActivitySingleCardmineBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDefaultSort;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llPrevious;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llShowLimit;

  @NonNull
  public final LinearLayout llShowSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvPreviousPage;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvShowLimit;

  @NonNull
  public final TextView tvShowSelected;

  @NonNull
  public final View viewDefaultSort;

  @NonNull
  public final View viewShowLimit;

  @NonNull
  public final View viewShowSelected;

  @NonNull
  public final View viewTop;

  /**
   * Null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * Takes 28 views after the three base arguments, in alphabetical field order. Ten LinearLayout
   * parameters run from llContent to llShowSelected, and eight TextView parameters run from
   * tvDefaultSort to tvShowSelected, so a swap within either run compiles but wires the wrong
   * view.
   */
  protected ActivitySingleCardmineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, MyHeadView headView, ImageView ivNext,
      ImageView ivPrevious, ImageView ivSelectAll, LinearLayout llContent,
      LinearLayout llDefaultSort, LinearLayout llLabel, LinearLayout llNext, LinearLayout llPage,
      LinearLayout llPrevious, LinearLayout llSearch, LinearLayout llSelectAll,
      LinearLayout llShowLimit, LinearLayout llShowSelected, RecyclerView recyclerView,
      TextView tvDefaultSort, TextView tvNextPage, TextView tvNextStep, TextView tvPageNumber,
      TextView tvPreviousPage, TextView tvSelectNumber, TextView tvShowLimit,
      TextView tvShowSelected, View viewDefaultSort, View viewShowLimit, View viewShowSelected,
      View viewTop) {
    // The base constructor runs first, so ViewDataBinding already holds the root and component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.headView = headView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSelectAll = ivSelectAll;
    this.llContent = llContent;
    this.llDefaultSort = llDefaultSort;
    this.llLabel = llLabel;
    this.llNext = llNext;
    this.llPage = llPage;
    this.llPrevious = llPrevious;
    this.llSearch = llSearch;
    this.llSelectAll = llSelectAll;
    this.llShowLimit = llShowLimit;
    this.llShowSelected = llShowSelected;
    this.recyclerView = recyclerView;
    this.tvDefaultSort = tvDefaultSort;
    this.tvNextPage = tvNextPage;
    this.tvNextStep = tvNextStep;
    this.tvPageNumber = tvPageNumber;
    this.tvPreviousPage = tvPreviousPage;
    this.tvSelectNumber = tvSelectNumber;
    this.tvShowLimit = tvShowLimit;
    this.tvShowSelected = tvShowSelected;
    this.viewDefaultSort = viewDefaultSort;
    this.viewShowLimit = viewShowLimit;
    this.viewShowSelected = viewShowSelected;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  @Nullable
  public OpenCardViewModel getViewModel() {
    // Null before setViewModel is first called, or after it is passed null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySingleCardmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleCardmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it, cast
    // to this type.
    return ViewDataBinding.<ActivitySingleCardmineBinding>inflateInternal(inflater, R.layout.activity_single_cardmine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleCardmineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleCardmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleCardmineBinding>inflateInternal(inflater, R.layout.activity_single_cardmine, null, false, component);
  }

  public static ActivitySingleCardmineBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleCardmineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_single_cardmine hierarchy.
    return (ActivitySingleCardmineBinding)bind(component, view, R.layout.activity_single_cardmine);
  }
}
