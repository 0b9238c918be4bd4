/*
 * Declares the views of the material order detail layout as public final fields, plus a bindable
 * MallDetailViewModel, and leaves setViewModel to a subclass. The inflate overloads build a new
 * tree from R.layout.activity_material_order_detail, and the bind overloads wrap a tree already
 * inflated from it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated form, so both paths share one library call. Subclasses pass every
 * view through the protected constructor, which stores them as given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallDetailViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MallAddress;
import com.bridalix.box.widget.MultiStateProgressView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMaterialOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final MallAddress clAddress;

  @NonNull
  public final ConstraintLayout clAddressGoodsInfo;

  @NonNull
  public final ConstraintLayout clContactCustomerService;

  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ItemContentView itemAllPrice;

  @NonNull
  public final ItemContentView itemCreateTime;

  @NonNull
  public final ItemContentView itemFreePrice;

  @NonNull
  public final ItemContentView itemGiftSeries;

  @NonNull
  public final ItemContentView itemGoodsAllPrice;

  @NonNull
  public final LinearLayout itemLogisticsNumber;

  @NonNull
  public final LinearLayout itemOrderInfo;

  @NonNull
  public final LinearLayout itemOrderNumber;

  @NonNull
  public final ItemContentView itemPayTime;

  @NonNull
  public final ItemContentView itemPayType;

  @NonNull
  public final LinearLayout itemPrice;

  @NonNull
  public final ItemContentView itemShippingFee;

  @NonNull
  public final LinearLayout itemTwoBtn;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MultiStateProgressView progressView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvLeftBottom;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsNumberCopy;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberCopy;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View viewLineLogistics;

  @NonNull
  public final View viewTop;

  /**
   * Protected so a subclass setter can assign it directly. getViewModel returns it, and it is null
   * until assigned.
   */
  @Bindable
  protected MallDetailViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, from clAddress to viewTop, and each is
   * stored unchanged. A subclass must supply all 34 views in this order, since same-typed
   * neighbours such as tvOrderNumber and tvOrderNumberCopy would be swapped without any error if
   * misordered.
   */
  protected ActivityMaterialOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MallAddress clAddress, ConstraintLayout clAddressGoodsInfo,
      ConstraintLayout clContactCustomerService, CardView constraintBottom, MyHeadView headView,
      ItemContentView itemAllPrice, ItemContentView itemCreateTime, ItemContentView itemFreePrice,
      ItemContentView itemGiftSeries, ItemContentView itemGoodsAllPrice,
      LinearLayout itemLogisticsNumber, LinearLayout itemOrderInfo, LinearLayout itemOrderNumber,
      ItemContentView itemPayTime, ItemContentView itemPayType, LinearLayout itemPrice,
      ItemContentView itemShippingFee, LinearLayout itemTwoBtn, ImageView ivService, ImageView ivTop,
      MultiStateProgressView progressView, RecyclerView rvList, NestedScrollView scrollView,
      TextView tvBuyAgain, TextView tvCancelTime, TextView tvLeftBottom, TextView tvLogisticsNumber,
      TextView tvLogisticsNumberCopy, TextView tvOrderNumber, TextView tvOrderNumberCopy,
      TextView tvRightBottom, TextView tvService, View viewLineLogistics, View viewTop) {
    // The local field count is forwarded before any view is stored; the base class sizes its
    // tracking of observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clAddressGoodsInfo = clAddressGoodsInfo;
    this.clContactCustomerService = clContactCustomerService;
    this.constraintBottom = constraintBottom;
    this.headView = headView;
    this.itemAllPrice = itemAllPrice;
    this.itemCreateTime = itemCreateTime;
    this.itemFreePrice = itemFreePrice;
    this.itemGiftSeries = itemGiftSeries;
    this.itemGoodsAllPrice = itemGoodsAllPrice;
    this.itemLogisticsNumber = itemLogisticsNumber;
    this.itemOrderInfo = itemOrderInfo;
    this.itemOrderNumber = itemOrderNumber;
    this.itemPayTime = itemPayTime;
    this.itemPayType = itemPayType;
    this.itemPrice = itemPrice;
    this.itemShippingFee = itemShippingFee;
    this.itemTwoBtn = itemTwoBtn;
    this.ivService = ivService;
    this.ivTop = ivTop;
    this.progressView = progressView;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelTime = tvCancelTime;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsNumberCopy = tvLogisticsNumberCopy;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvRightBottom = tvRightBottom;
    this.tvService = tvService;
    this.viewLineLogistics = viewLineLogistics;
    this.viewTop = viewTop;
  }

  /**
   * Declared without a body, so what setting the model does to the views depends entirely on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable MallDetailViewModel viewModel);

  @Nullable
  public MallDetailViewModel getViewModel() {
    // Null until setViewModel assigns a model, and null again after it is given null.
    return mViewModel;
  }

  @NonNull
  public static ActivityMaterialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, which must then be non-null. False uses root
    // only for layout parameters and returns a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and resolves the binding created for it, typed here
    // as this class.
    return ViewDataBinding.<ActivityMaterialOrderDetailBinding>inflateInternal(inflater, R.layout.activity_material_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaterialOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is built detached, and its root gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityMaterialOrderDetailBinding>inflateInternal(inflater, R.layout.activity_material_order_detail, null, false, component);
  }

  public static ActivityMaterialOrderDetailBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_material_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, and the result is cast to this abstract type, so callers reach
    // only the declared view fields and the view model accessors.
    return (ActivityMaterialOrderDetailBinding)bind(component, view, R.layout.activity_material_order_detail);
  }
}
