/*
 * Gives typed, final access to the seven views with ids in activity_live_play (four ImageViews, a
 * SeekBar, a media3 PlayerView and a TextView) plus a slot for a LiveViewModel. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component use DataBindingUtil's default one. The view model is set only
 * through the abstract setViewModel and read with getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LiveViewModel;

/**
 * Holds the views of activity_live_play that have ids. LiveViewModel is the only bindable variable.
 */
public abstract class ActivityLivePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar liveSeekBar;

  /**
   * The media3 PlayerView from slot 1, the first id in the layout.
   */
  @NonNull
  public final PlayerView playView;

  @NonNull
  public final TextView tvPlaySpeed;

  /**
   * Null until setViewModel is called. It is protected so the subclass can write it.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * The parameters are in field-name order, which differs from the layout: the subclass passes
   * slot 4 as ivBack, slot 3 as ivClose and slot 1 as playView.
   */
  protected ActivityLivePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, ImageView ivMove, ImageView ivPlay, SeekBar liveSeekBar,
      PlayerView playView, TextView tvPlaySpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.ivPlay = ivPlay;
    this.liveSeekBar = liveSeekBar;
    this.playView = playView;
    this.tvPlaySpeed = tvPlaySpeed;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    // Returns the last value given to setViewModel, and null before that.
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayBinding>inflateInternal(inflater, R.layout.activity_live_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached.
   */
  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayBinding>inflateInternal(inflater, R.layout.activity_live_play, null, false, component);
  }

  /**
   * Wraps an existing activity_live_play view instead of inflating a new one.
   */
  public static ActivityLivePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_live_play hierarchy.
    return (ActivityLivePlayBinding)bind(component, view, R.layout.activity_live_play);
  }
}
