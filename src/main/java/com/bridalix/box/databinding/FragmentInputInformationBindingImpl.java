/*
 * Builds the concrete binding for fragment_input_information: it locates the 26 id'd views and the
 * root once, hands them to the superclass, and tracks whether a rebind is pending. mapBindings
 * walks the inflated tree into an array whose slot 0 is the root LinearLayout and whose slots 1 to
 * 26 follow sViewsWithIds. The private constructor then casts each slot into the superclass
 * parameter for that view. Pending work lives in mDirtyFlags under this object's lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class FragmentInputInformationBindingImpl extends FragmentInputInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each resource id maps to its slot in the bindings array; the slots must agree with the
        // casts in the private constructor, and the size 27 given to mapBindings is the highest
        // slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_information, 1);
        sViewsWithIds.put(R.id.view_name, 2);
        sViewsWithIds.put(R.id.view_phone, 3);
        sViewsWithIds.put(R.id.view_vx_number, 4);
        sViewsWithIds.put(R.id.view_qrcode, 5);
        sViewsWithIds.put(R.id.card_yes, 6);
        sViewsWithIds.put(R.id.card_no, 7);
        sViewsWithIds.put(R.id.platform_yes, 8);
        sViewsWithIds.put(R.id.platform_no, 9);
        sViewsWithIds.put(R.id.ll_introduce, 10);
        sViewsWithIds.put(R.id.view_society_name, 11);
        sViewsWithIds.put(R.id.view_society_introduce, 12);
        sViewsWithIds.put(R.id.view_describe, 13);
        sViewsWithIds.put(R.id.view_logo, 14);
        sViewsWithIds.put(R.id.view_license, 15);
        sViewsWithIds.put(R.id.view_license_number, 16);
        sViewsWithIds.put(R.id.ll_receive_payment, 17);
        sViewsWithIds.put(R.id.check_alipay, 18);
        sViewsWithIds.put(R.id.check_bank_card, 19);
        sViewsWithIds.put(R.id.check_whole, 20);
        sViewsWithIds.put(R.id.view_alipay_account, 21);
        sViewsWithIds.put(R.id.view_alipay_name, 22);
        sViewsWithIds.put(R.id.view_card_number, 23);
        sViewsWithIds.put(R.id.view_account_name, 24);
        sViewsWithIds.put(R.id.view_deposit, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
    }

    public FragmentInputInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentInputInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: cardNo comes first
        // and takes bindings[7], the slot of card_no, while llRoot takes bindings[0], the root.
        // The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.CheckBoxView) bindings[7]
            , (com.bridalix.box.widget.CheckBoxView) bindings[6]
            , (com.bridalix.box.widget.CheckBoxView) bindings[18]
            , (com.bridalix.box.widget.CheckBoxView) bindings[19]
            , (com.bridalix.box.widget.CheckBoxView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.bridalix.box.widget.CheckBoxView) bindings[9]
            , (com.bridalix.box.widget.CheckBoxView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (com.bridalix.box.widget.StatusEditView) bindings[24]
            , (com.bridalix.box.widget.StatusEditView) bindings[21]
            , (com.bridalix.box.widget.StatusEditView) bindings[22]
            , (com.bridalix.box.widget.StatusEditView) bindings[23]
            , (com.bridalix.box.widget.StatusEditView) bindings[25]
            , (com.bridalix.box.widget.SelectImageView) bindings[13]
            , (com.bridalix.box.widget.SelectImageView) bindings[15]
            , (com.bridalix.box.widget.StatusEditView) bindings[16]
            , (com.bridalix.box.widget.SelectImageView) bindings[14]
            , (com.bridalix.box.widget.StatusEditView) bindings[2]
            , (com.bridalix.box.widget.StatusEditView) bindings[3]
            , (com.bridalix.box.widget.SelectImageView) bindings[5]
            , (com.bridalix.box.widget.StatusEditView) bindings[12]
            , (com.bridalix.box.widget.StatusEditView) bindings[11]
            , (com.bridalix.box.widget.StatusEditView) bindings[4]
            );
        // Clears the layout tag on the root, then setRootTag stores this binding on the root view
        // so that later lookups of the root find it.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2L, so right after construction
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, and a value of the wrong
        // type under id 1 fails the cast with ClassCastException, while null passes through.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.CustomSettledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridalix.box.viewmodel.CustomSettledViewModel ViewModel) {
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
