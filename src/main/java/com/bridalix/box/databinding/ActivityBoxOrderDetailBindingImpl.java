/*
 * Connects the order-detail screen's layout to a binding object and keeps one dirty-flag word for
 * its single view-model variable. The public constructor walks the view tree once into a 50-slot
 * array, and the private constructor casts each slot into the superclass's typed fields. It then
 * tags the root and invalidates. No expression reads the view model, so executeBindings only
 * clears the flags, and setViewModel only stores the model.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridalix.box.R;

public class ActivityBoxOrderDetailBindingImpl extends ActivityBoxOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * numbering starts at 1 and the array size is 50 (49 ids plus the root). For example,
     * R.id.headView maps to 4, so bindings[4] is cast to MyHeadView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bottom, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.headView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tv_order_status, 7);
        sViewsWithIds.put(R.id.tv_order_tips, 8);
        sViewsWithIds.put(R.id.iv_tips, 9);
        sViewsWithIds.put(R.id.iv_small, 10);
        sViewsWithIds.put(R.id.logisticsView, 11);
        sViewsWithIds.put(R.id.addressView, 12);
        sViewsWithIds.put(R.id.view_goods, 13);
        sViewsWithIds.put(R.id.iv_shop, 14);
        sViewsWithIds.put(R.id.tv_shop_name, 15);
        sViewsWithIds.put(R.id.iv_type, 16);
        sViewsWithIds.put(R.id.view_avatar, 17);
        sViewsWithIds.put(R.id.iv_goods, 18);
        sViewsWithIds.put(R.id.tv_goods_name, 19);
        sViewsWithIds.put(R.id.tv_gift_name, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.tv_goods_price, 22);
        sViewsWithIds.put(R.id.view_pay_info, 23);
        sViewsWithIds.put(R.id.iv_pay_info, 24);
        sViewsWithIds.put(R.id.ll_pay_info, 25);
        sViewsWithIds.put(R.id.item_total_price, 26);
        sViewsWithIds.put(R.id.item_discount, 27);
        sViewsWithIds.put(R.id.item_other_discount, 28);
        sViewsWithIds.put(R.id.item_real_pay, 29);
        sViewsWithIds.put(R.id.ll_gift, 30);
        sViewsWithIds.put(R.id.iv_special, 31);
        sViewsWithIds.put(R.id.item_card_type, 32);
        sViewsWithIds.put(R.id.item_sale_progress, 33);
        sViewsWithIds.put(R.id.item_gift_list, 34);
        sViewsWithIds.put(R.id.recyclerView_gift, 35);
        sViewsWithIds.put(R.id.item_order_info, 36);
        sViewsWithIds.put(R.id.item_order_number, 37);
        sViewsWithIds.put(R.id.tv_order_number, 38);
        sViewsWithIds.put(R.id.tv_order_number_copy, 39);
        sViewsWithIds.put(R.id.item_logistics_number, 40);
        sViewsWithIds.put(R.id.tv_logistics_number, 41);
        sViewsWithIds.put(R.id.tv_logistics_number_copy, 42);
        sViewsWithIds.put(R.id.item_buy_count, 43);
        sViewsWithIds.put(R.id.item_create_time, 44);
        sViewsWithIds.put(R.id.item_pay_time, 45);
        sViewsWithIds.put(R.id.item_real_pay_order, 46);
        sViewsWithIds.put(R.id.item_goods_price, 47);
        sViewsWithIds.put(R.id.item_pay_type, 48);
        sViewsWithIds.put(R.id.tv_cancel_time, 49);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used when the layout is inflated or bound: mapBindings collects the root and every id listed
     * in sViewsWithIds into a 50-entry Object array for the private constructor.
     */
    public ActivityBoxOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityBoxOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot order,
        // so each index pairs a slot with a parameter type; renumbering sViewsWithIds without
        // changing these indexes casts the wrong view. The 0 means no observable fields are
        // tracked. Slot 1 holds the included bottom-button layout's root, which is bound with
        // LayoutOrderBtnsBinding.bind, or passed as null when that slot is empty.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.MallAddress) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.bridalix.box.widget.MyHeadView) bindings[4]
            , (com.bridalix.box.widget.ItemContentView) bindings[43]
            , (com.bridalix.box.widget.ItemContentView) bindings[32]
            , (com.bridalix.box.widget.ItemContentView) bindings[44]
            , (com.bridalix.box.widget.ItemContentView) bindings[27]
            , (com.bridalix.box.widget.ItemContentView) bindings[34]
            , (com.bridalix.box.widget.ItemContentView) bindings[47]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.bridalix.box.widget.ItemContentView) bindings[28]
            , (com.bridalix.box.widget.ItemContentView) bindings[45]
            , (com.bridalix.box.widget.ItemContentView) bindings[48]
            , (com.bridalix.box.widget.ItemContentView) bindings[29]
            , (com.bridalix.box.widget.ItemContentView) bindings[46]
            , (com.bridalix.box.widget.ItemContentView) bindings[33]
            , (com.bridalix.box.widget.ItemContentView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (com.bridalix.box.widget.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , bindings[1] != null ? com.bridalix.box.databinding.LayoutOrderBtnsBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (com.bridalix.box.widget.LogisticsProgressView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the inflater put on the root; setRootTag then stores this binding
        // against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled. By this point
        // the field initializer has already set mDirtyFlags to all ones.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2L, binary 10) and requests a rebind; the view-model bit 0x1L is left
     * clear. It writes under the same lock that hasPendingBindings and executeBindings take.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from construction or invalidateAll until executeBindings writes
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is cast and passed to setViewModel, and a wrong type throws ClassCastException. Any
     * other id returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.BoxOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model for getViewModel but sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.BoxOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no observed fields, no change needs a rebind, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules; with nothing to evaluate, it just zeroes
     * the flags so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
