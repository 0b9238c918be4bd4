/*
 * Declares the public view fields and XYViewModel slot for R.layout.activity_xy, plus its static
 * inflate and bind entry points. The layout holds a head view, a top image and view, and a
 * RecyclerView. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand the layout id to inflateInternal or bind. A
 * subclass implements setViewModel and supplies the four views through the protected constructor.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.XYViewModel;

public abstract class ActivityXyBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected XYViewModel mViewModel;
  @NonNull
  public final com.bridalix.box.widget.MyHeadView headView;
  @NonNull
  public final android.widget.ImageView ivTop;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;
  @NonNull
  public final android.view.View viewTop;
  /**
   * Stores each view unchanged in its final field and passes _localFieldCount to the base class.
   */
  protected ActivityXyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              com.bridalix.box.widget.MyHeadView headView, android.widget.ImageView ivTop,
                              androidx.recyclerview.widget.RecyclerView rvList, android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.rvList = rvList;
    this.viewTop = viewTop;
  }

  /**
   * getViewModel reads mViewModel, so it returns whatever a subclass stores there, null included.
   */
  public abstract void setViewModel(@Nullable XYViewModel ViewModel);

  @Nullable
  public XYViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
    return ViewDataBinding.<ActivityXyBinding>inflateInternal(inflater, R.layout.activity_xy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
    // Null parent and no attach, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityXyBinding>inflateInternal(inflater, R.layout.activity_xy, null, false, component);
  }

  public static ActivityXyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_xy.
    return (ActivityXyBinding)bind(component, view, R.layout.activity_xy);
  }
}
