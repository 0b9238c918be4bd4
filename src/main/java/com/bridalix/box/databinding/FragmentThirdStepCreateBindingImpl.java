/*
 * Maps the fragment_third_step_create view tree onto FragmentThirdStepCreateBinding. mapBindings
 * fills a thirty-slot array: the root LinearLayout goes in slot 0 and the twenty-nine views listed
 * in sViewsWithIds fill slots 1 to 29. The private constructor casts every slot into the parent
 * constructor in field-name order. The root is exposed as the rootLayout field, so no separate
 * root reference is kept. A BusinessCardCenterViewModel can be stored, and invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, though
 * executeBindings writes nothing to the views.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentThirdStepCreateBindingImpl extends FragmentThirdStepCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the order of the table, not field names. For example, scroll_view
        // takes slot 1 and tv_next_step takes slot 29.
        sViewsWithIds.put(com.bridalix.box.R.id.scroll_view, 1);
        sViewsWithIds.put(com.bridalix.box.R.id.ll_top, 2);
        sViewsWithIds.put(com.bridalix.box.R.id.item_secret, 3);
        sViewsWithIds.put(com.bridalix.box.R.id.tv_detail, 4);
        sViewsWithIds.put(com.bridalix.box.R.id.item_random, 5);
        sViewsWithIds.put(com.bridalix.box.R.id.item_series, 6);
        sViewsWithIds.put(com.bridalix.box.R.id.item_team_config, 7);
        sViewsWithIds.put(com.bridalix.box.R.id.ll_coupon, 8);
        sViewsWithIds.put(com.bridalix.box.R.id.item_coupon, 9);
        sViewsWithIds.put(com.bridalix.box.R.id.ll_coupon_limit, 10);
        sViewsWithIds.put(com.bridalix.box.R.id.item_coupon_price, 11);
        sViewsWithIds.put(com.bridalix.box.R.id.item_edit_coupon_price, 12);
        sViewsWithIds.put(com.bridalix.box.R.id.item_first_buy_limit, 13);
        sViewsWithIds.put(com.bridalix.box.R.id.item_first_buy_limit_price, 14);
        sViewsWithIds.put(com.bridalix.box.R.id.item_limit, 15);
        sViewsWithIds.put(com.bridalix.box.R.id.item_limit_count, 16);
        sViewsWithIds.put(com.bridalix.box.R.id.item_cumulative_consumption, 17);
        sViewsWithIds.put(com.bridalix.box.R.id.item_limit_amount, 18);
        sViewsWithIds.put(com.bridalix.box.R.id.item_add_count, 19);
        sViewsWithIds.put(com.bridalix.box.R.id.item_max_limit, 20);
        sViewsWithIds.put(com.bridalix.box.R.id.time_limit, 21);
        sViewsWithIds.put(com.bridalix.box.R.id.item_time_limit, 22);
        sViewsWithIds.put(com.bridalix.box.R.id.ll_total, 23);
        sViewsWithIds.put(com.bridalix.box.R.id.item_total_count, 24);
        sViewsWithIds.put(com.bridalix.box.R.id.item_total_price, 25);
        sViewsWithIds.put(com.bridalix.box.R.id.ll_agreement, 26);
        sViewsWithIds.put(com.bridalix.box.R.id.iv_select, 27);
        sViewsWithIds.put(com.bridalix.box.R.id.tv_agreement, 28);
        sViewsWithIds.put(com.bridalix.box.R.id.tv_next_step, 29);
    }

    public FragmentThirdStepCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots hold the root plus the twenty-nine ids above. sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentThirdStepCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order. The first, itemAddCount, is
        // bindings[19]; rootLayout is bindings[0]; scrollView is bindings[1]. Moving an id in the
        // table above means changing its index here, and changing a widget's type in the layout
        // means changing its cast.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.ItemEditView) bindings[19]
            , (com.bridalix.box.widget.ItemContentView) bindings[9]
            , (com.bridalix.box.widget.ItemContentView) bindings[11]
            , (com.bridalix.box.widget.ItemContentView) bindings[17]
            , (com.bridalix.box.widget.ItemEditView) bindings[12]
            , (com.bridalix.box.widget.ItemContentView) bindings[13]
            , (com.bridalix.box.widget.ItemEditView) bindings[14]
            , (com.bridalix.box.widget.ItemContentView) bindings[15]
            , (com.bridalix.box.widget.ItemEditView) bindings[18]
            , (com.bridalix.box.widget.ItemEditView) bindings[16]
            , (com.bridalix.box.widget.ItemEditView) bindings[20]
            , (com.bridalix.box.widget.ItemContentView) bindings[5]
            , (com.bridalix.box.widget.ItemContentView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[6]
            , (com.bridalix.box.widget.ItemContentView) bindings[7]
            , (com.bridalix.box.widget.ItemEditView) bindings[22]
            , (com.bridalix.box.widget.ItemContentView) bindings[24]
            , (com.bridalix.box.widget.ItemContentView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.bridalix.box.widget.ItemContentView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            );
        // The root is reached through the rootLayout field, which holds slot 0, and its mapping
        // tag is cleared now that mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so an executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough for hasPendingBindings to report pending work.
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
        // Only variable id 1 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller can tell the layout has no such variable.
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
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this in step with invalidateAll, which writes the same
            // field.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
