/*
 * Gives typed access to ten views of activity_recommend_seat_goods, among them a RecyclerView,
 * three TextViews and two LinearLayouts. It also carries a bindable BusinessCardCenterViewModel.
 * The static inflate and bind factories pass the layout id to the data binding library, which
 * creates the concrete subclass and fills the final fields through the protected constructor. The
 * view model is written by the subclass's setViewModel and read with getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityRecommendSeatGoodsBinding extends ViewDataBinding {

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvToSet;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel runs, and only the subclass writes it.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Arguments are positional, and several share a type: tvName, tvStar and tvToSet are all
   * TextView, and llEmpty and llTop are both LinearLayout. A swapped argument would still compile
   * but fill the wrong field.
   */
  protected ActivityRecommendSeatGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, ImageView ivArrow, ImageView ivTop,
      LinearLayout llEmpty, LinearLayout llTop, RecyclerView recyclerView, TextView tvName,
      TextView tvStar, TextView tvToSet, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivArrow = ivArrow;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvToSet = tvToSet;
    this.viewTop = viewTop;
  }

  /**
   * The subclass stores the model here. The base class only reads it back through getViewModel.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityRecommendSeatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendSeatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendSeatGoodsBinding>inflateInternal(inflater, R.layout.activity_recommend_seat_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container params apply.
   */
  @NonNull
  public static ActivityRecommendSeatGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendSeatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendSeatGoodsBinding>inflateInternal(inflater, R.layout.activity_recommend_seat_goods, null, false, component);
  }

  /**
   * The view must be the root of an activity_recommend_seat_goods tree, because that layout id
   * picks the binding class.
   */
  public static ActivityRecommendSeatGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendSeatGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the subclass registered for
    // R.layout.activity_recommend_seat_goods.
    return (ActivityRecommendSeatGoodsBinding)bind(component, view, R.layout.activity_recommend_seat_goods);
  }
}
