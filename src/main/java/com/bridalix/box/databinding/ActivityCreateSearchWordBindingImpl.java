/*
 * Binds the activity_create_search_word tree, rooted at a LinearLayout, to a binding object that
 * keeps no view in sync with data. Construction maps the root and four id-bearing views into a
 * five-slot array, hands the typed views to the superclass, tags the root and marks the binding
 * dirty. The dirty flag goes from set, by invalidateAll, to clear, by executeBindings, and
 * hasPendingBindings reports which state it is in.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * activity_create_search_word has no binding expressions. Rebinding only clears the dirty flags.
 */
public class ActivityCreateSearchWordBindingImpl extends ActivityCreateSearchWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so only the root and these ids get slots.
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 4 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.headView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateSearchWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each mapped view at its slot; 5 covers
        // slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateSearchWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (headView) is passed first because the arguments follow the superclass
        // constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.MyHeadView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: construction leaves the flags at 2, so hasPendingBindings returns true
                // until the scheduled pass runs executeBindings and writes 0.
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
        // 1 is the id of the viewModel variable.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.BusinessCardCenterViewModel) variable);
        }
        else {
            // Unknown ids leave the view model untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.BusinessCardCenterViewModel ViewModel) {
        // Stores the reference; nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
