/*
 * Gives typed, non-null references to the views of the item_card_mine_operate layout, whose root
 * must be a LinearLayout. The inflate overloads build the views from the layout resource and hand
 * the root to bind. bind resolves six child ids in a fixed order and either returns a complete
 * binding or throws with the resource name of the first id it could not find.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCardMineOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so unlike in the other card bindings it is a
   * different view from getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Typed as the flow-layout library's TagFlowLayout. A view with this id of another class fails
   * at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final View viewLine;

  private ItemCardMineOperateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTag,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvNumber, @NonNull TextView tvOperate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llTag = llTag;
    this.tagFlowLayout = tagFlowLayout;
    this.tvNumber = tvNumber;
    this.tvOperate = tvOperate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMineOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMineOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root LayoutParams while still
    // returning the root itself. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_mine_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMineOperateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A missing view breaks to the throw below, with id left on the failed id, so lookups after it
    // are never tried.
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so a widget of any class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemCardMineOperateBinding((LinearLayout) rootView, llParent, llTag, tagFlowLayout,
          tvNumber, tvOperate, viewLine);
    }
    // Example: if ll_parent, ll_tag and tagFlowLayout are found but tv_number is not, the message
    // names tv_number's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
