/*
 * Binds dialog_select_tag, a LinearLayout holding a RecyclerView and a completion TextView. Either
 * inflate overload inflates the layout and delegates to bind. bind checks both child IDs and
 * builds the instance only when both exist, so none of its fields is null.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class DialogSelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root view itself, not at a separate child.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  private DialogSelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added below when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTagBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails on this cast before any lookup.
      LinearLayout layoutParent = (LinearLayout) rootView;

      // Searched in this order; if both views are absent, the exception reports recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new DialogSelectTagBinding((LinearLayout) rootView, layoutParent, recyclerView,
          tvComplete);
    }
    // Reached only by a break; id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
