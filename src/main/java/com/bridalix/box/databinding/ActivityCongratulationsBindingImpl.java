/*
 * Concrete ActivityCongratulationsBinding that pulls the layout's views out of a slot array,
 * passes them to the parent, and keeps a dirty-flag word saying whether a binding pass is pending.
 * The constructor casts slots 1 to 8 into the parent's fields and clears the root
 * ConstraintLayout's tag. It then records itself on root and calls invalidateAll. Later,
 * executeBindings clears the flags under this object's lock without writing to any view.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BoxOpenCardViewModel;

@SuppressWarnings("unused")
public class ActivityCongratulationsBindingImpl extends ActivityCongratulationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot. For example, R.id.videoView maps to 5, so bindings[5] is cast
   * to PlayerView and becomes videoView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.view_title, 2);
    sViewsWithIds.put(R.id.iv_center, 3);
    sViewsWithIds.put(R.id.ll_back, 4);
    sViewsWithIds.put(R.id.videoView, 5);
    sViewsWithIds.put(R.id.touchBlocker, 6);
    sViewsWithIds.put(R.id.ll_pass, 7);
    sViewsWithIds.put(R.id.tv_bottom, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityCongratulationsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0 and the eight mapped views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCongratulationsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false; a wrong view type in the layout makes a cast throw here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (TextView) bindings[8]
        , (androidx.media3.ui.PlayerView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with one bit, which keeps hasPendingBindings true
        // until executeBindings runs.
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
   * Only id 1 is accepted, and any other id returns false. A non-null value that is not a
   * BoxOpenCardViewModel makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // id of the viewModel variable
    if (1 == variableId) {
      setViewModel((BoxOpenCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without setting a dirty bit or requesting a rebind.
   */
  public void setViewModel(@Nullable BoxOpenCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is the entire pass; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
