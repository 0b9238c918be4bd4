/*
 * Wraps a dialog_keep_live view tree in typed references to its root LinearLayout and three
 * TextViews. Both inflate overloads end in bind, which looks up each required id under the root.
 * It returns a filled object or throws an exception naming the first id it did not find.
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
 * Holds the root of the dialog_keep_live layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class DialogKeepLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKeepLive;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DialogKeepLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvKeepLive) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvKeepLive = tvKeepLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_keep_live, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeepLiveBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if tv_cancel is found but tv_hint is not, id holds R.id.tv_hint.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_keep_live;
      TextView tvKeepLive = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepLive == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogKeepLiveBinding((LinearLayout) rootView, tvCancel, tvHint, tvKeepLive);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
