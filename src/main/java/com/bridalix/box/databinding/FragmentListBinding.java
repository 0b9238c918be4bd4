/*
 * Exposes the empty-state LinearLayout, the RecyclerView and the SmartRefreshLayout of the
 * fragment_list layout, together with the NoticeViewModel bound to it. Instances come from inflate
 * or bind, which pass the fragment_list id to the data binding runtime and cast the concrete
 * subclass it returns. That subclass implements setViewModel and supplies the views to the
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

public abstract class FragmentListBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llEmpty;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected com.bridalix.box.viewmodel.NoticeViewModel mViewModel;

    /**
     * The three views are assigned by position in the order llEmpty, recyclerViewList,
     * smartRefreshLayout.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty, androidx.recyclerview.widget.RecyclerView recyclerViewList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.recyclerViewList = recyclerViewList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable com.bridalix.box.viewmodel.NoticeViewModel ViewModel);
    @Nullable
    public com.bridalix.box.viewmodel.NoticeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, null, false, component);
    }
    public static FragmentListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
    }
}
