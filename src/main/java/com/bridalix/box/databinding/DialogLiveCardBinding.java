/*
 * Binds the dialog_live_card layout to typed view fields, so callers reach each child without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up every listed id under the root in a fixed order and builds the instance only when all twenty
 * exist, so each public field is set once and is never null afterwards. The root must be a
 * ConstraintLayout, and getRoot returns it unchanged.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Holds only final view references and no other state, so one instance stays tied to the single
 * root it was built from.
 */
public final class DialogLiveCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMyCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogLiveCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ConstraintLayout constraintGoods,
      @NonNull EditText etCard, @NonNull ImageView ivClose, @NonNull ImageView ivGameType,
      @NonNull ImageView ivGoods, @NonNull CircleImageView ivHead, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvMyCard, @NonNull TextView tvName,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.constraintGoods = constraintGoods;
    this.etCard = etCard;
    this.ivClose = ivClose;
    this.ivGameType = ivGameType;
    this.ivGoods = ivGoods;
    this.ivHead = ivHead;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMyCard = tvMyCard;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root takes no layout params from a parent and is attached
    // nowhere, so the caller must add getRoot to a view or window later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so here the parent only supplies
    // layout params and the attach is done by hand below. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_live_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both inflate paths and a direct
    // bind call end the same way.
    return bind(root);
  }

  @NonNull
  public static DialogLiveCardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and names the view
    // that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the block with id still holding the
      // missing view's id. Example: if et_card is absent, the first two lookups succeed, id
      // becomes R.id.et_card, the lookup returns null, and the message below names et_card.
      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.constraint_goods;
      ConstraintLayout constraintGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoods == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game_type;
      ImageView ivGameType = ViewBindings.findChildViewById(rootView, id);
      if (ivGameType == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_my_card;
      TextView tvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new DialogLiveCardBinding((ConstraintLayout) rootView, clGoods, constraintGoods, etCard,
          ivClose, ivGameType, ivGoods, ivHead, llEmpty, refreshLayout, rvList, tvGoodsDesc,
          tvGoodsName, tvGoodsNum, tvGoodsSpec, tvMyCard, tvName, tvSearch, tvTitle, vLine, vLine2);
    }
    // The local String shares its name with the label, which Java allows because labels and
    // variables live apart. getResourceName turns the int id into its readable package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block stops at the first null; further
    // missing views surface one at a time as each is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
