/*
 * Binds the moment manager layout to the fields of ActivityMomentManagerBinding. mapBindings
 * collects twenty views with ids and the root into a 21-slot array, and the constructor casts each
 * slot to the type the base expects, in the base's parameter order. Pending state is a single
 * dirty word under the instance lock: invalidateAll sets it and schedules a rebind, and
 * executeBindings resets it to zero without touching the views.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridalix.box.R;

public class ActivityMomentManagerBindingImpl extends ActivityMomentManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so there are no included layouts to map.
        sIncludes = null;
        // Ids fill slots 1 through 20 and the root fills slot 0, which is why mapBindings is
        // called with 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.ll_moment, 7);
        sViewsWithIds.put(R.id.tv_whole, 8);
        sViewsWithIds.put(R.id.recyclerView_moment, 9);
        sViewsWithIds.put(R.id.llTopEmpty, 10);
        sViewsWithIds.put(R.id.view_bg, 11);
        sViewsWithIds.put(R.id.tv_all, 12);
        sViewsWithIds.put(R.id.tv_dismiss, 13);
        sViewsWithIds.put(R.id.edit_query, 14);
        sViewsWithIds.put(R.id.tv_can_top, 15);
        sViewsWithIds.put(R.id.tv_can_sort, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.llEmpty, 18);
        sViewsWithIds.put(R.id.ll_sort, 19);
        sViewsWithIds.put(R.id.tv_sort, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root using sViewsWithIds, then the private constructor unpacks the
     * resulting array.
     */
    public ActivityMomentManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the base's field order, not by index; for example appBarLayout comes from
     * bindings[5] and editQuery from bindings[14]. A view whose type differs from its cast throws
     * ClassCastException.
     */
    private ActivityMomentManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's layout tag after mapping, and setRootTag then associates this
        // binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty word with 0x2, so the binding starts out with
        // pending work.
        invalidateAll();
    }

    /**
     * Writes 0x2 under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is handled, cast to ShopViewModel; a wrong type throws and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, with no rebind requested.
     */
    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observed fields, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears pending state only; no view receives a value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
