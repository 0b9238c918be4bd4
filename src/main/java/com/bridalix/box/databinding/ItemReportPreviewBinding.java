/*
 * Holds typed references to the views of the item_report_preview layout under a LinearLayout root.
 * inflate builds the layout and hands its root to bind. bind looks up the avatar image, an inner
 * LinearLayout and the name text by id, in that order, and the first missing one ends the lookups
 * with an exception naming its id.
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

public final class ItemReportPreviewBinding implements ViewBinding {
  /**
   * Unlike llAvatar, this field holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final TextView tvName;

  private ItemReportPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the next step adds the root
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPreviewBinding bind(@NonNull View rootView) {
    // On a failed lookup, 'id' still holds the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // If the layout lacked both iv_avatar and tv_name, this first lookup breaks out and the
      // error names only iv_avatar.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all three lookups have passed.
      return new ItemReportPreviewBinding((LinearLayout) rootView, ivAvatar, llAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
