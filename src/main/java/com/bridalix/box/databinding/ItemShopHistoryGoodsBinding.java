/*
 * Binds a goods card on a CardView root: inflate builds item_shop_history_goods and bind gathers
 * twelve views into final fields. cardView is the root cast in place, and the other eleven come
 * from findChildViewById in a fixed order. The card shares many IDs with the shop goods card, such
 * as iv_goods, ll_tag and tv_buy. It has no price, stock, info or progress views and adds
 * tv_live_back and tv_publish_report. Binding stops at the first missing child with a
 * NullPointerException naming it.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemShopHistoryGoodsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). It is the same instance as the public cardView field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llTag;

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
  public final TextView tvLiveBack;

  @NonNull
  public final TextView tvPublishReport;

  /**
   * The constructor is private, so the only way to get an instance is bind, which passes only
   * views it has found.
   */
  private ItemShopHistoryGoodsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType, @NonNull ImageView ivTag,
      @NonNull LinearLayout llTag, @NonNull RelativeLayout rlImage, @NonNull TextView tvBuy,
      @NonNull TextView tvGiftName, @NonNull TextView tvGive, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLiveBack, @NonNull TextView tvPublishReport) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.ivTag = ivTag;
    this.llTag = llTag;
    this.rlImage = rlImage;
    this.tvBuy = tvBuy;
    this.tvGiftName = tvGiftName;
    this.tvGive = tvGive;
    this.tvGoodsName = tvGoodsName;
    this.tvLiveBack = tvLiveBack;
    this.tvPublishReport = tvPublishReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters but told not to attach. Attaching, if
    // requested, happens in the addView call below, before bind inspects the children.
    View root = inflater.inflate(R.layout.item_shop_history_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHistoryGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups sets id before searching, so the break carries out the ID of the
    // first child that is missing. Children later in the order are not checked once one fails.
    missingId: {
      // The root cast comes first, before any id assignment. A root that is not a CardView throws
      // ClassCastException here, before any child is searched.
      CardView cardView = (CardView) rootView;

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

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.tv_live_back;
      TextView tvLiveBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBack == null) {
        break missingId;
      }

      id = R.id.tv_publish_report;
      TextView tvPublishReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishReport == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The same root object fills both rootView and
      // cardView.
      return new ItemShopHistoryGoodsBinding((CardView) rootView, cardView, ivGoods, ivGoodsType,
          ivTag, llTag, rlImage, tvBuy, tvGiftName, tvGive, tvGoodsName, tvLiveBack,
          tvPublishReport);
    }
    // For a missing tv_live_back, the message ends with "com.bridalix.box:id/tv_live_back".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes inflate as well as bind, because inflate calls bind. With
    // attachToParent true, the view has already been added to parent when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
