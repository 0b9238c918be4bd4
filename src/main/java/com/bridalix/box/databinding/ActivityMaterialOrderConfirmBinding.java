/*
 * Declares the views of the material order confirm layout as public final fields, plus a bindable
 * BusinessCardCenterViewModel, and leaves the setter to a subclass. The static inflate overloads
 * build a new view tree from R.layout.activity_material_order_confirm and return its binding. The
 * bind overloads wrap a view that was already inflated from that layout. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so both paths end
 * in the same library call.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MallAddress;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMaterialOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final Group groupNoNum;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ItemContentView itemAllPrice;

  @NonNull
  public final ItemContentView itemFreeReduction;

  @NonNull
  public final ItemContentView itemGoodsPrice;

  @NonNull
  public final LinearLayout itemPrice;

  @NonNull
  public final LinearLayout itemShippingFee;

  @NonNull
  public final ImageView ivNoNum;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeAmount;

  @NonNull
  public final TextView tvNoNum;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final MallAddress vAddress;

  @NonNull
  public final View viewTop;

  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  protected ActivityMaterialOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView constraintBottom, Group groupNoNum, MyHeadView headView,
      ItemContentView itemAllPrice, ItemContentView itemFreeReduction,
      ItemContentView itemGoodsPrice, LinearLayout itemPrice, LinearLayout itemShippingFee,
      ImageView ivNoNum, ImageView ivTop, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView tv1, TextView tv2, TextView tvAllPrice, TextView tvBuy, TextView tvFree,
      TextView tvFreeAmount, TextView tvNoNum, TextView tvSelectType, MallAddress vAddress,
      View viewTop) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityMaterialOrderConfirmBindingImpl passes 0. Each view argument is stored unchanged, so
    // callers must supply them in this exact parameter order, where several neighbours share the
    // type TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.groupNoNum = groupNoNum;
    this.headView = headView;
    this.itemAllPrice = itemAllPrice;
    this.itemFreeReduction = itemFreeReduction;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemPrice = itemPrice;
    this.itemShippingFee = itemShippingFee;
    this.ivNoNum = ivNoNum;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAllPrice = tvAllPrice;
    this.tvBuy = tvBuy;
    this.tvFree = tvFree;
    this.tvFreeAmount = tvFreeAmount;
    this.tvNoNum = tvNoNum;
    this.tvSelectType = tvSelectType;
    this.vAddress = vAddress;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so each implementation decides how a new value reaches the layout;
   * ActivityMaterialOrderConfirmBindingImpl only stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    // Returns null until a view model has been set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityMaterialOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it. With true the tree is added, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and resolves the binding created for it, typed
    // here by the type argument.
    return ViewDataBinding.<ActivityMaterialOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_material_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is built detached, and its root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMaterialOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_material_order_confirm, null, false, component);
  }

  public static ActivityMaterialOrderConfirmBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from activity_material_order_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this abstract type.
    return (ActivityMaterialOrderConfirmBinding)bind(component, view, R.layout.activity_material_order_confirm);
  }
}
