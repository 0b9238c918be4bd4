/*
 * Abstract data-binding holder for the dialog_remain_random layout, exposing eleven view fields.
 * The data binding runtime creates the concrete subclass through inflateInternal or the inherited
 * bind. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones, which are the only calls into the runtime. The fields are final, so a
 * binding always refers to the views it was built with.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;

public abstract class DialogRemainRandomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters run in alphabetical field order, which differs from the slot numbers the subclass
   * reads them from; each is assigned once.
   */
  protected DialogRemainRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ConstraintLayout constraintBottom, ImageView ivClose,
      LinearLayout llTop, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      TextView tvBuy, TextView tvCount, TextView tvPrice, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.constraintBottom = constraintBottom;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogRemainRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the runtime adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemainRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates R.layout.dialog_remain_random and returns its binding, typed here by
    // the explicit type argument.
    return ViewDataBinding.<DialogRemainRandomBinding>inflateInternal(inflater, R.layout.dialog_remain_random, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemainRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemainRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemainRandomBinding>inflateInternal(inflater, R.layout.dialog_remain_random, null, false, component);
  }

  public static DialogRemainRandomBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_remain_random; the runtime looks up or creates its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemainRandomBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime result is cast to this type, so the view should come from this layout.
    return (DialogRemainRandomBinding)bind(component, view, R.layout.dialog_remain_random);
  }
}
