/*
 * Holds typed references to the views of the activity_logistics_report layout and a @Bindable
 * KefuViewModel slot. The static factories inflate the layout or wrap an existing view. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload, which calls ViewDataBinding's inflateInternal or bind with this layout id.
 * A subclass fills the fields through the constructor and implements setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.KefuViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityLogisticsReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as EditText despite its tv prefix, so callers can read or edit the text the user enters
   * here.
   */
  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTip;

  /**
   * Also an EditText, so it holds editable input rather than fixed label text.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass setter. Until a model is stored, getViewModel returns null.
   */
  @Bindable
  protected KefuViewModel mViewModel;

  /**
   * Fields are assigned in parameter order. A caller that swaps two arguments of the same type,
   * for example two View lines, would attach the wrong views without any error.
   */
  protected ActivityLogisticsReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout cl4, ConstraintLayout cl5, MyHeadView headView, ImageView ivTop, View line1,
      View line2, View line3, View line4, View line5, RecyclerView rvImg, TextView tv1, TextView tv2,
      TextView tv3, TextView tv4, TextView tvConfirm, TextView tvCount, EditText tvDesc,
      TextView tvOrder, TextView tvPicNum, TextView tvTip, EditText tvTitle, TextView tvType,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.headView = headView;
    this.ivTop = ivTop;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rvImg = rvImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvPicNum = tvPicNum;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewTop = viewTop;
  }

  /**
   * Each concrete binding decides how the model is kept.
   */
  public abstract void setViewModel(@Nullable KefuViewModel viewModel);

  @Nullable
  public KefuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogisticsReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root receives the inflated tree only when attachToRoot is true; otherwise it just provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the activity_logistics_report layout id so the library builds the
    // binding for this layout.
    return ViewDataBinding.<ActivityLogisticsReportBinding>inflateInternal(inflater, R.layout.activity_logistics_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsReportBinding>inflateInternal(inflater, R.layout.activity_logistics_report, null, false, component);
  }

  /**
   * Reuses a view tree that was already inflated from activity_logistics_report.
   */
  public static ActivityLogisticsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsReportBinding)bind(component, view, R.layout.activity_logistics_report);
  }
}
