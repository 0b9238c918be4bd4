/*
 * Declares the views and the LiveViewModel variable of the fragment_live_item layout, together
 * with the static factories that inflate or bind it. A concrete subclass supplies the empty-state
 * container, the list and the refresh layout through the constructor, and implements setViewModel.
 * getViewModel reads back whatever was last stored in mViewModel. The inflate and bind overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * component overloads.
 */
package com.bridalix.box.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class FragmentLiveItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    protected com.bridalix.box.viewmodel.LiveViewModel mViewModel;

    protected FragmentLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * A null model is allowed; the implementation shown assigns it directly, so getViewModel then
     * returns null.
     */
    public abstract void setViewModel(@Nullable com.bridalix.box.viewmodel.LiveViewModel viewModel);
    @Nullable
    public com.bridalix.box.viewmodel.LiveViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentLiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
        // params.
        return (FragmentLiveItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLiveItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_item, null, false, component);
    }
    @NonNull
    public static FragmentLiveItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build; the cast assumes it returns this
        // type.
        return (FragmentLiveItemBinding)bind(component, view, R.layout.fragment_live_item);
    }
}
