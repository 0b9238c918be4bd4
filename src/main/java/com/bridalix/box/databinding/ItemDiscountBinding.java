/*
 * Binds the item_discount layout, a LinearLayout containing one tag TextView. bind takes the root
 * itself as llParent and looks up tv_tag as its only child, so at most one ID can ever be reported
 * as missing.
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

/**
 * A view binding class for the layout item_discount.xml.
 *
 * <p>Provides direct access to all the views that have IDs in the
 * corresponding layout.
 */
public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so llParent and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTag;

  private ItemDiscountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type throws ClassCastException before tv_tag
      // is checked. findChildViewById searches only below the root, which is why the root is not
      // looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemDiscountBinding((LinearLayout) rootView, llParent, tvTag);
    }
    // Reached only when tv_tag is absent, so the message always ends with the resource name for
    // id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
