/*
 * Gives typed, non-null access to the eleven views with ids in the activity_make_kefu layout and
 * keeps a slot for a view model. The static inflate methods build the binding from the layout id
 * through ViewDataBinding.inflateInternal, and bind attaches to a root that was inflated earlier.
 * Either way a concrete subclass passes each view into the protected constructor and implements
 * setViewModel, whose value getViewModel hands back.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.KefuViewModel;
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_make_kefu that have ids. KefuViewModel is the only bindable variable.
 */
public abstract class ActivityMakeKefuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final EditText tvOrder;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewTop;

  /**
   * Stays null until a setViewModel call stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected KefuViewModel mViewModel;

  /**
   * Views arrive already cast, in parameter order rather than layout order, and each is stored
   * once in a final field, so the references stay fixed for the binding's life.
   */
  protected ActivityMakeKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl2, MyHeadView headView, RecyclerView rvImg, TextView tv2,
      TextView tvConfirm, TextView tvCount, EditText tvDesc, EditText tvOrder, EditText tvTitle,
      TextView tvType, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.headView = headView;
    this.rvImg = rvImg;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable KefuViewModel viewModel);

  @Nullable
  public KefuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMakeKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root, if given,
    // only supplies layout params for it.
    return ViewDataBinding.<ActivityMakeKefuBinding>inflateInternal(inflater, R.layout.activity_make_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and LayoutInflater does not turn its
    // layout_ attributes into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeKefuBinding>inflateInternal(inflater, R.layout.activity_make_kefu, null, false, component);
  }

  public static ActivityMakeKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeKefuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_make_kefu hierarchy.
    return (ActivityMakeKefuBinding)bind(component, view, R.layout.activity_make_kefu);
  }
}
