/*
 * Holds typed references to the views of the activity_publicity_report layout and a
 * PublicityReportViewModel slot. The layout includes a SlidingTabLayout, a ViewPager and page
 * controls. The inflate overloads create the view tree and binding together. The bind overloads
 * attach a binding to an existing tree. Every overload without a component takes DataBindingUtil's
 * default component and passes it to its deprecated counterpart. A subclass fills the final fields
 * through the protected constructor and implements setViewModel, and getViewModel returns null
 * until that happens.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.PublicityReportViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityPublicityReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * SlidingTabLayout comes from the com.flyco.tablayout library rather than the platform or
   * AndroidX.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNextPage;

  /**
   * An EditText, so the page number can be typed; the neighbouring page controls are TextViews.
   */
  @NonNull
  public final EditText tvPageNumber;

  @NonNull
  public final TextView tvPageNumberTotal;

  @NonNull
  public final TextView tvPreviousPage;

  @NonNull
  public final TextView tvTime;

  /**
   * The AndroidX ViewPager, separate from slidingTabLayout; any link between the two is made
   * outside this class.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected PublicityReportViewModel mViewModel;

  /**
   * Views arrive already cast, in this exact order; _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityPublicityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBot, MyHeadView headView, ImageView ivTop,
      LinearLayout llBottom, LinearLayout llContent, LinearLayout llCount, LinearLayout llTitle,
      SlidingTabLayout slidingTabLayout, TextView tvCardNumber, TextView tvGoodsName,
      TextView tvNextPage, EditText tvPageNumber, TextView tvPageNumberTotal,
      TextView tvPreviousPage, TextView tvTime, ViewPager viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBot = clBot;
    this.headView = headView;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llTitle = llTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.tvCardNumber = tvCardNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvNextPage = tvNextPage;
    this.tvPageNumber = tvPageNumber;
    this.tvPageNumberTotal = tvPageNumberTotal;
    this.tvPreviousPage = tvPreviousPage;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable PublicityReportViewModel viewModel);

  @Nullable
  public PublicityReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true also adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicityReportBinding>inflateInternal(inflater, R.layout.activity_publicity_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static ActivityPublicityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicityReportBinding>inflateInternal(inflater, R.layout.activity_publicity_report, null, false, component);
  }

  /**
   * The view should be the root of an activity_publicity_report tree; the shared bind uses the
   * layout id to return this type, which makes the cast valid.
   */
  public static ActivityPublicityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicityReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPublicityReportBinding)bind(component, view, R.layout.activity_publicity_report);
  }
}
