/*
 * Declares typed fields for nine views of dialog_team_select and static factories that inflate the
 * layout or bind an existing view. Each factory ends in a ViewDataBinding call that builds the
 * binding class registered for R.layout.dialog_team_select. That class fills these fields through
 * the protected constructor. The field constraint is the layout's root view, so there is no
 * separate root field.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;

/**
 * Views of dialog_team_select that unnamed.TeamSelectDialog reads.
 */
public abstract class DialogTeamSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSelect;

  /**
   * The layout root; the implementation passes slot 0 here and also clears its tag through this
   * field.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivClose;

  /**
   * Two list views: recyclerView and recyclerViewArea come from different ids and slots, so do not
   * swap them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArea;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive already looked up by the implementation; _localFieldCount is the number of
   * observed fields the runtime tracks.
   */
  protected DialogTeamSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSelect, ConstraintLayout constraint, ImageView ivClose, RecyclerView recyclerView,
      RecyclerView recyclerViewArea, TextView tvBuy, TextView tvCard, TextView tvLimitCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelect = cardSelect;
    this.constraint = constraint;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.recyclerViewArea = recyclerViewArea;
    this.tvBuy = tvBuy;
    this.tvCard = tvCard;
    this.tvLimitCount = tvLimitCount;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when false, root only guides its
    // layout params.
    return ViewDataBinding.<DialogTeamSelectBinding>inflateInternal(inflater, R.layout.dialog_team_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must place getRoot() in a dialog or container.
    return ViewDataBinding.<DialogTeamSelectBinding>inflateInternal(inflater, R.layout.dialog_team_select, null, false, component);
  }

  public static DialogTeamSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeamSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_team_select layout.
    return (DialogTeamSelectBinding)bind(component, view, R.layout.dialog_team_select);
  }
}
