/*
 * Concrete binding for activity_log_off_verify. The constructor has mapBindings collect the root
 * and the eleven views with ids into a twelve-slot array, casts each slot into the matching parent
 * field, tags the root with this binding and marks it dirty. The layout reads no variables, so
 * executeBindings only resets mDirtyFlags. The flags start as all ones, become 0x2L through
 * invalidateAll in the constructor, and drop to zero once a rebind runs; hasPendingBindings
 * reports whether that last step is still due.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * activity_log_off_verify has no binding expressions. Rebinding only clears the dirty flags.
 */
public class ActivityLogOffVerifyBindingImpl extends ActivityLogOffVerifyBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 11 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.headView, 2);
        sViewsWithIds.put(R.id.tv_country_code, 3);
        sViewsWithIds.put(R.id.edt_phone, 4);
        sViewsWithIds.put(R.id.line_phone, 5);
        sViewsWithIds.put(R.id.tv_phone_error, 6);
        sViewsWithIds.put(R.id.edt_code, 7);
        sViewsWithIds.put(R.id.tv_verification_code, 8);
        sViewsWithIds.put(R.id.line_code, 9);
        sViewsWithIds.put(R.id.tv_verify_error, 10);
        sViewsWithIds.put(R.id.tv_log_off, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 12 is the array length: one slot for the root plus one for each of the eleven ids in
     * sViewsWithIds.
     */
    public ActivityLogOffVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds, but the parent takes views alphabetically, so the indexes look
     * shuffled: edt_code is slot 7 and is passed first, view_top is slot 1 and is passed last.
     * Passing 0 local fields means nothing is observed.
     */
    private ActivityLogOffVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.bridalix.box.widget.MyHeadView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on the root so that a later bind of the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the 0x2L written here replaces the
        // initial all-ones value and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same instance lock that hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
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
            // Any id other than 1 is reported as not handled, so the caller can tell that this
            // layout has no such variable.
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
     * No observable fields are registered, so a field change can never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views; clearing the flags makes hasPendingBindings return
     * false until the next invalidateAll.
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
