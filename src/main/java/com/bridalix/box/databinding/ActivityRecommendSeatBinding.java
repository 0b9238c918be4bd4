/*
 * Gives typed access to five views of activity_recommend_seat, among them a RecyclerView and the
 * llEmpty LinearLayout. It also carries a bindable BusinessCardCenterViewModel. The static inflate
 * and bind factories hand the layout id to the data binding library, which constructs the concrete
 * subclass and fills the final fields. The view model is then set through the abstract
 * setViewModel and read back with getViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityRecommendSeatBinding extends ViewDataBinding {

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel runs, and only the subclass writes it.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * The subclass passes views it found in the inflated tree in this positional order. Each field
   * is then final.
   */
  protected ActivityRecommendSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, LinearLayout llEmpty, RecyclerView recyclerView,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityRecommendSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendSeatBinding>inflateInternal(inflater, R.layout.activity_recommend_seat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container params apply.
   */
  @NonNull
  public static ActivityRecommendSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendSeatBinding>inflateInternal(inflater, R.layout.activity_recommend_seat, null, false, component);
  }

  /**
   * The view must be the root of an activity_recommend_seat tree, because that layout id selects
   * the binding class.
   */
  public static ActivityRecommendSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the subclass registered for
    // R.layout.activity_recommend_seat.
    return (ActivityRecommendSeatBinding)bind(component, view, R.layout.activity_recommend_seat);
  }
}
