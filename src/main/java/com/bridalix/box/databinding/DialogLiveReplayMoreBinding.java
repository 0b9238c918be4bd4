/*
 * Binds the dialog_live_replay_more layout, a ConstraintLayout root with four TextViews, to public
 * fields. inflate creates the tree and passes it to bind, which looks up each id in order and
 * builds the instance only when all four resolve. tv_report and tv_report1 are distinct ids, and
 * each one is required.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class DialogLiveReplayMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReport1;

  @NonNull
  public final TextView tvShare;

  private DialogLiveReplayMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvKefu,
      @NonNull TextView tvReport, @NonNull TextView tvReport1, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvKefu = tvKefu;
    this.tvReport = tvReport;
    this.tvReport1 = tvReport1;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveReplayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveReplayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_live_replay_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveReplayMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path below report exactly the view that was
      // absent.
      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report1;
      TextView tvReport1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport1 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast.
      return new DialogLiveReplayMoreBinding((ConstraintLayout) rootView, tvKefu, tvReport,
          tvReport1, tvShare);
    }
    // Example: if tv_report1 is missing, id holds R.id.tv_report1 at the break, and its resource
    // name goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
