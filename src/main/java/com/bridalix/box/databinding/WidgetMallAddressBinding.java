/*
 * Binds the widget_mall_address layout and exposes twelve views as final fields for callers to
 * fill in: three ConstraintLayouts, one of which is the root itself, four ImageViews and five
 * TextViews. Either inflate overload inflates the layout and hands the root to bind. bind checks
 * every required child in a fixed order and throws on the first one that is absent. Nothing is
 * cached, and each bind call builds a new binding over the views it is given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

public final class WidgetMallAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddressBg;

  @NonNull
  public final ConstraintLayout clAddressLl;

  @NonNull
  public final ConstraintLayout clEmptyAddress;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivEmptyAddress;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared and looked up as an ImageView, so the layout must put an ImageView or a subclass
   * under this ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvChangeAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is non-null.
   */
  private WidgetMallAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressBg, @NonNull ConstraintLayout clAddressLl,
      @NonNull ConstraintLayout clEmptyAddress, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivEmptyAddress, @NonNull ImageView ivTag, @NonNull TextView tvAddress,
      @NonNull ImageView tvChangeAddress, @NonNull TextView tvDefault,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddressBg = clAddressBg;
    this.clAddressLl = clAddressLl;
    this.clEmptyAddress = clEmptyAddress;
    this.ivArrowRight = ivArrowRight;
    this.ivEmptyAddress = ivEmptyAddress;
    this.ivTag = ivTag;
    this.tvAddress = tvAddress;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDefault = tvDefault;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attach is done by the addView below. The parent
    // still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.widget_mall_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as clAddressBg. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clAddressBg = (ConstraintLayout) rootView;

      // Lookups run in field order and id is set before each one, so the exception names the first
      // missing ID. For example, with cl_address_ll present but cl_empty_address absent, the throw
      // reports cl_empty_address.
      id = R.id.cl_address_ll;
      ConstraintLayout clAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLl == null) {
        break missingId;
      }

      id = R.id.cl_empty_address;
      ConstraintLayout clEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyAddress == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_empty_address;
      ImageView ivEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyAddress == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      ImageView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_empty_address;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast a second time, but the cast to clAddressBg above already proved its type,
      // so this cast cannot fail.
      return new WidgetMallAddressBinding((ConstraintLayout) rootView, clAddressBg, clAddressLl,
          clEmptyAddress, ivArrowRight, ivEmptyAddress, ivTag, tvAddress, tvChangeAddress, tvDefault,
          tvEmptyAddress, tvName, tvPhone);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
