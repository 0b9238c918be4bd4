/*
 * Holds final references to the thirteen id'd views of the dialog_update layout and offers static
 * factories that inflate that layout or attach to a tree already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and hands it to its
 * deprecated twin. That twin passes R.layout.dialog_update to the ViewDataBinding base, which
 * builds the concrete subclass. The subclass then supplies the views through the protected
 * constructor. The view fields are assigned only there, so they never change for the life of the
 * binding.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

/**
 * Views of dialog_update that UpdateDialog reads.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewBack;

  /**
   * _localFieldCount goes straight to the base, which uses it to size its table of watched
   * observable fields. Each view argument is stored in the field of the same name, with no null
   * check here.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTitle, ImageView ivTop, LinearLayout llProgress,
      LinearLayout llUpdate, NestedScrollView nestedScrollView, ProgressBar progress,
      TextView tvContent, TextView tvOfficialWebsite, TextView tvProgress, TextView tvUpdate,
      TextView tvVersion, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.llProgress = llProgress;
    this.llUpdate = llUpdate;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.viewBack = viewBack;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add getRoot()
    // to a parent itself. With true, the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout
    // parameters. The caller decides where it goes, for example as a dialog's content view.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build over the existing view tree. The cast
    // holds because that id yields this binding type.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
