/*
 * Exposes the views of the activity_live_replay layout as typed final fields, plus a bindable
 * LiveViewModel slot, so callers need no lookups by id. The inflate overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding.inflateInternal, and bind does the same through
 * ViewDataBinding.bind with a cast. A concrete subclass must supply every view and implement
 * setViewModel; getViewModel only reads the field that subclass writes.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LiveViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.ExpandableGoodsView;

public abstract class ActivityLiveReplayBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout clUser;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivMove;

    @NonNull
    public final ImageView ivMyCard;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final SeekBar liveSeekBar;

    @NonNull
    public final PlayerView playView;

    @NonNull
    public final ExpandableGoodsView tvGiftName;

    @NonNull
    public final TextView tvGongShi;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeopleNum;

    @NonNull
    public final TextView tvPlaySpeed;

    /**
     * Starts null and is returned as is by getViewModel, so callers must expect null until a
     * subclass stores a model here.
     */
    @Bindable
    protected LiveViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its matching field, so the caller decides which
     * inflated view lands where. Swapping two arguments of the same type would compile but wire
     * the wrong view. The local field count goes straight to ViewDataBinding.
     */
    protected ActivityLiveReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clUser, ImageView ivBack, ImageView ivClose, CircleImageView ivHead,
        ImageView ivMore, ImageView ivMove, ImageView ivMyCard, ImageView ivPlay,
        ImageView ivStore, SeekBar liveSeekBar, PlayerView playView,
        ExpandableGoodsView tvGiftName, TextView tvGongShi, TextView tvName, TextView tvPeopleNum,
        TextView tvPlaySpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUser = clUser;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivMove = ivMove;
        this.ivMyCard = ivMyCard;
        this.ivPlay = ivPlay;
        this.ivStore = ivStore;
        this.liveSeekBar = liveSeekBar;
        this.playView = playView;
        this.tvGiftName = tvGiftName;
        this.tvGongShi = tvGongShi;
        this.tvName = tvName;
        this.tvPeopleNum = tvPeopleNum;
        this.tvPlaySpeed = tvPlaySpeed;
    }

    /**
     * Implementations choose how the model is kept; getViewModel reads mViewModel, so an
     * implementation that does not write it leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable LiveViewModel viewModel);

    @Nullable
    public LiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component. With attachToRoot true the
        // tree is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_live_replay, and the type argument fixes the
        // return type to this binding.
        return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R.layout.activity_live_replay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root has no parent until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R.layout.activity_live_replay, null, false, component);
    }

    public static ActivityLiveReplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLiveReplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_live_replay layout, because the cast assumes
        // that ViewDataBinding.bind returns this binding type for that layout id.
        return (ActivityLiveReplayBinding)bind(component, view, R.layout.activity_live_replay);
    }
}
