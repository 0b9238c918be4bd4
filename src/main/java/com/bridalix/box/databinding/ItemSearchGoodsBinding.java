/*
 * Holds typed references to the views of the item_search_goods layout under a CardView root.
 * inflate builds the layout and hands its root to bind. bind casts the root, then looks up ten
 * children by id in a fixed order, stopping at the first missing one with an exception that names
 * it. Its fields match ItemReplaceCardBinding's, minus the constraint layout, the discount and tag
 * images, the three LinearLayouts and the replace-count text.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemSearchGoodsBinding implements ViewBinding {
  /**
   * Backs getRoot; bind also stores the same view as cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not an id lookup: this field is the root cast to CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivGoodsType;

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
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotalStock;

  /**
   * Called only from bind, once all ten lookups have returned non-null views.
   */
  private ItemSearchGoodsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBuy, @NonNull TextView tvGiftName, @NonNull TextView tvGive,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice, @NonNull TextView tvStock,
      @NonNull TextView tvTotalStock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.progressBar = progressBar;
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
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only informs inflation; the next step adds the root when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails during inflation.
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error below.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any id is set, so
      // this case never reaches the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_goods;
      // Order matters for the message: with both iv_goods_type and tv_price missing, the break
      // leaves id at R.id.iv_goods_type and only that name is reported.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_type;
      ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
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

      // The root is cast a second time for the private field, so rootView and cardView hold the
      // same object.
      return new ItemSearchGoodsBinding((CardView) rootView, cardView, ivGoods, ivGoodsType,
          progressBar, tvBuy, tvGiftName, tvGive, tvGoodsName, tvPrice, tvStock, tvTotalStock);
    }
    // Each missing view ends in the same NullPointerException; the id's resource name in the
    // message is what tells them apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
