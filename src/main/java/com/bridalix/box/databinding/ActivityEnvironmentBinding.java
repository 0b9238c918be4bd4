/*
 * Holds typed references to the views of the activity_environment layout and has no bindable
 * variable. The views are a radio group with four radio buttons, a check box, two text views, two
 * buttons and a top view. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.activity_environment, and the shorter ones supply DataBindingUtil.getDefaultComponent()
 * as the component. Each view field is final and assigned once in the constructor, which a
 * subclass calls after it has located every view.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public abstract class ActivityEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox openShaxiang;

  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbProd;

  @NonNull
  public final RadioButton rbRelease;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioGroup rgEnv;

  @NonNull
  public final TextView tvSessionId;

  @NonNull
  public final TextView tvUseId;

  @NonNull
  public final View viewTop;

  /**
   * Arguments are stored in parameter order, which is not the slot order of the layout ids, so
   * callers must match views by name rather than by position in the layout.
   */
  protected ActivityEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, CheckBox openShaxiang, RadioButton rbDev, RadioButton rbProd,
      RadioButton rbRelease, RadioButton rbTest, RadioGroup rgEnv, TextView tvSessionId,
      TextView tvUseId, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.openShaxiang = openShaxiang;
    this.rbDev = rbDev;
    this.rbProd = rbProd;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.rgEnv = rgEnv;
    this.tvSessionId = tvSessionId;
    this.tvUseId = tvUseId;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // also added to root.
    return (ActivityEnvironmentBinding) ViewDataBinding.<ActivityEnvironmentBinding>inflateInternal(inflater, R.layout.activity_environment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view that has no container layout
    // params.
    return (ActivityEnvironmentBinding) ViewDataBinding.<ActivityEnvironmentBinding>inflateInternal(inflater, R.layout.activity_environment, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityEnvironmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // back to this type.
    return (ActivityEnvironmentBinding)bind(bindingComponent, view, R.layout.activity_environment);
  }
}
