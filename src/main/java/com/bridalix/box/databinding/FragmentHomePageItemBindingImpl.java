/*
 * Concrete binding for fragment_home_page_item. The static block builds an id-to-slot table for 49
 * views. The constructor has mapBindings walk the inflated tree into a 50-slot array, then casts
 * each slot to its field's type in the parent's argument order. It keeps the RelativeLayout root
 * from slot 0 in mboundView0 and marks the binding dirty. No expression reads the view model, so
 * rebinding only clears mDirtyFlags and setViewModel just stores its argument.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class FragmentHomePageItemBindingImpl extends FragmentHomePageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each id gets its own slot from 1 to 49, and slot 0 is the root. Adding a view needs a
        // new slot here, a larger array size in the public constructor and a matching cast in the
        // private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_short, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.cl_live, 10);
        sViewsWithIds.put(R.id.iv_center, 11);
        sViewsWithIds.put(R.id.iv_live, 12);
        sViewsWithIds.put(R.id.tv_more, 13);
        sViewsWithIds.put(R.id.iv_store, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.cl_center_coupon, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.iv_voucher_top, 18);
        sViewsWithIds.put(R.id.iv_voucher_bottom, 19);
        sViewsWithIds.put(R.id.fl_mask, 20);
        // For example, R.id.iv_left maps to slot 21, and the private constructor passes
        // bindings[21] as the ivLeft argument.
        sViewsWithIds.put(R.id.iv_left, 21);
        sViewsWithIds.put(R.id.iv_diamond, 22);
        sViewsWithIds.put(R.id.cardStackView, 23);
        // The two toolbars are separate: R.id.mToolBar takes slot 24 and R.id.toolbar takes slot
        // 39.
        sViewsWithIds.put(R.id.mToolBar, 24);
        sViewsWithIds.put(R.id.hs_tab, 25);
        sViewsWithIds.put(R.id.ll_tab_container, 26);
        sViewsWithIds.put(R.id.rl_chun_original_box, 27);
        sViewsWithIds.put(R.id.iv_chun_original_box, 28);
        sViewsWithIds.put(R.id.rl_original_box, 29);
        sViewsWithIds.put(R.id.iv_original_box, 30);
        sViewsWithIds.put(R.id.rl_bian, 31);
        sViewsWithIds.put(R.id.iv_bian, 32);
        sViewsWithIds.put(R.id.rl_cardmine, 33);
        sViewsWithIds.put(R.id.iv_cardmine, 34);
        sViewsWithIds.put(R.id.rl_fu, 35);
        sViewsWithIds.put(R.id.iv_fu, 36);
        sViewsWithIds.put(R.id.iv_sort, 37);
        sViewsWithIds.put(R.id.recyclerViewBanner, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.view_status_bar, 40);
        sViewsWithIds.put(R.id.ll_title, 41);
        sViewsWithIds.put(R.id.tv_title_ball, 42);
        sViewsWithIds.put(R.id.tv_title_anime, 43);
        sViewsWithIds.put(R.id.ll_search_title, 44);
        sViewsWithIds.put(R.id.rl_tab_title, 45);
        sViewsWithIds.put(R.id.ll_table_top, 46);
        sViewsWithIds.put(R.id.tv_table_ball, 47);
        sViewsWithIds.put(R.id.tv_table_anime, 48);
        sViewsWithIds.put(R.id.ll_search_tab_title, 49);
    }
    /**
     * The root RelativeLayout, kept here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomePageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 50 must exceed the largest slot number, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's argument order, not slot order; for example, the
        // first argument appBarLayout reads slot 5, and ivHeadShort reads slot 1. A slot whose
        // view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[8]
            , (com.bridalix.box.widget.CardStackView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (com.bridalix.box.widget.DiamondRoundImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (com.bridalix.box.widget.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[40]
            );
        // Slot 0 holds the root, the only view not looked up by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set. By this point the field initializer has already set
        // mDirtyFlags to all ones, and this call replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero, so hasPendingBindings reports true; requestRebind is called after the
                // lock is released.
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
        // Only id 1 is handled, and its value must be a MainViewModel or null or the cast throws.
        // Other ids return false, so the caller knows the variable was not set.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bridalix.box.viewmodel.MainViewModel ViewModel) {
        // Unlike the dirty flags, this write is not synchronized and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
