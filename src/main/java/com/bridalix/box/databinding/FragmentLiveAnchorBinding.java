/*
 * Holds typed, final references to twenty-six views of the fragment_live_anchor layout and offers
 * static factories that inflate or bind that layout. The constructor stores views that a concrete
 * subclass has already located and cast, and passes the local observable-field count on to
 * ViewDataBinding. Each inflate overload without a component argument fetches DataBindingUtil's
 * default component and delegates to its deprecated sibling. That sibling calls inflateInternal
 * with the layout id and casts the result, and bind follows the same pairing for an existing view.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class FragmentLiveAnchorBinding extends ViewDataBinding {

    /**
     * Fields appear in alphabetical order of name, matching the constructor's parameter order. A
     * subclass must pass views in exactly that order, since many neighbours share a type and a
     * swap would still compile.
     */
    @NonNull
    public final com.bridalix.box.widget.WelcomeAnimView clJoin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRecord;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRetry;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final android.widget.ImageView ivCamera;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final com.bridalix.box.widget.CircleImageView ivHead;

    @NonNull
    public final android.widget.ImageView ivRetry;

    @NonNull
    public final android.widget.ImageView ivRetryClose;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMsg;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Declared as the custom ExpandableGoodsView rather than a TextView. The layout must use that
     * class at this id, or the subclass cast fails at construction.
     */
    @NonNull
    public final com.bridalix.box.widget.ExpandableGoodsView tvGiftName;

    @NonNull
    public final android.widget.TextView tvGongShi;

    @NonNull
    public final android.widget.TextView tvHintNoStart;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvOff;

    @NonNull
    public final android.widget.TextView tvPeopleNum;

    @NonNull
    public final android.widget.TextView tvRetry;

    @NonNull
    public final android.widget.TextView tvRetryHint;

    @NonNull
    public final android.widget.TextView tvStartLive;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * TXCloudVideoView belongs to Tencent's rtmp SDK; this binding only holds the view and
     * attaches nothing to it.
     */
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView txcvvAnchor;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks; the concrete
     * subclass shown passes 0.
     */
    protected FragmentLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bridalix.box.widget.WelcomeAnimView clJoin
        , androidx.constraintlayout.widget.ConstraintLayout clRecord
        , androidx.constraintlayout.widget.ConstraintLayout clRetry
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , android.widget.EditText etInput
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivCamera
        , android.widget.ImageView ivClose
        , com.bridalix.box.widget.CircleImageView ivHead
        , android.widget.ImageView ivRetry
        , android.widget.ImageView ivRetryClose
        , android.widget.ImageView ivShare
        , androidx.recyclerview.widget.RecyclerView rvMsg
        , android.widget.TextView tv1
        , android.widget.TextView tvCount
        , com.bridalix.box.widget.ExpandableGoodsView tvGiftName
        , android.widget.TextView tvGongShi
        , android.widget.TextView tvHintNoStart
        , android.widget.TextView tvName
        , android.widget.TextView tvOff
        , android.widget.TextView tvPeopleNum
        , android.widget.TextView tvRetry
        , android.widget.TextView tvRetryHint
        , android.widget.TextView tvStartLive
        , android.widget.TextView tvTime
        , com.tencent.rtmp.ui.TXCloudVideoView txcvvAnchor
    ) {
        // Each final field is set exactly once here, so the references stay fixed for the
        // binding's life and a re-inflated layout needs a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clJoin = clJoin;
        this.clRecord = clRecord;
        this.clRetry = clRetry;
        this.constraintLayout2 = constraintLayout2;
        this.etInput = etInput;
        this.guideline = guideline;
        this.ivCamera = ivCamera;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivRetry = ivRetry;
        this.ivRetryClose = ivRetryClose;
        this.ivShare = ivShare;
        this.rvMsg = rvMsg;
        this.tv1 = tv1;
        this.tvCount = tvCount;
        this.tvGiftName = tvGiftName;
        this.tvGongShi = tvGongShi;
        this.tvHintNoStart = tvHintNoStart;
        this.tvName = tvName;
        this.tvOff = tvOff;
        this.tvPeopleNum = tvPeopleNum;
        this.tvRetry = tvRetry;
        this.tvRetryHint = tvRetryHint;
        this.tvStartLive = tvStartLive;
        this.tvTime = tvTime;
        this.txcvvAnchor = txcvvAnchor;
    }

    @NonNull
    public static FragmentLiveAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater semantics: with attachToRoot true the inflated tree is added to
        // root, otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLiveAnchorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_anchor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is passed, so the root view's layout_ attributes have no parent to resolve
        // against until the view is attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveAnchorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLiveAnchorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_anchor, null, false, component);
    }
    @NonNull
    public static FragmentLiveAnchorBinding bind(@NonNull android.view.View view) {
        // Hands the layout id along so the binding produced is for fragment_live_anchor; the cast
        // assumes the lookup returned that type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveAnchorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentLiveAnchorBinding)bind(component, view, R.layout.fragment_live_anchor);
    }
}
