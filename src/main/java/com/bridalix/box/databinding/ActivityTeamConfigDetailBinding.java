/*
 * Declares the typed view fields and view-model slot for the team-config-detail layout, and the
 * static entry points that produce a binding for it. The inflate overloads without a component
 * argument fetch the default component from DataBindingUtil and forward to the deprecated
 * overloads, which pass the layout id to inflateInternal. The bind overloads do the same for a
 * view that is already inflated. A concrete subclass supplies setViewModel and fills the seven
 * final view fields through the protected constructor.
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
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;

public abstract class ActivityTeamConfigDetailBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;
  @NonNull
  public final com.bridalix.box.widget.MyHeadView headView;
  @NonNull
  public final android.widget.ImageView ivTop;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Holds the layout's root view; the subclass in this package passes slot 0 of its bindings array
   * here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView tvNextStep;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.view.View viewTop;
  /**
   * Each view argument is stored unchanged in its public final field, and _localFieldCount goes to
   * the base class; the subclass passes 0.
   */
  protected ActivityTeamConfigDetailBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, com.bridalix.box.widget.MyHeadView headView,
                                            android.widget.ImageView ivTop, androidx.recyclerview.widget.RecyclerView recyclerView,
                                            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                            android.widget.TextView tvNextStep, android.widget.TextView tvTips, android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvNextStep = tvNextStep;
    this.tvTips = tvTips;
    this.viewTop = viewTop;
  }

  /**
   * ActivityTeamConfigDetailBindingImpl implements this by storing the value in mViewModel, which
   * getViewModel returns, null included.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel ViewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeamConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamConfigDetailBinding>inflateInternal(inflater, R.layout.activity_team_config_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityTeamConfigDetailBinding>inflateInternal(inflater, R.layout.activity_team_config_detail, null, false, component);
  }

  public static ActivityTeamConfigDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamConfigDetailBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
    // The cast holds only when view is the root of activity_team_config_detail.
    return (ActivityTeamConfigDetailBinding)bind(component, view, R.layout.activity_team_config_detail);
  }
}
