/*
 * Holds typed references to the views of the dialog_pay layout, so callers can reach them without
 * repeated lookups. inflate builds the layout detached and adds it to the parent only on request.
 * It then passes the root to bind, which looks up each required child by id. bind either
 * constructs the holder or throws with the name of the first id it could not find. The root
 * doubles as the content ConstraintLayout, so getRoot and clContent return the same view. Every
 * field is set once in the constructor and never reassigned.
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

/**
 * The constructor is private and bind reaches it only after every lookup succeeds, so every field
 * of an instance is non-null.
 */
public final class DialogPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object is also exposed as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipaySy;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatSy;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clWechat,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivClose,
      @NonNull ImageView ivWechat, @NonNull ImageView ivWechatSelect, @NonNull TextView textView,
      @NonNull TextView tvAlipay, @NonNull TextView tvAlipaySy, @NonNull TextView tvPay,
      @NonNull TextView tvPayAmount, @NonNull TextView tvTime, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatSy) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clContent = clContent;
    this.clWechat = clWechat;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivClose = ivClose;
    this.ivWechat = ivWechat;
    this.ivWechatSelect = ivWechatSelect;
    this.textView = textView;
    this.tvAlipay = tvAlipay;
    this.tvAlipaySy = tvAlipaySy;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvTime = tvTime;
    this.tvWechat = tvWechat;
    this.tvWechatSy = tvWechatSy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // needs, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // missing view, and the code after the block turns it into the error. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.cl_alipay;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // content view is taken by a cast below instead.
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      // No lookup here: the content view is the root itself, and the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_sy;
      TextView tvAlipaySy = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipaySy == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_sy;
      TextView tvWechatSy = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatSy == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is passed both as rootView and as
      // clContent.
      return new DialogPayBinding((ConstraintLayout) rootView, clAlipay, clContent, clWechat,
          ivAlipay, ivAlipaySelect, ivClose, ivWechat, ivWechatSelect, textView, tvAlipay,
          tvAlipaySy, tvPay, tvPayAmount, tvTime, tvWechat, tvWechatSy);
    }
    // Converts the numeric id to its full resource name, e.g. a missing tv_pay yields a name
    // ending in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
