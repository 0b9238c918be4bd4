/*
 * Gives typed, non-null references to the views of the item_card_mine layout so callers avoid
 * repeated id lookups. Both inflate overloads build the views from the layout resource and pass
 * the resulting root to bind. bind finds each child by id in a fixed order and either returns a
 * fully filled binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout, and it is stored both as rootView and as llParent. A built instance never changes
 * its references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemCardMineBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind passes the same object for llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout llAvatar;

  /**
   * Not looked up by id: bind fills it with the root itself, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBuyList;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDiscountPay;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvSaleStatus;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemCardMineBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTag,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTag, @NonNull ConstraintLayout llAvatar,
      @NonNull LinearLayout llParent, @NonNull TextView tvBuyList, @NonNull TextView tvCopy,
      @NonNull TextView tvDiscountPay, @NonNull TextView tvEdit, @NonNull TextView tvList,
      @NonNull TextView tvPreview, @NonNull TextView tvPrice, @NonNull TextView tvRealPay,
      @NonNull TextView tvSaleStatus, @NonNull TextView tvStock, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardTag = cardTag;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.llAvatar = llAvatar;
    this.llParent = llParent;
    this.tvBuyList = tvBuyList;
    this.tvCopy = tvCopy;
    this.tvDiscountPay = tvDiscountPay;
    this.tvEdit = tvEdit;
    this.tvList = tvList;
    this.tvPreview = tvPreview;
    this.tvPrice = tvPrice;
    this.tvRealPay = tvRealPay;
    this.tvSaleStatus = tvSaleStatus;
    this.tvStock = tvStock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attach is
    // false so inflate returns the layout's own root rather than the parent, which is the view
    // bind needs. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the same root is bound whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemCardMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor. id still holds the id that failed, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.card_tag;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      CardView cardTag = ViewBindings.findChildViewById(rootView, id);
      if (cardTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for. A root that is not a
      // LinearLayout throws ClassCastException here, after the four lookups above have passed.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_buy_list;
      TextView tvBuyList = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyList == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_discount_pay;
      TextView tvDiscountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPay == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_pay;
      TextView tvRealPay = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPay == null) {
        break missingId;
      }

      id = R.id.tv_sale_status;
      TextView tvSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ItemCardMineBinding((LinearLayout) rootView, cardTag, ivAvatar, ivTag, llAvatar,
          llParent, tvBuyList, tvCopy, tvDiscountPay, tvEdit, tvList, tvPreview, tvPrice, tvRealPay,
          tvSaleStatus, tvStock, tvTime, tvTitle);
    }
    // Example: if card_tag through tv_buy_list are found but tv_copy is not, id is R.id.tv_copy
    // here, and the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
