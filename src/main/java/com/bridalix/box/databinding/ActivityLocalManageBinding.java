/*
 * Exposes the views of the activity_local_manage layout as typed final fields, plus a bindable
 * LocalFileManageViewModel slot. The inflate overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated overloads that call ViewDataBinding.inflateInternal
 * with the layout id. bind goes through ViewDataBinding.bind and casts the result. A concrete
 * subclass supplies each view in its constructor and decides how setViewModel stores the model
 * that getViewModel returns.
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

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LocalFileManageViewModel;
import com.bridalix.box.widget.MultiSegmentProgressView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityLocalManageBinding extends ViewDataBinding  {

    @NonNull
    public final MyHeadView headView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final MultiSegmentProgressView progressView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final View viewTop;

    /**
     * Null until a subclass writes it; getViewModel hands it back unchanged, so callers must
     * handle null.
     */
    @Bindable
    protected LocalFileManageViewModel mViewModel;

    /**
     * Views are assigned in parameter order, so a caller passing the five TextViews tv1 to tv5 out
     * of order would still compile but wire them wrongly. The local field count is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ActivityLocalManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyHeadView headView, ImageView ivTop, MultiSegmentProgressView progressView,
        RecyclerView rvList, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
        TextView tvEdit, TextView tvSize, TextView tvUpload, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivTop = ivTop;
        this.progressView = progressView;
        this.rvList = rvList;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvEdit = tvEdit;
        this.tvSize = tvSize;
        this.tvUpload = tvUpload;
        this.viewTop = viewTop;
    }

    /**
     * Nothing here enforces that the model is written to mViewModel; getViewModel only returns
     * that field.
     */
    public abstract void setViewModel(@Nullable LocalFileManageViewModel viewModel);

    @Nullable
    public LocalFileManageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLocalManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The attachToRoot flag has its usual LayoutInflater meaning:
        // true adds the tree to root, false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLocalManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_local_manage, and the type argument fixes the
        // returned binding type.
        return ViewDataBinding.<ActivityLocalManageBinding>inflateInternal(inflater, R.layout.activity_local_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocalManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLocalManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ActivityLocalManageBinding>inflateInternal(inflater, R.layout.activity_local_manage, null, false, component);
    }

    public static ActivityLocalManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLocalManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_local_manage layout; the cast relies on
        // ViewDataBinding.bind returning this binding type for that layout id.
        return (ActivityLocalManageBinding)bind(component, view, R.layout.activity_local_manage);
    }
}
