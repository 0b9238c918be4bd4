/*
 * Connects the goods detail screen's views to the fields of ActivityMallGoodsDetailBinding.
 * mapBindings fills a 20-slot array using the static id-to-slot table, and the private constructor
 * casts those slots into the superclass in its parameter order. A synchronized dirty flag is set
 * by invalidateAll, checked by hasPendingBindings and cleared by executeBindings.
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
import com.youth.banner.Banner;

public class ActivityMallGoodsDetailBindingImpl extends ActivityMallGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices 1 to 19 here must agree with the bindings[] indices used in the private
        // constructor. A mismatch would assign or cast the wrong view.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.tv_goods_name, 7);
        sViewsWithIds.put(R.id.tv_price_symbol, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_sale, 10);
        sViewsWithIds.put(R.id.tv_shipping_fee, 11);
        sViewsWithIds.put(R.id.iv_question_circle, 12);
        sViewsWithIds.put(R.id.ll_goods_detail, 13);
        sViewsWithIds.put(R.id.tv_html, 14);
        sViewsWithIds.put(R.id.constraint_bottom, 15);
        sViewsWithIds.put(R.id.ll_customer, 16);
        sViewsWithIds.put(R.id.ll_my_gift, 17);
        sViewsWithIds.put(R.id.ll_announcement, 18);
        sViewsWithIds.put(R.id.tv_buy, 19);
    }
    /**
     * Filled from slot 0, which mapBindings reserves for the root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMallGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMallGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. For example, the first view argument is
        // slot 6 (the Banner) and the next is slot 15 (the bottom CardView). The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (Banner) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been consumed by mapBindings, so it is cleared before this
        // binding is attached with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts out with pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, so a concurrent executeBindings cannot interleave with
                // this write.
                mDirtyFlags = 0x2L;
        }
        // Requested outside the lock.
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
        // Returns true only for id 1. Other ids return false and change nothing.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // A non-null object of another type fails this cast with ClassCastException; null is
            // accepted.
            setViewModel((MallGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MallGoodsViewModel ViewModel) {
        // Only the reference is stored. No flag is set here and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
