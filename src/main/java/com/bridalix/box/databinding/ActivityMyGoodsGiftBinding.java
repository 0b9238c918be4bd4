/*
 * Typed view holder for the goods gift layout. It exposes fifteen views looked up by id: the
 * search row, header images, the content and bottom containers, the list, the status text and the
 * previous, current and next page controls, plus a GoodsViewModel variable. The static inflate and
 * bind methods resolve R.layout.activity_my_goods_gift through ViewDataBinding into the concrete
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * must implement setViewModel and pass the views to the protected constructor.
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
import com.bridalix.box.viewmodel.GoodsViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMyGoodsGiftBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivOrderNumber;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPreviousPage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewTop;

  @Bindable
  protected GoodsViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order; several neighbours share a type (four ImageViews,
   * three LinearLayouts, four TextViews), so a swapped argument still compiles but binds the wrong
   * view.
   */
  protected ActivityMyGoodsGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, MyHeadView headView, ImageView ivOrderNumber, ImageView ivSearch,
      ImageView ivTop, ImageView ivWin, LinearLayout llBottom, LinearLayout llContent,
      LinearLayout llSearch, RecyclerView recyclerView, TextView tvNextPage, TextView tvPage,
      TextView tvPreviousPage, TextView tvStatus, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.headView = headView;
    this.ivOrderNumber = ivOrderNumber;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.ivWin = ivWin;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvNextPage = tvNextPage;
    this.tvPage = tvPage;
    this.tvPreviousPage = tvPreviousPage;
    this.tvStatus = tvStatus;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable GoodsViewModel viewModel);

  @Nullable
  public GoodsViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyGoodsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout id must be the one this class
    // describes.
    return ViewDataBinding.<ActivityMyGoodsGiftBinding>inflateInternal(inflater, R.layout.activity_my_goods_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGoodsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityMyGoodsGiftBinding>inflateInternal(inflater, R.layout.activity_my_goods_gift, null, false, component);
  }

  @NonNull
  public static ActivityMyGoodsGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodsGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_my_goods_gift layout; the result is cast
    // to this type.
    return (ActivityMyGoodsGiftBinding)bind(component, view, R.layout.activity_my_goods_gift);
  }
}
