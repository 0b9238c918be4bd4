/*
 * Exposes the five id-bearing views of the fragment_live layout as final fields and provides
 * static factories that inflate that layout or attach to an already inflated view. The constructor
 * only stores views that a concrete subclass has located and cast. The non-deprecated inflate and
 * bind overloads fetch DataBindingUtil's default component and forward to the component-taking
 * overloads, which call into ViewDataBinding.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editQuery;

    @NonNull
    public final android.widget.ImageView ivTop;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Typed as a plain View, so the layout may use any view class at this id.
     */
    @NonNull
    public final android.view.View viewTop;

    /**
     * Parameters run in alphabetical field order, and a subclass must pass views in that order.
     * For example, editQuery comes before ivTop even though the ids are registered in a different
     * order.
     */
    protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editQuery
        , android.widget.ImageView ivTop
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editQuery = editQuery;
        this.ivTop = ivTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, which the caller must add
        // to a container itself.
        return (FragmentLiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, null, false, component);
    }
    @NonNull
    public static FragmentLiveBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
    }
}
