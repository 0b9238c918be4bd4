/*
 * Binds the views of item_batch_copy, whose root is a LinearLayout, into typed fields. inflate
 * inflates detached, adds the view to the parent when asked, and calls bind. bind looks up the
 * three child ids in order, takes llParent from the root itself, and throws a NullPointerException
 * naming the first missing id.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class ItemBatchCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvIndex;

  private ItemBatchCopyBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llParent, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivDelete = ivDelete;
    this.llParent = llParent;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.item_batch_copy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the missing view.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root itself is llParent; this cast between lookups leaves id unchanged, and a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Only reached when all three lookups found their views.
      return new ItemBatchCopyBinding((LinearLayout) rootView, editContent, ivDelete, llParent,
          tvIndex);
    }
    // The message uses the full resource name, for example "com.bridalix.box:id/tv_index".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return is never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
