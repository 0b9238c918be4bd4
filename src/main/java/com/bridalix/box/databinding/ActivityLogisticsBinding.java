/*
 * Holds typed references to the views of the activity_logistics layout plus a @Bindable
 * MallDetailViewModel slot, and offers static factories that either inflate the layout or attach
 * to an existing view. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin then calls ViewDataBinding's inflateInternal
 * or bind with this layout id. A concrete subclass supplies setViewModel and passes the views into
 * the constructor, so this class never looks views up itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallDetailViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clLogistics;

  /**
   * Declared as the custom MyHeadView, so the view with this id in the layout must be of that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llGoodsTitle;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Two separate lists share the RecyclerView type, so callers must choose by field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLogisticsCode;

  @NonNull
  public final TextView tvLogisticsCodeTag;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNameTag;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewTop;

  /**
   * Protected so the subclass setter can write it directly. getViewModel returns whatever was last
   * stored, or null before any store.
   */
  @Bindable
  protected MallDetailViewModel mViewModel;

  /**
   * Each view is stored exactly as passed. The subclass supplies them in this parameter order, so
   * adding a view means changing this signature and its caller together.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clGoods, ConstraintLayout clLogistics,
      MyHeadView headView, ImageView ivEmpty, ImageView ivGoods, ImageView ivLogistics,
      ImageView ivMore, ImageView ivTop, View line1, LinearLayout llGoodsTitle,
      LinearLayout llMaterial, LinearLayout llMore, RecyclerView recyclerView, RecyclerView rvList,
      TextView tvCopy, TextView tvGoodsName, TextView tvGoodsNum, TextView tvLogisticsCode,
      TextView tvLogisticsCodeTag, TextView tvLogisticsName, TextView tvLogisticsNameTag,
      TextView tvMore, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clGoods = clGoods;
    this.clLogistics = clLogistics;
    this.headView = headView;
    this.ivEmpty = ivEmpty;
    this.ivGoods = ivGoods;
    this.ivLogistics = ivLogistics;
    this.ivMore = ivMore;
    this.ivTop = ivTop;
    this.line1 = line1;
    this.llGoodsTitle = llGoodsTitle;
    this.llMaterial = llMaterial;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.rvList = rvList;
    this.tvCopy = tvCopy;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLogisticsCode = tvLogisticsCode;
    this.tvLogisticsCodeTag = tvLogisticsCodeTag;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNameTag = tvLogisticsNameTag;
    this.tvMore = tvMore;
    this.viewTop = viewTop;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and whether views refresh.
   */
  public abstract void setViewModel(@Nullable MallDetailViewModel viewModel);

  @Nullable
  public MallDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is returned typed as this
    // class.
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets layout parameters only once it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_logistics instead of inflating a new
   * one.
   */
  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
