/*
 * Concrete binding for the add-address layout. A static table gives each view with an id a slot
 * number, mapBindings collects the inflated tree into a 15-slot array, and the private constructor
 * casts those slots into the parent's fields. After that only a dirty-flag word is kept:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so ids use 1 to 14. For example, R.id.constraintlayout_area gets slot 7,
    // and bindings[7] is cast to ConstraintLayout and passed first to the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.headView, 3);
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.edit_name, 5);
    sViewsWithIds.put(R.id.edit_phone, 6);
    sViewsWithIds.put(R.id.constraintlayout_area, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.tv_area, 9);
    sViewsWithIds.put(R.id.edit_full, 10);
    sViewsWithIds.put(R.id.layout_default, 11);
    sViewsWithIds.put(R.id.tv_top, 12);
    sViewsWithIds.put(R.id.switch_btn, 13);
    sViewsWithIds.put(R.id.tv_confirm, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root plus the 14 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.bridalix.box.widget.ItemEditView) bindings[10]
        , (com.bridalix.box.widget.ItemEditView) bindings[5]
        , (com.bridalix.box.widget.ItemEditView) bindings[6]
        , (com.bridalix.box.widget.MyHeadView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Switch) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag drops the marker the inflater used to recognise this layout, and setRootTag
    // then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit set here, and executeBindings tests no bit, so any non-zero value
        // just means a pass is pending. During construction this also replaces the field's
        // all-ones start value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 1 returns false and leaves the view model as it was.
    boolean variableSet = true;
      // 1 is the generated id of the viewModel variable
      if (1 == variableId) {
        setViewModel((com.bridalix.box.viewmodel.AddressViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.bridalix.box.viewmodel.AddressViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered (local field count 0), so no field change ever schedules a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads the model, so a pass only resets the flags, under the same lock that
      // invalidateAll and hasPendingBindings use.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
