/*
 * Declares typed references to the shop detail screen's 27 views and a ShopViewModel slot. Static
 * entry points either inflate R.layout.activity_shop_detail or wrap a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end
 * in the base bind, with DataBindingUtil's default component supplied when the caller passes none.
 * Subclasses fill the view fields through the constructor and implement setViewModel.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ShopViewModel;
import com.bridalix.box.widget.CircleImageView;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivInfor;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVoucher;

  /**
   * There are two separate Toolbar fields, this one and toolbar below;
   * ActivityShopDetailBindingImpl fills them from different slots, 21 and 24.
   */
  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVoucher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvWhole;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and
   * ActivityShopDetailBindingImpl passes 0. The views are stored in the order given, so callers
   * must pass them in exactly this parameter order.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraintTop, CircleImageView ivAvatar, ImageView ivBack, ImageView ivBanner,
      ImageView ivInfor, LinearLayout llMoment, LinearLayout llRoot, LinearLayout llTitle,
      LinearLayout llVoucher, Toolbar mToolBar, RecyclerView recyclerView,
      RecyclerView recyclerViewVoucher, SmartRefreshLayout refreshLayout,
      SlidingTabLayout slidingTabLayout, Toolbar toolbar, TextView tvCouponMore, TextView tvFans,
      TextView tvFollow, TextView tvName, TextView tvSale, TextView tvWhole, View viewBanner,
      View viewLine, ViewPager viewPager, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintTop = constraintTop;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivInfor = ivInfor;
    this.llMoment = llMoment;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.llVoucher = llVoucher;
    this.mToolBar = mToolBar;
    this.recyclerView = recyclerView;
    this.recyclerViewVoucher = recyclerViewVoucher;
    this.refreshLayout = refreshLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.tvCouponMore = tvCouponMore;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSale = tvSale;
    this.tvWhole = tvWhole;
    this.viewBanner = viewBanner;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  /**
   * Returns null if no view model has been set yet.
   */
  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_shop_detail, passes component to inflateInternal unchanged, and
   * casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by going through the two-argument overload below with the default
   * component.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_shop_detail, using the default component.
   */
  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base bind which layout the view must come from, and the result is cast
   * to this type.
   */
  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
