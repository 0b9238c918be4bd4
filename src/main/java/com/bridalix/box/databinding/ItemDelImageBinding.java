/*
 * Binds the item_del_image layout, a FrameLayout holding three ImageViews: ivDelete, ivPic and
 * ivTag. inflate creates the tree and passes it to bind. bind first takes the root as the
 * frameLayout field, then looks up the three images in order, and throws naming the first one that
 * is absent.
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

/**
 * A view binding class for the layout item_del_image.xml.
 *
 * <p>Provides direct access to all the views that have IDs in the
 * corresponding layout.
 */
public final class ItemDelImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, not a child, so frameLayout and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTag;

  private ItemDelImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPic, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, true) builds params for list and then adds the row to it,
    // while inflate(inflater) leaves the row detached with no parent params.
    View root = inflater.inflate(R.layout.item_del_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup here, so a non-FrameLayout root throws ClassCastException
      // before any child ID is checked. Other bindings in this package without a root field cast
      // only at construction.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      return new ItemDelImageBinding((FrameLayout) rootView, frameLayout, ivDelete, ivPic, ivTag);
    }
    // Example: if iv_delete and iv_pic exist but iv_tag does not, id holds R.id.iv_tag and the
    // message ends with the resource name for id/iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
