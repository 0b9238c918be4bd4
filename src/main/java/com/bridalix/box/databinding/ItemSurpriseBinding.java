/*
 * Binds the item_surprise layout, a FrameLayout root with one ImageView, to a small holder.
 * inflate creates the view, attaches it to parent only when asked, then calls bind. bind requires
 * iv_avatar and throws a NullPointerException naming it when it is absent.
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

public final class ItemSurpriseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  private ItemSurpriseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root matching layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Only descendants of rootView are searched, so the root itself cannot satisfy this id.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after iv_avatar is found, so a wrong root type shows up as
      // ClassCastException rather than a missing view.
      return new ItemSurpriseBinding((FrameLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
