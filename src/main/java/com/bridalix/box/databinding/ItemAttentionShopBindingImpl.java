/*
 * Concrete binding for item_attention_shop that maps the layout's views into the base class fields
 * in one pass. A static id-to-slot table drives mapBindings, and the private constructor casts the
 * filled slots into the parameter order of ItemAttentionShopBinding. No fields are observed, so
 * the dirty flag only marks a pending rebind, and executeBindings clears it without touching any
 * view.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ItemAttentionShopBindingImpl extends ItemAttentionShopBinding  {

    /**
     * Left null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this table; slot 0 holds the root, constraint.
        sViewsWithIds.put(R.id.iv_shop_img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_sales, 3);
        sViewsWithIds.put(R.id.tv_follow, 4);
    }

    public ItemAttentionShopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttentionShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[4] goes to tvFollow, the third view
        // argument, while bindings[2] and bindings[3] go to tvName and tvSales.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bridalix.box.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root tag is cleared after mapBindings has used it; setRootTag then stores this
        // binding on the root.
        this.constraint.setTag(null);
        setRootTag(root);
        // Last step, so the first rebind is scheduled only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use.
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
        // No observed fields, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set means a rebind counts as pending from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
