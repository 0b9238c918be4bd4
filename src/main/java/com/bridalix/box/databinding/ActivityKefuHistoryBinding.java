/*
 * Gives typed access to the header, top spacer, TabLayout and ViewPager2 of activity_kefu_history
 * and creates bindings for that layout. Each inflate overload reaches inflateInternal with this
 * layout id; overloads without a component use the default one. The bind overloads attach to a
 * tree that is already inflated. No variable accessor exists, so the binding holds views only.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_kefu_history that have ids. The layout declares no variable, so the screen's
 * plain BaseViewModel is not stored.
 */
public abstract class ActivityKefuHistoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Each field is non-null because the matching element has an id.
   */
  @NonNull
  public final MyHeadView headView;

  /**
   * Tabs and pager are exposed separately; nothing here connects them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Views must come in the order headView, tabLayout, viewPager, viewTop; the subclass casts its
   * slots to match.
   */
  protected ActivityKefuHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, TabLayout tabLayout, ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityKefuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityKefuHistoryBinding>inflateInternal(inflater, R.layout.activity_kefu_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKefuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout parameters unresolved.
    return ViewDataBinding.<ActivityKefuHistoryBinding>inflateInternal(inflater, R.layout.activity_kefu_history, null, false, component);
  }

  public static ActivityKefuHistoryBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_kefu_history hierarchy.
    return (ActivityKefuHistoryBinding)bind(component, view, R.layout.activity_kefu_history);
  }
}
