/*
 * Holds the SlidingTabLayout and ViewPager of fragment_comprehensive, each set once by the
 * concrete subclass through the protected constructor. Static factories without a component
 * argument fetch DataBindingUtil's default component and defer to deprecated overloads. Those pass
 * R.layout.fragment_comprehensive to the ViewDataBinding base, which inflates or binds the tree
 * and returns the matching binding. The layout declares no variables, so the views are the
 * binding's only state.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bridalix.box.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Views of fragment_comprehensive that SearchComprehensiveFragment reads.
 */
public abstract class FragmentComprehensiveBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPagerShop;

  /**
   * The tab strip and pager arrive in parameter order and are stored unchanged. The local field
   * count goes straight to the base.
   */
  protected FragmentComprehensiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabLayout, ViewPager viewPagerShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPagerShop = viewPagerShop;
  }

  @NonNull
  public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComprehensiveBinding>inflateInternal(inflater, R.layout.fragment_comprehensive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentComprehensiveBinding>inflateInternal(inflater, R.layout.fragment_comprehensive, null, false, component);
  }

  public static FragmentComprehensiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComprehensiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a tree already inflated from fragment_comprehensive, chosen by the
    // layout id.
    return (FragmentComprehensiveBinding)bind(component, view, R.layout.fragment_comprehensive);
  }
}
