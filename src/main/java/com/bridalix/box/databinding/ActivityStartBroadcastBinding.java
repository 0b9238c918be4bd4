/*
 * Holds the eleven id views of activity_start_broadcast, among them a tab strip, a ViewPager and a
 * Switch. It also has an OpenCardViewModel slot that the concrete binding fills. The static
 * inflate methods inflate the layout through the library, and bind wraps an already inflated view;
 * both return the concrete binding typed as this class. Callers reach the views through the public
 * final fields, which are set once in the constructor and never reassigned.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Holds the views of activity_start_broadcast that have ids. OpenCardViewModel is the only bindable variable.
 */
public abstract class ActivityStartBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocal;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLocalStaus;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Set only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * Parameters come in field-name order, so the subclass must cast each mapped slot to the type in
   * that position.
   */
  protected ActivityStartBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLocal, MyHeadView headView, ImageView ivTips,
      ImageView ivTop, LinearLayout llParent, SlidingTabLayout slidingTabLayout, Switch switchBtn,
      TextView tv1, TextView tvLocalStaus, ViewPager viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocal = clLocal;
    this.headView = headView;
    this.ivTips = ivTips;
    this.ivTop = ivTop;
    this.llParent = llParent;
    this.slidingTabLayout = slidingTabLayout;
    this.switchBtn = switchBtn;
    this.tv1 = tv1;
    this.tvLocalStaus = tvLocalStaus;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new view model involves.
   */
  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  @Nullable
  public OpenCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBroadcastBinding>inflateInternal(inflater, R.layout.activity_start_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ActivityStartBroadcastBinding>inflateInternal(inflater, R.layout.activity_start_broadcast, null, false, component);
  }

  public static ActivityStartBroadcastBinding bind(@NonNull View view) {
    // Looks the binding up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_start_broadcast hierarchy.
    return (ActivityStartBroadcastBinding)bind(component, view, R.layout.activity_start_broadcast);
  }
}
