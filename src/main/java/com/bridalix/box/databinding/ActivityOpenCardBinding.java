/*
 * Holds typed references to the activity_open_card views, plus a BoxOpenCardViewModel slot. Static
 * factories inflate the layout or wrap an existing root. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads, which pass the
 * layout id to ViewDataBinding. A subclass locates the views and implements setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BoxOpenCardViewModel;
import com.bridalix.box.widget.MyHeadView;
import com.bridalix.box.widget.stack.CardStackView;

public abstract class ActivityOpenCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; the type, not the name, decides
   * which calls a field supports.
   */
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivBg;

  /**
   * This field is an ImageView despite the tv prefix, so TextView methods such as setText are not
   * available on it; the same holds for tvOpenAll.
   */
  @NonNull
  public final ImageView tvBuy;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvChangeTexiao;

  @NonNull
  public final ImageView tvOpenAll;

  @NonNull
  public final TextView tvSetDefault;

  /**
   * This is a ViewPager2, not the older ViewPager, so pages are supplied through a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Assigned through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected BoxOpenCardViewModel mViewModel;

  protected ActivityOpenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStackView cardStackView, ConstraintLayout clContent, Guideline guideline,
      MyHeadView headView, ImageView ivBg, ImageView tvBuy, TextView tvCardNumber,
      TextView tvChangeTexiao, ImageView tvOpenAll, TextView tvSetDefault, ViewPager2 viewPager,
      View viewTop) {
    // The superclass is initialised first; the view arguments are then copied into the fields one
    // by one.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackView = cardStackView;
    this.clContent = clContent;
    this.guideline = guideline;
    this.headView = headView;
    this.ivBg = ivBg;
    this.tvBuy = tvBuy;
    this.tvCardNumber = tvCardNumber;
    this.tvChangeTexiao = tvChangeTexiao;
    this.tvOpenAll = tvOpenAll;
    this.tvSetDefault = tvSetDefault;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable BoxOpenCardViewModel viewModel);

  @Nullable
  public BoxOpenCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, parent only supplies layout parameters, and the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenCardBinding>inflateInternal(inflater, R.layout.activity_open_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached, which suits
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenCardBinding>inflateInternal(inflater, R.layout.activity_open_card, null, false, component);
  }

  public static ActivityOpenCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_open_card layout, because the result is cast to
    // this binding type.
    return (ActivityOpenCardBinding)bind(component, view, R.layout.activity_open_card);
  }
}
