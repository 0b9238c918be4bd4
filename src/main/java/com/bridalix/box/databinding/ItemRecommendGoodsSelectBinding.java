/*
 * Binds a row layout that has a ConstraintLayout root and eight child views: an avatar image and
 * its backing view, name, price, publish, remove and sales texts, and a divider. The inflate
 * overloads build the view tree and pass it to bind. bind checks each child in a fixed order and
 * builds the binding only when all eight are found; otherwise it throws, naming the first id that
 * is missing.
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
 * All references are final and come from one bind call, so a binding must be rebuilt if the
 * underlying view tree is replaced.
 */
public final class ItemRecommendGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final View viewLine;

  private ItemRecommendGoodsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPublish, @NonNull TextView tvRemove,
      @NonNull TextView tvSales, @NonNull View viewAvatar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
    this.tvRemove = tvRemove;
    this.tvSales = tvSales;
    this.viewAvatar = viewAvatar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach, so the caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so the view is added exactly
    // once by the addView below. A true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_recommend_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the constraint field; a root that is not a ConstraintLayout fails this
      // cast before any child is searched.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // ViewBindings.findChildViewById searches the descendants of rootView. Each null result
      // breaks out of the labelled block with id still set to the view that was not found.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so every @NonNull field really is
      // non-null.
      return new ItemRecommendGoodsSelectBinding((ConstraintLayout) rootView, constraint, ivAvatar,
          tvName, tvPrice, tvPublish, tvRemove, tvSales, viewAvatar, viewLine);
    }
    // getResourceName turns the remembered id into a readable name, such as package:id/tv_remove
    // when that view is the one missing, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
