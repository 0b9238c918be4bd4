/*
 * Exposes the nine id-bearing views of the activity_notice layout as public final fields and holds
 * an optional NoticeViewModel. The static inflate and bind methods pass R.layout.activity_notice
 * to ViewDataBinding, which creates the concrete subclass. That subclass collects the views and
 * hands them to the protected constructor, which sets each field once. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * take one, and the view model is written only through the abstract setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.NoticeViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_notice that have ids. NoticeViewModel is the only bindable variable.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clNetwork;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final View viewTop;

  /**
   * Stays null until a subclass's setViewModel assigns it, and getViewModel returns it as is.
   */
  @Bindable
  protected NoticeViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Seven ConstraintLayout
   * parameters sit in a row, so a swapped argument still compiles but wires the wrong view to a
   * field.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCamera, ConstraintLayout clLocation, ConstraintLayout clMsg,
      ConstraintLayout clNetwork, ConstraintLayout clNotification, ConstraintLayout clRefresh,
      ConstraintLayout clStore, MyHeadView headView, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.clLocation = clLocation;
    this.clMsg = clMsg;
    this.clNetwork = clNetwork;
    this.clNotification = clNotification;
    this.clRefresh = clRefresh;
    this.clStore = clStore;
    this.headView = headView;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable NoticeViewModel viewModel);

  @Nullable
  public NoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    // The default component is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_notice hierarchy.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
