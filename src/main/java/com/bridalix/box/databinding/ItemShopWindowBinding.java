/*
 * Binds the item_shop_window layout, whose root is a CardView, to twelve public view fields,
 * including a RecyclerView and two plain View children. inflate builds the view without attaching,
 * optionally adds it to the parent, then calls bind. bind takes the root as bgCard and then looks
 * up eleven children in a fixed order, from iv_bg to view_banner. The first missing one ends the
 * block and is reported by resource name through a NullPointerException.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemShopWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bgCard is the same CardView as rootView. It is exposed as a field, while rootView is reached
   * only through getRoot.
   */
  @NonNull
  public final CardView bgCard;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CircleImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvEnterShop;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvOnSale;

  @NonNull
  public final TextView tvUnfollow;

  /**
   * vLine and viewBanner are typed as plain View, so callers need a cast to use any subclass
   * methods.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBanner;

  /**
   * The parameter order matches the field order, and bind passes the root view as both rootView
   * and bgCard.
   */
  private ItemShopWindowBinding(@NonNull CardView rootView, @NonNull CardView bgCard,
      @NonNull ImageView ivBg, @NonNull RecyclerView rvList, @NonNull CircleImageView shopLogo,
      @NonNull TextView shopName, @NonNull TextView tvEnterShop, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvOnSale, @NonNull TextView tvUnfollow,
      @NonNull View vLine, @NonNull View viewBanner) {
    this.rootView = rootView;
    this.bgCard = bgCard;
    this.ivBg = ivBg;
    this.rvList = rvList;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.tvEnterShop = tvEnterShop;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvOnSale = tvOnSale;
    this.tvUnfollow = tvUnfollow;
    this.vLine = vLine;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view without parent layout params; adding it to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attaching is done below,
    // and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWindowBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is checked.
      CardView bgCard = (CardView) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The RecyclerView is only found here; no adapter or layout manager is set, so the caller
      // must configure it.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // If this last lookup fails, id still holds R.id.view_banner, which is the name the
      // exception reports.
      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ItemShopWindowBinding((CardView) rootView, bgCard, ivBg, rvList, shopLogo, shopName,
          tvEnterShop, tvFans, tvFollow, tvOnSale, tvUnfollow, vLine, viewBanner);
    }
    // For example, if tv_follow is absent, the lookups from ivBg to tvFans succeed and then break
    // with id set to R.id.tv_follow. The message then names that id. Later ids are never checked,
    // so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
