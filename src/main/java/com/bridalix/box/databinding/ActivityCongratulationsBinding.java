/*
 * Holds typed references to eight views of the activity_congratulations layout, including a Media3
 * PlayerView, plus one BoxOpenCardViewModel slot. The static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. They delegate to deprecated
 * component-taking twins, which hand R.layout.activity_congratulations to ViewDataBinding. The
 * protected constructor copies the views into final fields once. The model is set through the
 * abstract setViewModel and read with getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BoxOpenCardViewModel;

@SuppressWarnings("unused")
public abstract class ActivityCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final View touchBlocker;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final ImageView viewTitle;

  @NonNull
  public final View viewTop;

  /**
   * Null until setViewModel stores a model; getViewModel returns the last stored value, null
   * included.
   */
  @Bindable
  protected BoxOpenCardViewModel mViewModel;

  /**
   * Each view is copied into the field at the same position, so the argument order must match.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCenter, LinearLayout llBack, LinearLayout llPass,
      View touchBlocker, TextView tvBottom, PlayerView videoView, ImageView viewTitle,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.llBack = llBack;
    this.llPass = llPass;
    this.touchBlocker = touchBlocker;
    this.tvBottom = tvBottom;
    this.videoView = videoView;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  /**
   * Implemented by ActivityCongratulationsBindingImpl, which only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable BoxOpenCardViewModel viewModel);

  public @Nullable BoxOpenCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCongratulationsBinding>inflateInternal(inflater, R.layout.activity_congratulations, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false through the component overload, so no container supplies layout
   * parameters.
   */
  public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCongratulationsBinding>inflateInternal(inflater, R.layout.activity_congratulations, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component; the layout id lets
   * ViewDataBinding match the view.
   */
  public static ActivityCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCongratulationsBinding)bind(component, view, R.layout.activity_congratulations);
  }
}
