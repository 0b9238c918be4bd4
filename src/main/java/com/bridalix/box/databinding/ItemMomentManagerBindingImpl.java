/*
 * Builds the concrete item_moment_manager binding. A static id-to-slot table drives mapBindings,
 * which fills a ten-slot array from the view tree; the constructor casts nine slots into the base
 * fields and keeps slot 0, the root LinearLayout, in a private field. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and with no
 * variables or expressions a rebind only resets the flags to zero.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * item_moment_manager has no binding expressions, so a rebind only clears the dirty flags.
 */
public class ItemMomentManagerBindingImpl extends ItemMomentManagerBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the other ids take their slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 in layout order: iv_avatar, iv_top, tv_name, tv_date, tv_top, tv_dismiss,
        // tv_show_or_dismiss, tv_up, tv_down.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_top, 5);
        sViewsWithIds.put(R.id.tv_dismiss, 6);
        sViewsWithIds.put(R.id.tv_show_or_dismiss, 7);
        sViewsWithIds.put(R.id.tv_up, 8);
        sViewsWithIds.put(R.id.tv_down, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMomentManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the largest slot, 9, so every mapped view and the root have a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMomentManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: tvDown takes
        // bindings[9] while tvUp takes bindings[8], and tvName takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a new binding with pending bindings until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduled rebind can take the lock itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x1 and this returns true; once
            // executeBindings sets them to 0 it returns false.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Same lock as invalidateAll, so a flag set there is not lost halfway through a reset.
        synchronized(this) {
            // No binding expressions: clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
