/*
 * Exposes the views of the activity_log_off_account layout as typed final fields, with no bindable
 * variable. Inflate calls without a component use DataBindingUtil's default component and route
 * through deprecated overloads to ViewDataBinding.inflateInternal with the layout id. bind wraps
 * ViewDataBinding.bind with a cast. A concrete subclass provides the views in its constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityLogOffAccountBinding extends ViewDataBinding  {

    @NonNull
    public final MyHeadView headView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvLogOff;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewTop;

    /**
     * Stores each view argument as given. Same-typed views such as ivSelect and ivTop, or the
     * three TextViews, can be swapped by a caller without a compile error. The field count is
     * forwarded to ViewDataBinding.
     */
    protected ActivityLogOffAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyHeadView headView, ImageView ivSelect, ImageView ivTop, LinearLayout llTips,
        TextView tvAgreement, TextView tvLogOff, TextView tvTip, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivSelect = ivSelect;
        this.ivTop = ivTop;
        this.llTips = llTips;
        this.tvAgreement = tvAgreement;
        this.tvLogOff = tvLogOff;
        this.tvTip = tvTip;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the inflated tree to root;
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_log_off_account, and the type argument sets
        // the returned binding type.
        return ViewDataBinding.<ActivityLogOffAccountBinding>inflateInternal(inflater, R.layout.activity_log_off_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLogOffAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityLogOffAccountBinding>inflateInternal(inflater, R.layout.activity_log_off_account, null, false, component);
    }

    public static ActivityLogOffAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLogOffAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_log_off_account layout for the cast to hold.
        return (ActivityLogOffAccountBinding)bind(component, view, R.layout.activity_log_off_account);
    }
}
