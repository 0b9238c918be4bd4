/*
 * Inflates or binds the my_head_layout layout and keeps typed references to its ConstraintLayout
 * root and six children: left and right buttons, a right image, a title, a close container and a
 * divider. bind looks the children up in a fixed order and stops at the first one missing,
 * throwing with that id's resource name. Otherwise it builds the immutable holder.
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

public final class MyHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftBut;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView rightBut;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewLine;

  private MyHeadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftBut,
      @NonNull LinearLayout llClose, @NonNull TextView rightBut, @NonNull ImageView rightImg,
      @NonNull TextView titleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.leftBut = leftBut;
    this.llClose = llClose;
    this.rightBut = rightBut;
    this.rightImg = rightImg;
    this.titleText = titleText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root handed to bind is the layout's own root;
    // attaching is then done manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.my_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeadLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // The lookups run in field order. For example, if leftBut is found but ll_close is absent, the
    // block breaks with id equal to R.id.ll_close, and later ids are never searched.
    missingId: {
      id = R.id.leftBut;
      ImageView leftBut = ViewBindings.findChildViewById(rootView, id);
      if (leftBut == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rightBut;
      TextView rightBut = ViewBindings.findChildViewById(rootView, id);
      if (rightBut == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any widget type under view_line satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new MyHeadLayoutBinding((ConstraintLayout) rootView, leftBut, llClose, rightBut,
          rightImg, titleText, viewLine);
    }
    // The message ends with the full package:type/entry resource name of the first child that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
