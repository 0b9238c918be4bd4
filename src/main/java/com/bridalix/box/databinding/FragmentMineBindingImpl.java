/*
 * Connects an inflated fragment_mine view tree to FragmentMineBinding. A static table gives each
 * id-bearing view a slot, and mapBindings fills a 23-slot array from the tree. The private
 * constructor then passes the typed views to the parent and keeps the root. After that, control
 * runs through one long of dirty flags guarded by this object's monitor: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings tests it, and executeBindings clears it. The one variable,
 * viewModel, is stored but drives no view update, and no observable fields are watched.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * fragment_mine has no binding expressions, so a rebind only clears the dirty flags.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings to decide which array slot each view lands in; a view whose id is not
     * listed cannot be reached through the parent's fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the other ids take their slots in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each number is the index the constructor casts from; slot 19, for example, holds the
        // Banner that is passed first to the parent.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_level, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.fm_attention, 6);
        sViewsWithIds.put(R.id.iv_attention, 7);
        sViewsWithIds.put(R.id.view_attention, 8);
        sViewsWithIds.put(R.id.iv_set, 9);
        sViewsWithIds.put(R.id.iv_join, 10);
        sViewsWithIds.put(R.id.ll_order_top, 11);
        sViewsWithIds.put(R.id.tv_goods_order, 12);
        sViewsWithIds.put(R.id.tv_gift_order, 13);
        sViewsWithIds.put(R.id.tv_market_order, 14);
        sViewsWithIds.put(R.id.iv_order, 15);
        sViewsWithIds.put(R.id.recyclerView_order, 16);
        sViewsWithIds.put(R.id.ll_flipper, 17);
        sViewsWithIds.put(R.id.viewFlipper, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.ll_more, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.tv_version, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the largest slot in sViewsWithIds (tv_version at 22), so every view
        // from the root at 0 to slot 22 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the first
        // is slot 19 and the last is slot 1. The 0 means no observable fields are watched. Each
        // cast assumes the view in that slot has that class; changing a view's type in the layout
        // without changing the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[19]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.bridalix.box.widget.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.widget.ViewFlipper) bindings[18]
            , (android.view.View) bindings[1]
            );
        // The root sits in slot 0 and is kept here because the parent takes only the id-bearing
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the binding for this view finds
        // this instance.
        setRootTag(root);
        // Runs after the fields above are set and replaces the all-ones starting value of
        // mDirtyFlags, so a fresh binding reports exactly one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and nothing here tests single bits, so the
                // value only needs to be nonzero.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use, so a check never sees a half-written
            // long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller can tell this
        // layout has no such variable. An object of the wrong type throws ClassCastException from
        // the cast, while null passes through.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MineViewModel ViewModel) {
        // Nothing in the layout reads the model, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is never a field change to
        // react to.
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
