/*
 * Wraps one shop search-result card: inflate builds item_search_shop under a CardView root, and
 * bind resolves seven named children, from the follow layout and list to the logo, name, fan,
 * sales and divider views. Every public field is final and set once in the private constructor, so
 * callers reach the views without repeating lookups. Children are checked in a fixed order, and
 * the first one absent stops binding with a NullPointerException naming it. The root must be a
 * CardView or the cast throws.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemSearchShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopFans;

  @NonNull
  public final CircleImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopSales;

  @NonNull
  public final View viewLine;

  private ItemSearchShopBinding(@NonNull CardView rootView, @NonNull LinearLayout llFollow,
      @NonNull RecyclerView recyclerView, @NonNull TextView shopFans,
      @NonNull CircleImageView shopLogo, @NonNull TextView shopName, @NonNull TextView shopSales,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llFollow = llFollow;
    this.recyclerView = recyclerView;
    this.shopFans = shopFans;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.shopSales = shopSales;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches the view itself. The
    // attachToParent flag is carried out by the explicit addView call below, before bind runs.
    View root = inflater.inflate(R.layout.item_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShopBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a null result breaks out with that step's ID in
    // hand. Java's definite-assignment rules accept the read of id after the block because each
    // break follows an assignment.
    missingId: {
      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast of rootView happens here, so a root
      // that is not a CardView fails only after all its children were found.
      return new ItemSearchShopBinding((CardView) rootView, llFollow, recyclerView, shopFans,
          shopLogo, shopName, shopSales, viewLine);
    }
    // The resource name has the form package:type/entry, e.g. "com.bridalix.box:id/shop_logo" when
    // that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
