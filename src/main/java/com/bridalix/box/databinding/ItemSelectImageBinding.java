/*
 * Binds an image-picker cell on a FrameLayout root: inflate builds item_select_image and bind
 * locates the add frame, add icon, delete icon and image view by ID. llParent is the root cast
 * again rather than a looked-up child, so llParent and getRoot() are the same object. Lookups run
 * in the order frame_add, iv_add, iv_delete, iv_image. The first one that returns null is the one
 * named in the thrown NullPointerException.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout llParent;

  private ItemSelectImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameAdd,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull FrameLayout llParent) {
    this.rootView = rootView;
    this.frameAdd = frameAdd;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.llParent = llParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only borrows parent's layout parameters. The
    // attachToParent request is met by addView below, before the children are bound.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_add;
      FrameLayout frameAdd = ViewBindings.findChildViewById(rootView, id);
      if (frameAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root view is taken directly by cast rather than through findChildViewById. This cast
      // and the one below throw ClassCastException if the root is not a FrameLayout, and they run
      // only after all four lookups succeeded.
      FrameLayout llParent = (FrameLayout) rootView;

      return new ItemSelectImageBinding((FrameLayout) rootView, frameAdd, ivAdd, ivDelete, ivImage,
          llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
