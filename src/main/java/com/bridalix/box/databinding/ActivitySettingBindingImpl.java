/*
 * Gives the settings screen typed access to its twenty identified child views and holds a
 * SettingViewModel that no expression reads. The public constructor has mapBindings walk the
 * inflated tree into a 21-slot array. The private constructor casts those slots into the
 * base-class fields and then calls invalidateAll to schedule a rebind. Dirty flags are read and
 * written only under the instance lock.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.bridalix.box.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take 1
     * to 20 and the array size passed to mapBindings is 21.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.ll_account, 4);
        sViewsWithIds.put(R.id.view_account_safe, 5);
        sViewsWithIds.put(R.id.view_address_manage, 6);
        sViewsWithIds.put(R.id.ll_general, 7);
        sViewsWithIds.put(R.id.tv_general, 8);
        sViewsWithIds.put(R.id.view_recommend, 9);
        sViewsWithIds.put(R.id.view_recommend_manage, 10);
        sViewsWithIds.put(R.id.view_memory, 11);
        sViewsWithIds.put(R.id.ll_privacy, 12);
        sViewsWithIds.put(R.id.view_attention, 13);
        sViewsWithIds.put(R.id.view_personal_info, 14);
        sViewsWithIds.put(R.id.view_third_party_info, 15);
        sViewsWithIds.put(R.id.ll_about, 16);
        sViewsWithIds.put(R.id.view_platform_agreement, 17);
        sViewsWithIds.put(R.id.view_app_version, 18);
        sViewsWithIds.put(R.id.badge, 19);
        sViewsWithIds.put(R.id.tv_exit, 20);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order and match the view type found
     * at each slot, or a ClassCastException is thrown. R.id.badge maps to 19, so bindings[19] goes
     * first, as an ItemContentView.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.ItemContentView) bindings[19]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.bridalix.box.widget.ItemContentView) bindings[5]
            , (com.bridalix.box.widget.ItemContentView) bindings[6]
            , (com.bridalix.box.widget.ItemContentView) bindings[18]
            , (com.bridalix.box.widget.ItemContentView) bindings[13]
            , (com.bridalix.box.widget.ItemContentView) bindings[11]
            , (com.bridalix.box.widget.ItemContentView) bindings[14]
            , (com.bridalix.box.widget.ItemContentView) bindings[17]
            , (com.bridalix.box.widget.ItemContentView) bindings[9]
            , (com.bridalix.box.widget.ItemContentView) bindings[10]
            , (com.bridalix.box.widget.ItemContentView) bindings[15]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2 under the lock, then schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag value, such as 0x2 right after invalidateAll, and false
     * once executeBindings has reset the flags to 0.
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
     * Accepts only variable id 1; any other id stores nothing and returns false. A value for id 1
     * that is not a SettingViewModel throws ClassCastException, while null passes the cast and
     * clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, so no view
     * changes.
     */
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind just resets the flags to 0, which turns
     * hasPendingBindings from true to false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
