/*
 * Connects an inflated fragment_search_history tree to FragmentSearchHistoryBinding. mapBindings
 * fills a 13-slot array from the static id table, with the root in slot 0 and twelve views after
 * it. The constructor passes those views to the parent in the parent's own field order. This
 * layout declares no variables, so setVariable rejects every id. The dirty-flag long under this
 * object's monitor is the only state that changes after construction.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * fragment_search_history has no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding  {

    /**
     * Null because no nested binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the other ids take their slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow layout order; constraint_hot at 6, for example, becomes the
        // parent's first argument.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.ll_tag, 3);
        sViewsWithIds.put(R.id.flowLayout, 4);
        sViewsWithIds.put(R.id.ll_shop, 5);
        sViewsWithIds.put(R.id.constraint_hot, 6);
        sViewsWithIds.put(R.id.iv_hot, 7);
        sViewsWithIds.put(R.id.view_hot, 8);
        sViewsWithIds.put(R.id.constraint_new, 9);
        sViewsWithIds.put(R.id.iv_new, 10);
        sViewsWithIds.put(R.id.view_new, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the largest slot (viewPager at 12), so the root and all twelve views
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches the parent's order constraintHot, constraintLayout, constraintNew, flowLayout,
        // and so on, which reads slots 6, 1, 9, 4 and onward. The 0 means nothing is observed. A
        // view whose class in the layout differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // The root is kept here because the parent takes only the id-bearing views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup for the view finds this instance.
        setRootTag(root);
        // Overwrites the all-ones starting flags after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 here while the one-variable bindings use 0x2; either way the value only has
                // to be nonzero to count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // long is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
