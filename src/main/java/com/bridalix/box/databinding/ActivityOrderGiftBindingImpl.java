/*
 * Concrete binding for the gift order layout. sViewsWithIds gives each of nine view ids a slot
 * from 1 to 9, and mapBindings fills a 10-slot array, keeping slot 0 for the root. The private
 * constructor then passes the slots in the parent's parameter order. The layout has no binding
 * expressions, so executeBindings only resets the dirty flags, and setViewModel only stores the
 * reference.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.MallDetailViewModel;

public class ActivityOrderGiftBindingImpl extends ActivityOrderGiftBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example R.id.bg_tab maps to 7, and the constructor passes bindings[7] first, as the bgTab
   * argument.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.headView, 3);
    sViewsWithIds.put(R.id.tv_sai_xuan, 4);
    sViewsWithIds.put(R.id.edit_query, 5);
    sViewsWithIds.put(R.id.tv_search, 6);
    sViewsWithIds.put(R.id.bg_tab, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOrderGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Casts must match the view types in the layout, or construction throws ClassCastException; 0
   * local fields are passed because nothing is observed.
   */
  private ActivityOrderGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (com.bridalix.box.widget.MyHeadView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        , (android.view.View) bindings[2]
        );
    // Slot 0 is the root ConstraintLayout; its layout tag is cleared, setRootTag stores this
    // binding on the root, and invalidateAll then leaves the flags at 0x2, replacing the all-ones
    // initial value.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks a pending rebind under the lock shared with hasPendingBindings and executeBindings, then
   * schedules executeBindings through requestRebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Only variable id 1 is accepted and cast to MallDetailViewModel; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((MallDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; no dirty flag is set and no rebind is requested.
   */
  public void setViewModel(@Nullable MallDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flags to zero so hasPendingBindings turns false; no view is written because the
   * layout has no expressions.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
