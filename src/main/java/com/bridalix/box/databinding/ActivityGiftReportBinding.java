/*
 * Gives typed access to the views in activity_gift_report and creates or finds bindings for that
 * layout. Every inflate overload ends in inflateInternal with the same layout id; the shorter
 * overloads fill in the default binding component. The bind overloads attach to a view tree that
 * is already inflated instead of inflating a new one. The constructor receives views that the
 * subclass has already mapped and stores them once. setViewModel is left to the subclass, while
 * getViewModel reads the protected field directly.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds the views of activity_gift_report that have ids. OpenCardViewModel is the only bindable variable.
 */
public abstract class ActivityGiftReportBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the three cards hold the mine, current
   * and other sections, each with its own RecyclerView field.
   */
  @NonNull
  public final CardView cardCurrent;

  @NonNull
  public final CardView cardMine;

  @NonNull
  public final CardView cardOther;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final RecyclerView recyclerViewMine;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvPreviousPage;

  @NonNull
  public final View viewTop;

  /**
   * Holds whatever setViewModel last stored, and can be null.
   */
  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The views
   * must come in this parameter order, which the subclass follows when it casts the slots.
   */
  protected ActivityGiftReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCurrent, CardView cardMine, CardView cardOther, MyHeadView headView,
      RecyclerView recyclerViewGift, RecyclerView recyclerViewMine, RecyclerView recyclerViewOther,
      TextView tvNextPage, TextView tvPageNumber, TextView tvPreviousPage, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrent = cardCurrent;
    this.cardMine = cardMine;
    this.cardOther = cardOther;
    this.headView = headView;
    this.recyclerViewGift = recyclerViewGift;
    this.recyclerViewMine = recyclerViewMine;
    this.recyclerViewOther = recyclerViewOther;
    this.tvNextPage = tvNextPage;
    this.tvPageNumber = tvPageNumber;
    this.tvPreviousPage = tvPreviousPage;
    this.viewTop = viewTop;
  }

  /**
   * The subclass decides what storing the variable triggers.
   */
  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  @Nullable
  public OpenCardViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static ActivityGiftReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGiftReportBinding>inflateInternal(inflater, R.layout.activity_gift_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityGiftReportBinding>inflateInternal(inflater, R.layout.activity_gift_report, null, false, component);
  }

  public static ActivityGiftReportBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_gift_report hierarchy.
    return (ActivityGiftReportBinding)bind(component, view, R.layout.activity_gift_report);
  }
}
