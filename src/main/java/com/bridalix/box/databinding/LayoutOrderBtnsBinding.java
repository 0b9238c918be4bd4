/*
 * Binds layout_order_btns through the plain view-binding library, so there is no dirty state and
 * no rebind. inflate builds the view tree and hands it to bind, which looks up fifteen child views
 * by id, one at a time. Only when every lookup succeeds does bind build the binding around the
 * root ConstraintLayout. A missing view stops the lookups and ends in a NullPointerException whose
 * message is the resource name of the missing id.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;

/**
 * Holds the root of the layout_order_btns layout and its views with ids. Bind fills all of them or
 * throws, so none is ever null.
 */
public final class LayoutOrderBtnsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAssociationOrder;

  @NonNull
  public final Group groupPay;

  @NonNull
  public final LinearLayout llAssociationOrder;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvGiftReport;

  @NonNull
  public final TextView tvLogisticsLeft;

  @NonNull
  public final TextView tvLogisticsMiddle;

  @NonNull
  public final TextView tvLogisticsRight;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final TextView tvPayAgain;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvViewLogistics;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private LayoutOrderBtnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAssociationOrder, @NonNull Group groupPay,
      @NonNull LinearLayout llAssociationOrder, @NonNull LinearLayout llLogistics,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirmReceipt,
      @NonNull TextView tvGiftReport, @NonNull TextView tvLogisticsLeft,
      @NonNull TextView tvLogisticsMiddle, @NonNull TextView tvLogisticsRight,
      @NonNull TextView tvOpenLive, @NonNull TextView tvPayAgain, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvToPay, @NonNull TextView tvViewLogistics) {
    this.rootView = rootView;
    this.groupAssociationOrder = groupAssociationOrder;
    this.groupPay = groupPay;
    this.llAssociationOrder = llAssociationOrder;
    this.llLogistics = llLogistics;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvGiftReport = tvGiftReport;
    this.tvLogisticsLeft = tvLogisticsLeft;
    this.tvLogisticsMiddle = tvLogisticsMiddle;
    this.tvLogisticsRight = tvLogisticsRight;
    this.tvOpenLive = tvOpenLive;
    this.tvPayAgain = tvPayAgain;
    this.tvRefundStatus = tvRefundStatus;
    this.tvToPay = tvToPay;
    this.tvViewLogistics = tvViewLogistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is built detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater uses parent only to make layout params and
    // returns the new view itself. With true it would return parent instead, which bind cannot
    // use.
    View root = inflater.inflate(R.layout.layout_order_btns, parent, false);
    // With attachToParent true, parent must be non-null, because the view is added to it here by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new view whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBtnsBinding bind(@NonNull View rootView) {
    // After a break, id is the first view found missing.
    int id;
    // A labeled block: each break jumps past the return to the code that builds the error, so no
    // flag or nested ifs are needed.
    missingId: {
      // For example, if only tv_gift_report is absent, the first six lookups succeed, and id is
      // R.id.tv_gift_report when the block exits.
      id = R.id.group_association_order;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the result type comes from the local variable it is assigned to.
      Group groupAssociationOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupAssociationOrder == null) {
        break missingId;
      }

      id = R.id.group_pay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.ll_association_order;
      LinearLayout llAssociationOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAssociationOrder == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_gift_report;
      TextView tvGiftReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftReport == null) {
        break missingId;
      }

      id = R.id.tv_logistics_left;
      TextView tvLogisticsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsLeft == null) {
        break missingId;
      }

      id = R.id.tv_logistics_middle;
      TextView tvLogisticsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsMiddle == null) {
        break missingId;
      }

      id = R.id.tv_logistics_right;
      TextView tvLogisticsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsRight == null) {
        break missingId;
      }

      id = R.id.tv_open_live;
      TextView tvOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.tv_pay_again;
      TextView tvPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgain == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      TextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_view_logistics;
      TextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutOrderBtnsBinding((ConstraintLayout) rootView, groupAssociationOrder,
          groupPay, llAssociationOrder, llLogistics, tvCancelOrder, tvConfirmReceipt, tvGiftReport,
          tvLogisticsLeft, tvLogisticsMiddle, tvLogisticsRight, tvOpenLive, tvPayAgain,
          tvRefundStatus, tvToPay, tvViewLogistics);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the view instead of a raw number. The local name missingId does not clash with the label,
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing; the exception message is the fixed prefix joined to the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
