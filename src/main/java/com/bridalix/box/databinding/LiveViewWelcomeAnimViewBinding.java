/*
 * Declares the data-binding holder for live_view_welcome_anim_view, with typed fields for the
 * level icon, the round head image and two name TextViews. The static inflate and bind overloads
 * either fill in DataBindingUtil's default component or take one explicitly. They then hand off to
 * ViewDataBinding, which creates the concrete subclass that supplies the views to the protected
 * constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

public abstract class LiveViewWelcomeAnimViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameEnter;

  /**
   * Subclasses pass the views they located from the inflated hierarchy. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected LiveViewWelcomeAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, CircleImageView ivUserHead, TextView tvUserName,
      TextView tvUserNameEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivUserHead = ivUserHead;
    this.tvUserName = tvUserName;
    this.tvUserNameEnter = tvUserNameEnter;
  }

  @NonNull
  public static LiveViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and returns the
    // binding for it. The result is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LiveViewWelcomeAnimViewBinding>inflateInternal(inflater, R.layout.live_view_welcome_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewWelcomeAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller receives an unattached view tree and
    // must add binding.getRoot() itself.
    return ViewDataBinding.<LiveViewWelcomeAnimViewBinding>inflateInternal(inflater, R.layout.live_view_welcome_anim_view, null, false, component);
  }

  @NonNull
  public static LiveViewWelcomeAnimViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveViewWelcomeAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call with (Object, View, int) resolves to ViewDataBinding's inherited
    // static bind rather than this class's overloads. The result is cast because that method
    // returns the base type.
    return (LiveViewWelcomeAnimViewBinding)bind(component, view, R.layout.live_view_welcome_anim_view);
  }
}
