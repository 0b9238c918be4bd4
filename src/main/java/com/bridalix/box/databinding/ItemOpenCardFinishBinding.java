/*
 * Gives typed access to an item layout with a ConstraintLayout root, two background images, an
 * image grid and a number text view. inflate produces the tree and hands its root to bind. bind
 * resolves the four children in a fixed order. It either returns a binding holding them or throws
 * an exception naming the first absent id.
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
import com.bridalix.box.widget.MultiRowImageGrid;

public final class ItemOpenCardFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgItem;

  /**
   * Despite the iv prefix, this field is a MultiRowImageGrid, not an ImageView. The view with
   * iv_icon must be that class, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final MultiRowImageGrid ivIcon;

  @NonNull
  public final TextView tvNum;

  private ItemOpenCardFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgItem, @NonNull MultiRowImageGrid ivIcon, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgItem = ivBgItem;
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCardFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree is returned detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_card_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCardFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // For example, if iv_bg is found but iv_bg_item is absent, the break leaves id at
    // R.id.iv_bg_item, and iv_icon and tv_num are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_item;
      ImageView ivBgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBgItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      MultiRowImageGrid ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only when all four children exist. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemOpenCardFinishBinding((ConstraintLayout) rootView, ivBg, ivBgItem, ivIcon,
          tvNum);
    }
    // Converts the failing integer id into its package:type/entry resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
