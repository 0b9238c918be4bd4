/*
 * Connects the shop detail layout's 27 identified views to the fields declared in
 * ActivityShopDetailBinding and keeps a ShopViewModel reference that no expression reads.
 * Construction has mapBindings fill a 28-slot array from the inflated tree and casts each slot
 * into the base constructor. It then tags the root and calls invalidateAll so a rebind is
 * scheduled. Dirty flags are touched only under the instance lock, and executeBindings only clears
 * them.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.bridalix.box.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives every view id a fixed slot. Slot 0 is the root RelativeLayout and the ids take 1 to
     * 27, hence 28 in the mapBindings call; for example, R.id.iv_back maps to 27 and becomes
     * ivBack.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.view_banner, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.constraint_top, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_infor, 10);
        sViewsWithIds.put(R.id.tv_fans, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_sale, 13);
        sViewsWithIds.put(R.id.tv_follow, 14);
        sViewsWithIds.put(R.id.ll_moment, 15);
        sViewsWithIds.put(R.id.tv_whole, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.ll_voucher, 18);
        sViewsWithIds.put(R.id.recyclerView_voucher, 19);
        sViewsWithIds.put(R.id.tvCouponMore, 20);
        sViewsWithIds.put(R.id.mToolBar, 21);
        sViewsWithIds.put(R.id.slidingTabLayout, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.view_status_bar, 25);
        sViewsWithIds.put(R.id.ll_title, 26);
        sViewsWithIds.put(R.id.iv_back, 27);
    }
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at first, so the binding cannot look settled before invalidateAll stores
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order: bindings[4] comes
     * first for appBarLayout, and bindings[21] and bindings[24] feed the two Toolbar fields. A
     * view of another type at any slot throws ClassCastException.
     */
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.bridalix.box.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 under the lock and then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 1; other ids return false and change nothing. An object for id 1 that is not
     * a ShopViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit, so no rebind follows.
     */
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always returns false, because no observable fields are tracked here.
     */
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
}
