/*
 * Holds typed references to the views of the item_search_card layout under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up eight children by id
 * in a fixed order, stops at the first missing one and throws with its resource name; only when
 * all eight are found does it construct the binding. The root appears twice: as the private
 * rootView behind getRoot and as the public container field.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemSearchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed with the project's CircleImageView, so a view of another class under the avatar id fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * Same object as the root; bind fills this field by casting, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  private ItemSearchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ConstraintLayout container, @NonNull TextView fans,
      @NonNull TextView followButton, @NonNull ImageView ivFollow, @NonNull LinearLayout llFollow,
      @NonNull TextView sales, @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.fans = fans;
    this.followButton = followButton;
    this.ivFollow = ivFollow;
    this.llFollow = llFollow;
    this.sales = sales;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only informs inflation; when attachToParent is true, the
    // next step adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCardBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No id is set for this step because the cast cannot take the missing-id path; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // If follow_button is absent, avatar and fans have already been found, the break leaves id
      // at R.id.follow_button, and the error names follow_button.
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ItemSearchCardBinding((ConstraintLayout) rootView, avatar, container, fans,
          followButton, ivFollow, llFollow, sales, title, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
