/*
 * Binds the item_coupon_config layout, a LinearLayout holding two EditText fields and a delete
 * ImageView. inflate builds the view and bind turns it into an instance. The three children are
 * looked up by ID, while llParent is the root itself, so llParent and getRoot return the same
 * LinearLayout.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

/**
 * A view binding class for the layout item_coupon_config.xml.
 *
 * <p>Provides direct access to all the views that have IDs in the
 * corresponding layout.
 */
public final class ItemCouponConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editFull;

  @NonNull
  public final EditText editPlus;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView: bind assigns the cast root to both, so a change made through either
   * reference shows through the other.
   */
  @NonNull
  public final LinearLayout llParent;

  private ItemCouponConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText editFull,
      @NonNull EditText editPlus, @NonNull ImageView ivDelete, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.editFull = editFull;
    this.editPlus = editPlus;
    this.ivDelete = ivDelete;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent cannot work, since parent.addView is called directly.
    // Only the single-argument overload guarantees a null parent with no attach.
    View root = inflater.inflate(R.layout.item_coupon_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_full;
      EditText editFull = ViewBindings.findChildViewById(rootView, id);
      if (editFull == null) {
        break missingId;
      }

      id = R.id.edit_plus;
      EditText editPlus = ViewBindings.findChildViewById(rootView, id);
      if (editPlus == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is reused directly instead of searched for, because findChildViewById looks only
      // among the root's descendants. No missing-ID path exists for this field; a root of another
      // type fails the cast with ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      return new ItemCouponConfigBinding((LinearLayout) rootView, editFull, editPlus, ivDelete,
          llParent);
    }
    // Reached only from a break, when id holds the first of edit_full, edit_plus or iv_delete that
    // was absent. Example: a layout lacking iv_delete yields a message ending with the resource
    // name for id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
