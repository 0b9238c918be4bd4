/*
 * Holds typed references to eight views of activity_recommend_manage, including a Switch and two
 * TextViews. It has no bindable variable and no view model accessor. The static inflate and bind
 * factories pass that layout resource to the data binding library, which builds the concrete
 * subclass and fills the final fields through the protected constructor. A caller inflates or
 * binds once and then reads the fields directly.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityRecommendManageBinding extends ViewDataBinding {

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTop;

  /**
   * Called only by the subclass, with views found in the inflated tree. Every field is marked
   * NonNull, so the subclass must supply every view.
   */
  protected ActivityRecommendManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView imageView3, ImageView ivTop, Switch switchBtn, TextView textView5,
      TextView tv1, View view, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.imageView3 = imageView3;
    this.ivTop = ivTop;
    this.switchBtn = switchBtn;
    this.textView5 = textView5;
    this.tv1 = tv1;
    this.view = view;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendManageBinding>inflateInternal(inflater, R.layout.activity_recommend_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendManageBinding>inflateInternal(inflater, R.layout.activity_recommend_manage, null, false, component);
  }

  /**
   * The view must be the root of an activity_recommend_manage tree, because that layout id picks
   * the binding class.
   */
  public static ActivityRecommendManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the subclass registered for
    // R.layout.activity_recommend_manage.
    return (ActivityRecommendManageBinding)bind(component, view, R.layout.activity_recommend_manage);
  }
}
