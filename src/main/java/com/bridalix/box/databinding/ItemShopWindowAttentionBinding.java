/*
 * Binds the item_shop_window_attention layout, whose root is a LinearLayout, to one final field
 * per child view. inflate always inflates without attaching and adds the view itself afterwards,
 * then passes it to bind. bind looks up four children by id in a fixed order and throws on the
 * first one that is absent, so a binding exists only when all are present.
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

public final class ItemShopWindowAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ItemShopWindowAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView shopFans, @NonNull CircleImageView shopLogo,
      @NonNull TextView shopName, @NonNull TextView tvEnterShop) {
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
  public static ItemShopWindowAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWindowAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for that parent.
    // addView then happens only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_window_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWindowAttentionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      // llParent and the private rootView are the same object. A root that is not a LinearLayout
      // fails here with ClassCastException, before any lookup.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.shop_fans;
      // findChildViewById searches only below rootView, and the target type is inferred. A view
      // with this id but of another type therefore fails with ClassCastException rather than
      // returning null.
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

      // Reached only after all four lookups return non-null, so every field of the result is
      // non-null.
      return new ItemShopWindowAttentionBinding((LinearLayout) rootView, llParent, shopFans,
          shopLogo, shopName, tvEnterShop);
    }
    // The message carries the full resource name, for example "com.bridalix.box:id/shop_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
