/*
 * Gives typed access to the fifteen ID-bearing children of the item_coupon_center layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes it to bind. bind looks up each
 * child under the root in alphabetical ID order, stops at the first one that is absent, and
 * reports that ID by its resource name. An instance is built only when every lookup succeeds, so
 * callers can use all public fields without null checks. A child whose class does not match its
 * declared type throws ClassCastException during bind rather than the missing-ID error.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * A view binding class for the layout item_coupon_center.xml.
 *
 * <p>Provides direct access to all the views that have IDs in the
 * corresponding layout.
 */
public final class ItemCouponCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base View API. Subclass methods need a cast.
   */
  @NonNull
  public final View bgLingqu;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLingqu;

  @NonNull
  public final ImageView ivRight;

  /**
   * Declared as the app's CircleImageView. bind assigns the lookup result straight to this type,
   * so a view of another class under iv_shop_avatar fails there with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivShopAvatar;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvRulesContent;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Private so that bind is the only way in, and bind passes an argument only after it is found.
   * The parameters follow the same alphabetical order as the fields.
   */
  private ItemCouponCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLingqu,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLeft, @NonNull ImageView ivLingqu,
      @NonNull ImageView ivRight, @NonNull CircleImageView ivShopAvatar,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvGeneral, @NonNull TextView tvPrice,
      @NonNull TextView tvRules, @NonNull TextView tvRulesContent, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull TextView tvUse, @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.bgLingqu = bgLingqu;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.ivLingqu = ivLingqu;
    this.ivRight = ivRight;
    this.ivShopAvatar = ivShopAvatar;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvGeneral = tvGeneral;
    this.tvPrice = tvPrice;
    this.tvRules = tvRules;
    this.tvRulesContent = tvRulesContent;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params are built for it. Attaching is a separate step
    // that requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so the code after the block
    // always knows which ID failed. The order of the steps sets which missing view gets reported
    // when several are absent.
    missingId: {
      id = R.id.bg_lingqu;
      View bgLingqu = ViewBindings.findChildViewById(rootView, id);
      if (bgLingqu == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_lingqu;
      ImageView ivLingqu = ViewBindings.findChildViewById(rootView, id);
      if (ivLingqu == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_shop_avatar;
      CircleImageView ivShopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_rules_content;
      TextView tvRulesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesContent == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast of rootView to ConstraintLayout
      // comes last, so a root of another type throws ClassCastException here even though every
      // child ID was found.
      return new ItemCouponCenterBinding((ConstraintLayout) rootView, bgLingqu, ivArrow, ivLeft,
          ivLingqu, ivRight, ivShopAvatar, tvEffectiveTime, tvGeneral, tvPrice, tvRules,
          tvRulesContent, tvShopName, tvTime, tvUse, tvVoucherName);
    }
    // Example: if every view through tv_rules_content exists but tv_shop_name does not, id equals
    // R.id.tv_shop_name. The message then ends with the resource name for id/tv_shop_name, and
    // tv_time, tv_use and tv_voucher_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
