/*
 * Binds the item_dialog_active layout, a LinearLayout holding a content TextView and a title
 * TextView. inflate creates the view and passes it to bind. bind looks up both children and builds
 * the binding only when both exist; otherwise it throws with the missing ID's resource name.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

/**
 * A view binding class for the layout item_dialog_active.xml.
 *
 * <p>Provides direct access to all the views that have IDs in the
 * corresponding layout.
 */
public final class ItemDialogActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which passes these views only after finding them.
   */
  private ItemDialogActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachToParent true needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.item_dialog_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogActiveBinding bind(@NonNull View rootView) {
    int id;
    // tv_content is checked before tv_title, so if both are absent the error names only
    // tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDialogActiveBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Example: a layout with tv_content but no tv_title leaves id at R.id.tv_title, and the
    // message ends with the resource name for id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
