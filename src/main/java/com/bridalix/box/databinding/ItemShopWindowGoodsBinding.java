/*
 * Binds the item_shop_window_goods layout, whose root is a CardView, to fourteen public view
 * fields: images, text, a LinearLayout, a ConstraintLayout and a ProgressBar. inflate creates the
 * view without attaching, attaches it only on request, then runs bind. bind uses the root as
 * cardView and looks up thirteen children one after another from constraint_goods to
 * tv_total_stock. It stops at the first absent one and throws a NullPointerException that names
 * its resource.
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

public final class ItemShopWindowGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardView refers to the same object as rootView. The private field backs getRoot, and the
   * public one is for direct use.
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
  public final LinearLayout llContent;

  /**
   * The ProgressBar is only located here; its range and progress stay as the layout defines them
   * until the caller sets them.
   */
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
   * Arguments come in field order. bind supplies the root twice, once as rootView and once as
   * cardView.
   */
  private ItemShopWindowGoodsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintGoods, @NonNull ImageView ivFirstDiscount,
      @NonNull ImageView ivGoods, @NonNull ImageView ivGoodsType, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBuy, @NonNull TextView tvGiftName,
      @NonNull TextView tvGive, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvStock, @NonNull TextView tvTotalStock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintGoods = constraintGoods;
    this.ivFirstDiscount = ivFirstDiscount;
    this.ivGoods = ivGoods;
    this.ivGoodsType = ivGoodsType;
    this.llContent = llContent;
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
  public static ItemShopWindowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWindowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop_window_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWindowGoodsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      // A root of any type other than CardView fails here with ClassCastException, so the view
      // must come from this layout.
      CardView cardView = (CardView) rootView;

      id = R.id.constraint_goods;
      // The ConstraintLayout type is inferred from the assignment. A view with this id of another
      // type causes a ClassCastException, not a null result.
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Each check sets id before the lookup, so on a break it always holds the id that was just
      // missing.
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

      // This is the last of thirteen lookups. If only tv_total_stock is missing, the twelve
      // earlier views are found and then discarded, because the method throws.
      id = R.id.tv_total_stock;
      TextView tvTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStock == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the result is ever null.
      return new ItemShopWindowGoodsBinding((CardView) rootView, cardView, constraintGoods,
          ivFirstDiscount, ivGoods, ivGoodsType, llContent, progressBar, tvBuy, tvGiftName, tvGive,
          tvGoodsName, tvPrice, tvStock, tvTotalStock);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
