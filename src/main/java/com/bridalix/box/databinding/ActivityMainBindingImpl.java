/*
 * Concrete binding for activity_main. The constructor uses mapBindings to place the root and
 * sixteen views with ids into a seventeen-slot array, casts them into the parent fields, keeps the
 * root LinearLayout, tags the root with this binding and invalidates it. Since no expression reads
 * the MainViewModel, executeBindings only zeroes mDirtyFlags and setViewModel simply keeps the
 * reference. The flags move from all ones to 0x2L in the constructor and to zero after a rebind,
 * and hasPendingBindings reports whether they are nonzero.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * activity_main has no binding expressions. Rebinding only clears the dirty flags.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because activity_main includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids fill slots in layout order: frameLayout takes slot 1, then each tab takes three
     * consecutive slots as container, image and label, for example ll_main 2, iv_main 3, tv_main
     * 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 16 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.iv_main, 3);
        sViewsWithIds.put(R.id.tv_main, 4);
        sViewsWithIds.put(R.id.ll_market, 5);
        sViewsWithIds.put(R.id.iv_market, 6);
        sViewsWithIds.put(R.id.tv_market, 7);
        sViewsWithIds.put(R.id.ll_live, 8);
        sViewsWithIds.put(R.id.iv_live, 9);
        sViewsWithIds.put(R.id.tv_live, 10);
        sViewsWithIds.put(R.id.ll_attention, 11);
        sViewsWithIds.put(R.id.iv_attention, 12);
        sViewsWithIds.put(R.id.tv_attention, 13);
        sViewsWithIds.put(R.id.ll_mine, 14);
        sViewsWithIds.put(R.id.iv_mine, 15);
        sViewsWithIds.put(R.id.tv_mine, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 17 is one root slot plus the sixteen ids.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow layout order while the parent groups views by type, so indexes interleave:
     * frameLayout is slot 1, then iv_attention is slot 12, iv_live slot 9 and iv_main slot 3 are
     * passed next. A local field count of 0 means nothing is observed.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.bridalix.box.widget.TabApngView) bindings[12]
            , (com.bridalix.box.widget.TabApngView) bindings[9]
            , (com.bridalix.box.widget.TabApngView) bindings[3]
            , (com.bridalix.box.widget.TabApngView) bindings[6]
            , (com.bridalix.box.widget.TabApngView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after mapping, and setRootTag stores
        // this binding on the root so that binding it again returns the same object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the mDirtyFlags initializer has run, so invalidateAll replaces the
        // all-ones value with 0x2L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock that hasPendingBindings and executeBindings also hold
        // while touching the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later pass instead of running it immediately.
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
            setViewModel((com.bridalix.box.viewmodel.MainViewModel) variable);
        }
        else {
            // Returns false for any other id, showing that the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MainViewModel ViewModel) {
        // Stores the reference; nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply; zeroing the flags under the lock leaves
     * hasPendingBindings false until invalidateAll is called again.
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
