/*
 * Holds typed references to the views of the item_replace_card layout, whose root is a CardView.
 * Callers get an instance either from inflate, which builds the layout and hands its root to bind,
 * or from bind directly on a view that is already inflated. bind looks up each required child by
 * id in a fixed order and stops at the first one it cannot find, turning that id into an error
 * message. It calls the private constructor only when every lookup has succeeded. The instance
 * keeps no state beyond its final view fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemReplaceCardBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root view here and as cardView, so both fields refer to
   * one object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final ImageView ivFirstDiscount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ProgressBar progressBar;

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
  public final TextView tvReplaceCount;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotalStock;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull fields
   * hold real views.
   */
  private ItemReplaceCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintGoods, @NonNull ImageView ivFirstDiscount,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType, @NonNull ImageView ivTag,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llReplace, @NonNull LinearLayout llTag,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBuy, @NonNull TextView tvGiftName,
      @NonNull TextView tvGive, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvReplaceCount, @NonNull TextView tvStock, @NonNull TextView tvTotalStock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintGoods = constraintGoods;
    this.ivFirstDiscount = ivFirstDiscount;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.ivTag = ivTag;
    this.llContent = llContent;
    this.llReplace = llReplace;
    this.llTag = llTag;
    this.progressBar = progressBar;
    this.tvBuy = tvBuy;
    this.tvGiftName = tvGiftName;
    this.tvGive = tvGive;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvReplaceCount = tvReplaceCount;
    this.tvStock = tvStock;
    this.tvTotalStock = tvTotalStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only informs inflation and
    // does not receive the view. Adding happens in the next step when asked, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_replace_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ItemReplaceCardBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error below.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any id is set, so
      // this case never reaches the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.constraint_goods;
      // findChildViewById searches below rootView, and the lookups run in this order. When several
      // ids are absent, the error names the first one reached: with both iv_tag and tv_price
      // missing, it names iv_tag.
      ConstraintLayout constraintGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoods == null) {
        break missingId;
      }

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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_replace;
      LinearLayout llReplace = ViewBindings.findChildViewById(rootView, id);
      if (llReplace == null) {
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

      id = R.id.tv_replace_count;
      TextView tvReplaceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceCount == null) {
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

      // Reached only when all seventeen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ItemReplaceCardBinding((CardView) rootView, cardView, constraintGoods,
          ivFirstDiscount, ivGoods, ivGoodsType, ivTag, llContent, llReplace, llTag, progressBar,
          tvBuy, tvGiftName, tvGive, tvGoodsName, tvPrice, tvReplaceCount, tvStock, tvTotalStock);
    }
    // Turns the numeric id into its resource name, such as "com.bridalix.box:id/tv_price", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view leads here with the same exception type, and only the id's name in the
    // message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
