/*
 * Implements the item_card_report binding, a layout with no variables or expressions. It maps the
 * layout's tagged and id-bearing views into a three-slot array and passes them to the base class.
 * A single dirty flag, always guarded by synchronized (this), records whether a rebind is pending,
 * and executeBindings only clears that flag.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ItemCardReportBindingImpl extends ItemCardReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Example: iv_bg goes to slot 1 and
        // iv_avatar to slot 2, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
    }

    /**
     * Starts as all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCardReportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills three slots: the root and the two ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCardReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes frameLayout, the CardView root. Slot 2 becomes ivAvatar and slot 1
        // becomes ivBg, matching the map above.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        // Clears the tag mapBindings read, then setRootTag links the root to this binding, and
        // invalidateAll schedules the first pass.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as dirty; 1 is the only flag this layout uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
