/*
 * Binds the material order confirm layout. 22 view ids get slots 1 to 22, mapBindings collects the
 * views in one pass, and the private constructor passes them to the base class fields in parameter
 * order. The root ConstraintLayout sits in slot 0 and is kept only as mboundView0. No expression
 * reads the BusinessCardCenterViewModel, so a rebind cycle only sets and clears mDirtyFlags under
 * the instance lock.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridalix.box.R;

public class ActivityMaterialOrderConfirmBindingImpl extends ActivityMaterialOrderConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers double as indices into the bindings array given to the private constructor.
        // Slot 0 is the root, hence an array of 23 for these 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.vAddress, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.item_price, 7);
        sViewsWithIds.put(R.id.item_goods_price, 8);
        sViewsWithIds.put(R.id.item_free_reduction, 9);
        sViewsWithIds.put(R.id.item_shipping_fee, 10);
        sViewsWithIds.put(R.id.tv_select_type, 11);
        sViewsWithIds.put(R.id.item_all_price, 12);
        sViewsWithIds.put(R.id.iv_no_num, 13);
        sViewsWithIds.put(R.id.tv_no_num, 14);
        sViewsWithIds.put(R.id.group_no_num, 15);
        sViewsWithIds.put(R.id.constraint_bottom, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.tv_all_price, 19);
        sViewsWithIds.put(R.id.tv_buy, 20);
        sViewsWithIds.put(R.id.tv_free, 21);
        sViewsWithIds.put(R.id.tv_free_amount, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMaterialOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument to this(...) because no statement may run before
        // another constructor call, and the base constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMaterialOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base parameters. constraintBottom, the first
        // parameter, reads bindings[16], the slot given to R.id.constraint_bottom, while viewTop,
        // the last, reads bindings[2]. If a slot holds a view of another type, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[12]
            , (com.bridalix.box.widget.ItemContentView) bindings[9]
            , (com.bridalix.box.widget.ItemContentView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.bridalix.box.widget.MallAddress) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's inflation tag is cleared, and this binding is stored on root so that later
        // lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the last completed write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setViewModel with a cast that throws on a wrong type. Any other id
        // leaves state untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.BusinessCardCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.BusinessCardCenterViewModel ViewModel) {
        // Marks nothing dirty, so setting a view model triggers no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to update, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
