/*
 * Holds typed references to the views of the goods detail screen and links them to a
 * GoodsViewModel through the Android data binding library. The static inflate and bind factories
 * pass either a LayoutInflater or an existing view to ViewDataBinding along with
 * R.layout.activity_goods_detail, and ViewDataBinding returns a concrete subclass that has already
 * located every view and passed it to the protected constructor. That constructor copies each view
 * into a public final field, so screen code reaches views through the binding instead of calling
 * findViewById. The view model lives in a protected bindable field: a subclass implements the
 * setter, and getViewModel reads the field back.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.GoodsViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.CountDownView;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MyHeadView;
import com.youth.banner.Banner;

/**
 * Abstract because setViewModel has no body here, so every instance returned by the factories
 * below is a subclass that supplies it. All view fields are final and set once in the constructor,
 * so the set of views is fixed for the life of a binding. Adding or removing a view means changing
 * the field list, the constructor parameters and the assignments together.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * Fields, constructor parameters and assignments are all sorted by name in the same order. A
   * subclass passes views by position, so a field inserted here needs its parameter inserted at
   * the matching position, or every later view lands in the wrong field.
   */
  @NonNull
  public final Banner banner;

  /**
   * Typed as CardView despite its name, so only CardView and FrameLayout members such as
   * setCardElevation apply, not ConstraintLayout ones.
   */
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final ConstraintLayout constraintInfor;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final ConstraintLayout constraintShop;

  @NonNull
  public final CountDownView countDownView;

  /**
   * A ConstraintLayout Group. A visibility set on it is applied to every view it references in the
   * layout, so visibility set on those member views one at a time can be overwritten by the
   * group's own value.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ItemContentView itemConfig;

  @NonNull
  public final ItemContentView itemCount;

  @NonNull
  public final ItemContentView itemGiftList;

  @NonNull
  public final ItemContentView itemGiftType;

  @NonNull
  public final ItemContentView itemPublicityType;

  @NonNull
  public final ItemContentView itemRandomType;

  @NonNull
  public final ItemContentView itemSalesDate;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivGoodsBottom;

  @NonNull
  public final ImageView ivGoodsDesc;

  @NonNull
  public final ImageView ivGoodsTop;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivSalesOut;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final ImageView ivShare;

  /**
   * The only image field typed as CircleImageView rather than ImageView, so that widget's own
   * methods can be called on it without a cast.
   */
  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final ImageView ivShopFollow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTop;

  /**
   * Declared as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final LinearLayout llBuyList;

  @NonNull
  public final LinearLayout llBuyNotes;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llCurrentPeriodGoods;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGetVoucher;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftDesc;

  @NonNull
  public final LinearLayout llGiftDetail;

  @NonNull
  public final LinearLayout llGiftInfor;

  @NonNull
  public final LinearLayout llGiftRules;

  @NonNull
  public final LinearLayout llGiftSeries;

  @NonNull
  public final LinearLayout llGiftSeriesBottom;

  /**
   * Typed as ConstraintLayout even though its ll prefix matches the LinearLayout fields.
   * LinearLayout calls such as setOrientation are not available on it, and casting it to
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llGoodsDescription;

  @NonNull
  public final LinearLayout llGoodsImage;

  @NonNull
  public final LinearLayout llMyGift;

  @NonNull
  public final LinearLayout llProductSpec;

  @NonNull
  public final LinearLayout llPublicityContent;

  /**
   * Also a ConstraintLayout despite the ll prefix, the same as llGoodsDescription.
   */
  @NonNull
  public final ConstraintLayout llPublicityInfor;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRiskWarning;

  @NonNull
  public final LinearLayout llSelectType;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final LinearLayout llShopFollow;

  @NonNull
  public final LinearLayout llShopVx;

  @NonNull
  public final LinearLayout llSurprise;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This class gives none of the five RecyclerView fields a layout manager or adapter. A
   * RecyclerView lays out no items until it has both, so code using this binding must set them.
   */
  @NonNull
  public final RecyclerView recyclerViewBuyList;

  @NonNull
  public final RecyclerView recyclerViewDiscount;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final RecyclerView recyclerViewSurprise;

  @NonNull
  public final RecyclerView recyclerViewVoucher;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNotes;

  @NonNull
  public final TextView tvCountDownLabel;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFirstBuy;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftInfor;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftSeries;

  @NonNull
  public final TextView tvGoodsDescription;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvOrderSale;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductSpec;

  @NonNull
  public final TextView tvRankLabel;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvRiskWarning;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSalesOutDate;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectLabel;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvShopFans;

  @NonNull
  public final TextView tvShopFollow;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSales;

  @NonNull
  public final TextView tvShopVx;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnPay;

  @NonNull
  public final TextView tvUnit;

  /**
   * Like line2, a plain View reference, so only View members such as setVisibility or
   * setBackground apply without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPublicityLine;

  @NonNull
  public final View viewTop;

  @Bindable
  protected GoodsViewModel mViewModel;

  /**
   * Called only by a subclass, with views already found in the inflated or bound hierarchy.
   * _bindingComponent and _root go to ViewDataBinding unchanged, and _localFieldCount tells it how
   * many observable values referenced by the layout it must track listeners for.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView constraintBottom, ConstraintLayout constraintInfor,
      ConstraintLayout constraintPrice, ConstraintLayout constraintShop,
      CountDownView countDownView, Group groupPrice, MyHeadView headView,
      ItemContentView itemConfig, ItemContentView itemCount, ItemContentView itemGiftList,
      ItemContentView itemGiftType, ItemContentView itemPublicityType,
      ItemContentView itemRandomType, ItemContentView itemSalesDate, ImageView ivArrow,
      ImageView ivExpand, ImageView ivGameType, ImageView ivGoodsBottom, ImageView ivGoodsDesc,
      ImageView ivGoodsTop, ImageView ivLiveStatus, ImageView ivSalesOut, ImageView ivSelect,
      ImageView ivSelectType, ImageView ivShare, CircleImageView ivShop, ImageView ivShopFollow,
      ImageView ivStatus, ImageView ivTop, View line2, LinearLayout llAnnouncement,
      LinearLayout llBuyList, LinearLayout llBuyNotes, LinearLayout llCount,
      LinearLayout llCountDown, LinearLayout llCurrentPeriodGoods, LinearLayout llCustomer,
      LinearLayout llDetail, LinearLayout llExpand, LinearLayout llGetVoucher, LinearLayout llGift,
      LinearLayout llGiftDesc, LinearLayout llGiftDetail, LinearLayout llGiftInfor,
      LinearLayout llGiftRules, LinearLayout llGiftSeries, LinearLayout llGiftSeriesBottom,
      ConstraintLayout llGoodsDescription, LinearLayout llGoodsImage, LinearLayout llMyGift,
      LinearLayout llProductSpec, LinearLayout llPublicityContent,
      ConstraintLayout llPublicityInfor, LinearLayout llRank, LinearLayout llRiskWarning,
      LinearLayout llSelectType, LinearLayout llSeries, LinearLayout llShopFollow,
      LinearLayout llShopVx, LinearLayout llSurprise, LinearLayout llTabs, LinearLayout llVoucher,
      ProgressBar progressBar, RecyclerView recyclerViewBuyList, RecyclerView recyclerViewDiscount,
      RecyclerView recyclerViewGift, RecyclerView recyclerViewSurprise,
      RecyclerView recyclerViewVoucher, SmartRefreshLayout refreshLayout,
      NestedScrollView scrollView, TabLayout tabLayout, TextView tvBuy, TextView tvBuyNotes,
      TextView tvCountDownLabel, TextView tvCouponMore, TextView tvDate, TextView tvDateLabel,
      TextView tvDateTips, TextView tvDescCount, TextView tvExpand, TextView tvFirstBuy,
      TextView tvGiftDesc, TextView tvGiftInfor, TextView tvGiftName, TextView tvGiftSeries,
      TextView tvGoodsDescription, TextView tvGoodsName, TextView tvLockCount, TextView tvOrderSale,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvProductSpec, TextView tvRankLabel,
      TextView tvRemain, TextView tvRemainder, TextView tvRiskWarning, TextView tvRules,
      TextView tvSalesOutDate, TextView tvSelect, TextView tvSelectLabel, TextView tvSelectType,
      TextView tvSelectedCount, TextView tvSeries, TextView tvShopFans, TextView tvShopFollow,
      TextView tvShopName, TextView tvShopSales, TextView tvShopVx, TextView tvStatus,
      TextView tvTotal, TextView tvUnPay, TextView tvUnit, View viewLine,
      View viewPublicityLine, View viewTop) {
    // Java requires this call to run before any assignment below, so nothing the super constructor
    // does can read these view fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored as given, with no null check. The @NonNull markers on the fields
    // inform tools and callers but are not checked at runtime.
    this.banner = banner;
    this.constraintBottom = constraintBottom;
    this.constraintInfor = constraintInfor;
    this.constraintPrice = constraintPrice;
    this.constraintShop = constraintShop;
    this.countDownView = countDownView;
    this.groupPrice = groupPrice;
    this.headView = headView;
    this.itemConfig = itemConfig;
    this.itemCount = itemCount;
    this.itemGiftList = itemGiftList;
    this.itemGiftType = itemGiftType;
    this.itemPublicityType = itemPublicityType;
    this.itemRandomType = itemRandomType;
    this.itemSalesDate = itemSalesDate;
    this.ivArrow = ivArrow;
    this.ivExpand = ivExpand;
    this.ivGameType = ivGameType;
    this.ivGoodsBottom = ivGoodsBottom;
    this.ivGoodsDesc = ivGoodsDesc;
    this.ivGoodsTop = ivGoodsTop;
    this.ivLiveStatus = ivLiveStatus;
    this.ivSalesOut = ivSalesOut;
    this.ivSelect = ivSelect;
    this.ivSelectType = ivSelectType;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.ivShopFollow = ivShopFollow;
    this.ivStatus = ivStatus;
    this.ivTop = ivTop;
    this.line2 = line2;
    this.llAnnouncement = llAnnouncement;
    this.llBuyList = llBuyList;
    this.llBuyNotes = llBuyNotes;
    this.llCount = llCount;
    this.llCountDown = llCountDown;
    this.llCurrentPeriodGoods = llCurrentPeriodGoods;
    this.llCustomer = llCustomer;
    this.llDetail = llDetail;
    this.llExpand = llExpand;
    this.llGetVoucher = llGetVoucher;
    this.llGift = llGift;
    this.llGiftDesc = llGiftDesc;
    this.llGiftDetail = llGiftDetail;
    this.llGiftInfor = llGiftInfor;
    this.llGiftRules = llGiftRules;
    this.llGiftSeries = llGiftSeries;
    this.llGiftSeriesBottom = llGiftSeriesBottom;
    this.llGoodsDescription = llGoodsDescription;
    this.llGoodsImage = llGoodsImage;
    this.llMyGift = llMyGift;
    this.llProductSpec = llProductSpec;
    this.llPublicityContent = llPublicityContent;
    this.llPublicityInfor = llPublicityInfor;
    this.llRank = llRank;
    this.llRiskWarning = llRiskWarning;
    this.llSelectType = llSelectType;
    this.llSeries = llSeries;
    this.llShopFollow = llShopFollow;
    this.llShopVx = llShopVx;
    this.llSurprise = llSurprise;
    this.llTabs = llTabs;
    this.llVoucher = llVoucher;
    this.progressBar = progressBar;
    this.recyclerViewBuyList = recyclerViewBuyList;
    this.recyclerViewDiscount = recyclerViewDiscount;
    this.recyclerViewGift = recyclerViewGift;
    this.recyclerViewSurprise = recyclerViewSurprise;
    this.recyclerViewVoucher = recyclerViewVoucher;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvBuy = tvBuy;
    this.tvBuyNotes = tvBuyNotes;
    this.tvCountDownLabel = tvCountDownLabel;
    this.tvCouponMore = tvCouponMore;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDateTips = tvDateTips;
    this.tvDescCount = tvDescCount;
    this.tvExpand = tvExpand;
    this.tvFirstBuy = tvFirstBuy;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftInfor = tvGiftInfor;
    this.tvGiftName = tvGiftName;
    this.tvGiftSeries = tvGiftSeries;
    this.tvGoodsDescription = tvGoodsDescription;
    this.tvGoodsName = tvGoodsName;
    this.tvLockCount = tvLockCount;
    this.tvOrderSale = tvOrderSale;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductSpec = tvProductSpec;
    this.tvRankLabel = tvRankLabel;
    this.tvRemain = tvRemain;
    this.tvRemainder = tvRemainder;
    this.tvRiskWarning = tvRiskWarning;
    this.tvRules = tvRules;
    this.tvSalesOutDate = tvSalesOutDate;
    this.tvSelect = tvSelect;
    this.tvSelectLabel = tvSelectLabel;
    this.tvSelectType = tvSelectType;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSeries = tvSeries;
    this.tvShopFans = tvShopFans;
    this.tvShopFollow = tvShopFollow;
    this.tvShopName = tvShopName;
    this.tvShopSales = tvShopSales;
    this.tvShopVx = tvShopVx;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.tvUnPay = tvUnPay;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
    this.viewPublicityLine = viewPublicityLine;
    this.viewTop = viewTop;
  }

  /**
   * The argument may be null per its annotation. Storing the value so that getViewModel can return
   * it is the implementing subclass's job, because nothing in this class assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable GoodsViewModel viewModel);

  /**
   * Returns whatever mViewModel holds. It is null until a subclass has stored a value.
   */
  @Nullable
  public GoodsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the two-argument overload with the process-wide default component from
   * DataBindingUtil. The layout is therefore inflated with a null parent and attachToRoot false,
   * which means layout_width and the other layout_ attributes on the layout's root element are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component explicitly uses it instead of the default one. As in the one-argument
   * overload, the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal hands the layout id to DataBindingUtil, which inflates the layout and maps
    // that id to the concrete binding class. The type argument only fixes the static return type.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Use this overload when the layout needs layout params from a parent container, as in a
   * Fragment's onCreateView or an adapter's view holder creation. Pass attachToRoot as false when
   * the container adds the view itself, which RecyclerView and fragment transactions both do.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation pattern as the one-argument inflate, supplying the default component so
    // callers need not look it up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, attachToRoot has no effect, following the LayoutInflater.inflate rule. With
   * a non-null root and attachToRoot true, the view is added to root during inflation.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * For a hierarchy already inflated from activity_goods_detail, for example through
   * setContentView with the layout id. The view passed in should be the root view of that layout,
   * because the binding is looked up by that layout id.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one for this binding only. The other bind overload
   * passes the default component to this method.
   */
  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The underlying ViewDataBinding.bind takes the component first and the view second, the
    // reverse of this method's parameters. The cast relies on the library's mapper returning this
    // binding type for this layout id.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
