/*
 * Declares the binding for the attention shop list screen: final references to the eight views
 * with an id in activity_attention_shop_list, among them an EditText, a TextView and a
 * RecyclerView, plus a bindable MainViewModel. Instances come from the inflate overloads, which
 * build the layout, or from bind, which attaches to a view already built from it. The concrete
 * subclass fills the view fields through the constructor and implements setViewModel.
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
import com.bridalix.box.viewmodel.MainViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityAttentionShopListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewTop;

  /**
   * Exposed as the viewModel binding variable; written only through the subclass's setViewModel
   * and read by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Argument order must match the subclass's casts; swapping two ImageViews would still compile
   * but put each in the other's field.
   */
  protected ActivityAttentionShopListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, MyHeadView headView, ImageView ivSearch,
      ImageView ivTop, LinearLayout llSearch, RecyclerView recyclerView, TextView tvCount,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.headView = headView;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.viewTop = viewTop;
  }

  /**
   * The subclass decides what storing the model does.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAttentionShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.activity_attention_shop_list under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityAttentionShopListBinding>inflateInternal(inflater, R.layout.activity_attention_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionShopListBinding>inflateInternal(inflater, R.layout.activity_attention_shop_list, null, false, component);
  }

  @NonNull
  public static ActivityAttentionShopListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionShopListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and narrows the result by cast.
    return (ActivityAttentionShopListBinding)bind(component, view, R.layout.activity_attention_shop_list);
  }
}
