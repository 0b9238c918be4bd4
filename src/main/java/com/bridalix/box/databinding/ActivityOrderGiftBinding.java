/*
 * Holds typed references to the views of the gift order layout, among them an EditText, a
 * TabLayout and a ViewPager2. Static inflate and bind helpers create the concrete binding through
 * ViewDataBinding. The protected constructor assigns each view field once, and only the subclass's
 * setViewModel writes the MallDetailViewModel slot.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallDetailViewModel;
import com.bridalix.box.widget.MyHeadView;

@SuppressWarnings("unused")
public abstract class ActivityOrderGiftBinding extends ViewDataBinding {
  /**
   * Final handles to layout views, filled once by the constructor and never reassigned.
   */
  @NonNull
  public final View bgTab;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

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

  @Bindable
  protected MallDetailViewModel mViewModel;

  /**
   * Parameters are copied in declaration order, so the subclass must list views in this same
   * order; bgTab and viewTop are both plain View, so swapping them compiles but binds the wrong
   * view.
   */
  protected ActivityOrderGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTab, EditText editQuery, MyHeadView headView, ImageView ivTop, TabLayout tabLayout,
      TextView tvSaiXuan, TextView tvSearch, ViewPager2 viewPager, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTab = bgTab;
    this.editQuery = editQuery;
    this.headView = headView;
    this.ivTop = ivTop;
    this.tabLayout = tabLayout;
    this.tvSaiXuan = tvSaiXuan;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable MallDetailViewModel viewModel);

  @Nullable
  public MallDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new tree is also
   * added to root.
   */
  @NonNull
  public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; inflateInternal inflates R.layout.activity_order_gift and returns
   * the concrete subclass typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGiftBinding>inflateInternal(inflater, R.layout.activity_order_gift, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderGiftBinding>inflateInternal(inflater, R.layout.activity_order_gift, null, false, component);
  }

  public static ActivityOrderGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from R.layout.activity_order_gift; the binding class is found by
   * layout id, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityOrderGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderGiftBinding)bind(component, view, R.layout.activity_order_gift);
  }
}
