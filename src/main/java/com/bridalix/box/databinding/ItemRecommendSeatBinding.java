/*
 * Wraps a row layout with a ConstraintLayout root, an arrow image and four text views for name,
 * set status, star and a to-set action. inflate builds the tree, optionally adds it to a parent,
 * and hands it to bind. bind resolves the five children in order and gives back a binding whose
 * fields all hold views, or throws on the first id it cannot find.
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

/**
 * Each public field is final and fixed at construction, so the binding just forwards to views
 * owned by the inflated tree.
 */
public final class ItemRecommendSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetStatus;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvToSet;

  private ItemRecommendSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView ivArrow,
      @NonNull TextView tvName, @NonNull TextView tvSetStatus, @NonNull TextView tvStar,
      @NonNull TextView tvToSet) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvSetStatus = tvSetStatus;
    this.tvStar = tvStar;
    this.tvToSet = tvToSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately so the root is not
    // added twice. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is reused as constraintContent; if the layout root were another type, this cast
      // would throw ClassCastException.
      ConstraintLayout constraintContent = (ConstraintLayout) rootView;

      // The order of these lookups sets which id is reported when several views are missing, since
      // only the first failure is reached.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_status;
      TextView tvSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStatus == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_to_set;
      TextView tvToSet = ViewBindings.findChildViewById(rootView, id);
      if (tvToSet == null) {
        break missingId;
      }

      return new ItemRecommendSeatBinding((ConstraintLayout) rootView, constraintContent, ivArrow,
          tvName, tvSetStatus, tvStar, tvToSet);
    }
    // For instance, if iv_arrow is missing, id still holds that value and the message ends with
    // its resource name, package:id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
