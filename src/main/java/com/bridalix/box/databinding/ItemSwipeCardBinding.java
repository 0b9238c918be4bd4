/*
 * Binds the item_swipe_card layout, whose root is a CardView, to seven named children: an avatar,
 * a FrameLayout, two ImageViews, a LinearLayout, a TextView and a plain View. inflate builds the
 * view unattached, attaches it on request, then calls bind. bind looks up the children in a fixed
 * order from avatar to view_back. At the first one missing it throws a NullPointerException built
 * from that id's resource name.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public final class ItemSwipeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the other CardView bindings here, there is no public field for the root; it is reached
   * only through getRoot.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBack;

  private ItemSwipeCardBinding(@NonNull CardView rootView, @NonNull CircleImageView avatar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBg, @NonNull ImageView ivMask,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull View viewBack) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.frameLayout = frameLayout;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.llContent = llContent;
    this.tvName = tvName;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller is responsible for placing it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. addView follows only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_swipe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookups start here, with no cast of the root first, so a non-CardView root is caught
      // only at the return below.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_back;
      // view_back is typed as plain View, so any subclass of View with this id is accepted.
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a CardView throws
      // ClassCastException at this cast.
      return new ItemSwipeCardBinding((CardView) rootView, avatar, frameLayout, ivBg, ivMask,
          llContent, tvName, viewBack);
    }
    // For example, if iv_mask is absent, avatar, frameLayout and ivBg are found, id is left as
    // R.id.iv_mask, and only that id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
