/*
 * Declares the thirteen view fields of item_comprehensive_shop, including a nested RecyclerView,
 * and the factories that inflate or bind that layout as this type. Calls without a component pass
 * DataBindingUtil's default component to the deprecated overloads, and those give
 * R.layout.item_comprehensive_shop to ViewDataBinding. A subclass passes every view through the
 * protected constructor. There is no binding variable.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Views of item_comprehensive_shop that ComprehensiveShopAdapter reads.
 */
public abstract class ItemComprehensiveShopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * This RecyclerView sits inside each shop row, and its contents are set by whatever code holds
   * the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSales;

  /**
   * The arguments are stored in final fields in exactly this order, so a caller that swaps two
   * views of the same type swaps the fields with no error.
   */
  protected ItemComprehensiveShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, CircleImageView ivAvatar, ImageView ivExpand, ImageView ivFollow,
      ImageView ivTop, LinearLayout llExpand, LinearLayout llFollow, RecyclerView recyclerView,
      TextView tvExpand, TextView tvFans, TextView tvFollow, TextView tvName, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.ivFollow = ivFollow;
    this.ivTop = ivTop;
    this.llExpand = llExpand;
    this.llFollow = llFollow;
    this.recyclerView = recyclerView;
    this.tvExpand = tvExpand;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSales = tvSales;
  }

  @NonNull
  public static ItemComprehensiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root. With false, root only guides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComprehensiveShopBinding>inflateInternal(inflater, R.layout.item_comprehensive_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComprehensiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<ItemComprehensiveShopBinding>inflateInternal(inflater, R.layout.item_comprehensive_shop, null, false, component);
  }

  public static ItemComprehensiveShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComprehensiveShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_comprehensive_shop and casts the result to this type.
    return (ItemComprehensiveShopBinding)bind(component, view, R.layout.item_comprehensive_shop);
  }
}
