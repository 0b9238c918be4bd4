/*
 * Declares typed references to the 17 views of the shop information screen and a ShopViewModel
 * slot. Static entry points inflate R.layout.activity_shop_infor or wrap a view already inflated
 * from it. Every inflate and bind overload falls through to the base ViewDataBinding methods,
 * supplying DataBindingUtil's default component when none is given. Subclasses provide the views
 * and setViewModel.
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

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ShopViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityShopInforBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvVxNumber;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewTop;

  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * The views are stored in parameter order, which runs alphabetically by field name rather than
   * by layout position, so callers must match it exactly.
   */
  protected ActivityShopInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, CircleImageView ivAvatar, ImageView ivBanner, LinearLayout llBottom,
      LinearLayout llInformation, LinearLayout llIntroduce, LinearLayout llTop,
      LinearLayout llWechat, TextView tvCopy, TextView tvFans, TextView tvIntroduce,
      TextView tvSale, TextView tvShopName, TextView tvSoldOut, TextView tvVxNumber, View viewBanner,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.llBottom = llBottom;
    this.llInformation = llInformation;
    this.llIntroduce = llIntroduce;
    this.llTop = llTop;
    this.llWechat = llWechat;
    this.tvCopy = tvCopy;
    this.tvFans = tvFans;
    this.tvIntroduce = tvIntroduce;
    this.tvSale = tvSale;
    this.tvShopName = tvShopName;
    this.tvSoldOut = tvSoldOut;
    this.tvVxNumber = tvVxNumber;
    this.viewBanner = viewBanner;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  /**
   * Returns null while no view model has been set.
   */
  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static ActivityShopInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component unchanged to inflateInternal and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityShopInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopInforBinding>inflateInternal(inflater, R.layout.activity_shop_infor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, which leaves the root view detached.
   */
  @NonNull
  @Deprecated
  public static ActivityShopInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopInforBinding>inflateInternal(inflater, R.layout.activity_shop_infor, null, false, component);
  }

  /**
   * Wraps an existing view inflated from R.layout.activity_shop_infor, using the default
   * component.
   */
  public static ActivityShopInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which layout to expect before the result is cast.
   */
  @Deprecated
  public static ActivityShopInforBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopInforBinding)bind(component, view, R.layout.activity_shop_infor);
  }
}
