/*
 * Declares the four view fields of item_buy_list, which has no binding variable, and the factories
 * that inflate or bind that layout as this type. Component-free calls pass DataBindingUtil's
 * default component to the deprecated overloads, which hand R.layout.item_buy_list to
 * ViewDataBinding.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Views of item_buy_list that BuyOrderAdapter reads.
 */
public abstract class ItemBuyListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * The views are stored in final fields in parameter order, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvCount, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyListBinding>inflateInternal(inflater, R.layout.item_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the row's root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemBuyListBinding>inflateInternal(inflater, R.layout.item_buy_list, null, false, component);
  }

  public static ItemBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_buy_list and casts the result to ItemBuyListBinding.
    return (ItemBuyListBinding)bind(component, view, R.layout.item_buy_list);
  }
}
