/*
 * Declares the typed data-binding surface of the item_logistic_material row: six public child
 * views and static entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this row's layout id. Both bind overloads end in ViewDataBinding.bind. So the data-binding
 * runtime supplies the concrete instance; this class never constructs one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class ItemLogisticMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final View viewLine;

  /**
   * The six views arrive already resolved from the subclass and are stored as given.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ItemLogisticMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvCount, TextView tvGoodsTitle, TextView tvPrice, TextView tvSku,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCount = tvCount;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemLogisticMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
    // the component-taking overload, so each path shares one call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticMaterialBinding>inflateInternal(inflater, R.layout.item_logistic_material, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLogisticMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row is inflated detached (null, false), so its root layout params are
    // left for whoever adds it later.
    return ViewDataBinding.<ItemLogisticMaterialBinding>inflateInternal(inflater, R.layout.item_logistic_material, null, false, component);
  }

  public static ItemLogisticMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ItemLogisticMaterialBinding)bind(component, view, R.layout.item_logistic_material);
  }
}
