/*
 * Declares typed handles for the thirteen views of the fragment_two_step_create layout and a
 * BusinessCardCenterViewModel slot, the same view model type used by the third-step binding.
 * Static inflate and bind methods build an instance through ViewDataBinding, keyed by
 * R.layout.fragment_two_step_create, and cast the result to this type. The concrete subclass
 * passes the mapped views into the protected constructor, and the constructor stores them in the
 * final fields. Setting the view model is left to that subclass, and getViewModel only reads the
 * stored value.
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

public abstract class FragmentTwoStepCreateBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  public final EditText editGiftName;

  public final EditText editIntroduce;

  public final EditText editSeries;

  public final EditText editSpec;

  public final ImageView ivDelete;

  public final ImageView ivUploadVideo;

  public final LinearLayout llBanner;

  public final LinearLayout llInformation;

  public final LinearLayout llVideo;

  public final LinearLayout llVoucher;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerVoucher;

  public final TextView tvNextStep;

  /**
   * _localFieldCount gives the number of observable fields the subclass watches. The thirteen view
   * arguments follow field-name order, from editGiftName to tvNextStep, and a subclass must pass
   * its mapped slots in that order.
   */
  protected FragmentTwoStepCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editGiftName, EditText editIntroduce, EditText editSeries,
      EditText editSpec, ImageView ivDelete, ImageView ivUploadVideo, LinearLayout llBanner,
      LinearLayout llInformation, LinearLayout llVideo, LinearLayout llVoucher,
      RecyclerView recyclerView, RecyclerView recyclerVoucher, TextView tvNextStep) {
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

  /**
   * The subclass chooses whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTwoStepCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed straight through. The cast depends on the layout id resolving to a
    // subclass of this type.
    return (FragmentTwoStepCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_step_create, null, false, component);
  }

  @NonNull
  public static FragmentTwoStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoStepCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTwoStepCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_two_step_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoStepCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoStepCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's bind with this layout's id and casts the result.
    return (FragmentTwoStepCreateBinding)bind(component, view, R.layout.fragment_two_step_create);
  }
}
