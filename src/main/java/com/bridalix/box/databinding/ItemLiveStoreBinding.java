/*
 * Binds the item_live_store row: a ConstraintLayout root plus one nested ConstraintLayout, two
 * images and five text views, all resolved by bind and held in final fields. The inflate overloads
 * only inflate the layout and delegate to bind. A binding object exists only if every one of the
 * eight children was found; otherwise bind throws before the constructor runs.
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

public final class ItemLiveStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final ImageView ivGameType;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  private ItemLiveStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoods, @NonNull ImageView ivGameType,
      @NonNull ImageView ivGoods, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec) {
    this.rootView = rootView;
    this.constraintGoods = constraintGoods;
    this.ivGameType = ivGameType;
    this.ivGoods = ivGoods;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root
    // while still returning the row itself. The optional addView is the only attach step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStoreBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so on failure the exit path knows which lookup came
    // back null. Lookups run in a fixed order and stop at the first miss. If both constraint_goods
    // and iv_goods are absent, only constraint_goods is named.
    int id;
    missingId: {
      id = R.id.constraint_goods;
      // Unlike the root, constraintGoods is searched for among the root's children, so it must be
      // a descendant. The generic result is cast to ConstraintLayout on assignment, so a different
      // view class under this id throws ClassCastException.
      ConstraintLayout constraintGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoods == null) {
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root of the wrong class fails
      // here with ClassCastException rather than with the missing-id message.
      return new ItemLiveStoreBinding((ConstraintLayout) rootView, constraintGoods, ivGameType,
          ivGoods, tvGoodsDesc, tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpec);
    }
    // The failure is reported as a NullPointerException carrying the readable resource name of the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
