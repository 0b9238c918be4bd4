/*
 * Binds the item_live_local layout with plain view binding rather than data binding. inflate turns
 * the layout into a view tree and hands its root to bind, which looks up each of the nine child
 * views by id and wraps them, with the root, in one holder whose fields are final. Lookups run in
 * a fixed order and stop at the first id that is not found; that id's resource name goes into the
 * thrown exception. Nothing is shared between instances and nothing changes after construction.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

/**
 * Holds the root of the item_live_local layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class ItemLiveLocalBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStartTime;

  private ItemLiveLocalBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIcon, @NonNull TextView tvDelete,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvPlay,
      @NonNull TextView tvSize, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvSize = tvSize;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ItemLiveLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the layout are not applied until someone
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.item_live_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id lookups as a direct bind call, so an inflated tree missing a view fails
    // here too.
    return bind(root);
  }

  @NonNull
  public static ItemLiveLocalBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    // Labeled block: each failed lookup breaks out with id already set, so one throw site serves
    // all nine lookups. Example: if cb_select is found but cl_content is not, the block exits with
    // id equal to R.id.cl_content and cb_select is never reported.
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches below rootView for the id and returns null when no such view
      // exists.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast requires the layout root to be a
      // LinearLayout, and a different root type fails with ClassCastException.
      return new ItemLiveLocalBinding((LinearLayout) rootView, cbSelect, clContent, ivIcon,
          tvDelete, tvEndTime, tvName, tvPlay, tvSize, tvStartTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
