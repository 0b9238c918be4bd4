/*
 * Holds typed references to the views of the activity_enter_live_result layout, together with one
 * OpenCardViewModel slot, and provides the static factories that produce such a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_enter_live_result, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * binding component. The view fields are final and assigned once in the constructor, so a subclass
 * must locate every view before it calls that constructor. The view model sits in mViewModel; the
 * abstract setViewModel writes it and getViewModel reads it.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityEnterLiveResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final View viewTop;

  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * _localFieldCount, the component and the root go straight to ViewDataBinding, and the remaining
   * arguments are stored in parameter order, so a caller must pass the views in exactly this
   * order.
   */
  protected ActivityEnterLiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView constraintBottom, MyHeadView headView, ImageView ivCard, ImageView ivTop,
      LinearLayout llCard, RecyclerView recyclerView, NestedScrollView scrollView, TextView tvAdd,
      TextView tvDate, TextView tvName, TextView tvSelectCount, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.headView = headView;
    this.ivCard = ivCard;
    this.ivTop = ivTop;
    this.llCard = llCard;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  @Nullable
  public OpenCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterLiveResultBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityEnterLiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies the layout params for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return (ActivityEnterLiveResultBinding) ViewDataBinding.<ActivityEnterLiveResultBinding>inflateInternal(inflater, R.layout.activity_enter_live_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEnterLiveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityEnterLiveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because no parent is given, the inflated view is detached and gets no layout params from a
    // container.
    return (ActivityEnterLiveResultBinding) ViewDataBinding.<ActivityEnterLiveResultBinding>inflateInternal(inflater, R.layout.activity_enter_live_result, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEnterLiveResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This if useful if you want to manually specify the binding
   * component: DataBindingComponent
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityEnterLiveResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated activity_enter_live_result layout, because the layout
    // id decides which binding is built before the cast.
    return (ActivityEnterLiveResultBinding)bind(bindingComponent, view, R.layout.activity_enter_live_result);
  }
}
