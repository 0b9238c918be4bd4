/*
 * Concrete binding for fragment_custom_pending. A static table numbers 42 id-tagged views from 1
 * to 42, and mapBindings fills a 43-slot array with them plus the root at slot 0. The private
 * constructor casts each slot into the base-class field in parameter order, keeps the root
 * LinearLayout privately, and records the binding on it. The view model can be set directly or
 * through setVariable with id 1, but no expression reads it, so executeBindings only clears the
 * dirty flags.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.CustomSettledViewModel;
import com.bridalix.box.widget.SelectImageView;

public class FragmentCustomPendingBindingImpl extends FragmentCustomPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the array size passed to mapBindings (43), or storing a
        // view at its slot goes out of bounds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.cl_personal_information, 2);
        sViewsWithIds.put(R.id.ll_information_title, 3);
        sViewsWithIds.put(R.id.tv_name_label, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_phone_label, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_vx_number_label, 8);
        sViewsWithIds.put(R.id.tv_vx_number, 9);
        sViewsWithIds.put(R.id.tv_qrcode_label, 10);
        sViewsWithIds.put(R.id.iv_qrcode, 11);
        sViewsWithIds.put(R.id.tv_vx_add, 12);
        sViewsWithIds.put(R.id.tv_add_status, 13);
        sViewsWithIds.put(R.id.tv_platform, 14);
        sViewsWithIds.put(R.id.tv_platform_status, 15);
        sViewsWithIds.put(R.id.cl_society_information, 16);
        sViewsWithIds.put(R.id.ll_society_information, 17);
        sViewsWithIds.put(R.id.tv_society_name_label, 18);
        sViewsWithIds.put(R.id.tv_society_name, 19);
        sViewsWithIds.put(R.id.tv_introduce_title, 20);
        sViewsWithIds.put(R.id.tv_society_introduce, 21);
        sViewsWithIds.put(R.id.selectImageView, 22);
        sViewsWithIds.put(R.id.tv_logo, 23);
        sViewsWithIds.put(R.id.iv_logo, 24);
        sViewsWithIds.put(R.id.tv_license, 25);
        sViewsWithIds.put(R.id.iv_license, 26);
        sViewsWithIds.put(R.id.tv_license_title, 27);
        sViewsWithIds.put(R.id.tv_license_number, 28);
        sViewsWithIds.put(R.id.ll_receive, 29);
        sViewsWithIds.put(R.id.rl_receive_way, 30);
        sViewsWithIds.put(R.id.tv_receive_way, 31);
        sViewsWithIds.put(R.id.rl_alipay, 32);
        sViewsWithIds.put(R.id.tv_alipay_account, 33);
        sViewsWithIds.put(R.id.rl_alipay_name, 34);
        sViewsWithIds.put(R.id.tv_alipay_name, 35);
        sViewsWithIds.put(R.id.rl_bank_number, 36);
        sViewsWithIds.put(R.id.tv_bank_number, 37);
        sViewsWithIds.put(R.id.rl_account_name, 38);
        sViewsWithIds.put(R.id.tv_account_name, 39);
        sViewsWithIds.put(R.id.rl_bank_deposit, 40);
        sViewsWithIds.put(R.id.tv_bank_deposit, 41);
        sViewsWithIds.put(R.id.tv_edit_information, 42);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCustomPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root's slot 0 plus the 42 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentCustomPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the view that the base parameter expects; for example, the
        // first argument, clPersonalInformation, is slot 2, and tvStatus near the end is slot 1.
        // Changing the table or this list without the other gives fields the wrong views, or a
        // ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[26]
            , (ImageView) bindings[24]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[30]
            , (SelectImageView) bindings[22]
            , (TextView) bindings[39]
            , (TextView) bindings[13]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[41]
            , (TextView) bindings[37]
            , (TextView) bindings[42]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[31]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root, which has no id entry and is not exposed as a public field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first requested rebind runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setViewModel sets no bit, so the pending state here comes only from
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
        // Id 1 selects the view model, and the argument is cast, so a non-CustomSettledViewModel
        // object throws ClassCastException while null is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((CustomSettledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomSettledViewModel ViewModel) {
        // Only stores the reference, so views show no change when the view model is replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings false, and nothing is written to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
