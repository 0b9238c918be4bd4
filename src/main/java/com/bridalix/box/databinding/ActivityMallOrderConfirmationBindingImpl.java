/*
 * Connects the order confirmation screen's views to the fields of
 * ActivityMallOrderConfirmationBinding. mapBindings fills a 25-slot array from the static id
 * table, with the root at slot 0, and the private constructor casts each slot into the superclass
 * in its parameter order. A dirty-flag field, guarded by synchronizing on this, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallGoodsViewModel;

public class ActivityMallOrderConfirmationBindingImpl extends ActivityMallOrderConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 24 given here must match the bindings[] indices in the private constructor.
        // Changing an index in only one place hands the wrong view to a field or fails the cast.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.vAddress, 5);
        sViewsWithIds.put(R.id.view_avatar, 6);
        sViewsWithIds.put(R.id.iv_goods, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.number_picker, 10);
        sViewsWithIds.put(R.id.item_price, 11);
        sViewsWithIds.put(R.id.item_goods_price, 12);
        sViewsWithIds.put(R.id.item_shipping_fee, 13);
        sViewsWithIds.put(R.id.tv_select_type, 14);
        sViewsWithIds.put(R.id.iv_select_type, 15);
        sViewsWithIds.put(R.id.item_all_price, 16);
        sViewsWithIds.put(R.id.iv_no_num, 17);
        sViewsWithIds.put(R.id.tv_no_num, 18);
        sViewsWithIds.put(R.id.group_no_num, 19);
        sViewsWithIds.put(R.id.constraint_bottom, 20);
        sViewsWithIds.put(R.id.tv1, 21);
        sViewsWithIds.put(R.id.tv2, 22);
        sViewsWithIds.put(R.id.tv_all_price, 23);
        sViewsWithIds.put(R.id.tv_buy, 24);
    }
    /**
     * Taken from slot 0, the root filled by mapBindings, which is why it has no entry in the id
     * table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMallOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMallOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order. For example, the first view
        // argument is slot 20 (the bottom CardView), the second is slot 19 (the Group), and the
        // last is slot 2. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[16]
            , (com.bridalix.box.widget.ItemContentView) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (ImageView) bindings[1]
            , (com.bridalix.box.widget.NumberPickerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (com.bridalix.box.widget.MallAddress) bindings[5]
            , (View) bindings[6]
            , (View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag has already been read by mapBindings, so it is cleared before setRootTag
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding leaves construction with pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings. Any
                // nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Scheduled after the lock is released.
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
        // Only id 1 is accepted; every other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // A non-null value that is not a MallGoodsViewModel throws ClassCastException; null is
            // stored.
            setViewModel((MallGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MallGoodsViewModel ViewModel) {
        // Stores the reference only, with no change to the dirty flag and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
