/*
 * Binds the fourth creation step's layout, which has no expressions. The public constructor fills
 * a 13-slot array in one mapBindings pass: the root goes to slot 0 and twelve ids go to slots 1 to
 * 12. It then hands those views to the base class in alphabetical field order. The view model is
 * only stored. mDirtyFlags, under this object's lock, is set by invalidateAll and cleared by
 * executeBindings, and no view changes.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class FragmentFourthStepCreateBindingImpl extends FragmentFourthStepCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the ids here, while the constructor reads them in
        // alphabetical field order. For example, item_active_config at slot 2 is the first view
        // argument and item_full_config at slot 1 is the fourth.
        sViewsWithIds.put(R.id.item_full_config, 1);
        sViewsWithIds.put(R.id.item_active_config, 2);
        sViewsWithIds.put(R.id.item_rank_config, 3);
        sViewsWithIds.put(R.id.item_gift_config, 4);
        sViewsWithIds.put(R.id.item_search_words, 5);
        sViewsWithIds.put(R.id.item_attention_buy, 6);
        sViewsWithIds.put(R.id.item_listing_duration, 7);
        sViewsWithIds.put(R.id.item_presale, 8);
        sViewsWithIds.put(R.id.item_presale_start_time, 9);
        sViewsWithIds.put(R.id.item_presale_end_time, 10);
        sViewsWithIds.put(R.id.item_auto_listing, 11);
        sViewsWithIds.put(R.id.tv_next_step, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFourthStepCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFourthStepCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot given to that view's id above; for example,
        // itemListingDuration reads slot 7, which is item_listing_duration and the only
        // ItemEditView.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.ItemContentView) bindings[2]
            , (com.bridalix.box.widget.ItemContentView) bindings[6]
            , (com.bridalix.box.widget.ItemContentView) bindings[11]
            , (com.bridalix.box.widget.ItemContentView) bindings[1]
            , (com.bridalix.box.widget.ItemContentView) bindings[4]
            , (com.bridalix.box.widget.ItemEditView) bindings[7]
            , (com.bridalix.box.widget.ItemContentView) bindings[8]
            , (com.bridalix.box.widget.ItemContentView) bindings[10]
            , (com.bridalix.box.widget.ItemContentView) bindings[9]
            , (com.bridalix.box.widget.ItemContentView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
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
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value of another type throws ClassCastException; any id other than 1 returns
            // false.
            setViewModel((com.bridalix.box.viewmodel.BusinessCardCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.BusinessCardCenterViewModel ViewModel) {
        // Keeps the reference without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is evaluated; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
