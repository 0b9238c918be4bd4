/*
 * Gives typed handles to the id-carrying views of fragment_live_user; the layout declares no
 * variable, so there is no view-model field or setter. Every inflate and bind overload passes the
 * fragment_live_user id to ViewDataBinding and casts the binding it returns. A subclass fills the
 * eleven final view fields through the protected constructor, so they stay fixed for the binding's
 * life.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;
import com.bridalix.box.widget.ExpandableGoodsView;
import com.bridalix.box.widget.WelcomeAnimView;

/**
 * Views of fragment_live_user that LiveUserFragment reads.
 */
public abstract class FragmentLiveUserBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeAnimView clJoin;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMyCard;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ExpandableGoodsView tvGiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Views must be passed in this field order, not layout order. Custom widgets such as
   * WelcomeAnimView, CircleImageView and ExpandableGoodsView arrive already typed.
   */
  protected FragmentLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelcomeAnimView clJoin, EditText etInput, CircleImageView ivHead, ImageView ivMore,
      ImageView ivMyCard, ImageView ivStore, RecyclerView rvMsg, TextView tvCount,
      ExpandableGoodsView tvGiftName, TextView tvName, TextView tvPeopleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJoin = clJoin;
    this.etInput = etInput;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivMyCard = ivMyCard;
    this.ivStore = ivStore;
    this.rvMsg = rvMsg;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
  }

  @NonNull
  public static FragmentLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used, and it is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; with true the tree is
    // added to root.
    return ViewDataBinding.<FragmentLiveUserBinding>inflateInternal(inflater, R.layout.fragment_live_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root element are ignored at inflation.
    return ViewDataBinding.<FragmentLiveUserBinding>inflateInternal(inflater, R.layout.fragment_live_user, null, false, component);
  }

  public static FragmentLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_live_user, since that layout id selects the
    // binding being cast.
    return (FragmentLiveUserBinding)bind(component, view, R.layout.fragment_live_user);
  }
}
