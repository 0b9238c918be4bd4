/*
 * Binds the activity_single_cardmine layout by walking the inflated tree once into a 29-slot
 * array. Slot 0 holds the root LinearLayout, and each id in sViewsWithIds claims its own slot. The
 * typed views are then handed to the base class. The only state is a dirty bit mask guarded by
 * this object's lock. invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports
 * any set bit, and executeBindings clears the mask without touching a view; the view model is only
 * stored, so setting it never schedules work.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * activity_single_cardmine has no binding expressions. Rebinding only clears the dirty flags.
 */
public class ActivitySingleCardmineBindingImpl extends ActivitySingleCardmineBinding {

    /**
     * No other layout is included, so mapBindings gets null here and every slot comes from the id
     * table or the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 28 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.headView, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.edit_search, 4);
        sViewsWithIds.put(R.id.ll_label, 5);
        sViewsWithIds.put(R.id.ll_default_sort, 6);
        sViewsWithIds.put(R.id.tv_default_sort, 7);
        sViewsWithIds.put(R.id.view_default_sort, 8);
        sViewsWithIds.put(R.id.ll_show_limit, 9);
        sViewsWithIds.put(R.id.tv_show_limit, 10);
        sViewsWithIds.put(R.id.view_show_limit, 11);
        sViewsWithIds.put(R.id.ll_show_selected, 12);
        sViewsWithIds.put(R.id.tv_show_selected, 13);
        sViewsWithIds.put(R.id.view_show_selected, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.ll_page, 17);
        sViewsWithIds.put(R.id.ll_previous, 18);
        sViewsWithIds.put(R.id.iv_previous, 19);
        sViewsWithIds.put(R.id.tv_previous_page, 20);
        sViewsWithIds.put(R.id.tv_page_number, 21);
        sViewsWithIds.put(R.id.ll_next, 22);
        sViewsWithIds.put(R.id.tv_next_page, 23);
        sViewsWithIds.put(R.id.iv_next, 24);
        sViewsWithIds.put(R.id.ll_select_all, 25);
        sViewsWithIds.put(R.id.iv_select_all, 26);
        sViewsWithIds.put(R.id.tv_select_number, 27);
        sViewsWithIds.put(R.id.tv_next_step, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySingleCardmineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slot 0 for the root plus the 28 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySingleCardmineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is tracked. The arguments follow the base
        // constructor's parameter order, not slot order, so each cast picks its slot by index;
        // edit_search sits in slot 4 yet comes first. A wrong index would fail the cast or give a
        // field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.bridalix.box.widget.MyHeadView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last so the first rebind request happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under this same monitor.
        synchronized(this) {
                // Replaces the all-ones start value; any nonzero mask counts as pending work.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so the mask alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so a caller setting variables by id can tell this layout
        // does not declare them.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable.
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException; null is stored as
            // given.
            setViewModel((com.bridalix.box.viewmodel.OpenCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.OpenCardViewModel ViewModel) {
        // Stores the reference; nothing in the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered for observation, so there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole rebind; hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
