/*
 * Holds typed references to twelve id-bearing views of the activity_card_proxy layout and a
 * bindable ReplaceCardViewModel slot, and provides static factories that return a concrete
 * binding. The inflate overloads create the views through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a tree that is already inflated. Each public overload lacking a
 * component argument passes DataBindingUtil's default component to a deprecated twin. View fields
 * are assigned once in the protected constructor, and the subclass provides setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ReplaceCardViewModel;
import com.bridalix.box.widget.SmartEllipsizeTextView;

public abstract class ActivityCardProxyBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; remains null until the subclass's setViewModel stores a
     * ReplaceCardViewModel.
     */
    @Bindable
    protected ReplaceCardViewModel mViewModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivDataStatus;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivTimeStatus;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvDataStatus;
    @NonNull
    public final TextView tvTimeStatus;
    /**
     * Typed as SmartEllipsizeTextView rather than a plain TextView, so callers reach that widget's
     * own methods through this field.
     */
    @NonNull
    public final SmartEllipsizeTextView tvTitle;

    /**
     * Every view argument is copied unchanged into its same-named field; with six ImageView
     * parameters in a row, swapping two would still compile but bind the wrong images.
     */
    protected ActivityCardProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivBg, ImageView ivDataStatus,
            ImageView ivIcon, ImageView ivTimeStatus, ImageView ivTitle,
            LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvList,
            TextView tvDataStatus, TextView tvTimeStatus, SmartEllipsizeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivDataStatus = ivDataStatus;
        this.ivIcon = ivIcon;
        this.ivTimeStatus = ivTimeStatus;
        this.ivTitle = ivTitle;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvDataStatus = tvDataStatus;
        this.tvTimeStatus = tvTimeStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract so the concrete subclass defines what storing a model does; this class reacts
     * to none.
     */
    public abstract void setViewModel(@Nullable ReplaceCardViewModel viewModel);

    @Nullable
    public ReplaceCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCardProxyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, leaving the attach decision to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardProxyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id means the result always describes activity_card_proxy, whatever
        // component is supplied.
        return ViewDataBinding.<ActivityCardProxyBinding>inflateInternal(inflater, R.layout.activity_card_proxy, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardProxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardProxyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root view is not yet in any
        // hierarchy.
        return ViewDataBinding.<ActivityCardProxyBinding>inflateInternal(inflater, R.layout.activity_card_proxy, null, false, component);
    }

    @NonNull
    public static ActivityCardProxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardProxyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of ViewDataBinding's static bind for this layout id, so the view passed
        // must be the root of an activity_card_proxy tree.
        return (ActivityCardProxyBinding)bind(component, view, R.layout.activity_card_proxy);
    }
}
