/*
 * Wraps a dialog_coupon tree whose LinearLayout root holds a SmartRefreshLayout, a close icon, a
 * LinearLayout and two RecyclerViews. inflate creates the tree unattached, adds it to the parent
 * only on request, and then calls bind. bind looks the five views up by id in field order. The
 * first failed lookup stops the search and is reported by name; otherwise the holder keeps all
 * five views plus the root.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root of the dialog_coupon layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout clRefresh;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvList;

  private DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout clRefresh,
      @NonNull ImageView ivClose, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clRefresh = clRefresh;
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.rvCoupon = rvCoupon;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    missingId: {
      id = R.id.cl_refresh;
      // Each lookup assigns id first, so a break always leaves id naming the view that was not
      // found.
      SmartRefreshLayout clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogCouponBinding((LinearLayout) rootView, clRefresh, ivClose, llEmpty, rvCoupon,
          rvList);
    }
    // Converts the failed id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
