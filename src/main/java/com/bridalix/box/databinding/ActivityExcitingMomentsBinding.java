/*
 * Holds typed references to the views of the activity_exciting_moments layout, together with one
 * ShopViewModel slot. The views include a ViewPager2, three ImageViews and three TextViews. Static
 * inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, each with R.layout.activity_exciting_moments, and the short forms add
 * DataBindingUtil.getDefaultComponent(). The constructor assigns every final view field once. The
 * view model is written by the abstract setViewModel and read by getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ShopViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityExcitingMomentsBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * Arguments are stored in parameter order. ivLeft, ivRight and ivTop share a type, as do
   * tvCount, tvDate and tvName, so swapped arguments still compile but bind the wrong views.
   */
  protected ActivityExcitingMomentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, ImageView ivLeft, ImageView ivRight,
      ImageView ivTop, LinearLayout llBottom, LinearLayout llParent, TextView tvCount,
      TextView tvDate, TextView tvName, ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llParent = llParent;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    // Returns the stored model as it is, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityExcitingMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExcitingMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (ActivityExcitingMomentsBinding) ViewDataBinding.<ActivityExcitingMomentsBinding>inflateInternal(inflater, R.layout.activity_exciting_moments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExcitingMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExcitingMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned view is detached and gets no layout params from a
    // container.
    return (ActivityExcitingMomentsBinding) ViewDataBinding.<ActivityExcitingMomentsBinding>inflateInternal(inflater, R.layout.activity_exciting_moments, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityExcitingMomentsBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below lets a caller pass its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityExcitingMomentsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of this layout, because the layout id decides which binding is built
    // for it.
    return (ActivityExcitingMomentsBinding)bind(bindingComponent, view, R.layout.activity_exciting_moments);
  }
}
