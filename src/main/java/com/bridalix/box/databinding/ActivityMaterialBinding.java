/*
 * Holds typed references to the views with ids in the material layout, a header, a top image, a
 * refresh layout wrapping a RecyclerView, a bottom area and several text views, plus a
 * BusinessCardCenterViewModel variable. The inflate overloads build the tree from
 * R.layout.activity_material and bind wraps an existing one, each returning the concrete subclass
 * that ViewDataBinding creates and that fills the fields. The caller sets the list adapter, the
 * refresh callbacks and the amount and total texts through these fields.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMaterialBinding extends ViewDataBinding {

    public final MyHeadView headView;

    public final ImageView ivTop;

    /**
     * Typed as a plain View, so only View methods such as visibility apply without a cast.
     */
    public final View llBottom;

    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout, which comes from a third-party library rather than androidx.
     */
    public final SmartRefreshLayout refreshLayout;

    public final TextView tvAmount;

    public final TextView tvBuy;

    public final TextView tvFreeAmount;

    public final TextView tvFreeTips;

    public final TextView tvOrder;

    public final TextView tvTotal;

    public final TextView tvUnit;

    public final View viewTop;

    @Bindable
    protected BusinessCardCenterViewModel mViewModel;

    /**
     * Views arrive in this parameter order from the subclass; two TextViews swapped would compile
     * yet bind the wrong text fields.
     */
    protected ActivityMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyHeadView headView, ImageView ivTop, View llBottom, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView tvAmount, TextView tvBuy, TextView tvFreeAmount,
            TextView tvFreeTips, TextView tvOrder, TextView tvTotal, TextView tvUnit, View viewTop) {
        // The count of observable objects the base class should track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivTop = ivTop;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAmount = tvAmount;
        this.tvBuy = tvBuy;
        this.tvFreeAmount = tvFreeAmount;
        this.tvFreeTips = tvFreeTips;
        this.tvOrder = tvOrder;
        this.tvTotal = tvTotal;
        this.tvUnit = tvUnit;
        this.viewTop = viewTop;
    }

    /**
     * Implemented by the concrete class; until it runs, getViewModel returns null.
     */
    public abstract void setViewModel(BusinessCardCenterViewModel viewModel);

    public BusinessCardCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call; attachToRoot decides whether the tree joins root.
        return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the caller must attach getRoot().
        return ViewDataBinding.<ActivityMaterialBinding>inflateInternal(inflater, R.layout.activity_material, null, false, component);
    }

    /**
     * Expects the root view of this same layout.
     */
    public static ActivityMaterialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaterialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base returns ViewDataBinding; the layout id selects the
        // binding class for activity_material.
        return (ActivityMaterialBinding)bind(component, view, R.layout.activity_material);
    }
}
