/*
 * Declares the abstract data-binding type for item_team_select and exposes sixteen views as public
 * final fields. They are nine TextViews, two ConstraintLayouts, an EditText, a Group, a
 * CircleImageView, a ProgressBar and a SeekBar. The protected constructor stores each view once.
 * The static inflate and bind overloads add DataBindingUtil.getDefaultComponent() when none is
 * given and forward to ViewDataBinding.inflateInternal or bind with the item_team_select layout
 * id.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.widget.CircleImageView;

/**
 * Views of item_team_select that SpecificationAdapter reads.
 */
public abstract class ItemTeamSelectBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass of it for the
   * subclass cast to succeed.
   */
  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final TextView btnIncrease;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText edtCount;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides several views at once.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAddTeam;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNameLeft;

  @NonNull
  public final TextView tvTotalStock;

  /**
   * Parameters run in the field order of this class, not in layout order, so the subclass reorders
   * its slot array and passes slot 11 first as btnDecrease.
   */
  protected ItemTeamSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDecrease, TextView btnIncrease, ConstraintLayout constraintPrice,
      ConstraintLayout constraintTop, EditText edtCount, Group groupEdit, CircleImageView ivAvatar,
      ProgressBar progressBar, SeekBar seekBar, TextView tvAddTeam, TextView tvInputCount,
      TextView tvPrice, TextView tvStock, TextView tvTeamName, TextView tvTeamNameLeft,
      TextView tvTotalStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.constraintPrice = constraintPrice;
    this.constraintTop = constraintTop;
    this.edtCount = edtCount;
    this.groupEdit = groupEdit;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.tvAddTeam = tvAddTeam;
    this.tvInputCount = tvInputCount;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvTeamName = tvTeamName;
    this.tvTeamNameLeft = tvTeamNameLeft;
    this.tvTotalStock = tvTotalStock;
  }

  @NonNull
  public static ItemTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the caller's parent and attach flag to the library unchanged, so with attachToRoot
    // true the new view is added to root.
    return ViewDataBinding.<ItemTeamSelectBinding>inflateInternal(inflater, R.layout.item_team_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached for the caller to add.
    return ViewDataBinding.<ItemTeamSelectBinding>inflateInternal(inflater, R.layout.item_team_select, null, false, component);
  }

  public static ItemTeamSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the binding for a view that is already inflated; the cast narrows the library's
    // general result to this type.
    return (ItemTeamSelectBinding)bind(component, view, R.layout.item_team_select);
  }
}
