/*
 * Holds typed references to the seven views of the goods order layout, including a TabLayout and a
 * ViewPager2, and offers static inflate and bind helpers that create the concrete binding through
 * ViewDataBinding. Unlike the two bindings before it, it declares no view model, so the members
 * shown give view access only.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;

@SuppressWarnings("unused")
public abstract class ActivityOrderGoodsBinding extends ViewDataBinding {
  /**
   * Final handles filled once by the constructor; none is reassigned later.
   */
  @NonNull
  public final View bgTab;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Views are copied in parameter order; bgTab, line and viewTop are all plain View, so a subclass
   * that passes them in the wrong order still compiles but binds the wrong views.
   */
  protected ActivityOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTab, MyHeadView headView, ImageView ivTop, View line, TabLayout tabLayout,
      ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTab = bgTab;
    this.headView = headView;
    this.ivTop = ivTop;
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new tree is also
   * added to root.
   */
  @NonNull
  public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGoodsBinding>inflateInternal(inflater, R.layout.activity_order_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGoodsBinding>inflateInternal(inflater, R.layout.activity_order_goods, null, false, component);
  }

  public static ActivityOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from R.layout.activity_order_goods; the binding class is found
   * by layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderGoodsBinding)bind(component, view, R.layout.activity_order_goods);
  }
}
