/*
 * Gives typed access to the empty-state LinearLayout and the RecyclerView of the
 * fragment_kefu_service layout. Unlike its sibling bindings it holds no view model and declares no
 * setViewModel, so it carries views only. Instances come from inflate or bind with this layout id,
 * and the runtime returns the concrete subclass cast to this type.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class FragmentKefuServiceBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llEmpty;
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Stores the two views passed by the subclass, by position: llEmpty first, then rvList.
     */
    protected FragmentKefuServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llEmpty, androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentKefuServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKefuServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentKefuServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu_service, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKefuServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKefuServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (FragmentKefuServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kefu_service, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_kefu_service, using the default
     * DataBindingComponent.
     */
    public static FragmentKefuServiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentKefuServiceBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentKefuServiceBinding)bind(component, view, R.layout.fragment_kefu_service);
    }
}
