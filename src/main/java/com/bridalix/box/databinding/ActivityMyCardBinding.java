/*
 * Holds the views of the activity_my_card layout (a header, a refresh layout and a list) together
 * with an optional MyCardViewModel. The static inflate and bind overloads create instances, and
 * overloads without a component argument use DataBindingUtil's default component. The subclass
 * provides the views and implements setViewModel; getViewModel reads the shared field.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MyCardViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMyCardBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewTop;

  /**
   * Null until the subclass's setViewModel stores a view model.
   */
  @Bindable
  protected MyCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields passed to the base class; the five views
   * follow in field order.
   */
  protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.viewTop = viewTop;
  }

  /**
   * Null is allowed and clears the stored reference.
   */
  public abstract void setViewModel(@Nullable MyCardViewModel viewModel);

  /**
   * Returns the last stored MyCardViewModel, or null.
   */
  @Nullable
  public MyCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component, keeping root and attachToRoot as given.
   */
  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates activity_my_card and returns the matching binding.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityMyCardBinding>inflateInternal(inflater, R.layout.activity_my_card, null, false, component);
  }

  /**
   * For a view already built from activity_my_card.
   */
  public static ActivityMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base helper's binding for this layout id to this type.
    return (ActivityMyCardBinding)bind(component, view, R.layout.activity_my_card);
  }
}
