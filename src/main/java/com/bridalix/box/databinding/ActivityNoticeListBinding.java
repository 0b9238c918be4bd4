/*
 * Holds a typed reference to each id-bearing view of the activity_notice_list layout, plus a slot
 * for a NoticeViewModel. Its static factories either inflate that layout or wrap a root view that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the component overloads, which hand the layout id to ViewDataBinding. The concrete subclass
 * finds the views, passes them to the constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.NoticeViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned exactly once by the constructor, from the view
   * the subclass found for the matching id.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomNum;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvLogisticsNum;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, MyHeadView headView, ImageView ivCustom, ImageView ivLogistics,
      ImageView ivNotice, ImageView ivTop, TextView tvCustom, TextView tvCustomNum,
      TextView tvLogistics, TextView tvLogisticsNum, TextView tvNotice, TextView tvNoticeNum,
      ViewPager viewPager, View viewTop) {
    // The superclass must be set up before the fields are assigned; _localFieldCount is how many
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.headView = headView;
    this.ivCustom = ivCustom;
    this.ivLogistics = ivLogistics;
    this.ivNotice = ivNotice;
    this.ivTop = ivTop;
    this.tvCustom = tvCustom;
    this.tvCustomNum = tvCustomNum;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsNum = tvLogisticsNum;
    this.tvNotice = tvNotice;
    this.tvNoticeNum = tvNoticeNum;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * The subclass decides what setting the view model does to the views.
   */
  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) uses parent only to resolve the root's layout
    // parameters and leaves the view detached, so the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_ attributes take effect only once the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_notice_list layout, because the result is cast to
    // this type.
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
