/*
 * Gives typed access to the voucher-item layout, a ConstraintLayout holding nineteen required
 * children. These are images, text views, a tag container, a Group and a plain View. inflate
 * builds the tree and always routes it through bind. bind looks the children up in a fixed order
 * and throws on the first absent one, so a binding exists only when all nineteen were found. Every
 * field is final and set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemMyVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies visibility and elevation to the
   * views it references, so one call on this field changes several children together.
   */
  @NonNull
  public final Group groupSelect;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Typed as CircleImageView, so the view carrying iv_shop_avatar must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivShopAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUse;

  /**
   * A LinearLayout container, so callers can add or remove child views in it at run time, unlike
   * the fixed text and image fields.
   */
  @NonNull
  public final LinearLayout llTags;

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
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSelect;

  /**
   * Private, so the only way to obtain an instance is bind, after all nineteen views are known to
   * be present.
   */
  private ItemMyVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupSelect,
      @NonNull ImageView ivArrow, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivSelect, @NonNull CircleImageView ivShopAvatar,
      @NonNull ImageView ivStatus, @NonNull ImageView ivUse, @NonNull LinearLayout llTags,
      @NonNull TextView tvEffectiveTime, @NonNull TextView tvGeneral, @NonNull TextView tvPrice,
      @NonNull TextView tvRules, @NonNull TextView tvRulesContent, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull TextView tvUse, @NonNull TextView tvVoucherName,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.groupSelect = groupSelect;
    this.ivArrow = ivArrow;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.ivShopAvatar = ivShopAvatar;
    this.ivStatus = ivStatus;
    this.ivUse = ivUse;
    this.llTags = llTags;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvGeneral = tvGeneral;
    this.tvPrice = tvPrice;
    this.tvRules = tvRules;
    this.tvRulesContent = tvRulesContent;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvVoucherName = tvVoucherName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is returned detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind expects. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in declaration order, so when several ids are absent the message names the
    // earliest one. For example, with both iv_select and tv_price absent, the break happens at
    // iv_select and tv_price is never searched.
    missingId: {
      id = R.id.group_select;
      // findChildViewById searches the children of rootView rather than rootView itself. Its
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // throws here instead of returning null.
      Group groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_shop_avatar;
      CircleImageView ivShopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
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

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMyVoucherBinding((ConstraintLayout) rootView, groupSelect, ivArrow, ivLeft,
          ivRight, ivSelect, ivShopAvatar, ivStatus, ivUse, llTags, tvEffectiveTime, tvGeneral,
          tvPrice, tvRules, tvRulesContent, tvShopName, tvTime, tvUse, tvVoucherName, viewSelect);
    }
    // id still holds the resource id of the failed lookup, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
