/*
 * Exposes the empty-state LinearLayout, the SmartRefreshLayout and the RecyclerView of the
 * fragment_kefu_history layout, plus the KefuViewModel bound to it. The class is abstract: inflate
 * and bind pass this layout id to the data binding runtime, which returns the concrete subclass
 * cast to this type. That subclass implements setViewModel and feeds the three views into the
 * protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class FragmentKefuHistoryBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llEmpty;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @Bindable
    protected com.bridalix.box.viewmodel.KefuViewModel mViewModel;

    /**
     * The views are assigned by position, so the subclass must pass llEmpty, refreshLayout and
     * rvList in this order.
     */
    protected FragmentKefuHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    public abstract void setViewModel(@Nullable com.bridalix.box.viewmodel.KefuViewModel ViewModel);
    @Nullable
    public com.bridalix.box.viewmodel.KefuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKefuHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKefuHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentKefuHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKefuHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKefuHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (FragmentKefuHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu_history, null, false, component);
    }
    public static FragmentKefuHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKefuHistoryBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentKefuHistoryBinding)bind(component, view, R.layout.fragment_kefu_history);
    }
}
