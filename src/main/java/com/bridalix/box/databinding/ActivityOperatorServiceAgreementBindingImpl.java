/*
 * Binds activity_operator_service_agreement by filling 8 slots through mapBindings and the id
 * table, then casting each slot for the parent constructor. The root ConstraintLayout in slot 0 is
 * kept as mboundView0. setVariable accepts any id without storing anything, and executeBindings
 * only clears the dirty flag.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityOperatorServiceAgreementBindingImpl extends ActivityOperatorServiceAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids take slots 1 to 7 and the root takes 0, hence the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.item_telecom, 5);
        sViewsWithIds.put(R.id.item_mobile, 6);
        sViewsWithIds.put(R.id.item_union, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOperatorServiceAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOperatorServiceAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by parent parameter, not by slot. itemMobile is bindings[6] and itemTelecom
        // is bindings[5], following the table where item_telecom maps to 5 and item_mobile to 6.
        // Swapping them would bind the wrong rows without any error.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[6]
            , (com.bridalix.box.widget.ItemContentView) bindings[5]
            , (com.bridalix.box.widget.ItemContentView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the shared lock and leaves every view as inflated.
            mDirtyFlags = 0;
        }
    }
}
