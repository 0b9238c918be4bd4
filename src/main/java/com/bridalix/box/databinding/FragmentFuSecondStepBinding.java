/*
 * Gives typed handles to the id-carrying views of the fragment_fu_second_step layout and one slot
 * for a BusinessCardCenterViewModel. Every static inflate and bind overload ends in a
 * ViewDataBinding call that inflates or looks up that layout and returns its binding, cast to this
 * type. A subclass fills the view fields through the protected constructor and implements
 * setViewModel. The view fields are final, so each is fixed at construction and stays valid for
 * the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;

/**
 * Views of fragment_fu_second_step that SecondStepFuFragment reads.
 * viewModel holds the BusinessCardCenterViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentFuSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final EditText editGiftName;

  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final EditText editSeries;

  @NonNull
  public final EditText editSpec;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUploadVideo;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llInformation;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerVoucher;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Null until setViewModel stores a value; getViewModel returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * The views arrive in this parameter order, not in layout order, so a subclass must pass each
   * field's view in exactly this position. _localFieldCount tells ViewDataBinding how many
   * observables the subclass will watch.
   */
  protected FragmentFuSecondStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editGiftName, EditText editIntroduce, EditText editSeries, EditText editSpec,
      ImageView ivDelete, ImageView ivUploadVideo, LinearLayout llBanner, LinearLayout llInformation,
      LinearLayout llVideo, LinearLayout llVoucher, RecyclerView recyclerView,
      RecyclerView recyclerVoucher, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGiftName = editGiftName;
    this.editIntroduce = editIntroduce;
    this.editSeries = editSeries;
    this.editSpec = editSpec;
    this.ivDelete = ivDelete;
    this.ivUploadVideo = ivUploadVideo;
    this.llBanner = llBanner;
    this.llInformation = llInformation;
    this.llVideo = llVideo;
    this.llVoucher = llVoucher;
    this.recyclerView = recyclerView;
    this.recyclerVoucher = recyclerVoucher;
    this.tvNextStep = tvNextStep;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFuSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null if
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params for the inflated view;
    // with true, the view is also added to root.
    return ViewDataBinding.<FragmentFuSecondStepBinding>inflateInternal(inflater, R.layout.fragment_fu_second_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root element give no layout
    // params until the view is added to a parent.
    return ViewDataBinding.<FragmentFuSecondStepBinding>inflateInternal(inflater, R.layout.fragment_fu_second_step, null, false, component);
  }

  public static FragmentFuSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFuSecondStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_fu_second_step inflation; the layout
    // id passed along selects which binding to build.
    return (FragmentFuSecondStepBinding)bind(component, view, R.layout.fragment_fu_second_step);
  }
}
