/*
 * Gives typed access to a selectable goods row: a ConstraintLayout root holding an avatar image
 * with a backing view, a selection image, and name, price, publish and sales texts. inflate
 * creates the tree and defers to bind. bind finds the seven children one after another and builds
 * the binding only when none is missing; otherwise it throws a NullPointerException naming the
 * first id not found.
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

/**
 * References are final and set only by the private constructor, which bind calls once every lookup
 * has succeeded.
 */
public final class ItemRecommendSelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final View viewAvatar;

  private ItemRecommendSelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSelect, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPublish, @NonNull TextView tvSales, @NonNull View viewAvatar) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
    this.tvSales = tvSales;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the manual addView below is the only place the
    // view joins parent. A true flag with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.item_recommend_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSelectGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root view is the constraint field, so it must be a ConstraintLayout or this cast
      // throws.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // The lookup searches the whole subtree under rootView; id is updated first so a null result
      // leaves the missing id in place for the error.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // ivSelect is checked after ivAvatar, so if both are missing only iv_avatar is reported.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Only reached when all seven children were found, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ItemRecommendSelectGoodsBinding((ConstraintLayout) rootView, constraint, ivAvatar,
          ivSelect, tvName, tvPrice, tvPublish, tvSales, viewAvatar);
    }
    // If, for example, view_avatar is absent, the message ends with its resource name,
    // package:id/view_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
