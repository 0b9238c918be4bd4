/*
 * Binds activity_my_card. Five view ids map to slots 1 through 5 of a 6-entry array, with slot 0
 * for the root, and the constructor passes the cast slots to the base class. It keeps a dirty-flag
 * word under the object's lock: invalidateAll writes 0x2 and requests a rebind, and
 * executeBindings clears it without writing to views. setVariable with id 1 and setViewModel only
 * store the MyCardViewModel, and no field is observed.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityMyCardBindingImpl extends ActivityMyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value paired with each id is that view's slot in the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set means pending from the start, until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at index 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headView is slot 3 but comes first, because arguments follow the base constructor's
        // order; 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so that later lookups from it return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value is what hasPendingBindings reports as pending.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is cast to MyCardViewModel, and a wrong type throws ClassCastException; any
            // other id yields false.
            setViewModel((com.bridalix.box.viewmodel.MyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MyCardViewModel ViewModel) {
        // Stores only the reference; it neither marks a flag nor schedules a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
