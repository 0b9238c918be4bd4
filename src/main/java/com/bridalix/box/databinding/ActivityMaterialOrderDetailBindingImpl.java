/*
 * Binds the material order detail layout to its view fields. A static table gives each view with
 * an id a slot, mapBindings fills a 35-slot array from the inflated tree, and the constructor
 * casts the slots into ActivityMaterialOrderDetailBinding. All binding state is one dirty-flag
 * word held under the instance lock: invalidateAll marks it and requests a rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridalix.box.R;

public class ActivityMaterialOrderDetailBindingImpl extends ActivityMaterialOrderDetailBinding  {

    /**
     * Null, so mapBindings maps this layout with no included sub-bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids use 1
     * through 34, and the size passed to mapBindings must be 35.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.cl_address_goods_info, 6);
        sViewsWithIds.put(R.id.cl_address, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.item_price, 9);
        sViewsWithIds.put(R.id.item_gift_series, 10);
        sViewsWithIds.put(R.id.item_free_price, 11);
        sViewsWithIds.put(R.id.item_shipping_fee, 12);
        sViewsWithIds.put(R.id.item_all_price, 13);
        sViewsWithIds.put(R.id.item_order_info, 14);
        sViewsWithIds.put(R.id.item_order_number, 15);
        sViewsWithIds.put(R.id.tv_order_number, 16);
        sViewsWithIds.put(R.id.tv_order_number_copy, 17);
        sViewsWithIds.put(R.id.item_logistics_number, 18);
        sViewsWithIds.put(R.id.tv_logistics_number, 19);
        sViewsWithIds.put(R.id.tv_logistics_number_copy, 20);
        sViewsWithIds.put(R.id.view_line_logistics, 21);
        sViewsWithIds.put(R.id.item_create_time, 22);
        sViewsWithIds.put(R.id.item_pay_time, 23);
        sViewsWithIds.put(R.id.item_goods_all_price, 24);
        sViewsWithIds.put(R.id.item_pay_type, 25);
        sViewsWithIds.put(R.id.cl_contact_customer_service, 26);
        sViewsWithIds.put(R.id.iv_service, 27);
        sViewsWithIds.put(R.id.tv_service, 28);
        sViewsWithIds.put(R.id.tv_cancel_time, 29);
        sViewsWithIds.put(R.id.constraint_bottom, 30);
        sViewsWithIds.put(R.id.tv_buy_again, 31);
        sViewsWithIds.put(R.id.item_two_btn, 32);
        sViewsWithIds.put(R.id.tv_left_bottom, 33);
        sViewsWithIds.put(R.id.tv_right_bottom, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root, puts each id listed in sViewsWithIds at its slot and the root at
     * slot 0, then hands the array to the private constructor.
     */
    public ActivityMaterialOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots in the base class's parameter order, not slot order: bindings[7] becomes the
     * MallAddress, then bindings[6] the ConstraintLayout. A view whose type differs from its cast
     * throws ClassCastException, and the 0 local field count means no observable fields are
     * watched.
     */
    private ActivityMaterialOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.MallAddress) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[13]
            , (com.bridalix.box.widget.ItemContentView) bindings[22]
            , (com.bridalix.box.widget.ItemContentView) bindings[11]
            , (com.bridalix.box.widget.ItemContentView) bindings[10]
            , (com.bridalix.box.widget.ItemContentView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.bridalix.box.widget.ItemContentView) bindings[23]
            , (com.bridalix.box.widget.ItemContentView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (com.bridalix.box.widget.ItemContentView) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (com.bridalix.box.widget.MultiStateProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[2]
            );
        // Clears the root view's layout tag after mapBindings has read it, and setRootTag then
        // ties this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty word, which is set once super() returns, with 0x2,
        // so a new binding reports pending work.
        invalidateAll();
    }

    /**
     * 0x2 is the only bit this class sets. It is written under the lock before requestRebind, so
     * the flag is nonzero by the time a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero dirty word, from construction or invalidateAll until executeBindings
     * zeroes it.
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
     * Only id 1 is accepted and cast to MallDetailViewModel; null is stored as null, another type
     * throws ClassCastException, and any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.MallDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no dirty flag and no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MallDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no observed fields, every change is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ends the pending state and writes nothing to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
