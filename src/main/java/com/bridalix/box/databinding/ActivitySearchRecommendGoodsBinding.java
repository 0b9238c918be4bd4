/*
 * Declares typed view references and a BusinessCardCenterViewModel slot for the
 * activity_search_recommend_goods layout, and ActivitySearchRecommendGoodsBindingImpl fills in the
 * views and implements setViewModel. The static factories differ only in parent, attach flag and
 * component. Each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by this
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent. A
 * caller creates an instance, optionally sets the view model, then works with the public view
 * fields, which are never reassigned.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivitySearchRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewTop;

  /**
   * Set only through the subclass's setViewModel. It remains null until that call, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * The subclass finds and casts every view before calling this constructor. It passes 0 as
   * _localFieldCount, so ViewDataBinding watches no observable fields for this layout.
   */
  protected ActivitySearchRecommendGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, MyHeadView headView, ImageView ivSearch,
      ImageView ivTop, LinearLayout llBottom, LinearLayout llEmpty, LinearLayout llSearch,
      LinearLayout llSearchEdit, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvComplete, TextView tvSearch, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.headView = headView;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llSearchEdit = llSearchEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvComplete = tvComplete;
    this.tvSearch = tvSearch;
    this.viewTop = viewTop;
  }

  /**
   * The implementation in ActivitySearchRecommendGoodsBindingImpl stores the value without marking
   * anything dirty, so setting it changes no view.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot reaches the inflater unchanged. When it is true, the layout is attached to root
    // during inflation, and the binding still wraps the layout's own root, not root itself.
    return ViewDataBinding.<ActivitySearchRecommendGoodsBinding>inflateInternal(inflater, R.layout.activity_search_recommend_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so the result stands alone with no layout
    // params from any container.
    return ViewDataBinding.<ActivitySearchRecommendGoodsBinding>inflateInternal(inflater, R.layout.activity_search_recommend_goods, null, false, component);
  }

  @NonNull
  public static ActivitySearchRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRecommendGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an existing hierarchy by matching this layout id, then casts the
    // result to this type.
    return (ActivitySearchRecommendGoodsBinding)bind(component, view, R.layout.activity_search_recommend_goods);
  }
}
