/*
 * Holds typed references into dialog_select_random_team: a top bar with cancel, title and complete
 * texts, a divider, and two WheelView pickers for item and team. Instances are created only
 * through bind, which the inflate overloads call after inflating. bind checks seven child IDs in
 * turn and throws NullPointerException naming the first one missing, so callers never see a partly
 * filled binding. The layoutParent field is the root view itself under a second name.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.bridalix.box.R;

public final class DialogSelectRandomTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup; bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * A separate picker from wheelViewTeam; each is found by its own ID.
   */
  @NonNull
  public final WheelView wheelViewItem;

  @NonNull
  public final WheelView wheelViewTeam;

  private DialogSelectRandomTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutParent, @NonNull LinearLayout llTop,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull WheelView wheelViewItem, @NonNull WheelView wheelViewTeam) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wheelViewItem = wheelViewItem;
    this.wheelViewTeam = wheelViewTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRandomTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRandomTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The optional addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_random_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRandomTeamBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    missingId: {
      // Takes the root as layoutParent without a lookup; this throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      // Lookups run top to bottom and the first break ends the block. For example, if both
      // tv_cancel and view_line are absent, the message names tv_cancel.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any widget with this ID passes. The other assignments cast the
      // generic result and fail with ClassCastException on a type mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wheelView_item;
      WheelView wheelViewItem = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewItem == null) {
        break missingId;
      }

      id = R.id.wheelView_team;
      WheelView wheelViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTeam == null) {
        break missingId;
      }

      return new DialogSelectRandomTeamBinding((ConstraintLayout) rootView, layoutParent, llTop,
          tvCancel, tvComplete, tvTitle, viewLine, wheelViewItem, wheelViewTeam);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
