/*
 * Wraps item_coupon_more_tag, whose whole layout is a single TextView, so the root and the tvName
 * field are one and the same view. bind performs no child lookups.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridalix.box.R;

/**
 * A view binding class for the layout item_coupon_more_tag.xml.
 *
 * <p>Provides direct access to all the views that have IDs in the
 * corresponding layout.
 */
public final class ItemCouponMoreTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemCouponMoreTagBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponMoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponMoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_more_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponMoreTagBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-ID path, so a null root is reported here by its
    // parameter name. The NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemCouponMoreTagBinding((TextView) rootView, tvName);
  }
}
