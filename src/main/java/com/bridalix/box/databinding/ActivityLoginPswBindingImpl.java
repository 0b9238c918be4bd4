/*
 * Concrete binding for activity_login_psw. Its constructor lets mapBindings gather the root and
 * fifteen views with ids into a sixteen-slot array, casts each slot into the parent field it
 * belongs to, keeps the root ScrollView, tags the root with this binding and invalidates
 * everything. No expression in the layout reads a variable, so a rebind only clears mDirtyFlags.
 * The flags go from all ones to 0x2L in the constructor and to zero after executeBindings;
 * hasPendingBindings is true while they are nonzero.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * activity_login_psw has no binding expressions. Rebinding only clears the dirty flags.
 */
public class ActivityLoginPswBindingImpl extends ActivityLoginPswBinding {

    /**
     * Null since the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the array slot that mapBindings uses for each view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 15 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.edt_phone, 3);
        sViewsWithIds.put(R.id.line_phone, 4);
        sViewsWithIds.put(R.id.tv_phone_error, 5);
        sViewsWithIds.put(R.id.edt_psw, 6);
        sViewsWithIds.put(R.id.iv_psw_hide, 7);
        sViewsWithIds.put(R.id.line_code, 8);
        sViewsWithIds.put(R.id.tv_psw_error, 9);
        sViewsWithIds.put(R.id.tv_forger_psw, 10);
        sViewsWithIds.put(R.id.tv_change_verify, 11);
        sViewsWithIds.put(R.id.tv_login, 12);
        sViewsWithIds.put(R.id.iv_select, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.iv_vx, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 16 is the array size, slot 0 for the root and slots 1 to 15 for the ids listed above.
     */
    public ActivityLoginPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The parent expects views in alphabetical order while the slots follow sViewsWithIds, hence
     * the jumps: edt_phone comes from slot 3 and is passed first, tv_psw_error comes from slot 9
     * and is passed last. A local field count of 0 means nothing is observed.
     */
    private ActivityLoginPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root ScrollView; its tag is reset after mapping, and setRootTag records
        // this binding on the root so that binding the same view again returns it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so invalidateAll replaces the
        // all-ones start value with 0x2L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, which hasPendingBindings and executeBindings also use.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings instead of calling it directly.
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
        // 1 is the id of the viewModel variable.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.LoginViewModel) variable);
        }
        else {
            // Ids other than 1 return false, telling the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.LoginViewModel ViewModel) {
        // Stores the reference; nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    /**
     * The binding observes no fields, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views need updating; resetting the flags to zero makes hasPendingBindings false until
     * invalidateAll runs again.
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
