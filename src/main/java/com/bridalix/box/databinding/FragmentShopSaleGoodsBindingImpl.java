/*
 * Connects the fragment_shop_sale_goods layout to the view fields of its parent binding class.
 * mapBindings walks the root view once and puts the root in slot 0 and each of the eight
 * id-bearing views in the slot given by sViewsWithIds; the private constructor then casts those
 * slots into the parent constructor. A ShopViewModel can be stored, but executeBindings writes
 * nothing to the views. The only shared state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShopSaleGoodsBindingImpl extends FragmentShopSaleGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slots start at 1 because slot 0
        // holds the root, so edit_search lands in bindings[3] and is cast to EditText below.
        sViewsWithIds.put(com.bridalix.box.R.id.ll_search, 1);
        sViewsWithIds.put(com.bridalix.box.R.id.iv_search, 2);
        sViewsWithIds.put(com.bridalix.box.R.id.edit_search, 3);
        sViewsWithIds.put(com.bridalix.box.R.id.tv_all_type, 4);
        sViewsWithIds.put(com.bridalix.box.R.id.tv_new_up, 5);
        sViewsWithIds.put(com.bridalix.box.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.bridalix.box.R.id.rv_goods_list, 7);
        sViewsWithIds.put(com.bridalix.box.R.id.ll_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopSaleGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped ids. sIncludes is null, so no included
        // layouts are resolved during mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopSaleGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, which is why
        // bindings[3] comes before bindings[2]. If a view's type changes in the layout, its cast
        // here must change too. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.ShopViewModel ViewModel) {
        // Only assigns the field; it neither sets a dirty bit nor requests a rebind.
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
