/*
 * View binding for a loading layout with a title, exposing the root, a loading text and a title
 * text. inflate builds the layout detached, attaches it only on request, then passes the root to
 * bind. bind reuses the root as dialogLayout and checks the two texts in order, throwing for the
 * first one absent.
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

public final class ErTLoadingWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView tipsLoding;

  @NonNull
  public final TextView title;

  private ErTLoadingWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull TextView tipsLoding, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.tipsLoding = tipsLoding;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErTLoadingWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErTLoadingWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the view that bind casts and searches.
    View root = inflater.inflate(R.layout.er_t_loading_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErTLoadingWithTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogLayout is the root cast before any lookup, so a non-LinearLayout root throws
      // ClassCastException ahead of any missing-id error.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.tipsLoding;
      // The loading text is checked before the title, so with both missing the message names
      // tipsLoding.
      TextView tipsLoding = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoding == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and dialogLayout are the same object, passed twice so getRoot and the
      // dialogLayout field agree.
      return new ErTLoadingWithTitleBinding((LinearLayout) rootView, dialogLayout, tipsLoding,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
