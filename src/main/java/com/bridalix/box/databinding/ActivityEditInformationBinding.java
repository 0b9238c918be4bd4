/*
 * Declares the typed handle for activity_edit_information: nine view references fixed at
 * construction, among them an EditText, a CircleImageView and three TextViews, and one nullable
 * EditInformationViewModel slot. inflate and bind resolve the layout by its resource id and hand
 * back the concrete subclass that implements setViewModel. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated overload that takes one.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.EditInformationViewModel;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_edit_information that have ids. EditInformationViewModel is the only bindable variable.
 */
public abstract class ActivityEditInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNick;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewTop;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected EditInformationViewModel mViewModel;

  /**
   * Each argument goes straight into a final field, so the views cannot be reassigned after
   * construction.
   */
  protected ActivityEditInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editNick, MyHeadView headView, CircleImageView ivAvatar,
      ImageView ivClear, LinearLayout llNickname, TextView tvCount, TextView tvSave,
      TextView tvUserid, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNick = editNick;
    this.headView = headView;
    this.ivAvatar = ivAvatar;
    this.ivClear = ivClear;
    this.llNickname = llNickname;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvUserid = tvUserid;
    this.viewTop = viewTop;
  }

  /**
   * Implemented by the subclass, which decides what storing a model triggers.
   */
  public abstract void setViewModel(@Nullable EditInformationViewModel viewModel);

  @Nullable
  public EditInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true makes the new hierarchy a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns the binding made for the new tree.
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the hierarchy is returned unattached.
    return ViewDataBinding.<ActivityEditInformationBinding>inflateInternal(inflater, R.layout.activity_edit_information, null, false, component);
  }

  public static ActivityEditInformationBinding bind(@NonNull View view) {
    // Binds an existing view through the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_information hierarchy.
    return (ActivityEditInformationBinding)bind(component, view, R.layout.activity_edit_information);
  }
}
