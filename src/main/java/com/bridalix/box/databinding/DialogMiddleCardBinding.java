/*
 * Declares typed fields for the nine views of dialog_middle_card and static factories that inflate
 * the layout or bind an existing view. Every factory ends in a ViewDataBinding call. That call
 * creates the binding class registered for R.layout.dialog_middle_card, which fills these fields
 * through the protected constructor. The non-deprecated overloads differ only by supplying
 * DataBindingUtil's default component.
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

/**
 * Views of dialog_middle_card that MiddleCardDialog reads.
 */
public abstract class DialogMiddleCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCorp;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCorpName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the implementation class with views it has already looked up. _localFieldCount is
   * the number of observed fields the runtime tracks; the implementation passes 0.
   */
  protected DialogMiddleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCorp, ImageView ivLeft, ImageView ivRight, TextView tvCardDate,
      TextView tvCardName, TextView tvCorpName, TextView tvGoodsName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCorp = ivCorp;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCardDate = tvCardDate;
    this.tvCardName = tvCardName;
    this.tvCorpName = tvCorpName;
    this.tvGoodsName = tvGoodsName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogMiddleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMiddleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_middle_card and returns the binding created for the new tree. When
    // attachToRoot is true, the new view is also added to root; when false, root only guides its
    // layout params.
    return ViewDataBinding.<DialogMiddleCardBinding>inflateInternal(inflater, R.layout.dialog_middle_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMiddleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMiddleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must place getRoot() in a dialog or container itself.
    return ViewDataBinding.<DialogMiddleCardBinding>inflateInternal(inflater, R.layout.dialog_middle_card, null, false, component);
  }

  public static DialogMiddleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMiddleCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_middle_card layout, since the layout id
    // picks the binding class.
    return (DialogMiddleCardBinding)bind(component, view, R.layout.dialog_middle_card);
  }
}
