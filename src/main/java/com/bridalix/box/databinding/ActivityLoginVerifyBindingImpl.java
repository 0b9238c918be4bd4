/*
 * Binds the login verification screen. A static table gives each view id a slot, mapBindings fills
 * a 22-slot array from the inflated tree, and the constructor casts each slot into the matching
 * superclass field, keeping slot 0 as the root ScrollView. A view model can be stored through
 * setVariable or setViewModel, but executeBindings only clears the dirty flags, so storing one
 * changes no view. Pending work is tracked in mDirtyFlags, and every read or write of it holds the
 * lock on this.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityLoginVerifyBindingImpl extends ActivityLoginVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 and must match the indices read in the private constructor. Slot
        // 0 is the root, which is why 22 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_note, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.edt_phone, 7);
        sViewsWithIds.put(R.id.line_phone, 8);
        sViewsWithIds.put(R.id.tv_phone_error, 9);
        sViewsWithIds.put(R.id.ll_code, 10);
        sViewsWithIds.put(R.id.edt_code, 11);
        sViewsWithIds.put(R.id.tv_verification_code, 12);
        sViewsWithIds.put(R.id.line_code, 13);
        sViewsWithIds.put(R.id.tv_verify_error, 14);
        sViewsWithIds.put(R.id.iv_change, 15);
        sViewsWithIds.put(R.id.tv_change_psw, 16);
        sViewsWithIds.put(R.id.tv_login, 17);
        sViewsWithIds.put(R.id.iv_select, 18);
        sViewsWithIds.put(R.id.tv_agreement, 19);
        sViewsWithIds.put(R.id.ll_other, 20);
        sViewsWithIds.put(R.id.iv_vx, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are collected here first so the private constructor can hand them straight to the
        // superclass constructor, which has to be its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which fits onFieldChange always returning false.
        // Arguments follow the superclass parameter order, not slot order: slot 11 (edt_code)
        // comes first and slot 7 (edt_phone) second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, which runs once super returns. It replaces
        // the all-ones start value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending, and 0x2 is the only bit this class
                // sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised. A value of another type makes the cast throw
        // ClassCastException, while null passes through and clears the stored model. Any other id
        // returns false so the caller knows nothing was set.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridalix.box.viewmodel.LoginViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so resetting the flags is the whole rebind. Afterward
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor, so the all-ones value is never seen once
     * construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
