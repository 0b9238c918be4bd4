/*
 * Typed references for the item_attention_shop layout, with inflate and bind factories. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the component
 * overloads, and all inflation goes through ViewDataBinding.inflateInternal with this layout id. A
 * subclass such as ItemAttentionShopBindingImpl resolves the views and passes them to the
 * protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public abstract class ItemAttentionShopBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the item.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CircleImageView ivShopImg;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSales;

  /**
   * The view arguments are matched by position, so the subclass must pass them in this order:
   * constraint, ivShopImg, tvFollow, tvName, tvSales.
   */
  protected ItemAttentionShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, CircleImageView ivShopImg, TextView tvFollow, TextView tvName,
      TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivShopImg = ivShopImg;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSales = tvSales;
  }

  @NonNull
  public static ItemAttentionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout params resolve against it even when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this factory to item_attention_shop only.
    return ViewDataBinding.<ItemAttentionShopBinding>inflateInternal(inflater, R.layout.item_attention_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttentionShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<ItemAttentionShopBinding>inflateInternal(inflater, R.layout.item_attention_shop, null, false, component);
  }

  public static ItemAttentionShopBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited ViewDataBinding result; the view must have been inflated from
    // item_attention_shop.
    return (ItemAttentionShopBinding)bind(component, view, R.layout.item_attention_shop);
  }
}
