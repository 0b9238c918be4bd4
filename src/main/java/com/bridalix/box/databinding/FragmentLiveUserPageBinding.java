/*
 * Exposes the five id-bearing views of fragment_live_user_page as final fields and supplies the
 * static inflate and bind factories for that layout. The constructor only stores the views a
 * subclass hands it. There is no variable or model, so the class holds no state besides those
 * references. Factories without a component forward to deprecated overloads that use
 * DataBindingUtil's default component.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Views of fragment_live_user_page that LiveUserPageFragment reads.
 */
public abstract class FragmentLiveUserPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTime;

  /**
   * A video surface view from the imported com.tencent.rtmp.ui package; the binding only holds the
   * reference and never drives it.
   */
  @NonNull
  public final TXCloudVideoView txcvvUser;

  @NonNull
  public final ViewPager2 vpUser;

  /**
   * Parameters follow alphabetical field order, not the layout's slot order; the subclass is what
   * maps each slot to the right parameter.
   */
  protected FragmentLiveUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLive, ImageView ivClose, TextView tvTime, TXCloudVideoView txcvvUser,
      ViewPager2 vpUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLive = clLive;
    this.ivClose = ivClose;
    this.tvTime = tvTime;
    this.txcvvUser = txcvvUser;
    this.vpUser = vpUser;
  }

  @NonNull
  public static FragmentLiveUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_user_page and returns its binding; with attachToRoot false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<FragmentLiveUserPageBinding>inflateInternal(inflater, R.layout.fragment_live_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveUserPageBinding>inflateInternal(inflater, R.layout.fragment_live_user_page, null, false, component);
  }

  public static FragmentLiveUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_live_user_page for the cast to hold.
    return (FragmentLiveUserPageBinding)bind(component, view, R.layout.fragment_live_user_page);
  }
}
