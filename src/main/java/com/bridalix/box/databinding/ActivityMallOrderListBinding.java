/*
 * Holds typed references to the six views with ids in the mall order list layout, a header, a top
 * image and strip, a scroll view, a TabLayout and a ViewPager2, plus a MallGoodsViewModel
 * variable. The inflate overloads build the tree from R.layout.activity_mall_order_list and bind
 * wraps a tree that already exists; both return the concrete subclass through ViewDataBinding,
 * which fills the fields. Pairing the tabs with the pager's pages is left to the calling code.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallGoodsViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMallOrderListBinding extends ViewDataBinding {

    public final MyHeadView headView;

    public final ImageView ivTop;

    public final NestedScrollView scrollView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final View viewTop;

    @Bindable
    protected MallGoodsViewModel mViewModel;

    /**
     * The subclass must pass the views in this parameter order; two arguments of the same type
     * swapped would still compile.
     */
    protected ActivityMallOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyHeadView headView, ImageView ivTop, NestedScrollView scrollView, TabLayout tabLayout,
            ViewPager2 viewPager, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivTop = ivTop;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewTop = viewTop;
    }

    /**
     * The concrete class implements storage; getViewModel returns null until it is called.
     */
    public abstract void setViewModel(MallGoodsViewModel viewModel);

    public MallGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMallOrderListBinding>inflateInternal(inflater, R.layout.activity_mall_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree is left detached, so the caller attaches getRoot(), for example via
        // setContentView.
        return ViewDataBinding.<ActivityMallOrderListBinding>inflateInternal(inflater, R.layout.activity_mall_order_list, null, false, component);
    }

    public static ActivityMallOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMallOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast turns the generic result into this type; the layout id selects this layout's
        // binding.
        return (ActivityMallOrderListBinding)bind(component, view, R.layout.activity_mall_order_list);
    }
}
