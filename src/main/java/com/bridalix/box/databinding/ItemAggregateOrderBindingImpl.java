/*
 * Concrete binding for item_aggregate_order that finds each view once and stores it in the base
 * class fields. A static table maps each view id to a slot in the array that mapBindings fills
 * while walking the root; the private constructor then casts those slots into the order the base
 * constructor expects. No fields are observed (the count passed up is 0), so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings just clears that flag.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ItemAggregateOrderBindingImpl extends ItemAggregateOrderBinding  {

    /**
     * Left null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds constraintContent; 24 ids plus that one
        // give the 25 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.tv_box_type, 3);
        sViewsWithIds.put(R.id.view_avatar, 4);
        sViewsWithIds.put(R.id.iv_goods_avatar, 5);
        sViewsWithIds.put(R.id.tv_buy, 6);
        sViewsWithIds.put(R.id.tv_give, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_gift_name, 9);
        sViewsWithIds.put(R.id.tv_unit, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.iv_box_type, 13);
        sViewsWithIds.put(R.id.iv_wait_order, 14);
        sViewsWithIds.put(R.id.tv_remain_time, 15);
        sViewsWithIds.put(R.id.tv_cancel_order, 16);
        sViewsWithIds.put(R.id.tv_pay, 17);
        sViewsWithIds.put(R.id.group_wait_order, 18);
        sViewsWithIds.put(R.id.group_order, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.iv_order_status, 21);
        sViewsWithIds.put(R.id.tv_order_status, 22);
        sViewsWithIds.put(R.id.tv_refund_status, 23);
        sViewsWithIds.put(R.id.tv_order_detail, 24);
    }

    public ItemAggregateOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slots 0 through 24; the count must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemAggregateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: groupOrder
        // comes from slot 19 and groupWaitOrder from slot 18, as in the table. Swapping two casts
        // of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.bridalix.box.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[20]
            );
        // The root's tag is cleared once mapBindings has read it; setRootTag then stores this
        // binding on the root so a later lookup on that view finds it.
        this.constraintContent.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, to mark the binding dirty and schedule the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 1 simply means one rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not happen while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flags is the whole rebind, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
