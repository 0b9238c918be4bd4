/*
 * Holds the one RecyclerView of fragment_common_recyclerview and offers static factories to
 * inflate that layout or bind to a view already inflated from it. The layout declares no
 * variables, so the binding carries only the view reference, set once in the protected constructor
 * by the concrete subclass. Factories without a component argument fetch DataBindingUtil's default
 * component and defer to the deprecated overloads. Those give
 * R.layout.fragment_common_recyclerview to the ViewDataBinding base.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;

/**
 * Views of fragment_common_recyclerview; no code inflates it yet.
 */
public abstract class FragmentCommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count is passed to the base unchanged. The list reference is stored as given.
   */
  protected FragmentCommonRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.fragment_common_recyclerview, null, false, component);
  }

  public static FragmentCommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, which makes the cast hold.
    return (FragmentCommonRecyclerviewBinding)bind(component, view, R.layout.fragment_common_recyclerview);
  }
}
