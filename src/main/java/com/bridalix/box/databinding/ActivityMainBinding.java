/*
 * Exposes the sixteen views with ids in activity_main as final fields: a FrameLayout plus five tab
 * groups, each made of a LinearLayout, a TabApngView and a TextView. It also offers static inflate
 * and bind methods. Each method passes R.layout.activity_main to a ViewDataBinding helper, which
 * creates the concrete subclass that fills the fields and holds a MainViewModel. Callers get the
 * binding first and then set the view model; getViewModel is null until then.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MainViewModel;
import com.bridalix.box.widget.TabApngView;

/**
 * Holds the views of activity_main that have ids. MainViewModel is the only bindable variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * View fields are final and each gets its view once, in the constructor, from the subclass's
   * lookup by id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabApngView ivAttention;

  @NonNull
  public final TabApngView ivLive;

  @NonNull
  public final TabApngView ivMain;

  @NonNull
  public final TabApngView ivMarket;

  @NonNull
  public final TabApngView ivMine;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvMine;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters are grouped by type and sorted by name within each group, not by tab, so a subclass
   * must route each tab's image, container and label to separate positions; _localFieldCount sizes
   * the base table of observed fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TabApngView ivAttention, TabApngView ivLive, TabApngView ivMain,
      TabApngView ivMarket, TabApngView ivMine, LinearLayout llAttention, LinearLayout llLive,
      LinearLayout llMain, LinearLayout llMarket, LinearLayout llMine, TextView tvAttention,
      TextView tvLive, TextView tvMain, TextView tvMarket, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivAttention = ivAttention;
    this.ivLive = ivLive;
    this.ivMain = ivMain;
    this.ivMarket = ivMarket;
    this.ivMine = ivMine;
    this.llAttention = llAttention;
    this.llLive = llLive;
    this.llMain = llMain;
    this.llMarket = llMarket;
    this.llMine = llMine;
    this.tvAttention = tvAttention;
    this.tvLive = tvLive;
    this.tvMain = tvMain;
    this.tvMarket = tvMarket;
    this.tvMine = tvMine;
  }

  /**
   * Abstract so the concrete subclass determines what happens when a MainViewModel is set.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns the MainViewModel last passed to setViewModel, or null before that.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot false means the root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_main with a given component and returns the binding that ViewDataBinding
   * creates.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must set getRoot() as content, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds a view that is already inflated, with the default component, instead of inflating anew.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main hierarchy.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
