/*
 * Typed holder for dialog_select_copy, a LinearLayout root with two text options. inflate creates
 * the layout detached, attaches it to the parent only when asked and passes the root to bind. bind
 * takes the root by cast, looks up both text views and throws, naming the first missing id, if
 * either is absent.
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
 * Only bind creates instances, so the three view fields are never null.
 */
public final class DialogSelectCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCopyBatch;

  @NonNull
  public final TextView tvCopyOne;

  private DialogSelectCopyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCopyBatch, @NonNull TextView tvCopyOne) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCopyBatch = tvCopyBatch;
    this.tvCopyOne = tvCopyOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_select_copy, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCopyBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // A cast of the root rather than a lookup, so llRoot can never be reported missing; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_copy_batch;
      TextView tvCopyBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyBatch == null) {
        break missingId;
      }

      id = R.id.tv_copy_one;
      TextView tvCopyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOne == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llRoot.
      return new DialogSelectCopyBinding((LinearLayout) rootView, llRoot, tvCopyBatch, tvCopyOne);
    }
    // id still holds the last id searched, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
