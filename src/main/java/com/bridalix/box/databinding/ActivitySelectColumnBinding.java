/*
 * Declares typed view references and a BusinessCardCenterViewModel slot for the
 * activity_select_column layout. The layout holds a search bar, a row of three step labels, a
 * content frame, and a search-result section with its own step label and list.
 * ActivitySelectColumnBindingImpl supplies these views and implements setViewModel. Every static
 * factory passes R.layout.activity_select_column to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the non-deprecated overloads add only DataBindingUtil's default
 * component. After creating an instance, a caller may set the view model and then use the public
 * final view fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivitySelectColumnBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llResultSteps;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFirstStep;

  @NonNull
  public final TextView tvSecondStep;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvThirdStep;

  @NonNull
  public final View viewTop;

  /**
   * Written only by the subclass's setViewModel. It is null until then, and getViewModel reports
   * that value.
   */
  @Bindable
  protected BusinessCardCenterViewModel mViewModel;

  /**
   * Receives 16 views that the subclass has already located and cast. The subclass passes 0 as
   * _localFieldCount, so no observable fields are registered with ViewDataBinding.
   */
  protected ActivitySelectColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, FrameLayout flContent, MyHeadView headView, ImageView ivSearch,
      ImageView ivTop, LinearLayout llContent, LinearLayout llResultSteps, LinearLayout llSearch,
      LinearLayout llSearchResult, LinearLayout llSteps, RecyclerView recyclerView,
      TextView tvFirstStep, TextView tvSecondStep, TextView tvStep, TextView tvThirdStep,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.flContent = flContent;
    this.headView = headView;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.llContent = llContent;
    this.llResultSteps = llResultSteps;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.llSteps = llSteps;
    this.recyclerView = recyclerView;
    this.tvFirstStep = tvFirstStep;
    this.tvSecondStep = tvSecondStep;
    this.tvStep = tvStep;
    this.tvThirdStep = tvThirdStep;
    this.viewTop = viewTop;
  }

  /**
   * The implementation in ActivitySelectColumnBindingImpl assigns the field and nothing else, so
   * no view reacts to a new value.
   */
  public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

  @Nullable
  public BusinessCardCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given. A true value attaches the inflated layout to root during
    // inflation, while the returned binding still wraps the layout's own root.
    return ViewDataBinding.<ActivitySelectColumnBinding>inflateInternal(inflater, R.layout.activity_select_column, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view receives no container layout
    // params.
    return ViewDataBinding.<ActivitySelectColumnBinding>inflateInternal(inflater, R.layout.activity_select_column, null, false, component);
  }

  @NonNull
  public static ActivitySelectColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated hierarchy by this layout id, and the result is
    // cast to this type.
    return (ActivitySelectColumnBinding)bind(component, view, R.layout.activity_select_column);
  }
}
