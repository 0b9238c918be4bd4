/*
 * Holds typed references to 22 views of R.layout.activity_goods_report, among them two EditText
 * fields, a RecyclerView and a MyHeadView. Each is assigned once by the constructor and exposed as
 * a public final field. A KefuViewModel field is kept for the concrete subclass to fill through
 * setViewModel. Static inflate overloads create the tree from that layout and bind wraps an
 * existing one; overloads without a component pass DataBindingUtil's default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.KefuViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityGoodsReportBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final ConstraintLayout cl4;
    @NonNull
    public final ConstraintLayout cl5;
    @NonNull
    public final ConstraintLayout clGoods;
    @NonNull
    public final MyHeadView headView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    /**
     * Typed as EditText despite the tv prefix, so callers can read and change the text the user
     * enters.
     */
    @NonNull
    public final EditText tvDesc;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvPicNum;
    @NonNull
    public final TextView tvTip;
    /**
     * Also an EditText, like tvDesc.
     */
    @NonNull
    public final EditText tvTitle;
    @NonNull
    public final View viewTop;

    /**
     * Null until the subclass's setViewModel runs; getViewModel simply returns this field.
     */
    @Bindable
    protected KefuViewModel mViewModel;

    /**
     * The superclass constructor runs first, so the fields are assigned only after ViewDataBinding
     * is set up; each parameter is stored unchanged in the field of the same name.
     */
    protected ActivityGoodsReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl3, ConstraintLayout cl4, ConstraintLayout cl5, ConstraintLayout clGoods, MyHeadView headView, ImageView ivIcon, ImageView ivTop, View line3, View line4, View line5, RecyclerView rvImg, TextView tv3, TextView tv4, TextView tvConfirm, TextView tvCount, EditText tvDesc, TextView tvGiftName, TextView tvGoodsName, TextView tvPicNum, TextView tvTip, EditText tvTitle, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl3 = cl3;
        this.cl4 = cl4;
        this.cl5 = cl5;
        this.clGoods = clGoods;
        this.headView = headView;
        this.ivIcon = ivIcon;
        this.ivTop = ivTop;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.rvImg = rvImg;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvGiftName = tvGiftName;
        this.tvGoodsName = tvGoodsName;
        this.tvPicNum = tvPicNum;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    /**
     * Implemented by the concrete subclass, which decides whether setting the model triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable KefuViewModel viewModel);

    @Nullable
    public KefuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGoodsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsReportBinding>inflateInternal(inflater, R.layout.activity_goods_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoodsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is created standalone.
        return ViewDataBinding.<ActivityGoodsReportBinding>inflateInternal(inflater, R.layout.activity_goods_report, null, false, component);
    }
    /**
     * For a view already inflated from activity_goods_report; the bind call with that layout ID
     * produces the matching binding, which is then cast to this type.
     */
    public static ActivityGoodsReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoodsReportBinding)bind(component, view, R.layout.activity_goods_report);
    }
}
