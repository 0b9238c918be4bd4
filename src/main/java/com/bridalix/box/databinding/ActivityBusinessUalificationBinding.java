/*
 * Holds typed handles to the views of the activity_business_ualification layout, including a code
 * EditText and a completion TextView, and provides static factories that inflate or bind it. The
 * layout has no variables, so the class holds only final view fields, which the subclass
 * constructor sets once. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and delegates. The component overloads call the library
 * with R.layout.activity_business_ualification and cast the result to this type.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class ActivityBusinessUalificationBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final EditText edtCode;
    public final com.bridalix.box.widget.MyHeadView headView;
    public final ImageView ivCode;
    public final ImageView ivTop;
    public final TextView tvComplete;
    public final TextView tvLabel;
    public final View viewTop;

    /**
     * Receives the eight views in a fixed order (card, edit text, head view, two images, two
     * texts, top view) that the subclass must follow when casting.
     */
    protected ActivityBusinessUalificationBinding(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.cardview.widget.CardView cardView, EditText edtCode, com.bridalix.box.widget.MyHeadView headView, ImageView ivCode
        , ImageView ivTop, TextView tvComplete, TextView tvLabel, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.edtCode = edtCode;
        this.headView = headView;
        this.ivCode = ivCode;
        this.ivTop = ivTop;
        this.tvComplete = tvComplete;
        this.tvLabel = tvLabel;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityBusinessUalificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessUalificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBusinessUalificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_ualification, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving attachment to the caller.
     */
    @NonNull
    public static ActivityBusinessUalificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessUalificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBusinessUalificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_ualification, null, false, component);
    }
    /**
     * Builds the binding for a view already inflated from this layout.
     */
    public static ActivityBusinessUalificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessUalificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusinessUalificationBinding)bind(component, view, R.layout.activity_business_ualification);
    }
}
