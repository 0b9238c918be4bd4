/*
 * Holds typed references to the nineteen views of the activity_replace_card layout and the
 * optional ReplaceCardViewModel bound to it. The views span a banner area, a shop header, a row of
 * text tabs, and a SmartRefreshLayout around a goods RecyclerView with a separate empty-state
 * container. Instances come only from the static inflate and bind factories, which give the layout
 * resource to ViewDataBinding. The concrete subclass passes the located views to the constructor
 * and implements setViewModel; getViewModel just returns the stored field.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ReplaceCardViewModel;
import com.bridalix.box.widget.CircleImageView;

public abstract class ActivityReplaceCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView leftBut;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; rvGoodsList sits inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass's setViewModel and null until then, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected ReplaceCardViewModel mViewModel;

  /**
   * Copies each located view into its final field, so the nineteen arguments must arrive in this
   * exact order; tvList, tvReplace, tvSaleCount, tvShopName, tvState and tvType are all TextViews,
   * so a misordered call would still compile.
   */
  protected ActivityReplaceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutBanner, CircleImageView ivAvatar,
      ImageView ivBanner, ImageView leftBut, LinearLayout llBack, LinearLayout llContent,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvGoodsList,
      ImageView switchBtn, TextView tvList, TextView tvReplace, TextView tvSaleCount,
      TextView tvShopName, TextView tvState, TextView tvType, View viewBanner, View viewCircle,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutBanner = frameLayoutBanner;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.leftBut = leftBut;
    this.llBack = llBack;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.switchBtn = switchBtn;
    this.tvList = tvList;
    this.tvReplace = tvReplace;
    this.tvSaleCount = tvSaleCount;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvType = tvType;
    this.viewBanner = viewBanner;
    this.viewCircle = viewCircle;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable ReplaceCardViewModel viewModel);

  @Nullable
  public ReplaceCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root right away; with false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ActivityReplaceCardBinding>inflateInternal(inflater, R.layout.activity_replace_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityReplaceCardBinding>inflateInternal(inflater, R.layout.activity_replace_card, null, false, component);
  }

  public static ActivityReplaceCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplaceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_replace_card layout, or the cast to this
    // binding type cannot succeed.
    return (ActivityReplaceCardBinding)bind(component, view, R.layout.activity_replace_card);
  }
}
