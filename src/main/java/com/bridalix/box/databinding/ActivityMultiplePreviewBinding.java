/*
 * Holds the views of the activity_multiple_preview layout: a header, a count row, a list and a
 * bottom card. It also carries an optional OpenCardViewModel reference. Static inflate and bind
 * overloads produce instances, and the overloads without a component argument pass
 * DataBindingUtil's default component. A subclass provides the views through the constructor and
 * implements setViewModel, which fills the field that getViewModel returns.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMultiplePreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llSync;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final View viewTop;

  /**
   * Remains null until setViewModel in the subclass assigns it.
   */
  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * Views arrive in field order. _localFieldCount tells the base class how many observable fields
   * to track.
   */
  protected ActivityMultiplePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView constraintBottom, MyHeadView headView, ImageView ivTop,
      LinearLayout llCount, LinearLayout llSync, RecyclerView recyclerView, TextView tvImageCount,
      TextView tvNextStep, TextView tvSelectCount, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.headView = headView;
    this.ivTop = ivTop;
    this.llCount = llCount;
    this.llSync = llSync;
    this.recyclerView = recyclerView;
    this.tvImageCount = tvImageCount;
    this.tvNextStep = tvNextStep;
    this.tvSelectCount = tvSelectCount;
    this.viewTop = viewTop;
  }

  /**
   * May be given null, which leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  /**
   * Returns the last stored view model or null; nothing here creates one.
   */
  @Nullable
  public OpenCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds only the default component before delegating.
   */
  @NonNull
  public static ActivityMultiplePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiplePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_multiple_preview into root according to attachToRoot, through the base
    // class helper.
    return ViewDataBinding.<ActivityMultiplePreviewBinding>inflateInternal(inflater, R.layout.activity_multiple_preview, root, attachToRoot, component);
  }

  /**
   * Builds a detached view tree, because the next overload fixes root to null and attachToRoot to
   * false.
   */
  @NonNull
  public static ActivityMultiplePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiplePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiplePreviewBinding>inflateInternal(inflater, R.layout.activity_multiple_preview, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityMultiplePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiplePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns the binding for this layout id, narrowed to this type by the cast.
    return (ActivityMultiplePreviewBinding)bind(component, view, R.layout.activity_multiple_preview);
  }
}
