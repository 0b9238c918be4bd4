/*
 * Concrete ActivityChangePswBinding that locates the layout's views, hands them to the parent
 * constructor and tracks whether a binding pass is pending. The static table maps each view id to
 * a slot in the array that mapBindings fills. The constructor casts those slots into the parent's
 * fields, clears the root tag, records itself on the root and calls invalidateAll. Pending work is
 * one long of dirty bits guarded by this object's lock: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it. No view is written by executeBindings, and
 * setViewModel only stores the model.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.LoginViewModel;

@SuppressWarnings("unused")
public class ActivityChangePswBindingImpl extends ActivityChangePswBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot number for each view id; slot 0 is the root and has no entry. Example: R.id.edt_code maps
   * to 10, so bindings[10] becomes edtCode, the first view argument passed to super below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_logo, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_phone, 4);
    sViewsWithIds.put(R.id.tv_code, 5);
    sViewsWithIds.put(R.id.edt_phone, 6);
    sViewsWithIds.put(R.id.line_phone, 7);
    sViewsWithIds.put(R.id.tv_phone_error, 8);
    sViewsWithIds.put(R.id.ll_code, 9);
    sViewsWithIds.put(R.id.edt_code, 10);
    sViewsWithIds.put(R.id.tv_verification_code, 11);
    sViewsWithIds.put(R.id.line_code, 12);
    sViewsWithIds.put(R.id.tv_code_error, 13);
    sViewsWithIds.put(R.id.ll_psw, 14);
    sViewsWithIds.put(R.id.edt_psw, 15);
    sViewsWithIds.put(R.id.iv_psw_hide, 16);
    sViewsWithIds.put(R.id.line_psw, 17);
    sViewsWithIds.put(R.id.tv_psw_error, 18);
    sViewsWithIds.put(R.id.ll_psw_again, 19);
    sViewsWithIds.put(R.id.edt_psw_again, 20);
    sViewsWithIds.put(R.id.iv_psw_again_hide, 21);
    sViewsWithIds.put(R.id.line_psw_again, 22);
    sViewsWithIds.put(R.id.tv_psw_again_error, 23);
    sViewsWithIds.put(R.id.tv_psw_tips, 24);
    sViewsWithIds.put(R.id.tv_complete, 25);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * 26 is the array size: the root in slot 0 plus the 25 mapped ids in slots 1 to 25.
   */
  public ActivityChangePswBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityChangePswBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // always returning false. Each cast must match the view type in the layout, or a
    // ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (EditText) bindings[10]
        , (EditText) bindings[6]
        , (EditText) bindings[15]
        , (EditText) bindings[20]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[21]
        , (ImageView) bindings[16]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[22]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[25]
        , (TextView) bindings[8]
        , (TextView) bindings[23]
        , (TextView) bindings[18]
        , (TextView) bindings[24]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        );
    // The root ScrollView's tag is cleared, setRootTag then records this binding on root, and
    // invalidateAll queues the first binding pass.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every dirty bit, including the all-ones starting value, with the single bit 0x2
        // before requestRebind schedules a pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, because both the initial value and
      // invalidateAll leave the flags non-zero.
      return mDirtyFlags != 0;
    }
  }


  /**
   * Returns false for any id other than 1, which tells the caller that this layout has no such
   * variable. Null passes the cast, but a non-null object of another class throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // id of the viewModel variable
    if (1 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only assigns the field: it sets no dirty bit and requests no rebind.
   */
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags under the lock is the whole pass, and hasPendingBindings turns false
    // afterward; no view property is set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
