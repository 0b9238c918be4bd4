/*
 * Gives typed access to dialog_shipping_info: a confirm Button, a close image, a title TextView,
 * and the LinearLayout root, which is also exposed as llParent. The inflate overloads inflate this
 * layout and call bind. bind looks up the three child IDs, throws NullPointerException naming the
 * first missing one, and produces an instance only on a full match.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class DialogShippingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the root, set from a cast in bind.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvShippingTitle;

  private DialogShippingInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull LinearLayout llParent,
      @NonNull TextView tvShippingTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llParent = llParent;
    this.tvShippingTitle = tvShippingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShippingInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    missingId: {
      // If both btn_confirm and tv_shipping_title are absent, the message names btn_confirm,
      // because it is checked first.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the root has the wrong type, a missing btn_confirm
      // or iv_close is still reported first, as a NullPointerException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_shipping_title;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      return new DialogShippingInfoBinding((LinearLayout) rootView, btnConfirm, ivClose, llParent,
          tvShippingTitle);
    }
    // Reached only by a break; getResourceName gives the readable name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
