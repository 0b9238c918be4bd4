/*
 * Holds typed handles to the business-license layout's views and provides static factories that
 * inflate or bind that layout. The layout declares no variables, so the class keeps only final
 * view fields set once by the subclass constructor. The one- and three-argument inflate overloads
 * and the one-argument bind overload add DataBindingUtil.getDefaultComponent() and delegate. The
 * component overloads pass R.layout.activity_business_license to the library and cast its result.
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
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class ActivityBusinessLicenseBinding extends ViewDataBinding {

    public final com.bridalix.box.widget.MyHeadView headView;
    public final ImageView ivLicense;
    public final ImageView ivTop;
    public final LinearLayout llLicense;
    public final TextView tvContent;
    public final TextView tvLabel;
    public final View viewTop;

    /**
     * Takes the root, the local field count and the seven views in a fixed order that the subclass
     * must match when casting its slots.
     */
    protected ActivityBusinessLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.bridalix.box.widget.MyHeadView headView, ImageView ivLicense, ImageView ivTop, LinearLayout llLicense
        , TextView tvContent, TextView tvLabel, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.ivLicense = ivLicense;
        this.ivTop = ivTop;
        this.llLicense = llLicense;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBusinessLicenseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_license, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBusinessLicenseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_license, null, false, component);
    }
    /**
     * Builds the binding for a view already inflated from this layout.
     */
    public static ActivityBusinessLicenseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusinessLicenseBinding)bind(component, view, R.layout.activity_business_license);
    }
}
