/*
 * Gives typed, non-null references to the five child views of the item_card_proxy layout, whose
 * root must be a ConstraintLayout. The inflate overloads build the views from the layout resource
 * and pass the root to bind. bind looks each id up in a fixed order and either builds the binding
 * or throws naming the first absent id.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemCardProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CircleImageView, so a view with this id of another class fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  private ItemCardProxyBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOpen,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams but returns the root itself for
    // bind. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_card_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardProxyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each missing view breaks to the throw below, with id left on the id that failed, so later
    // ids are not checked.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemCardProxyBinding((ConstraintLayout) rootView, ivIcon, tvName, tvNum, tvOpen,
          tvTime);
    }
    // Example: if iv_icon and tv_name are found but tv_num is not, the message ends with tv_num's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
