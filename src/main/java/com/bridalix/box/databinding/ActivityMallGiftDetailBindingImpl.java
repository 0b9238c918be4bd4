/*
 * Connects the gift detail screen's inflated views to the typed fields of
 * ActivityMallGiftDetailBinding. The static table maps each view id to a slot in the array that
 * mapBindings fills while walking the root view. The public constructor passes that array to the
 * private one, which casts each slot to its view type and hands it to the superclass in the
 * superclass's parameter order. The dirty-flag field is guarded by synchronizing on this and links
 * three methods: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityMallGiftDetailBindingImpl extends ActivityMallGiftDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot index. The indices 1 to 30 must match the
        // bindings[] indices cast in the private constructor.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.cl_address_goods_info, 6);
        sViewsWithIds.put(R.id.cl_address, 7);
        sViewsWithIds.put(R.id.view_avatar, 8);
        sViewsWithIds.put(R.id.iv_goods, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.item_order_info, 11);
        sViewsWithIds.put(R.id.item_order_delivery, 12);
        sViewsWithIds.put(R.id.tv_order_delivery, 13);
        sViewsWithIds.put(R.id.item_order_number, 14);
        sViewsWithIds.put(R.id.tv_order_number, 15);
        sViewsWithIds.put(R.id.tv_order_number_copy, 16);
        sViewsWithIds.put(R.id.item_logistics_number, 17);
        sViewsWithIds.put(R.id.tv_logistics_number, 18);
        sViewsWithIds.put(R.id.tv_logistics_number_copy, 19);
        sViewsWithIds.put(R.id.item_give_time, 20);
        sViewsWithIds.put(R.id.item_delivery_time, 21);
        sViewsWithIds.put(R.id.item_finish_time, 22);
        sViewsWithIds.put(R.id.cl_contact_customer_service, 23);
        sViewsWithIds.put(R.id.iv_service, 24);
        sViewsWithIds.put(R.id.tv_service, 25);
        sViewsWithIds.put(R.id.constraint_bottom, 26);
        sViewsWithIds.put(R.id.tv_guan_lian, 27);
        sViewsWithIds.put(R.id.tv_fa_huo, 28);
        sViewsWithIds.put(R.id.tv_wu_liu, 29);
        sViewsWithIds.put(R.id.tv_shou_huo, 30);
    }
    /**
     * Taken from slot 0, which has no entry in the id table because the root itself fills it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMallGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root at slot 0 plus the 30 mapped views. A new table entry at
        // 31 without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMallGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, the
        // first view argument is slot 7 (the MallAddress) and the second is slot 6, so reordering
        // either list hands the wrong view to a field or fails the cast. The 0 is the local
        // observable field count, and it agrees with onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.MallAddress) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[21]
            , (com.bridalix.box.widget.ItemContentView) bindings[22]
            , (com.bridalix.box.widget.ItemContentView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (com.bridalix.box.widget.MultiStateProgressView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind request, so the new binding starts out with pending
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings sets the field back to 0. For example, after construction the
                // field goes from all ones to 0x2.
                mDirtyFlags = 0x2L;
        }
        // Called after the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so the answer is never based on a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when the id is 1. Any other id leaves the binding untouched and
        // returns false, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // A non-null value of another type throws ClassCastException here. Null passes the
            // cast and is stored.
            setViewModel((com.bridalix.box.viewmodel.MallDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MallDetailViewModel ViewModel) {
        // Only stores the reference; the dirty flag and rebind scheduling are left as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this reports no change for any input.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
