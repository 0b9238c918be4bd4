/*
 * Binds a shop goods card whose root is a CardView: inflate builds item_shop_goods and bind
 * collects seventeen views into final fields. These are the images, the tag, price and info rows,
 * a progress bar, the image container and seven text labels. cardView is the root itself, obtained
 * by casting, so it equals getRoot(), and the other sixteen are found by ID. bind checks the
 * children in declaration order and stops at the first one absent, raising a NullPointerException
 * with that child's resource name. Callers then set text and images on the fields without further
 * lookups.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemShopGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same instance as the public cardView
   * field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivFirstDiscount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotalStock;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ItemShopGoodsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivFirstDiscount, @NonNull ImageView ivGoods,
      @NonNull ImageView ivGoodsType, @NonNull ImageView ivTag, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTag, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvBuy, @NonNull TextView tvGiftName,
      @NonNull TextView tvGive, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvStock, @NonNull TextView tvTotalStock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivFirstDiscount = ivFirstDiscount;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.ivTag = ivTag;
    this.llInfo = llInfo;
    this.llPrice = llPrice;
    this.llTag = llTag;
    this.progressBar = progressBar;
    this.rlImage = rlImage;
    this.tvBuy = tvBuy;
    this.tvGiftName = tvGiftName;
    this.tvGive = tvGive;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvTotalStock = tvTotalStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach stays false inside the inflater. When
    // attachToParent is true, the addView call below attaches the view, and bind then runs on a
    // view that is already in parent.
    View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups follow, each setting id first, so a break leaves id pointing at the child
    // that was absent. When several are absent, only the earliest in this order is reported.
    missingId: {
      // This cast runs before id is assigned and before any lookup. A root of the wrong type
      // therefore fails at once with ClassCastException rather than with the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_first_discount;
      ImageView ivFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstDiscount == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_type;
      ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_total_stock;
      TextView tvTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStock == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views. rootView and cardView are passed
      // as the same object.
      return new ItemShopGoodsBinding((CardView) rootView, cardView, ivFirstDiscount, ivGoods,
          ivGoodsType, ivTag, llInfo, llPrice, llTag, progressBar, rlImage, tvBuy, tvGiftName,
          tvGive, tvGoodsName, tvPrice, tvStock, tvTotalStock);
    }
    // getResourceName yields package:type/entry, e.g. "com.bridalix.box:id/tv_total_stock" if only
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding never exists with a null field, so the @NonNull annotations on
    // the fields hold for every instance returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
