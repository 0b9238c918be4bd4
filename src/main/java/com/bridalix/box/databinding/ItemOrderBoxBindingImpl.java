/*
 * Connects the item_order_box layout to its data-binding class. The static table gives 27 view ids
 * the slots 1 to 27. mapBindings fills a 28-slot array from the inflated root, and the private
 * constructor hands those views to the superclass fields. The constructor then clears the root's
 * tag, attaches the binding to the root and calls invalidateAll, which sets one dirty bit and
 * requests a rebind. executeBindings later clears that bit, so hasPendingBindings is true only
 * between an invalidation and the next rebind.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * item_order_box has no binding expressions, so a rebind only clears the dirty flags.
 */
public class ItemOrderBoxBindingImpl extends ItemOrderBoxBinding  {

    /**
     * Null because the layout includes no other bound layouts; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the other ids take their slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot number is an index into the bindings array, and the private constructor must
        // cast that same index. For example, constraint_content at 1 becomes bindings[1], the
        // first view handed to the superclass.
        sViewsWithIds.put(R.id.constraint_content, 1);
        sViewsWithIds.put(R.id.view_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.iv_order_status, 5);
        sViewsWithIds.put(R.id.tv_order_status, 6);
        sViewsWithIds.put(R.id.iv_goods_avatar, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.view_line_name, 9);
        sViewsWithIds.put(R.id.tv_buy, 10);
        sViewsWithIds.put(R.id.tv_give, 11);
        sViewsWithIds.put(R.id.tv_gift_name, 12);
        sViewsWithIds.put(R.id.iv_box_type, 13);
        sViewsWithIds.put(R.id.tv_box_type, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.iv_wait_order, 19);
        sViewsWithIds.put(R.id.tv_remain_time, 20);
        sViewsWithIds.put(R.id.tv_pay, 21);
        sViewsWithIds.put(R.id.tv_cancel_order, 22);
        sViewsWithIds.put(R.id.tv_order_detail, 23);
        sViewsWithIds.put(R.id.tv_buy_again, 24);
        sViewsWithIds.put(R.id.tv_refund_status, 25);
        // The two Group views take the last slots, 26 and 27, yet they are passed to the
        // superclass second and third, so the constructor reads them out of slot order.
        sViewsWithIds.put(R.id.group_order, 26);
        sViewsWithIds.put(R.id.group_wait_order, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns an array of 28 entries, one per slot 0 to 27. The size must be one more
     * than the highest slot in sViewsWithIds, or reading bindings[27] would go past the end.
     */
    public ItemOrderBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemOrderBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange handling
        // none. The views follow the superclass parameter order, not slot order: bindings[26]
        // (group_order) comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.bridalix.box.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root, and this cast throws ClassCastException if the layout's root is not
        // a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root, so both
        // steps finish before invalidateAll asks for the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor body runs after the field initializer, so this replaces the all-ones
        // start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no expressions to track one by one; any
                // non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so this 64-bit read cannot interleave with a write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is set.
        return false;
    }

    /**
     * Returns false for every field id because the constructor registers zero local fields, so no
     * change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
