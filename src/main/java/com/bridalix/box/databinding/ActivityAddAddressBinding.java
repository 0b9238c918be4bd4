/*
 * Gives the add-address screen typed access to the views of the activity_add_address layout and a
 * slot for an AddressViewModel. Every static factory ends in the data binding runtime with this
 * layout id. The inflate overloads build a new view tree, and the bind overloads wrap an existing
 * one. Variants without a component pass DataBindingUtil's default component. The runtime creates
 * a concrete subclass that fills the final view fields once, through the protected constructor,
 * and decides how setViewModel stores the model.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.AddressViewModel;
import com.bridalix.box.widget.ItemEditView;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayoutArea;

  @NonNull
  public final ItemEditView editFull;

  @NonNull
  public final ItemEditView editName;

  @NonNull
  public final ItemEditView editPhone;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutDefault;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewTop;

  /**
   * Last model given to setViewModel in the subclass; it is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Each argument is stored into the field of the same name, so callers must keep this exact
   * parameter order. editFull, editName and editPhone share the ItemEditView type, so swapping two
   * of them would still compile and cast but point each field at the wrong row.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayoutArea, ItemEditView editFull, ItemEditView editName,
      ItemEditView editPhone, MyHeadView headView, ImageView ivTop, ConstraintLayout layoutDefault,
      LinearLayout llContent, Switch switchBtn, TextView tvArea, TextView tvConfirm,
      TextView tvContent, TextView tvTop, View viewTop) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutArea = constraintlayoutArea;
    this.editFull = editFull;
    this.editName = editName;
    this.editPhone = editPhone;
    this.headView = headView;
    this.ivTop = ivTop;
    this.layoutDefault = layoutDefault;
    this.llContent = llContent;
    this.switchBtn = switchBtn;
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTop = tvTop;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with parent supplying layout parameters; the new root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * hierarchy.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns the general ViewDataBinding
    // type, hence the cast.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
