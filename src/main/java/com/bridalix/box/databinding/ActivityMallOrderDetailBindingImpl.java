/*
 * Concrete binding for the mall order detail layout: it locates each view with an id once, casts
 * it to the type the parent declares, and keeps a dirty-flag word for rebinding. A static table
 * maps each view id to a slot in the array that mapBindings fills, with slot 0 holding the root
 * ConstraintLayout; the private constructor then hands the slots to the parent in the parent's
 * field order. The layout binds no expressions, so mDirtyFlags is the only state: invalidateAll
 * sets a bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether any bit is set.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityMallOrderDetailBindingImpl extends ActivityMallOrderDetailBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry sends a view id to an array slot from 1 to 38, and every slot must stay below
        // the 39 passed to mapBindings. Example: R.id.cl_address goes to slot 7, bindings[7] is
        // cast to MallAddress, and it lands in clAddress.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.cl_address_goods_info, 6);
        sViewsWithIds.put(R.id.cl_address, 7);
        sViewsWithIds.put(R.id.cl_goods, 8);
        sViewsWithIds.put(R.id.ll_avatar, 9);
        sViewsWithIds.put(R.id.iv_goods, 10);
        sViewsWithIds.put(R.id.tv_goods_name, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.item_price, 14);
        sViewsWithIds.put(R.id.item_gift_series, 15);
        sViewsWithIds.put(R.id.item_shipping_fee, 16);
        sViewsWithIds.put(R.id.item_all_price, 17);
        sViewsWithIds.put(R.id.item_order_info, 18);
        sViewsWithIds.put(R.id.item_order_number, 19);
        sViewsWithIds.put(R.id.tv_order_number, 20);
        sViewsWithIds.put(R.id.tv_order_number_copy, 21);
        sViewsWithIds.put(R.id.item_logistics_number, 22);
        sViewsWithIds.put(R.id.tv_logistics_number, 23);
        sViewsWithIds.put(R.id.tv_logistics_number_copy, 24);
        sViewsWithIds.put(R.id.view_line_logistics, 25);
        sViewsWithIds.put(R.id.item_create_time, 26);
        sViewsWithIds.put(R.id.item_pay_time, 27);
        sViewsWithIds.put(R.id.item_goods_all_price, 28);
        sViewsWithIds.put(R.id.item_pay_type, 29);
        sViewsWithIds.put(R.id.cl_contact_customer_service, 30);
        sViewsWithIds.put(R.id.iv_service, 31);
        sViewsWithIds.put(R.id.tv_service, 32);
        sViewsWithIds.put(R.id.tv_cancel_time, 33);
        sViewsWithIds.put(R.id.constraint_bottom, 34);
        sViewsWithIds.put(R.id.tv_buy_again, 35);
        sViewsWithIds.put(R.id.item_two_btn, 36);
        sViewsWithIds.put(R.id.tv_left_bottom, 37);
        sViewsWithIds.put(R.id.tv_right_bottom, 38);
    }
    /**
     * The parent has no field for the root, so slot 0 is kept here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMallOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is root slot 0 plus the 38 slots in the table; adding a view with an id means raising
        // this count, adding a table entry and adding a parent field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMallOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed. Each cast throws ClassCastException if
        // the element type in the layout changes.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.MallAddress) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[17]
            , (com.bridalix.box.widget.ItemContentView) bindings[26]
            , (com.bridalix.box.widget.ItemContentView) bindings[15]
            , (com.bridalix.box.widget.ItemContentView) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.bridalix.box.widget.ItemContentView) bindings[27]
            , (com.bridalix.box.widget.ItemContentView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (com.bridalix.box.widget.ItemContentView) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.bridalix.box.widget.MultiStateProgressView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then records this binding on the
        // root so later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value outright rather than OR-ing it in, so any earlier bits are
                // dropped; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
     * Only stores the reference: no dirty bit is set and no view changes, since executeBindings
     * writes nothing.
     */
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MallDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
