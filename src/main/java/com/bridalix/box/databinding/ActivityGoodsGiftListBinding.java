/*
 * Holds typed references to nine views of R.layout.activity_goods_gift_list, each set once by the
 * constructor and exposed as a public final field. A view-model field is kept for the concrete
 * subclass to fill through setViewModel. The static inflate overloads build the view tree from
 * that layout and return a binding for it, while bind wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityGoodsGiftListBinding extends ViewDataBinding {

    @NonNull
    public final MyHeadView headView;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvNextPage;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvPreviousPage;
    @NonNull
    public final View viewTop;

    /**
     * Written by setViewModel in the concrete subclass; getViewModel returns null until then.
     */
    @Bindable
    protected BusinessCardCenterViewModel mViewModel;

    /**
     * Views arrive already resolved and cast by the subclass; _localFieldCount is passed straight
     * to ViewDataBinding.
     */
    protected ActivityGoodsGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, MyHeadView headView, ImageView ivTop, LinearLayout llBottom, LinearLayout llContent, RecyclerView recyclerView, TextView tvNextPage, TextView tvPage, TextView tvPreviousPage, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivTop = ivTop;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.tvNextPage = tvNextPage;
        this.tvPage = tvPage;
        this.tvPreviousPage = tvPreviousPage;
        this.viewTop = viewTop;
    }

    public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

    @Nullable
    public BusinessCardCenterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the new tree is added to root; with
     * false, root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityGoodsGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsGiftListBinding>inflateInternal(inflater, R.layout.activity_goods_gift_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoodsGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned tree stands alone.
        return ViewDataBinding.<ActivityGoodsGiftListBinding>inflateInternal(inflater, R.layout.activity_goods_gift_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityGoodsGiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoodsGiftListBinding)bind(component, view, R.layout.activity_goods_gift_list);
    }
}
