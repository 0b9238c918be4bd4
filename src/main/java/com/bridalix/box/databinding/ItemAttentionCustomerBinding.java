/*
 * Binds the views of item_attention_customer by id so callers get typed, non-null references.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * then calls bind. bind checks each required child in a fixed order and throws on the first one it
 * cannot find, naming it by resource name.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemAttentionCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast instead of a child lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView shopFans;

  @NonNull
  public final CircleImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvEnterShop;

  private ItemAttentionCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView shopFans,
      @NonNull CircleImageView shopLogo, @NonNull TextView shopName,
      @NonNull TextView tvEnterShop) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.shopFans = shopFans;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.tvEnterShop = tvEnterShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root, not the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_attention_customer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionCustomerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout, before any id lookup.
    LinearLayout llParent = (LinearLayout) rootView;

    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that was
    // missing.
    missingId: {
      id = R.id.shop_fans;
      // findChildViewById searches the children of rootView and their descendants.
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

      id = R.id.tv_enter_shop;
      TextView tvEnterShop = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterShop == null) {
        break missingId;
      }

      return new ItemAttentionCustomerBinding((LinearLayout) rootView, llParent, shopFans, shopLogo,
          shopName, tvEnterShop);
    }
    // getResourceName returns the full form package:type/entry, for example
    // "com.bridalix.box:id/shop_fans".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order; for example, with shop_logo
    // absent it ends in "com.bridalix.box:id/shop_logo" even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
