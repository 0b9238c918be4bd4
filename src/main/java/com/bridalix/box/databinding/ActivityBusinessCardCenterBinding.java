/*
 * Holds typed handles to the business-card-center layout's views and its view model, plus static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_business_card_center, and the
 * result is cast to this type. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;

public abstract class ActivityBusinessCardCenterBinding extends ViewDataBinding {

    public final com.bridalix.box.widget.MyHeadView headView;
    public final ImageView ivTop;
    public final RecyclerView recyclerView;
    @Bindable
    protected BusinessCardCenterViewModel mViewModel;
    public final View viewTop;

    /**
     * Receives views the subclass has already pulled from the mapped array and keeps them in final
     * fields.
     */
    protected ActivityBusinessCardCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.bridalix.box.widget.MyHeadView headView, ImageView ivTop, RecyclerView recyclerView, View viewTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivTop = ivTop;
        this.recyclerView = recyclerView;
        this.viewTop = viewTop;
    }

    public abstract void setViewModel(@Nullable BusinessCardCenterViewModel ViewModel);

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    @Nullable
    public BusinessCardCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; root may be null.
     */
    @NonNull
    public static ActivityBusinessCardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessCardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBusinessCardCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_card_center, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller places the returned root view.
     */
    @NonNull
    public static ActivityBusinessCardCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessCardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBusinessCardCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_card_center, null, false, component);
    }
    /**
     * For a view already inflated from this layout, returns the binding for it through the
     * library's bind path.
     */
    public static ActivityBusinessCardCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessCardCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusinessCardCenterBinding)bind(component, view, R.layout.activity_business_card_center);
    }
}
