/*
 * Exposes the nine id-bearing views of activity_order_goods_list, including an EditText, a
 * TabLayout and a ViewPager2, as final fields and holds an optional BoxOrderViewModel. The static
 * inflate and bind methods resolve R.layout.activity_order_goods_list through ViewDataBinding,
 * which builds the concrete subclass and passes its views to the protected constructor. Overloads
 * without a component look up DataBindingUtil's default component and delegate. The view model
 * goes in through the abstract setViewModel and comes out through getViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BoxOrderViewModel;
import com.bridalix.box.widget.MyHeadView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_order_goods_list that have ids. BoxOrderViewModel is the only bindable variable.
 */
public abstract class ActivityOrderGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final View bgTab;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final LinearLayout llAggregate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSaiXuan;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Written only by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected BoxOrderViewModel mViewModel;

  /**
   * Parameters run in alphabetical field order. tvSaiXuan and tvSearch are both TextViews, and
   * bgTab and viewTop are both plain Views, so swapping either pair compiles but misbinds.
   */
  protected ActivityOrderGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTab, EditText editQuery, MyHeadView headView,
      LinearLayout llAggregate, TabLayout tabLayout, TextView tvSaiXuan, TextView tvSearch,
      ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTab = bgTab;
    this.editQuery = editQuery;
    this.headView = headView;
    this.llAggregate = llAggregate;
    this.tabLayout = tabLayout;
    this.tvSaiXuan = tvSaiXuan;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BoxOrderViewModel viewModel);

  @Nullable
  public BoxOrderViewModel getViewModel() {
    // Null before setViewModel is called, or after it is given null.
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding object the library built for the inflated layout, cast to this type.
    return ViewDataBinding.<ActivityOrderGoodsListBinding>inflateInternal(inflater, R.layout.activity_order_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGoodsListBinding>inflateInternal(inflater, R.layout.activity_order_goods_list, null, false, component);
  }

  public static ActivityOrderGoodsListBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_goods_list hierarchy.
    return (ActivityOrderGoodsListBinding)bind(component, view, R.layout.activity_order_goods_list);
  }
}
