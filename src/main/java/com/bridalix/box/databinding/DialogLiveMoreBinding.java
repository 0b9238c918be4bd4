/*
 * Binds the dialog_live_more layout, a ConstraintLayout root holding five TextViews, to public
 * fields. Both inflate methods build the view tree and hand it to bind, and bind can also take a
 * root inflated elsewhere. An instance is built only if all five ids resolve under the root.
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

public final class DialogLiveMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvQingxi;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  private DialogLiveMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClear,
      @NonNull TextView tvKefu, @NonNull TextView tvQingxi, @NonNull TextView tvReport,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvClear = tvClear;
    this.tvKefu = tvKefu;
    this.tvQingxi = tvQingxi;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation, and the attach is done separately, so
    // bind always receives the layout's own root. A null parent with attachToParent true fails on
    // addView.
    View root = inflater.inflate(R.layout.dialog_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the view just found
      // missing.
      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_qingxi;
      TextView tvQingxi = ViewBindings.findChildViewById(rootView, id);
      if (tvQingxi == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogLiveMoreBinding((ConstraintLayout) rootView, tvClear, tvKefu, tvQingxi,
          tvReport, tvShare);
    }
    // Names only the first missing id. Example: if tv_clear, tv_kefu and tv_qingxi resolve but
    // tv_report does not, id still holds R.id.tv_report and the message names it, while tv_share
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
