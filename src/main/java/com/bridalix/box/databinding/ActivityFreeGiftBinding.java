/*
 * Declares the typed handle for activity_free_gift: five view references fixed at construction,
 * including a LinearLayout and a RecyclerView, and one nullable BusinessCardCenterViewModel slot.
 * inflate and bind resolve the layout by resource id and return the concrete subclass that
 * implements setViewModel. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that accept it.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bridalix.box.widget.MyHeadView;

/**
 * Holds the views of activity_free_gift that have ids. BusinessCardCenterViewModel is the only bindable variable.
 */
public abstract class ActivityFreeGiftBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewTop;

  /**
   * getViewModel returns this as stored; it stays null until a subclass sets it.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Views are assigned to final fields in parameter order, so the subclass must pass them in
   * exactly this order.
   */
  protected ActivityFreeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, LinearLayout llContent, RecyclerView recyclerView, TextView tvSave,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and returns the binding for the new tree.
    return ViewDataBinding.<ActivityFreeGiftBinding>inflateInternal(inflater, R.layout.activity_free_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<ActivityFreeGiftBinding>inflateInternal(inflater, R.layout.activity_free_gift, null, false, component);
  }

  public static ActivityFreeGiftBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_free_gift hierarchy.
    return (ActivityFreeGiftBinding)bind(component, view, R.layout.activity_free_gift);
  }
}
