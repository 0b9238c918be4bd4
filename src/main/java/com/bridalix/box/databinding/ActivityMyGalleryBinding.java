/*
 * Declares the typed view holder for the gallery layout: each public field is one view looked up
 * by id, and mViewModel holds the OpenCardViewModel for the screen. The static inflate and bind
 * methods go through ViewDataBinding.inflateInternal or bind with R.layout.activity_my_gallery,
 * which yields the concrete subclass. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left to the subclass through
 * the abstract setViewModel, and getViewModel reads it back.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.OpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMyGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeleteImage;

  @NonNull
  public final View viewTop;

  @Bindable
  protected OpenCardViewModel mViewModel;

  /**
   * View arguments come in alphabetical field order, not layout order, and a subclass must pass
   * each cast view in exactly this position; _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected ActivityMyGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView constraintBottom, MyHeadView headView, ImageView ivTop, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvAddImage, TextView tvComplete,
      TextView tvDeleteImage, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.headView = headView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddImage = tvAddImage;
    this.tvComplete = tvComplete;
    this.tvDeleteImage = tvDeleteImage;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable OpenCardViewModel viewModel);

  @Nullable
  public OpenCardViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument only casts,
    // so the layout id must be the one this class describes.
    return ViewDataBinding.<ActivityMyGalleryBinding>inflateInternal(inflater, R.layout.activity_my_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityMyGalleryBinding>inflateInternal(inflater, R.layout.activity_my_gallery, null, false, component);
  }

  @NonNull
  public static ActivityMyGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_my_gallery layout; the result is cast to
    // this type.
    return (ActivityMyGalleryBinding)bind(component, view, R.layout.activity_my_gallery);
  }
}
