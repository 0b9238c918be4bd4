/*
 * Binds the dialog_live_speed layout, whose root is a LinearLayout, to five TextView fields.
 * Callers inflate through inflate, which ends in bind, or bind a root they already have. bind
 * checks the ids in declaration order and only constructs the binding once every one resolves, so
 * no field is ever null.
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

public final class DialogLiveSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvUltra;

  /**
   * Private and reached only through bind, after every argument has been null-checked.
   */
  private DialogLiveSpeedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuto,
      @NonNull TextView tvCancel, @NonNull TextView tvHigh, @NonNull TextView tvStandard,
      @NonNull TextView tvUltra) {
    this.rootView = rootView;
    this.tvAuto = tvAuto;
    this.tvCancel = tvCancel;
    this.tvHigh = tvHigh;
    this.tvStandard = tvStandard;
    this.tvUltra = tvUltra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the parent are not applied and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent; the
    // manual addView then attaches it. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id on the missing view.
      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_ultra;
      TextView tvUltra = ViewBindings.findChildViewById(rootView, id);
      if (tvUltra == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching the getRoot return type; any other root
      // throws ClassCastException.
      return new DialogLiveSpeedBinding((LinearLayout) rootView, tvAuto, tvCancel, tvHigh,
          tvStandard, tvUltra);
    }
    // Example: with tv_high absent, tv_auto and tv_cancel resolve, id becomes R.id.tv_high, and
    // the thrown message names that id; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
