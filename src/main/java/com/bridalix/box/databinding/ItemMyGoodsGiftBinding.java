/*
 * Gives typed access to the gift-item layout: a LinearLayout root with two inner LinearLayout
 * containers and five text views. inflate creates the tree and passes its root to bind. bind finds
 * the seven required children one by one, in a fixed order. It either returns a binding holding
 * all of them or throws an exception naming the first absent one. The fields are final, so a
 * binding stays tied to the single tree it was built from.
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

public final class ItemMyGoodsGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final TextView tvWinStatus;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private ItemMyGoodsGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llWin, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvWinName,
      @NonNull TextView tvWinStatus) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.llWin = llWin;
    this.tvOrderName = tvOrderName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvWinName = tvWinName;
    this.tvWinStatus = tvWinStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGoodsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is returned detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGoodsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than the parent. A
    // non-null parent still lends its layout parameters, and attachToParent true then needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_goods_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGoodsGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each failed lookup jumps straight to the error path while id still holds the resource that
    // failed. For example, with ll_order present but ll_win absent, the message names ll_win and
    // the five text views are never searched.
    missingId: {
      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_win;
      LinearLayout llWin = ViewBindings.findChildViewById(rootView, id);
      if (llWin == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_win_name;
      TextView tvWinName = ViewBindings.findChildViewById(rootView, id);
      if (tvWinName == null) {
        break missingId;
      }

      id = R.id.tv_win_status;
      TextView tvWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ItemMyGoodsGiftBinding((LinearLayout) rootView, llOrder, llWin, tvOrderName,
          tvOrderNumber, tvOrderStatus, tvWinName, tvWinStatus);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
