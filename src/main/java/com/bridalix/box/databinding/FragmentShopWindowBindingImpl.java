/*
 * Maps the fragment_shop_window view tree onto FragmentShopWindowBinding. mapBindings fills a
 * twelve-slot array: the ConstraintLayout root goes in slot 0, and the eleven views listed in
 * sViewsWithIds go in slots 1 to 11. The private constructor casts those slots into the parent
 * constructor in field-name order. A ShopWindowViewModel can be set, but executeBindings only
 * clears the dirty state and writes nothing to the views. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShopWindowBindingImpl extends FragmentShopWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are fixed by this table. For example, iv_shop_window_3 takes slot 3 while
        // iv_shop_window_1 takes slot 4, so names alone do not give slot order.
        sViewsWithIds.put(com.bridalix.box.R.id.iv_top, 1);
        sViewsWithIds.put(com.bridalix.box.R.id.view_top, 2);
        sViewsWithIds.put(com.bridalix.box.R.id.iv_shop_window_3, 3);
        sViewsWithIds.put(com.bridalix.box.R.id.iv_shop_window_1, 4);
        sViewsWithIds.put(com.bridalix.box.R.id.iv_shop_window_2, 5);
        sViewsWithIds.put(com.bridalix.box.R.id.group_pic, 6);
        sViewsWithIds.put(com.bridalix.box.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.bridalix.box.R.id.rv_list, 8);
        sViewsWithIds.put(com.bridalix.box.R.id.iv_head_short, 9);
        sViewsWithIds.put(com.bridalix.box.R.id.iv_title, 10);
        sViewsWithIds.put(com.bridalix.box.R.id.group_title, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root and the eleven ids above. No included layouts are mapped
        // because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field-name order: groupPic gets bindings[6], groupTitle
        // gets bindings[11], and viewTop gets bindings[2] cast to a plain View. Changing a slot in
        // the table means changing the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved from the view afterwards.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings runs soon after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough: hasPendingBindings checks only for non-zero.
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
        // Only id 1 is handled; any other id returns false so the caller knows this layout has no
        // such variable. The cast throws if the object is not a ShopWindowViewModel.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.ShopWindowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.ShopWindowViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses, so a concurrent
            // invalidation is not half-seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
