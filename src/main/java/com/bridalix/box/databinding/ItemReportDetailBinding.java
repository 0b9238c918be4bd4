/*
 * Holds typed references to the views of the item_report_detail layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind finds the two
 * images and the text by id in order, stops at the first missing one and throws an exception with
 * its resource name; otherwise it constructs the binding.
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

public final class ItemReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivTeamIcon;

  /**
   * Same object as the root: bind fills this field by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvContent;

  private ItemReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivTeamIcon,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivTeamIcon = ivTeamIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding happens only in the next step; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      // No id is set for this step because the cast cannot take the missing-id path; a root that
      // is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; llContent and the first argument are the
      // same view.
      return new ItemReportDetailBinding((ConstraintLayout) rootView, ivGoodsIcon, ivTeamIcon,
          llContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
