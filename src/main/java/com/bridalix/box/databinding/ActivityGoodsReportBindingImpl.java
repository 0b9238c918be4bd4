/*
 * Builds the binding for the goods report layout, whose ConstraintLayout root has 22 id-bearing
 * descendants. These include two EditText inputs, an image RecyclerView and section containers
 * with divider views. mapBindings fills 23 slots from the static table. The private constructor
 * casts them, passes them to the parent in its parameter order and schedules a rebind.
 * setViewModel keeps a KefuViewModel reference without touching the dirty mask. executeBindings
 * resets that mask under the object's lock.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * activity_goods_report has no binding expressions. Rebinding only clears the dirty flags.
 */
public class ActivityGoodsReportBindingImpl extends ActivityGoodsReportBinding {

    /**
     * Null because no included layout is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index, read by mapBindings while it walks the tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 22 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: iv_top is slot 1, and view_top and headView come after it.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.cl_goods, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_gift_name, 7);
        sViewsWithIds.put(R.id.cl3, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.cl4, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.line4, 16);
        sViewsWithIds.put(R.id.cl5, 17);
        sViewsWithIds.put(R.id.tv_pic_num, 18);
        sViewsWithIds.put(R.id.tv_tip, 19);
        sViewsWithIds.put(R.id.rv_img, 20);
        sViewsWithIds.put(R.id.line5, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus ids 1 to 22; tv_confirm at index 22 is the last slot that fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order. cl3 from slot 8 comes first and viewTop from
        // slot 2 comes last. Slots 14 (tv_desc) and 10 (tv_title) are cast to EditText, not
        // TextView. Getting the order or a type wrong would throw ClassCastException or bind a
        // field to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[2]
            );
        // The root is a ConstraintLayout here, unlike the LinearLayout roots of the other screens.
        // A layout with a different root type would fail this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is not needed after mapping, so it is cleared.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
        // Runs last, so every field is assigned before the rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is written under the lock; requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled, and a value of the wrong type fails the KefuViewModel cast. Any
        // other id returns false.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.KefuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.KefuViewModel ViewModel) {
        // Stores the reference; nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the mask; no view is updated because nothing in the layout is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
