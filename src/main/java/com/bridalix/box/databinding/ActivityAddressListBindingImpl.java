/*
 * Concrete binding for the address list layout. Six view ids get slots 1 to 6 in a static table,
 * mapBindings fills a 7-slot array from the inflated tree, and the private constructor casts each
 * slot into the parent's field order. The binding then tracks only a dirty-flag word that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, without writing to any
 * view.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root. For example, R.id.ll_empty maps to slot 5, so bindings[5] is
    // cast to LinearLayout and passed third, matching llEmpty's position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.headView, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.ll_empty, 5);
    sViewsWithIds.put(R.id.tv_add, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bridalix.box.widget.MyHeadView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag removes the inflater's layout marker, and setRootTag then stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, because executeBindings tests no bit; this also
        // overwrites the field's all-ones start value.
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
    // Only id 1 is accepted; other ids return false and change nothing.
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
    // Just keeps the reference, with no dirty bit and no rebind request.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only resets the flags, under the lock shared with invalidateAll and
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
