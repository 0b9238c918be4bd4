/*
 * Holds typed references to the views of the activity_recommend_goods layout and one bindable
 * BusinessCardCenterViewModel. Its static inflate and bind factories pass that layout resource to
 * the data binding library, which builds the concrete subclass. The library fills the final view
 * fields through the protected constructor, and they never change after that. Callers either
 * inflate a new view tree or bind one that is already inflated. The view model is read through
 * getViewModel and written only by the subclass's setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityRecommendGoodsBinding extends ViewDataBinding {

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Written only by the subclass's setViewModel, and null until a view model is set.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Only the concrete subclass calls this, passing views it found in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, LinearLayout llContent, SlidingTabLayout slidingTabLayout,
      ViewPager viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendGoodsBinding>inflateInternal(inflater, R.layout.activity_recommend_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendGoodsBinding>inflateInternal(inflater, R.layout.activity_recommend_goods, null, false, component);
  }

  /**
   * The view must come from activity_recommend_goods, because the layout id passed below picks
   * which binding class is built.
   */
  public static ActivityRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the subclass registered for
    // R.layout.activity_recommend_goods.
    return (ActivityRecommendGoodsBinding)bind(component, view, R.layout.activity_recommend_goods);
  }
}
