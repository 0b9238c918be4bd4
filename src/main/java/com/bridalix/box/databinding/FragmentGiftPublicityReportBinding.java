/*
 * Gives typed handles to the id-carrying views of fragment_gift_publicity_report and holds one
 * PublicityReportViewModel. All static entry points pass that layout's id to ViewDataBinding and
 * cast the binding it returns. A subclass fills the final view fields once through the protected
 * constructor and implements setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.bridalix.box.viewmodel.PublicityReportViewModel;

/**
 * Views of fragment_gift_publicity_report that GiftPublicityReportFragment reads.
 * viewModel holds the PublicityReportViewModel the screen creates; no expression reads it.
 */
public abstract class FragmentGiftPublicityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox tvSelectIcon;

  @NonNull
  public final TextView tvSort;

  /**
   * Null until setViewModel assigns it; getViewModel returns the latest value, null included.
   */
  @Bindable
  protected PublicityReportViewModel mViewModel;

  /**
   * Views must be passed in this field order. tvSelectIcon is a CheckBox, so it carries a checked
   * state rather than only text.
   */
  protected FragmentGiftPublicityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivArrow, LinearLayout llContent,
      LinearLayout llEmpty, LinearLayout llSearch, RecyclerView recyclerView, CheckBox tvSelectIcon,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvSelectIcon = tvSelectIcon;
    this.tvSort = tvSort;
  }

  public abstract void setViewModel(@Nullable PublicityReportViewModel viewModel);

  @Nullable
  public PublicityReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when false, a non-null root
    // still supplies its layout params.
    return ViewDataBinding.<FragmentGiftPublicityReportBinding>inflateInternal(inflater, R.layout.fragment_gift_publicity_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftPublicityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root element are dropped at inflation.
    return ViewDataBinding.<FragmentGiftPublicityReportBinding>inflateInternal(inflater, R.layout.fragment_gift_publicity_report, null, false, component);
  }

  public static FragmentGiftPublicityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPublicityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an inflated fragment_gift_publicity_report, since
    // that layout id picks the binding being cast.
    return (FragmentGiftPublicityReportBinding)bind(component, view, R.layout.fragment_gift_publicity_report);
  }
}
