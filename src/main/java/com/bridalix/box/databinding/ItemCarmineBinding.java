/*
 * Gives typed, non-null references to three TextViews in the item_carmine layout, whose root must
 * be a LinearLayout. The inflate overloads create the views from the layout resource and hand the
 * root to bind. bind finds the ids in a fixed order and either returns a complete binding or
 * throws with the resource name of the first missing id.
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

public final class ItemCarmineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSelect;

  private ItemCarmineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvPreview, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPreview = tvPreview;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarmineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, which bind needs. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_carmine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarmineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A failed lookup breaks to the throw below, leaving id on the id that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.tv_content;
      // Searches the root's descendants, not the root itself, and yields null when nothing
      // matches.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all three
      // lookups pass.
      return new ItemCarmineBinding((LinearLayout) rootView, tvContent, tvPreview, tvSelect);
    }
    // Example: if tv_content is found but tv_preview is not, the message ends with tv_preview's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
