/*
 * Resolves the views of item_banner_goods, whose root is a CardView, into typed final fields.
 * inflate inflates detached, adds the view to the parent when asked, and hands off to bind. bind
 * looks up the nine child ids in a fixed order and throws a NullPointerException naming the first
 * one absent; cardView and rootView are the same object, taken from the root cast rather than a
 * lookup.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemBannerGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CircleImageView ivStoreLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout scalableContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalStock;

  private ItemBannerGoodsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewArrow, @NonNull ImageView ivGoods,
      @NonNull CircleImageView ivStoreLogo, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout scalableContent, @NonNull TextView tvPrice, @NonNull TextView tvStock,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotalStock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewArrow = imageViewArrow;
    this.ivGoods = ivGoods;
    this.ivStoreLogo = ivStoreLogo;
    this.progressBar = progressBar;
    this.scalableContent = scalableContent;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvStoreName = tvStoreName;
    this.tvTotalStock = tvTotalStock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here, so bind receives the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.item_banner_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned; a root that is not a CardView throws
      // ClassCastException instead of reaching the missing-view error.
      CardView cardView = (CardView) rootView;

      // R.id constants mix camelCase and snake_case, as in the layout ids; each must match its XML
      // id exactly or the lookup returns null at run time.
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // Each lookup assigns id first, so a break leaves id naming the missing view.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_store_logo;
      CircleImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scalableContent;
      FrameLayout scalableContent = ViewBindings.findChildViewById(rootView, id);
      if (scalableContent == null) {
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

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total_stock;
      TextView tvTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStock == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all arguments are non-null.
      return new ItemBannerGoodsBinding((CardView) rootView, cardView, imageViewArrow, ivGoods,
          ivStoreLogo, progressBar, scalableContent, tvPrice, tvStock, tvStoreName, tvTotalStock);
    }
    // Reached only through a break; with both tv_price and tv_stock absent, id still names
    // tv_price, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
