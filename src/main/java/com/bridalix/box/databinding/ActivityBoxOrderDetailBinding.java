/*
 * Declares the typed handle for the activity_box_order_detail layout. It holds a final field for
 * each view with an id, one field typed as LayoutOrderBtnsBinding for a nested layout, and a
 * bindable BoxOrderViewModel reference. The static inflate and bind factories pass the layout id
 * to the ViewDataBinding runtime, which constructs a concrete subclass. That subclass calls the
 * protected constructor with every view in parameter order and supplies setViewModel. Callers then
 * read views through the public fields and the model through getViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BoxOrderViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.LogisticsProgressView;
import com.bridalix.box.widget.MallAddress;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityBoxOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MallAddress addressView;

  @NonNull
  public final CardView cardView;

  /**
   * headView, addressView, the ItemContentView rows, ivShop and logisticsView use classes from
   * com.bridalix.box.widget. If the layout switches to a different view class, both the field type
   * here and the subclass's cast must change with it.
   */
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ItemContentView itemBuyCount;

  @NonNull
  public final ItemContentView itemCardType;

  @NonNull
  public final ItemContentView itemCreateTime;

  @NonNull
  public final ItemContentView itemDiscount;

  @NonNull
  public final ItemContentView itemGiftList;

  @NonNull
  public final ItemContentView itemGoodsPrice;

  /**
   * These three item-prefixed fields are LinearLayout, unlike the ItemContentView rows around
   * them, so ItemContentView methods cannot be called on them.
   */
  @NonNull
  public final LinearLayout itemLogisticsNumber;

  @NonNull
  public final LinearLayout itemOrderInfo;

  @NonNull
  public final LinearLayout itemOrderNumber;

  @NonNull
  public final ItemContentView itemOtherDiscount;

  @NonNull
  public final ItemContentView itemPayTime;

  @NonNull
  public final ItemContentView itemPayType;

  @NonNull
  public final ItemContentView itemRealPay;

  @NonNull
  public final ItemContentView itemRealPayOrder;

  @NonNull
  public final ItemContentView itemSaleProgress;

  @NonNull
  public final ItemContentView itemTotalPrice;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPayInfo;

  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed as LayoutOrderBtnsBinding rather than a View subclass, so the nested views are reached
   * through that object and not directly through this one.
   */
  @NonNull
  public final LayoutOrderBtnsBinding layoutBottom;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LogisticsProgressView logisticsView;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsNumberCopy;

  /**
   * The only AppCompatTextView field. It is still a TextView, so TextView calls work on it just as
   * on its neighbours.
   */
  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberCopy;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvShopName;

  /**
   * These four fields are typed only as View, so anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewGoods;

  @NonNull
  public final View viewPayInfo;

  @NonNull
  public final View viewTop;

  /**
   * Null until a subclass's setViewModel assigns it. The field is protected so that subclass can
   * write it.
   */
  @Bindable
  protected BoxOrderViewModel mViewModel;

  /**
   * Parameters run in the same order as the fields above. Several neighbours share a type, such as
   * the ItemContentView rows, so a reordering in the subclass would compile yet bind the wrong
   * views.
   */
  protected ActivityBoxOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MallAddress addressView, CardView cardView, MyHeadView headView,
      ItemContentView itemBuyCount, ItemContentView itemCardType, ItemContentView itemCreateTime,
      ItemContentView itemDiscount, ItemContentView itemGiftList, ItemContentView itemGoodsPrice,
      LinearLayout itemLogisticsNumber, LinearLayout itemOrderInfo, LinearLayout itemOrderNumber,
      ItemContentView itemOtherDiscount, ItemContentView itemPayTime, ItemContentView itemPayType,
      ItemContentView itemRealPay, ItemContentView itemRealPayOrder,
      ItemContentView itemSaleProgress, ItemContentView itemTotalPrice, ImageView ivGoods,
      ImageView ivPayInfo, CircleImageView ivShop, ImageView ivSmall, ImageView ivSpecial,
      ImageView ivTips, ImageView ivTop, ImageView ivType, LayoutOrderBtnsBinding layoutBottom,
      LinearLayout llGift, LinearLayout llPayInfo, LogisticsProgressView logisticsView,
      RecyclerView recyclerViewGift, NestedScrollView scrollView, TextView tvCancelTime,
      TextView tvCount, TextView tvGiftName, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvLogisticsNumber, TextView tvLogisticsNumberCopy, AppCompatTextView tvOrderNumber,
      TextView tvOrderNumberCopy, TextView tvOrderStatus, TextView tvOrderTips, TextView tvShopName,
      View viewAvatar, View viewGoods, View viewPayInfo, View viewTop) {
    // The local field count reaches the runtime before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.cardView = cardView;
    this.headView = headView;
    this.itemBuyCount = itemBuyCount;
    this.itemCardType = itemCardType;
    this.itemCreateTime = itemCreateTime;
    this.itemDiscount = itemDiscount;
    this.itemGiftList = itemGiftList;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemLogisticsNumber = itemLogisticsNumber;
    this.itemOrderInfo = itemOrderInfo;
    this.itemOrderNumber = itemOrderNumber;
    this.itemOtherDiscount = itemOtherDiscount;
    this.itemPayTime = itemPayTime;
    this.itemPayType = itemPayType;
    this.itemRealPay = itemRealPay;
    this.itemRealPayOrder = itemRealPayOrder;
    this.itemSaleProgress = itemSaleProgress;
    this.itemTotalPrice = itemTotalPrice;
    this.ivGoods = ivGoods;
    this.ivPayInfo = ivPayInfo;
    this.ivShop = ivShop;
    this.ivSmall = ivSmall;
    this.ivSpecial = ivSpecial;
    this.ivTips = ivTips;
    this.ivTop = ivTop;
    this.ivType = ivType;
    this.layoutBottom = layoutBottom;
    this.llGift = llGift;
    this.llPayInfo = llPayInfo;
    this.logisticsView = logisticsView;
    this.recyclerViewGift = recyclerViewGift;
    this.scrollView = scrollView;
    this.tvCancelTime = tvCancelTime;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsNumberCopy = tvLogisticsNumberCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTips = tvOrderTips;
    this.tvShopName = tvShopName;
    this.viewAvatar = viewAvatar;
    this.viewGoods = viewGoods;
    this.viewPayInfo = viewPayInfo;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so the concrete subclass decides what, if anything, a new model triggers.
   */
  public abstract void setViewModel(@Nullable BoxOrderViewModel viewModel);

  @Nullable
  public BoxOrderViewModel getViewModel() {
    // Returns the stored reference as is, and null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ActivityBoxOrderDetailBinding>inflateInternal(inflater, R.layout.activity_box_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the top view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityBoxOrderDetailBinding>inflateInternal(inflater, R.layout.activity_box_order_detail, null, false, component);
  }

  public static ActivityBoxOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_box_order_detail.
    return (ActivityBoxOrderDetailBinding)bind(component, view, R.layout.activity_box_order_detail);
  }
}
