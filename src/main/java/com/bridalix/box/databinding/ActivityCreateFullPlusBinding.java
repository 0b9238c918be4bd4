/*
 * Binds the activity_create_full_plus layout to a typed holder. The static inflate and bind
 * methods give that layout id to the data binding library, which builds the concrete subclass; its
 * constructor assigns the six final views, among them a RecyclerView and two TextViews. Variants
 * without a component supply DataBindingUtil.getDefaultComponent(), so all of them reach
 * inflateInternal or the library's bind. A BusinessCardCenterViewModel goes in through the
 * abstract setter and out through getViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityCreateFullPlusBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewTop;

  /**
   * Holds the model from the most recent setViewModel call; null before the first.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  protected ActivityCreateFullPlusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyHeadView headView, ImageView ivTop, RecyclerView recyclerView,
      TextView tvSave, TextView tvTips, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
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
  public static ActivityCreateFullPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFullPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false only uses root to build layout
    // parameters.
    return ViewDataBinding.<ActivityCreateFullPlusBinding>inflateInternal(inflater, R.layout.activity_create_full_plus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFullPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFullPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and layout parameters declared on its root
    // element are not applied until it is added to a container.
    return ViewDataBinding.<ActivityCreateFullPlusBinding>inflateInternal(inflater, R.layout.activity_create_full_plus, null, false, component);
  }

  public static ActivityCreateFullPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFullPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the given view to this type, so that view must come from
    // activity_create_full_plus.
    return (ActivityCreateFullPlusBinding)bind(component, view, R.layout.activity_create_full_plus);
  }
}
