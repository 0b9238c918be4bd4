/*
 * Inflates or binds the popupwindow_search layout and holds its CardView root and two TextViews,
 * tv_comprehensive and tv_new. Both inflate overloads end in bind, which resolves the two children
 * in that order. It builds the holder only when both exist and otherwise throws with the missing
 * resource's name.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class PopupwindowSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvNew;

  private PopupwindowSearchBinding(@NonNull CardView rootView, @NonNull TextView tvComprehensive,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvComprehensive = tvComprehensive;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives its root; it is attached to parent
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSearchBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the child that
    // failed; tv_comprehensive is checked before tv_new.
    missingId: {
      id = R.id.tv_comprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout with another root type throws ClassCastException
      // here rather than the missing-view exception.
      return new PopupwindowSearchBinding((CardView) rootView, tvComprehensive, tvNew);
    }
    // getResourceName resolves the failed id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
