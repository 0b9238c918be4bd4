/*
 * Holds typed references to the root ConstraintLayout and six child views of one row layout, so
 * callers do not repeat view lookups. Both inflate overloads end in bind, which finds every child
 * once and fails at the first one that is missing. After that the object only holds the
 * references. The root is stored twice, as rootView and as constraintRoot, so both point at the
 * same view.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and every field is final, which
 * keeps a binding tied to the view tree it was built from.
 */
public final class ItemRankCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView shopFans;

  @NonNull
  public final CircleImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopSales;

  @NonNull
  public final TextView tvEnterShop;

  @NonNull
  public final View viewLine;

  private ItemRankCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull TextView shopFans,
      @NonNull CircleImageView shopLogo, @NonNull TextView shopName, @NonNull TextView shopSales,
      @NonNull TextView tvEnterShop, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.shopFans = shopFans;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.shopSales = shopSales;
    this.tvEnterShop = tvEnterShop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; attaching happens next by hand. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // id is set before each lookup, so on the first null it still holds the id of the missing
      // view for the message below, and the later lookups are skipped.
      id = R.id.shop_fans;
      TextView shopFans = ViewBindings.findChildViewById(rootView, id);
      if (shopFans == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      CircleImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_sales;
      TextView shopSales = ViewBindings.findChildViewById(rootView, id);
      if (shopSales == null) {
        break missingId;
      }

      id = R.id.tv_enter_shop;
      TextView tvEnterShop = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterShop == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRankCustomerBinding((ConstraintLayout) rootView, constraintRoot, shopFans,
          shopLogo, shopName, shopSales, tvEnterShop, viewLine);
    }
    // Reached only through a break. For example, if shop_name is absent, the message ends with the
    // full resource name of that id, of the form package:id/shop_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
