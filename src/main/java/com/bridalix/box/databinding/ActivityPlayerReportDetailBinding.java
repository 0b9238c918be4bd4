/*
 * Holds typed references to the views of the activity_player_report_detail layout, plus a slot for
 * a PublicityReportViewModel. The static inflate methods create the view tree and this binding
 * together. The bind methods attach a binding to a view tree that already exists. Every overload
 * that omits a component reads DataBindingUtil's default component and hands it to its deprecated
 * sibling. A concrete subclass fills the final view fields through the protected constructor and
 * implements setViewModel. getViewModel returns null until that setter has run.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.PublicityReportViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityPlayerReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextPage;

  /**
   * Typed as EditText, so the current page number can be typed in; the previous, next and total
   * page controls beside it are plain TextViews.
   */
  @NonNull
  public final EditText tvPageNumber;

  @NonNull
  public final TextView tvPageNumberTotal;

  @NonNull
  public final TextView tvPreviousPage;

  /**
   * A CheckBox, so it carries a checked state rather than only text.
   */
  @NonNull
  public final CheckBox tvSelectIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTop;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel reads it back.
   */
  @Bindable
  protected PublicityReportViewModel mViewModel;

  /**
   * Views arrive already looked up and cast, in this fixed parameter order; _localFieldCount goes
   * to ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected ActivityPlayerReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBot, MyHeadView headView, CircleImageView ivAvatar, ImageView ivTop,
      LinearLayout llBottom, LinearLayout llContent, LinearLayout llEmpty, LinearLayout llTitle,
      RecyclerView recyclerView, TextView tvGoodsName, TextView tvName, TextView tvNextPage,
      EditText tvPageNumber, TextView tvPageNumberTotal, TextView tvPreviousPage,
      CheckBox tvSelectIcon, TextView tvTime, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBot = clBot;
    this.headView = headView;
    this.ivAvatar = ivAvatar;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
    this.tvNextPage = tvNextPage;
    this.tvPageNumber = tvPageNumber;
    this.tvPageNumberTotal = tvPageNumberTotal;
    this.tvPreviousPage = tvPreviousPage;
    this.tvSelectIcon = tvSelectIcon;
    this.tvTime = tvTime;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable PublicityReportViewModel viewModel);

  @Nullable
  public PublicityReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree; with true, the
   * tree is also added to root.
   */
  @NonNull
  public static ActivityPlayerReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityPlayerReportDetailBinding>inflateInternal(inflater, R.layout.activity_player_report_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with no attach, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityPlayerReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerReportDetailBinding>inflateInternal(inflater, R.layout.activity_player_report_detail, null, false, component);
  }

  /**
   * The view should be the root of an activity_player_report_detail tree so the shared bind can
   * match it to this layout id.
   */
  public static ActivityPlayerReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayerReportDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only because the layout id passed here selects a binding of this type.
    return (ActivityPlayerReportDetailBinding)bind(component, view, R.layout.activity_player_report_detail);
  }
}
