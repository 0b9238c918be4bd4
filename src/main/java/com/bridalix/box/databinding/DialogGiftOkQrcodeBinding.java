/*
 * Binds a dialog_gift_ok_qrcode view tree rooted at a LinearLayout to its three id-bearing
 * children. inflate inflates the layout and passes the root to bind, which checks iv_qrcode,
 * tv_save and tv_save_code in that order. On the first missing id it throws NullPointerException
 * with that id's resource name; otherwise it builds a holder whose fields never change.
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

/**
 * Holds the root of the dialog_gift_ok_qrcode layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class DialogGiftOkQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveCode;

  private DialogGiftOkQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull TextView tvSave, @NonNull TextView tvSaveCode) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvSave = tvSave;
    this.tvSaveCode = tvSaveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftOkQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftOkQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_gift_ok_qrcode, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftOkQrcodeBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_code;
      TextView tvSaveCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogGiftOkQrcodeBinding((LinearLayout) rootView, ivQrcode, tvSave, tvSaveCode);
    }
    // Example: with iv_qrcode and tv_save present but tv_save_code absent, id was last set to
    // R.id.tv_save_code, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
