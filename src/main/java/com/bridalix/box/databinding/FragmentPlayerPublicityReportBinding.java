/*
 * Declares the typed handle for the player publicity report layout: a search EditText, its
 * LinearLayout container, a content LinearLayout, an empty-state LinearLayout and a RecyclerView,
 * plus a nullable PublicityReportViewModel. A subclass supplies setViewModel and the five views.
 * Instances come from the static inflate or bind methods, which all end in the library's
 * inflateInternal or bind for R.layout.fragment_player_publicity_report. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.PublicityReportViewModel;

public abstract class FragmentPlayerPublicityReportBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PublicityReportViewModel mViewModel;

  /**
   * The views are supplied already found, so the final fields are set once here and never
   * reassigned.
   */
  protected FragmentPlayerPublicityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llContent, LinearLayout llEmpty,
      LinearLayout llSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
  }

  /**
   * Left to the subclass, which decides whether storing a value also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PublicityReportViewModel viewModel);

  @Nullable
  public PublicityReportViewModel getViewModel() {
    // Returns the stored view model, or null when none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both forms inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root; if false, root only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<FragmentPlayerPublicityReportBinding>inflateInternal(inflater, R.layout.fragment_player_publicity_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerPublicityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerPublicityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no container layout parameters.
    return ViewDataBinding.<FragmentPlayerPublicityReportBinding>inflateInternal(inflater, R.layout.fragment_player_publicity_report, null, false, component);
  }

  @NonNull
  public static FragmentPlayerPublicityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerPublicityReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general ViewDataBinding for this view and layout id to this type.
    return (FragmentPlayerPublicityReportBinding)bind(component, view, R.layout.fragment_player_publicity_report);
  }
}
