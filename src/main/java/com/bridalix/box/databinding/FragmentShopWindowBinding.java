/*
 * Declares typed handles for the views of the fragment_shop_window layout and a slot for its
 * ShopWindowViewModel. It also offers static entry points that either inflate that layout or wrap
 * an already inflated root. Every inflate and bind overload ends in a ViewDataBinding call keyed
 * by R.layout.fragment_shop_window and casts the result to this type. That result is the concrete
 * subclass, which fills the eleven final view fields through the protected constructor.
 * setViewModel is left to the subclass, and getViewModel reads mViewModel back.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ShopWindowViewModel;

public abstract class FragmentShopWindowBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ShopWindowViewModel mViewModel;

  public final Group groupPic;

  public final Group groupTitle;

  public final ImageView ivHeadShort;

  public final ImageView ivShopWindow1;

  public final ImageView ivShopWindow2;

  public final ImageView ivShopWindow3;

  public final ImageView ivTitle;

  public final ImageView ivTop;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final View viewTop;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view parameters follow field-name order (groupPic, groupTitle, ivHeadShort, ...), and each is
   * stored in the field of the same name. A subclass must pass its mapped slots in that same
   * order.
   */
  protected FragmentShopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPic, Group groupTitle, ImageView ivHeadShort, ImageView ivShopWindow1,
      ImageView ivShopWindow2, ImageView ivShopWindow3, ImageView ivTitle, ImageView ivTop,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPic = groupPic;
    this.groupTitle = groupTitle;
    this.ivHeadShort = ivHeadShort;
    this.ivShopWindow1 = ivShopWindow1;
    this.ivShopWindow2 = ivShopWindow2;
    this.ivShopWindow3 = ivShopWindow3;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.viewTop = viewTop;
  }

  /**
   * The subclass decides whether storing the view model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable ShopWindowViewModel viewModel);

  @Nullable
  public ShopWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is handed through unchanged. The cast relies on the layout id resolving to a
    // subclass of this type.
    return (FragmentShopWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_window, null, false, component);
  }

  @NonNull
  public static FragmentShopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout parameters for the inflated
    // view. When it is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShopWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_window, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShopWindowBinding)bind(component, view, R.layout.fragment_shop_window);
  }
}
