/*
 * Binds the coupon-center layout: a static id table tells mapBindings which views to collect, the
 * private constructor casts them into base-class fields, and the binding records itself on the
 * root view. The layout has no binding expressions, so invalidateAll, requestRebind and
 * executeBindings only set and clear dirty flags and never write to a view.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.CouponCenterViewMode;

public class FragmentCouponCenterBindingImpl extends FragmentCouponCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and these two ids take slots 1 and 2, which is why mapBindings is
        // asked for an array of size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.llEmpty, 2);
    }

    public FragmentCouponCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCouponCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: llEmpty's slot 2 is
        // passed before rv_list's slot 1. A view of another type at one of these ids throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.clRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is accepted, and its value is cast to the view model, so an object of another
        // type throws ClassCastException; any other id returns false.
        if (1 == variableId) {
            setViewModel((CouponCenterViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponCenterViewMode ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is scheduled.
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
