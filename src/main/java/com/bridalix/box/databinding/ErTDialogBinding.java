/*
 * View binding for a dialog layout with a title row, subtitle, image, scrolling content, four
 * edge-named buttons, two button rows and an ok text. inflate builds the layout detached, attaches
 * it only on request, then passes the root to bind. bind checks fifteen children one by one,
 * stopping at the first that is absent, and the constructor stores them with the root.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridalix.box.R;
import com.bridalix.box.widget.SScrollView;

public final class ErTDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnB;

  @NonNull
  public final TextView btnL;

  @NonNull
  public final TextView btnR;

  @NonNull
  public final TextView btnT;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout doubleBtn;

  @NonNull
  public final LinearLayout doubleBtnUpDown;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final SScrollView scrollView;

  @NonNull
  public final TextView tvSubtitle;

  private ErTDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnB,
      @NonNull TextView btnL, @NonNull TextView btnR, @NonNull TextView btnT,
      @NonNull TextView dialogContent, @NonNull ImageView dialogImg,
      @NonNull FrameLayout dialogLayout, @NonNull TextView dialogTitle,
      @NonNull LinearLayout doubleBtn, @NonNull LinearLayout doubleBtnUpDown,
      @NonNull ImageView ivTop, @NonNull LinearLayout llTitle, @NonNull TextView ok,
      @NonNull SScrollView scrollView, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnB = btnB;
    this.btnL = btnL;
    this.btnR = btnR;
    this.btnT = btnT;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.doubleBtn = doubleBtn;
    this.doubleBtnUpDown = doubleBtnUpDown;
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.ok = ok;
    this.scrollView = scrollView;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErTDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErTDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the view that bind resolves against.
    View root = inflater.inflate(R.layout.er_t_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErTDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order, so with several views missing only the first one reached is
    // reported, for example btnB before dialog_content.
    missingId: {
      id = R.id.btnB;
      TextView btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      id = R.id.btnL;
      TextView btnL = ViewBindings.findChildViewById(rootView, id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btnR;
      TextView btnR = ViewBindings.findChildViewById(rootView, id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.btnT;
      TextView btnT = ViewBindings.findChildViewById(rootView, id);
      if (btnT == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      // dialogLayout is the root FrameLayout reused under another name; it needs no lookup and
      // sits between two checked lookups without changing id.
      FrameLayout dialogLayout = (FrameLayout) rootView;

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.doubleBtn;
      LinearLayout doubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtn == null) {
        break missingId;
      }

      id = R.id.doubleBtn_up_down;
      LinearLayout doubleBtnUpDown = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtnUpDown == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup is typed as the app's SScrollView, so a view with this id of another class
      // fails with ClassCastException instead of a missing-id error.
      SScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; swapping two views of the same type,
      // such as btnL and btnR, would still compile but bind the wrong view.
      return new ErTDialogBinding((FrameLayout) rootView, btnB, btnL, btnR, btnT, dialogContent,
          dialogImg, dialogLayout, dialogTitle, doubleBtn, doubleBtnUpDown, ivTop, llTitle, ok,
          scrollView, tvSubtitle);
    }
    // If everything up to ok is found but scrollView is not, id is R.id.scrollView and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
