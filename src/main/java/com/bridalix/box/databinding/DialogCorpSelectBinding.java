/*
 * Wraps a dialog_corp_select tree whose root is a LinearLayout holding one RecyclerView found by
 * id. inflate always inflates unattached, adds the root to the parent only when asked, and then
 * hands it to bind. bind either returns the holder or throws, naming the missing id.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

/**
 * Holds the root of the dialog_corp_select layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class DialogCorpSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private DialogCorpSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; if attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_corp_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorpSelectBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    missingId: {
      id = R.id.rv_list;
      // A null result means the layout lacks rv_list, which sends control to the throw below.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogCorpSelectBinding((LinearLayout) rootView, rvList);
    }
    // Only reached on a break, with id still holding rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
