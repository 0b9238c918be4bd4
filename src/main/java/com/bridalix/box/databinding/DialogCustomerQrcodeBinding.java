/*
 * Gives typed access to the five id-bearing children of a dialog_customer_qrcode view tree rooted
 * at a LinearLayout. Both inflate overloads hand the inflated root to bind. bind looks up each id
 * in turn, stops at the first one it cannot find and throws with that id's resource name. Only
 * when all five are present does it build the binding, whose getRoot returns the same view bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Holds the root of the dialog_customer_qrcode layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class DialogCustomerQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivVxLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogCustomerQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivQrcode, @NonNull ImageView ivVxLogo,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.ivVxLogo = ivVxLogo;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent, while
    // parent still supplies layout params; attaching happens below with addView.
    View root = inflater.inflate(R.layout.dialog_customer_qrcode, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerQrcodeBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView, so a matching id on the root itself does not
      // count.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_vx_logo;
      ImageView ivVxLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVxLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogCustomerQrcodeBinding((LinearLayout) rootView, ivAvatar, ivQrcode, ivVxLogo,
          tvCancel, tvSave);
    }
    // Example: if iv_avatar and iv_qrcode are found but iv_vx_logo is not, id still holds
    // R.id.iv_vx_logo and the message ends with its package:id/iv_vx_logo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
