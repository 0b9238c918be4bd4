/*
 * Typed holder for the close icon and four option labels of the dialog_qingxi layout, whose root
 * is a RelativeLayout. inflate builds the layout without attaching it, adds it to the parent only
 * on request and passes the root to bind. bind resolves each required child by id and either
 * constructs the holder or throws, naming the first id it did not find.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

/**
 * Only bind creates instances, and only after every lookup succeeds, so all five child fields are
 * non-null.
 */
public final class DialogQingxiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvUltra;

  private DialogQingxiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAuto, @NonNull TextView tvHigh, @NonNull TextView tvStandard,
      @NonNull TextView tvUltra) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAuto = tvAuto;
    this.tvHigh = tvHigh;
    this.tvStandard = tvStandard;
    this.tvUltra = tvUltra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQingxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs; the parent,
    // if any, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_qingxi, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQingxiBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // Lookups run in this order: close icon, then auto, high, standard and ultra.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_ultra;
      TextView tvUltra = ViewBindings.findChildViewById(rootView, id);
      if (tvUltra == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogQingxiBinding((RelativeLayout) rootView, ivClose, tvAuto, tvHigh,
          tvStandard, tvUltra);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
