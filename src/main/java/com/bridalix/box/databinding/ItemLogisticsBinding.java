/*
 * Binds the item_logistics row: a LinearLayout root plus four children found by id under it.
 * inflate creates the row and passes its root to bind. bind resolves the children in order and
 * either builds the binding or throws, naming the first absent id, so a constructed binding never
 * holds a null field.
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
import com.bridalix.box.widget.NoPaddingTextView;

public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Typed as plain View, so whatever view class carries iv_status is accepted without a cast
   * failure.
   */
  @NonNull
  public final View ivStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NoPaddingTextView tvTitle;

  private ItemLogisticsBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull View ivStatus, @NonNull TextView tvTime, @NonNull NoPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivStatus = ivStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards via addView, so bind
    // always receives the inflated row.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_status;
      View ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById is generic, so a view under tv_title that is not a NoPaddingTextView
      // throws ClassCastException here instead of being reported as missing.
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLogisticsBinding((LinearLayout) rootView, bottomLine, ivStatus, tvTime,
          tvTitle);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
