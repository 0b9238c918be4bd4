/*
 * Holds typed references to the views with ids in the mall order detail layout, plus the
 * MallDetailViewModel variable, and offers the static entry points that build it. The inflate
 * overloads create the view tree from R.layout.activity_mall_order_detail, and bind wraps a tree
 * that is already inflated. Both paths go through ViewDataBinding, which returns the concrete
 * subclass that fills these fields. Callers read the public final fields to drive the screen and
 * hand over the view model through setViewModel, which the subclass implements; getViewModel
 * returns whatever was last stored in mViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallDetailViewModel;
import com.bridalix.box.widget.ItemContentView;
import com.bridalix.box.widget.MallAddress;
import com.bridalix.box.widget.MultiStateProgressView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMallOrderDetailBinding extends ViewDataBinding {

    /**
     * Custom MallAddress widget rather than a plain layout, so address content is set through that
     * widget's own methods.
     */
    public final MallAddress clAddress;

    public final ConstraintLayout clAddressGoodsInfo;

    public final ConstraintLayout clContactCustomerService;

    public final ConstraintLayout clGoods;

    public final CardView constraintBottom;

    public final MyHeadView headView;

    public final ItemContentView itemAllPrice;

    public final ItemContentView itemCreateTime;

    public final ItemContentView itemGiftSeries;

    public final ItemContentView itemGoodsAllPrice;

    /**
     * The item rows are not one type: some are ItemContentView and some are LinearLayout, so code
     * that walks them must use the declared type of each field.
     */
    public final LinearLayout itemLogisticsNumber;

    public final LinearLayout itemOrderInfo;

    public final LinearLayout itemOrderNumber;

    public final ItemContentView itemPayTime;

    public final ItemContentView itemPayType;

    public final LinearLayout itemPrice;

    public final ItemContentView itemShippingFee;

    public final LinearLayout itemTwoBtn;

    public final ImageView ivGoods;

    public final ImageView ivService;

    public final ImageView ivTop;

    public final ConstraintLayout llAvatar;

    public final MultiStateProgressView progressView;

    public final NestedScrollView scrollView;

    public final TextView tvBuyAgain;

    public final TextView tvCancelTime;

    public final TextView tvCount;

    public final TextView tvGoodsName;

    public final TextView tvLeftBottom;

    public final TextView tvLogisticsNumber;

    public final TextView tvLogisticsNumberCopy;

    /**
     * The only AppCompatTextView among the text fields; the order-number label is typed
     * differently from its copy button tvOrderNumberCopy.
     */
    public final AppCompatTextView tvOrderNumber;

    public final TextView tvOrderNumberCopy;

    public final TextView tvPrice;

    public final TextView tvRightBottom;

    public final TextView tvService;

    public final View viewLineLogistics;

    public final View viewTop;

    @Bindable
    protected MallDetailViewModel mViewModel;

    /**
     * The subclass passes its cast views in exactly this order; swapping two arguments of the same
     * type, such as two TextViews, still compiles but wires the wrong view to a field.
     */
    protected ActivityMallOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MallAddress clAddress, ConstraintLayout clAddressGoodsInfo, ConstraintLayout clContactCustomerService,
            ConstraintLayout clGoods, CardView constraintBottom, MyHeadView headView, ItemContentView itemAllPrice,
            ItemContentView itemCreateTime, ItemContentView itemGiftSeries, ItemContentView itemGoodsAllPrice,
            LinearLayout itemLogisticsNumber, LinearLayout itemOrderInfo, LinearLayout itemOrderNumber,
            ItemContentView itemPayTime, ItemContentView itemPayType, LinearLayout itemPrice,
            ItemContentView itemShippingFee, LinearLayout itemTwoBtn, ImageView ivGoods, ImageView ivService,
            ImageView ivTop, ConstraintLayout llAvatar, MultiStateProgressView progressView, NestedScrollView scrollView,
            TextView tvBuyAgain, TextView tvCancelTime, TextView tvCount, TextView tvGoodsName, TextView tvLeftBottom,
            TextView tvLogisticsNumber, TextView tvLogisticsNumberCopy, AppCompatTextView tvOrderNumber,
            TextView tvOrderNumberCopy, TextView tvPrice, TextView tvRightBottom, TextView tvService,
            View viewLineLogistics, View viewTop) {
        // The local field count tells the base class how many observable objects this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddress = clAddress;
        this.clAddressGoodsInfo = clAddressGoodsInfo;
        this.clContactCustomerService = clContactCustomerService;
        this.clGoods = clGoods;
        this.constraintBottom = constraintBottom;
        this.headView = headView;
        this.itemAllPrice = itemAllPrice;
        this.itemCreateTime = itemCreateTime;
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
        this.ivGoods = ivGoods;
        this.ivService = ivService;
        this.ivTop = ivTop;
        this.llAvatar = llAvatar;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.tvBuyAgain = tvBuyAgain;
        this.tvCancelTime = tvCancelTime;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
        this.tvLeftBottom = tvLeftBottom;
        this.tvLogisticsNumber = tvLogisticsNumber;
        this.tvLogisticsNumberCopy = tvLogisticsNumberCopy;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberCopy = tvOrderNumberCopy;
        this.tvPrice = tvPrice;
        this.tvRightBottom = tvRightBottom;
        this.tvService = tvService;
        this.viewLineLogistics = viewLineLogistics;
        this.viewTop = viewTop;
    }

    /**
     * Abstract, so the concrete class decides what storing a view model triggers; the base only
     * provides the getter.
     */
    public abstract void setViewModel(MallDetailViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a value.
     */
    public MallDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a parent, root supplies layout params, and when attachToRoot is true the new tree is
     * added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, which is null unless one was
        // set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step; the type argument gives
        // the returned binding its static type.
        return ViewDataBinding.<ActivityMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_mall_order_detail, root, attachToRoot, component);
    }

    /**
     * For callers with no parent, such as an activity that will pass getRoot() to setContentView.
     */
    @NonNull
    public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the tree detached, so the caller must attach
        // getRoot() itself.
        return ViewDataBinding.<ActivityMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_mall_order_detail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the view is expected to be the root of this same
     * layout.
     */
    public static ActivityMallOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMallOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the cast is required; passing the
        // layout id lets the library pick the binding class for this layout.
        return (ActivityMallOrderDetailBinding)bind(component, view, R.layout.activity_mall_order_detail);
    }
}
