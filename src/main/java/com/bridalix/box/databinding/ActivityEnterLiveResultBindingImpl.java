/*
 * Concrete binding for activity_enter_live_result that finds its views by id, stores an
 * OpenCardViewModel, and tracks pending work in one dirty-flag word. The public constructor asks
 * mapBindings for a 13-slot array and hands slots 1 to 12 to the parent constructor as typed
 * views. It keeps slot 0 as the root layout and then calls invalidateAll. requestRebind schedules
 * executeBindings, which only clears mDirtyFlags, so no view property is written from the view
 * model. hasPendingBindings reports whether that clear has happened yet.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityEnterLiveResultBindingImpl extends ActivityEnterLiveResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.constraint_bottom maps to slot 10, which the private constructor casts to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.ll_card, 5);
        sViewsWithIds.put(R.id.iv_card, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.constraint_bottom, 10);
        sViewsWithIds.put(R.id.tv_select_count, 11);
        sViewsWithIds.put(R.id.tv_add, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEnterLiveResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: slot 0 holds the root and the twelve ids above take slots 1 to 12;
        // mapBindings fills them by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEnterLiveResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, and if the layout's root were another type this
        // cast would throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first rebind is queued only once the views and the root
        // tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. Any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it to 0.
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
        // Only variable id 1 is accepted. Any other id leaves mViewModel unchanged and returns
        // false, and a non-null value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.OpenCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridalix.box.viewmodel.OpenCardViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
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
