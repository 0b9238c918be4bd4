/*
 * Exposes twenty-two id-bearing views of fragment_mine as final fields, plus one MineViewModel
 * variable. The views range from a CircleImageView and a ViewFlipper to two RecyclerViews and a
 * Banner. The view references are set once in the constructor. Only mViewModel changes afterwards,
 * written by the subclass's setViewModel and read by getViewModel. Static factories inflate
 * fragment_mine or bind an existing tree, falling back to DataBindingUtil's default component when
 * none is passed.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MineViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.youth.banner.Banner;

/**
 * Views of fragment_mine that MineFragment reads.
 * viewModel holds the MineViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout fmAttention;

  @NonNull
  public final ImageView ivAttention;

  /**
   * CircleImageView comes from the com.bridalix.box.widget package; the binding only stores the
   * reference.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llFlipper;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOrderTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextView tvGiftOrder;

  @NonNull
  public final TextView tvGoodsOrder;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMarketOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * viewAttention and viewTop are typed as plain View, so callers need a cast for anything beyond
   * View methods.
   */
  @NonNull
  public final View viewAttention;

  /**
   * Holds the ViewFlipper itself; which child it shows is left to callers.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final View viewTop;

  /**
   * Backing field of the bindable viewModel property; it is null until setViewModel runs, so
   * getViewModel may return null.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Takes the twenty-two views in alphabetical field order. A subclass must pass them in exactly
   * this order, because several share a type and a swap would compile but cross the fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout fmAttention, ImageView ivAttention, CircleImageView ivAvatar,
      ImageView ivJoin, ImageView ivLevel, ImageView ivOrder, ImageView ivSet,
      LinearLayout llFlipper, LinearLayout llMore, LinearLayout llOrderTop,
      RecyclerView recyclerView, RecyclerView recyclerViewOrder, TextView tvGiftOrder,
      TextView tvGoodsOrder, TextView tvId, TextView tvMarketOrder, TextView tvName,
      TextView tvVersion, View viewAttention, ViewFlipper viewFlipper, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fmAttention = fmAttention;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.ivJoin = ivJoin;
    this.ivLevel = ivLevel;
    this.ivOrder = ivOrder;
    this.ivSet = ivSet;
    this.llFlipper = llFlipper;
    this.llMore = llMore;
    this.llOrderTop = llOrderTop;
    this.recyclerView = recyclerView;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tvGiftOrder = tvGiftOrder;
    this.tvGoodsOrder = tvGoodsOrder;
    this.tvId = tvId;
    this.tvMarketOrder = tvMarketOrder;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
    this.viewAttention = viewAttention;
    this.viewFlipper = viewFlipper;
    this.viewTop = viewTop;
  }

  /**
   * Abstract; the subclass decides whether storing the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and returns its binding; attachToRoot decides whether the tree is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
