/*
 * Holds the views of the activity_my_card_image layout as typed final fields: a pager, the
 * previous and next arrows, an indicator and several text and image views. Unlike the other
 * bindings, it has no view-model variable. Instances come from the static inflate overloads, which
 * build the layout, or from bind, which wraps an existing view. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated forms that do the work.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Abstract, so a subclass supplies the view instances; there is no setter or getter for bound data
 * here.
 */
public abstract class ActivityMyCardImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivCrop;

  @NonNull
  public final ImageView ivHeadShort;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Views are passed in field order, and _localFieldCount goes to the base class as the number of
   * observable fields.
   */
  protected ActivityMyCardImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, CircleImageView ivCrop, ImageView ivHeadShort,
      ImageView ivLast, ImageView ivNext, TextView tvCardName, TextView tvCropName,
      TextView tvGiftName, TextView tvIndicator, TextView tvSendTime, ViewPager2 viewPager,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
    this.ivHeadShort = ivHeadShort;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.tvCardName = tvCardName;
    this.tvCropName = tvCropName;
    this.tvGiftName = tvGiftName;
    this.tvIndicator = tvIndicator;
    this.tvSendTime = tvSendTime;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * Keeps root and attachToRoot as given and adds only the default component.
   */
  @NonNull
  public static ActivityMyCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates activity_my_card_image and returns the binding registered for that
    // layout id.
    return ViewDataBinding.<ActivityMyCardImageBinding>inflateInternal(inflater, R.layout.activity_my_card_image, root, attachToRoot, component);
  }

  /**
   * Yields a parentless view tree, because the delegate fixes root to null and attachToRoot to
   * false.
   */
  @NonNull
  public static ActivityMyCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCardImageBinding>inflateInternal(inflater, R.layout.activity_my_card_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_card_image.
   */
  public static ActivityMyCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper looks up the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityMyCardImageBinding)bind(component, view, R.layout.activity_my_card_image);
  }
}
