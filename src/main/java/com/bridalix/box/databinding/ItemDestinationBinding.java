/*
 * Binds the item_destination layout, a ConstraintLayout with paired front and back elements: a
 * Group, an image and a TextView for each side, plus an extra back image. inflate builds the tree
 * and passes it to bind. bind looks the seven children up in order and builds the binding only
 * when all are present. Because the two Groups are ConstraintLayout helpers that apply their
 * visibility to the views they reference, callers can switch a whole side through groupBack or
 * groupFont rather than one view at a time.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.MultiRowImageGrid;

/**
 * A view binding class for the layout item_destination.xml.
 *
 * <p>Provides direct access to all the views that have IDs in the
 * corresponding layout.
 */
public final class ItemDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a View child of the ConstraintLayout, so it is found by ID like the others. Setting
   * its visibility carries over to every view it references.
   */
  @NonNull
  public final Group groupBack;

  @NonNull
  public final Group groupFont;

  /**
   * Declared with the app's MultiRowImageGrid type. A view of another class under iv_back fails
   * the assignment in bind with ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public final MultiRowImageGrid ivBack;

  @NonNull
  public final ImageView ivBackBg;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  private ItemDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBack,
      @NonNull Group groupFont, @NonNull MultiRowImageGrid ivBack, @NonNull ImageView ivBackBg,
      @NonNull ImageView ivFront, @NonNull TextView tvBack, @NonNull TextView tvFront) {
    this.rootView = rootView;
    this.groupBack = groupBack;
    this.groupFont = groupFont;
    this.ivBack = ivBack;
    this.ivBackBg = ivBackBg;
    this.ivFront = ivFront;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the row happens after inflation and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, with id updated first each time, so a break leaves the
    // ID of the first absent view for the message below.
    missingId: {
      id = R.id.group_back;
      Group groupBack = ViewBindings.findChildViewById(rootView, id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.group_font;
      Group groupFont = ViewBindings.findChildViewById(rootView, id);
      if (groupFont == null) {
        break missingId;
      }

      id = R.id.iv_back;
      MultiRowImageGrid ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_bg;
      ImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast to ConstraintLayout is
      // checked last and throws ClassCastException for any other root type.
      return new ItemDestinationBinding((ConstraintLayout) rootView, groupBack, groupFont, ivBack,
          ivBackBg, ivFront, tvBack, tvFront);
    }
    // Example: with both groups and iv_back found but iv_back_bg missing, id equals
    // R.id.iv_back_bg. The message ends with the resource name for id/iv_back_bg, and the front
    // image and both text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
