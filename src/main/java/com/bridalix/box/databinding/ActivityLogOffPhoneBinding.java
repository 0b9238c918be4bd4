/*
 * Exposes the views of the activity_log_off_phone layout as typed final fields, plus a bindable
 * LoginViewModel slot. The inflate overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding.inflateInternal with the layout
 * id. bind goes through ViewDataBinding.bind and casts the result. A concrete subclass supplies
 * the views and implements setViewModel, whose stored model getViewModel returns.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LoginViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityLogOffPhoneBinding extends ViewDataBinding  {

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final MyHeadView headView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvBindPhone;

    @NonNull
    public final TextView tvLogOff;

    @NonNull
    public final TextView tvVerificationCode;

    @NonNull
    public final View viewTop;

    /**
     * Null until a subclass writes it, and getViewModel returns it unchanged, so callers must
     * handle null.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Each view argument goes into its matching field unchanged. The caller must keep the order
     * right, since the three TextViews share a type and a swap would still compile. The field
     * count is forwarded to ViewDataBinding.
     */
    protected ActivityLogOffPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtCode, MyHeadView headView, ImageView ivTop, LinearLayout llContent,
        TextView tvBindPhone, TextView tvLogOff, TextView tvVerificationCode, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCode = edtCode;
        this.headView = headView;
        this.ivTop = ivTop;
        this.llContent = llContent;
        this.tvBindPhone = tvBindPhone;
        this.tvLogOff = tvLogOff;
        this.tvVerificationCode = tvVerificationCode;
        this.viewTop = viewTop;
    }

    /**
     * How the model is stored is left to the subclass; getViewModel reads only mViewModel.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLogOffPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the tree to root, while
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLogOffPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_log_off_phone, and the type argument fixes
        // the result type.
        return ViewDataBinding.<ActivityLogOffPhoneBinding>inflateInternal(inflater, R.layout.activity_log_off_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogOffPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLogOffPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ActivityLogOffPhoneBinding>inflateInternal(inflater, R.layout.activity_log_off_phone, null, false, component);
    }

    public static ActivityLogOffPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLogOffPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of an activity_log_off_phone layout, so that
        // ViewDataBinding.bind yields this binding type.
        return (ActivityLogOffPhoneBinding)bind(component, view, R.layout.activity_log_off_phone);
    }
}
