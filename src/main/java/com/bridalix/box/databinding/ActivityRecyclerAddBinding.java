/*
 * Holds typed references to the nine views of the activity_recycler_add layout, plus the optional
 * BusinessCardCenterViewModel bound to it. Callers get an instance from the static inflate or bind
 * factories. These pass the layout resource to ViewDataBinding and return the concrete subclass it
 * builds. The constructor then sets each view field once. The view model is written only through
 * the abstract setViewModel and read back with getViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public abstract class ActivityRecyclerAddBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewTop;

  /**
   * Protected so the concrete subclass can assign it in setViewModel; it stays null until a view
   * model is set, which is why getViewModel is marked nullable.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Stores each view passed by the subclass in the field of the same name, so argument order must
   * match the subclass call exactly; tvAdd, tvSave and tvTips are all TextViews, so a swap among
   * them would still compile.
   */
  protected ActivityRecyclerAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, ImageView ivTop, LinearLayout llAdd, RecyclerView recyclerView,
      ScrollView scrollView, TextView tvAdd, TextView tvSave, TextView tvTips, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.llAdd = llAdd;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecyclerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityRecyclerAddBinding>inflateInternal(inflater, R.layout.activity_recycler_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityRecyclerAddBinding>inflateInternal(inflater, R.layout.activity_recycler_add, null, false, component);
  }

  public static ActivityRecyclerAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_recycler_add layout for the cast to hold.
    return (ActivityRecyclerAddBinding)bind(component, view, R.layout.activity_recycler_add);
  }
}
