/*
 * Binds the fourth step's coupon-limit layout, which has no expressions. The public constructor
 * fills an 18-slot array in one mapBindings pass: the root goes to slot 0 and seventeen ids go to
 * slots 1 to 17. It then passes those views to the base class in alphabetical field order, not
 * slot order. The view model is only stored. mDirtyFlags, under this object's lock, is set by
 * invalidateAll and cleared by executeBindings, and no view is written.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class FragmentFuFourthStepBindingImpl extends FragmentFuFourthStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list's order, 1 to 17, while the constructor consumes them
        // alphabetically. For example, item_add_count at slot 10 is the first view argument and
        // scrollView at slot 1 is the fifteenth.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ll_coupon_limit, 2);
        sViewsWithIds.put(R.id.item_edit_coupon_price, 3);
        sViewsWithIds.put(R.id.item_first_buy_limit, 4);
        sViewsWithIds.put(R.id.item_first_buy_limit_price, 5);
        sViewsWithIds.put(R.id.item_limit, 6);
        sViewsWithIds.put(R.id.item_limit_count, 7);
        sViewsWithIds.put(R.id.item_cumulative_consumption, 8);
        sViewsWithIds.put(R.id.item_limit_amount, 9);
        sViewsWithIds.put(R.id.item_add_count, 10);
        sViewsWithIds.put(R.id.item_max_limit, 11);
        sViewsWithIds.put(R.id.time_limit, 12);
        sViewsWithIds.put(R.id.item_time_limit, 13);
        sViewsWithIds.put(R.id.ll_total, 14);
        sViewsWithIds.put(R.id.item_total_count, 15);
        sViewsWithIds.put(R.id.item_total_price, 16);
        sViewsWithIds.put(R.id.tv_next_step, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFuFourthStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFuFourthStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id's slot above; for example, timeLimit reads slot 12 and
        // itemTimeLimit reads slot 13, so these two similarly named views stay apart.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.ItemEditView) bindings[10]
            , (com.bridalix.box.widget.ItemContentView) bindings[8]
            , (com.bridalix.box.widget.ItemEditView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[4]
            , (com.bridalix.box.widget.ItemEditView) bindings[5]
            , (com.bridalix.box.widget.ItemContentView) bindings[6]
            , (com.bridalix.box.widget.ItemEditView) bindings[9]
            , (com.bridalix.box.widget.ItemEditView) bindings[7]
            , (com.bridalix.box.widget.ItemEditView) bindings[11]
            , (com.bridalix.box.widget.ItemEditView) bindings[13]
            , (com.bridalix.box.widget.ItemContentView) bindings[15]
            , (com.bridalix.box.widget.ItemContentView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (com.bridalix.box.widget.ItemContentView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag that marked the root during mapping.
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
            // True from invalidateAll until executeBindings zeroes the flags.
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
            // A value of the wrong type throws ClassCastException; any other id returns false and
            // changes nothing.
            setViewModel((com.bridalix.box.viewmodel.BusinessCardCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.BusinessCardCenterViewModel ViewModel) {
        // Stores the reference only, without a dirty bit or a rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does, so after it hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
