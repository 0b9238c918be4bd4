/*
 * Builds the item_team_select binding. The static table gives 16 ids the slots 1 to 16, and
 * mapBindings fills a 17-slot array from the inflated root. The private constructor casts each
 * slot into the matching superclass field and keeps the root ConstraintLayout in a field of its
 * own. invalidateAll then sets one dirty bit and requests a rebind; executeBindings clears the
 * bit, and hasPendingBindings reports whether it is still set.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * item_team_select has no binding expressions, so a rebind only clears the dirty flags.
 */
public class ItemTeamSelectBindingImpl extends ItemTeamSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the other ids take their slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each slot is an index into the bindings array, and the constructor casts that same index
        // to a fixed type, so renumbering one entry means changing both places.
        sViewsWithIds.put(R.id.constraint_top, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_team_name, 3);
        sViewsWithIds.put(R.id.tv_team_name_left, 4);
        sViewsWithIds.put(R.id.tv_input_count, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tv_stock, 7);
        sViewsWithIds.put(R.id.tv_total_stock, 8);
        sViewsWithIds.put(R.id.constraint_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.btn_decrease, 11);
        sViewsWithIds.put(R.id.edt_count, 12);
        sViewsWithIds.put(R.id.btn_increase, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
        sViewsWithIds.put(R.id.tv_add_team, 15);
        // group_edit takes the last slot, 16, which is why the array built below needs 17 entries.
        sViewsWithIds.put(R.id.group_edit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTeamSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The views go in superclass parameter order, slots 11 and
        // 13 first and then 9 and 1, so the order here does not follow the table's numbering.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.bridalix.box.widget.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root is slot 0, and this cast throws ClassCastException unless the root is a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the view fields and the root tag are set, so the first scheduled rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so this 64-bit read of the flags cannot interleave
        // with a write.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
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
