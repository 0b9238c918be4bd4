/*
 * Typed view holder for the gift list layout. It exposes twenty views looked up by id, including
 * the search box, three selection checkboxes, the tab labels and lines, the list, an empty-state
 * container and page controls, plus the MyGiftViewModel variable. Static inflate and bind
 * factories turn R.layout.activity_my_gift into the concrete binding through ViewDataBinding, and
 * fill in the default component when none is passed. Subclasses supply setViewModel and pass the
 * views to the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MyGiftViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityMyGiftBinding extends ViewDataBinding {
  @NonNull
  public final CardView constraintBottom;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineNormal;

  @NonNull
  public final View lineOnly;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvOnly;

  /**
   * Typed as EditText, not TextView, so its content is read through getText() as an Editable.
   */
  @NonNull
  public final EditText tvPageNumber;

  @NonNull
  public final TextView tvPageNumberTotal;

  /**
   * tvSelectCard, tvSelectCode and tvSelectIcon are CheckBoxes, so each keeps its own checked
   * state.
   */
  @NonNull
  public final CheckBox tvSelectCard;

  @NonNull
  public final CheckBox tvSelectCode;

  @NonNull
  public final CheckBox tvSelectIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewTop;

  @Bindable
  protected MyGiftViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, and the subclass must match each position;
   * neighbours often share a type (three Views, three CheckBoxes), so a swapped pair would still
   * compile and bind the wrong view.
   */
  protected ActivityMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView constraintBottom, EditText editQuery, MyHeadView headView, ImageView ivTop,
      View line1, View lineNormal, View lineOnly, LinearLayout llEmpty, RecyclerView recyclerView,
      TextView tvLast, TextView tvNext, TextView tvNormal, TextView tvOnly, EditText tvPageNumber,
      TextView tvPageNumberTotal, CheckBox tvSelectCard, CheckBox tvSelectCode,
      CheckBox tvSelectIcon, TextView tvStatus, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.editQuery = editQuery;
    this.headView = headView;
    this.ivTop = ivTop;
    this.line1 = line1;
    this.lineNormal = lineNormal;
    this.lineOnly = lineOnly;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvNormal = tvNormal;
    this.tvOnly = tvOnly;
    this.tvPageNumber = tvPageNumber;
    this.tvPageNumberTotal = tvPageNumberTotal;
    this.tvSelectCard = tvSelectCard;
    this.tvSelectCode = tvSelectCode;
    this.tvSelectIcon = tvSelectIcon;
    this.tvStatus = tvStatus;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable MyGiftViewModel viewModel);

  @Nullable
  public MyGiftViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout id must be the one this class
    // describes.
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, null, false, component);
  }

  @NonNull
  public static ActivityMyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_my_gift layout; the result is cast to
    // this type.
    return (ActivityMyGiftBinding)bind(component, view, R.layout.activity_my_gift);
  }
}
