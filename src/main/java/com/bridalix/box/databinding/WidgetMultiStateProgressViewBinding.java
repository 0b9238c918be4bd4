/*
 * Binds the widget_multi_state_progress_view layout and exposes its ConstraintLayout root, a
 * Group, four ImageViews, three plain Views and six TextViews as final fields. The root is also
 * exposed as clContent. inflate delegates to bind, which finds each child by ID in a set order and
 * throws a NullPointerException naming the first ID it cannot find. A binding therefore exists
 * only when every listed view is present.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class WidgetMultiStateProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself and is not a separate child, since bind assigns it from the cast
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group is found like any other child, and its ID must exist in the layout
   * even though a Group draws nothing itself.
   */
  @NonNull
  public final Group groupCancel;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  /**
   * Private, so the only way to get an instance is bind, after all fifteen lookups have succeeded.
   */
  private WidgetMultiStateProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group groupCancel, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull TextView tvOrderTime,
      @NonNull TextView tvStatus, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2,
      @NonNull TextView tvStatus3, @NonNull TextView tvStatus4) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupCancel = groupCancel;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultiStateProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMultiStateProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot fixed at false, so attaching
    // stays under the control of the flag below.
    View root = inflater.inflate(R.layout.widget_multi_state_progress_view, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. A null parent together with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMultiStateProgressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is looked up.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is updated before each lookup, so the thrown message names the first missing view in
      // this order. For example, if iv_1 exists but iv_2 does not, the error reports iv_2 and
      // later IDs are never checked.
      id = R.id.group_cancel;
      Group groupCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCancel == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The ID names switch from snake_case to camelCase here. Both spellings must match the
      // layout exactly, and tv_status and tvStatus1 are distinct IDs.
      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvStatus3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tvStatus4;
      TextView tvStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus4 == null) {
        break missingId;
      }

      // Casting rootView again cannot fail, because the cast to clContent above already checked
      // its type.
      return new WidgetMultiStateProgressViewBinding((ConstraintLayout) rootView, clContent,
          groupCancel, iv1, iv2, iv3, iv4, line1, line2, line3, tvOrderTime, tvStatus, tvStatus1,
          tvStatus2, tvStatus3, tvStatus4);
    }
    // Reached only through a break, when id holds the unresolved ID; getResourceName converts it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
