/*
 * Binds the item_mall_order_list row: a ConstraintLayout root plus fourteen children, namely three
 * nested ConstraintLayouts, two images, one plain View and eight text views. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each child in turn and
 * calls the private constructor only when all fourteen were found; otherwise it throws, naming the
 * first missing id. Afterwards the fields are final, non-null references that callers read
 * directly.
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

public final class ItemMallOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only after every lookup succeeded, so the non-null annotations on
   * all fourteen fields hold for any instance.
   */
  private ItemMallOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivGoods, @NonNull ImageView ivStatus,
      @NonNull View line, @NonNull TextView tvCenter, @NonNull TextView tvCount,
      @NonNull TextView tvCountDownTime, @NonNull TextView tvGoodsName, @NonNull TextView tvLeft,
      @NonNull TextView tvPrice, @NonNull TextView tvRight, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clTop = clTop;
    this.ivGoods = ivGoods;
    this.ivStatus = ivStatus;
    this.line = line;
    this.tvCenter = tvCenter;
    this.tvCount = tvCount;
    this.tvCountDownTime = tvCountDownTime;
    this.tvGoodsName = tvGoodsName;
    this.tvLeft = tvLeft;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes do not produce layout params until
    // the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params come from it, but attach is false so the returned view
    // is the row itself. The row is added to the parent by hand only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mall_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. If both cl_top and tv_price are
      // absent, only cl_top is named, because it is searched first.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any view class under that id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only once all children are found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemMallOrderListBinding((ConstraintLayout) rootView, clBottom, clContent, clTop,
          ivGoods, ivStatus, line, tvCenter, tvCount, tvCountDownTime, tvGoodsName, tvLeft, tvPrice,
          tvRight, tvStatus);
    }
    // getResourceName yields the package:type/name form of the failed id, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
