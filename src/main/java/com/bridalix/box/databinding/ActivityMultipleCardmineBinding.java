/*
 * Holds the views of the activity_multiple_cardmine layout as typed fields, plus an optional
 * OpenCardViewModel reference. Callers get an instance from an inflate overload, which builds the
 * view tree from the layout, or from bind, which wraps a view already built from it. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil's default component. A
 * concrete subclass supplies the views to the constructor and implements setViewModel, and
 * getViewModel reads the shared protected field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Abstract, so a subclass supplies the view instances and the view-model setter; this type fixes
 * only the field set and the entry points.
 */
public abstract class ActivityMultipleCardmineBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * object for the binding's whole life.
   */
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDefaultSort;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShowLimit;

  @NonNull
  public final LinearLayout llShowSelected;

  @NonNull
  public final LinearLayout llSync;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvNextStep;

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
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the binding tracks.
   * The remaining arguments are the views, in the same order as the fields.
   */
  protected ActivityMultipleCardmineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView constraintBottom, EditText editSearch, MyHeadView headView,
      ImageView ivSearch, ImageView ivTop, LinearLayout llContent, LinearLayout llDefaultSort,
      LinearLayout llLabel, LinearLayout llSearch, LinearLayout llShowLimit,
      LinearLayout llShowSelected, LinearLayout llSync, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvDefaultSort, TextView tvNextStep,
      TextView tvSelectNumber, TextView tvShowLimit, TextView tvShowSelected, View viewDefaultSort,
      View viewShowLimit, View viewShowSelected, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.editSearch = editSearch;
    this.headView = headView;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.llDefaultSort = llDefaultSort;
    this.llLabel = llLabel;
    this.llSearch = llSearch;
    this.llShowLimit = llShowLimit;
    this.llShowSelected = llShowSelected;
    this.llSync = llSync;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDefaultSort = tvDefaultSort;
    this.tvNextStep = tvNextStep;
    this.tvSelectNumber = tvSelectNumber;
    this.tvShowLimit = tvShowLimit;
    this.tvShowSelected = tvShowSelected;
    this.viewDefaultSort = viewDefaultSort;
    this.viewShowLimit = viewShowLimit;
    this.viewShowSelected = viewShowSelected;
    this.viewTop = viewTop;
  }

  /**
   * A null argument is accepted and simply clears the stored reference.
   */
  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  /**
   * Returns whatever the subclass last stored, or null if nothing was stored.
   */
  @Nullable
  public OpenCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot keeps its usual LayoutInflater meaning for root. This form only adds the default
   * component.
   */
  @NonNull
  public static ActivityMultipleCardmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleCardmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates activity_multiple_cardmine and returns the binding registered for
    // that layout.
    return ViewDataBinding.<ActivityMultipleCardmineBinding>inflateInternal(inflater, R.layout.activity_multiple_cardmine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ActivityMultipleCardmineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleCardmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot are fixed here, and that is what makes the
    // one-argument form parentless.
    return ViewDataBinding.<ActivityMultipleCardmineBinding>inflateInternal(inflater, R.layout.activity_multiple_cardmine, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityMultipleCardmineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultipleCardmineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper resolves the binding for this layout id, and the cast narrows the result to
    // this type.
    return (ActivityMultipleCardmineBinding)bind(component, view, R.layout.activity_multiple_cardmine);
  }
}
