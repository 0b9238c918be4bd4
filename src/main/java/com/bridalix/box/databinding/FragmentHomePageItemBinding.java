/*
 * Abstract binding for the fragment_home_page_item layout: it holds one final, non-null reference
 * for each of 49 views, plus a bindable MainViewModel. A subclass resolves the views and hands
 * them to the protected constructor in a fixed argument order. Callers reach the binding through
 * the static inflate and bind overloads, which name the layout by
 * R.layout.fragment_home_page_item. The short overloads take the component from DataBindingUtil's
 * default and forward to the deprecated ones.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MainViewModel;
import com.bridalix.box.widget.CardStackView;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.DiamondRoundImageView;
import com.youth.banner.Banner;

public abstract class FragmentHomePageItemBinding extends ViewDataBinding {
  /**
   * The view fields below are assigned once in the constructor and never reassigned, so each one
   * points at the same view for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Banner is the com.youth.banner type, not a platform widget; the separate ivBanner field is a
   * plain ImageView.
   */
  @NonNull
  public final Banner banner;

  /**
   * CardStackView, ivDiamond's DiamondRoundImageView and ivStore's CircleImageView are the app's
   * own widget classes, so the subclass's casts only succeed if the layout declares exactly those
   * types.
   */
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout clCenterCoupon;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final HorizontalScrollView hsTab;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBian;

  @NonNull
  public final ImageView ivCardmine;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivChunOriginalBox;

  @NonNull
  public final DiamondRoundImageView ivDiamond;

  @NonNull
  public final ImageView ivFu;

  @NonNull
  public final ImageView ivHeadShort;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivOriginalBox;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final CircleImageView ivStore;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVoucherBottom;

  @NonNull
  public final ImageView ivVoucherTop;

  @NonNull
  public final LinearLayout llSearchTabTitle;

  @NonNull
  public final LinearLayout llSearchTitle;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final LinearLayout llTableTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * mToolBar and toolbar are two different Toolbar views, bound from ids mToolBar and toolbar;
   * both have the same type, so mixing them up still compiles.
   */
  @NonNull
  public final Toolbar mToolBar;

  @NonNull
  public final RecyclerView recyclerViewBanner;

  /**
   * Shares its name with the goods binding's refresh field, but this one belongs to this layout's
   * own inflated tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBian;

  @NonNull
  public final RelativeLayout rlCardmine;

  @NonNull
  public final RelativeLayout rlChunOriginalBox;

  @NonNull
  public final RelativeLayout rlFu;

  @NonNull
  public final RelativeLayout rlOriginalBox;

  @NonNull
  public final RelativeLayout rlTabTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTableAnime;

  @NonNull
  public final TextView tvTableBall;

  @NonNull
  public final TextView tvTitleAnime;

  @NonNull
  public final TextView tvTitleBall;

  /**
   * A platform ViewPager, unlike the NonSwipeableViewPager at the root of the home page binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters are sorted by field name, not by layout order, and the subclass passes the views by
   * position. Many share a type: 15 plain ImageViews, 6 LinearLayouts, 6 RelativeLayouts, 6
   * TextViews, 2 ConstraintLayouts and 2 Toolbars. A reordered parameter of the same type
   * therefore still compiles but puts a view in the wrong field.
   */
  protected FragmentHomePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, CardStackView cardStackView,
      ConstraintLayout clCenterCoupon, ConstraintLayout clLive,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flMask,
      HorizontalScrollView hsTab, ImageView ivBanner, ImageView ivBian, ImageView ivCardmine,
      ImageView ivCenter, ImageView ivChunOriginalBox, DiamondRoundImageView ivDiamond,
      ImageView ivFu, ImageView ivHeadShort, ImageView ivLeft, ImageView ivLive,
      ImageView ivOriginalBox, ImageView ivRight, ImageView ivSort, CircleImageView ivStore,
      ImageView ivTop, ImageView ivVoucherBottom, ImageView ivVoucherTop,
      LinearLayout llSearchTabTitle, LinearLayout llSearchTitle, LinearLayout llTabContainer,
      LinearLayout llTableTop, LinearLayout llTitle, LinearLayout llTop, Toolbar mToolBar,
      RecyclerView recyclerViewBanner, SmartRefreshLayout refreshLayout, RelativeLayout rlBian,
      RelativeLayout rlCardmine, RelativeLayout rlChunOriginalBox, RelativeLayout rlFu,
      RelativeLayout rlOriginalBox, RelativeLayout rlTabTitle, Toolbar toolbar, TextView tvMore,
      TextView tvName, TextView tvTableAnime, TextView tvTableBall, TextView tvTitleAnime,
      TextView tvTitleBall, ViewPager viewPager, View viewStatusBar) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.cardStackView = cardStackView;
    this.clCenterCoupon = clCenterCoupon;
    this.clLive = clLive;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flMask = flMask;
    this.hsTab = hsTab;
    this.ivBanner = ivBanner;
    this.ivBian = ivBian;
    this.ivCardmine = ivCardmine;
    this.ivCenter = ivCenter;
    this.ivChunOriginalBox = ivChunOriginalBox;
    this.ivDiamond = ivDiamond;
    this.ivFu = ivFu;
    this.ivHeadShort = ivHeadShort;
    this.ivLeft = ivLeft;
    this.ivLive = ivLive;
    this.ivOriginalBox = ivOriginalBox;
    this.ivRight = ivRight;
    this.ivSort = ivSort;
    this.ivStore = ivStore;
    this.ivTop = ivTop;
    this.ivVoucherBottom = ivVoucherBottom;
    this.ivVoucherTop = ivVoucherTop;
    this.llSearchTabTitle = llSearchTabTitle;
    this.llSearchTitle = llSearchTitle;
    this.llTabContainer = llTabContainer;
    this.llTableTop = llTableTop;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.mToolBar = mToolBar;
    this.recyclerViewBanner = recyclerViewBanner;
    this.refreshLayout = refreshLayout;
    this.rlBian = rlBian;
    this.rlCardmine = rlCardmine;
    this.rlChunOriginalBox = rlChunOriginalBox;
    this.rlFu = rlFu;
    this.rlOriginalBox = rlOriginalBox;
    this.rlTabTitle = rlTabTitle;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTableAnime = tvTableAnime;
    this.tvTableBall = tvTableBall;
    this.tvTitleAnime = tvTitleAnime;
    this.tvTitleBall = tvTitleBall;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implemented in the subclass, where it only stores the model and requests no rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns the last value stored in mViewModel, or null if none.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_page_item into root when attachToRoot is true; with false, root only
    // provides layout parameters for the returned root view.
    return ViewDataBinding.<FragmentHomePageItemBinding>inflateInternal(inflater, R.layout.fragment_home_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentHomePageItemBinding>inflateInternal(inflater, R.layout.fragment_home_page_item, null, false, component);
  }

  @NonNull
  public static FragmentHomePageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast assumes view is the root of
    // fragment_home_page_item.
    return (FragmentHomePageItemBinding)bind(component, view, R.layout.fragment_home_page_item);
  }
}
