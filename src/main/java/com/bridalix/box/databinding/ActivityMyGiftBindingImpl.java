/*
 * Concrete gift list binding. Twenty view ids map to slots 1 through 20, and mapBindings gathers
 * the views into a 21-slot array with the root ConstraintLayout in slot 0, then passes them in the
 * base class's argument order. Dirty flags start with every bit set and are set to 0x2 by
 * invalidateAll, which the constructor calls. setVariable routes id 1 to setViewModel, and
 * executeBindings only clears the flags.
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

public class ActivityMyGiftBindingImpl extends ActivityMyGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow layout order, while the constructor follows field order: tv_select_card is 6,
     * tv_select_icon 7 and tv_select_code 8, yet the CheckBox arguments read bindings[6],
     * bindings[8], bindings[7] to fit tvSelectCard, tvSelectCode, tvSelectIcon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.edit_query, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_select_card, 6);
        sViewsWithIds.put(R.id.tv_select_icon, 7);
        sViewsWithIds.put(R.id.tv_select_code, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.tv_normal, 10);
        sViewsWithIds.put(R.id.line_normal, 11);
        sViewsWithIds.put(R.id.tv_only, 12);
        sViewsWithIds.put(R.id.line_only, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.llEmpty, 15);
        sViewsWithIds.put(R.id.constraint_bottom, 16);
        sViewsWithIds.put(R.id.tv_last, 17);
        sViewsWithIds.put(R.id.tv_page_number, 18);
        sViewsWithIds.put(R.id.tv_page_number_total, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 is slot 0 for the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyGiftBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so indices jump around:
        // bindings[16] (constraint_bottom) comes first and bindings[2] (view_top) last, and each
        // cast must match the slot's view type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag read during mapping; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps a flag write from another thread from being lost before
        // executeBindings reads and clears it.
        synchronized(this) {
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
        // Id 1 selects the view model; a non-MyGiftViewModel value throws ClassCastException, and
        // any other id returns false with nothing stored.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.MyGiftViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MyGiftViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated, so a rebind just resets the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
