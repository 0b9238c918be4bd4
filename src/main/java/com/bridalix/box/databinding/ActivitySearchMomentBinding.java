/*
 * Declares typed view references and a ShopViewModel slot for the activity_search_moment layout,
 * and ActivitySearchMomentBindingImpl supplies the views and implements setViewModel. Each static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The non-deprecated overloads only add DataBindingUtil's default component.
 * Callers obtain an instance from a factory, may then set the view model, and read views from the
 * public final fields.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.ShopViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivitySearchMomentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewTop;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until that call, and
   * getViewModel returns whatever is here.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * The subclass has already found and cast every view before calling this. _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks, and ActivitySearchMomentBindingImpl
   * passes 0.
   */
  protected ActivitySearchMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery, FrameLayout frameLayout, MyHeadView headView, ImageView ivTop,
      ConstraintLayout llContent, LinearLayout llEmpty, LinearLayout llHeader,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCount,
      TextView tvSearch, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.frameLayout = frameLayout;
    this.headView = headView;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvSearch = tvSearch;
    this.viewTop = viewTop;
  }

  /**
   * The implementation in ActivitySearchMomentBindingImpl stores the reference without triggering
   * any view update.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. With true, the inflated layout is added to root
    // during inflation, and the returned binding still belongs to the layout's own root.
    return ViewDataBinding.<ActivitySearchMomentBinding>inflateInternal(inflater, R.layout.activity_search_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivitySearchMomentBinding>inflateInternal(inflater, R.layout.activity_search_moment, null, false, component);
  }

  @NonNull
  public static ActivitySearchMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated hierarchy by this layout id, then casts it to
    // this type.
    return (ActivitySearchMomentBinding)bind(component, view, R.layout.activity_search_moment);
  }
}
