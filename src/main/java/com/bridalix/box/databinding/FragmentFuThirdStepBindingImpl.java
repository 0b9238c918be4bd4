/*
 * Builds the working binding for fragment_fu_third_step. Its constructor maps the inflated tree
 * into twelve slots and hands them to the parent, with slot 0 becoming llRoot. A single long of
 * dirty flags ties invalidateAll, hasPendingBindings and executeBindings together under the
 * binding's monitor. The stored view model and the empty onFieldChange mean no view is ever
 * updated by a rebind.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * fragment_fu_third_step has no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentFuThirdStepBindingImpl extends FragmentFuThirdStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the other ids take their slots in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.itemCategory, 2);
        sViewsWithIds.put(R.id.itemTemplate, 3);
        sViewsWithIds.put(R.id.ll_count, 4);
        sViewsWithIds.put(R.id.iv_minus, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.ll_list, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ll_add, 10);
        sViewsWithIds.put(R.id.tv_next_step, 11);
    }

    public FragmentFuThirdStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0 plus the eleven ids listed; any listed id missing from
        // the tree leaves a null that reaches a @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFuThirdStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes llRoot, so no separate root field exists here. Other
        // slots follow the map: tvCount takes bindings[6] from R.id.tv_count.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.ItemContentView) bindings[2]
            , (com.bridalix.box.widget.ItemContentView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the plain tag on the root through llRoot after mapBindings has used it;
        // setRootTag then attaches this binding to the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer once super returned; this call lowers
        // it to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind is posted, not run inline, so repeated invalidations before it runs collapse
        // into one executeBindings.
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
        // Accepts only id 1. A null value passes the cast and clears the model, a wrong type
        // throws ClassCastException, and any other id yields false.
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
        // Nothing in the layout reads the model, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
