/*
 * Gives typed access to the dialog_select_voucher layout: a search box with its icon and
 * container, a RecyclerView inside a SmartRefreshLayout, an empty-state block, close and confirm
 * controls, a title, and two plain Views. The inflate overloads inflate this layout and pass the
 * root to bind. bind looks up the eleven child IDs one after another and stops at the first absent
 * one with a NullPointerException naming it. The instance is built only when all are found, so
 * each public field is non-null; constraint is the root view itself.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;

public final class DialogSelectVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBottom and viewLine are typed as View, so bind checks only that they are present, not what
   * kind of widget they are.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private DialogSelectVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull EditText editSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.editSearch = editSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params. The addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVoucherBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    missingId: {
      // Casting the root comes first, so a root of the wrong type raises ClassCastException before
      // any missing-view check.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // Checked in the order below; if both iv_search and tv_confirm are missing, the exception
      // names iv_search.
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment casts the generic result to SmartRefreshLayout, so a view of another type
      // under this ID raises ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraint.
      return new DialogSelectVoucherBinding((ConstraintLayout) rootView, constraint, editSearch,
          ivClose, ivSearch, llEmpty, llSearch, recyclerView, refreshLayout, tvConfirm, tvTitle,
          viewBottom, viewLine);
    }
    // Only break paths get here. getResourceName expands the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
