/*
 * Holds typed references to four views of the activity_coupon_config layout, among them a
 * MyHeadView and a RecyclerView, plus a BusinessCardCenterViewModel slot. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They delegate to
 * component-taking twins that pass R.layout.activity_coupon_config to ViewDataBinding. The
 * constructor sets the final view fields once. The model goes in through the abstract setViewModel
 * and comes out through getViewModel.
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

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

@SuppressWarnings("unused")
public abstract class ActivityCouponConfigBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel stores a model; getViewModel returns the last stored value, null
   * included.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Views are copied into fields by position, so the argument order must match the field order.
   */
  protected ActivityCouponConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, RecyclerView recyclerView, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.viewTop = viewTop;
  }

  /**
   * Implemented by ActivityCouponConfigBindingImpl, which only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  public @Nullable BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ActivityCouponConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponConfigBinding>inflateInternal(inflater, R.layout.activity_coupon_config, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: it ends in a null root and false, so no container supplies layout
   * parameters.
   */
  public static ActivityCouponConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponConfigBinding>inflateInternal(inflater, R.layout.activity_coupon_config, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ActivityCouponConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind match the view before the result is cast to this
    // class.
    return (ActivityCouponConfigBinding)bind(component, view, R.layout.activity_coupon_config);
  }
}
