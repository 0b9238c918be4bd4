/*
 * Gives the aggregate order screen typed access to the views of the activity_aggregate_order
 * layout, including a search field, a tab strip and a ViewPager2, plus a slot for a
 * BoxOrderViewModel. The inflate and bind factories all end in the data binding runtime with this
 * layout id, using DataBindingUtil's default component unless one is passed. The concrete subclass
 * the runtime creates fills the final fields once through the protected constructor and implements
 * setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BoxOrderViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityAggregateOrderBinding extends ViewDataBinding {
  @NonNull
  public final View bgTab;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Set by the subclass's setViewModel; null until then, and getViewModel returns it as stored.
   */
  @Bindable
  protected BoxOrderViewModel mViewModel;

  /**
   * Fields are filled by parameter position. bgTab, viewLine and viewTop are all plain View, so
   * passing them in a different order would compile and cast without error yet give each field the
   * wrong view.
   */
  protected ActivityAggregateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTab, EditText editQuery, MyHeadView headView, ImageView ivTop,
      TabLayout tabLayout, TextView tvSearch, View viewLine, ViewPager2 viewPager, View viewTop) {
    // _localFieldCount is how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTab = bgTab;
    this.editQuery = editQuery;
    this.headView = headView;
    this.ivTop = ivTop;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BoxOrderViewModel viewModel);

  @Nullable
  public BoxOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The new root is added to parent only when attachToParent is true; otherwise parent only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityAggregateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggregateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregateOrderBinding>inflateInternal(inflater, R.layout.activity_aggregate_order, parent, attachToParent, component);
  }

  /**
   * No parent and no attaching, so the caller must put the returned root into a hierarchy.
   */
  @NonNull
  public static ActivityAggregateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggregateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAggregateOrderBinding>inflateInternal(inflater, R.layout.activity_aggregate_order, null, false, component);
  }

  /**
   * Wraps an existing root of this layout rather than inflating one.
   */
  public static ActivityAggregateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAggregateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves by layout id and returns ViewDataBinding, hence the cast.
    return (ActivityAggregateOrderBinding)bind(component, view, R.layout.activity_aggregate_order);
  }
}
