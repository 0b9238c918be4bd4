/*
 * Concrete binding for the order confirmation layout. It records which view id sits at which slot
 * of a bindings array, lets mapBindings walk the inflated tree to fill that array, and passes the
 * slots into the parent constructor in the order its parameters expect. The layout has no binding
 * expressions, so executeBindings only clears the dirty flags and writes nothing to the views. A
 * long of dirty flags, guarded by synchronized(this), tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings resets it to zero.
 */
package com.bridalix.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.GoodsViewModel;

@SuppressWarnings("unused")
public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array, with slot 0 kept for the root, so ids take
   * slots 1 to 53; for example R.id.constraint_bottom maps to 48, and the constructor passes
   * bindings[48] as the constraintBottom argument.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 1);
    sViewsWithIds.put(R.id.view_top, 2);
    sViewsWithIds.put(R.id.headView, 3);
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.mallAddress, 5);
    sViewsWithIds.put(R.id.ll_shop, 6);
    sViewsWithIds.put(R.id.iv_shop, 7);
    sViewsWithIds.put(R.id.tv_shop_name, 8);
    sViewsWithIds.put(R.id.iv_type, 9);
    sViewsWithIds.put(R.id.iv_tips, 10);
    sViewsWithIds.put(R.id.iv_small, 11);
    sViewsWithIds.put(R.id.constraint_goods, 12);
    sViewsWithIds.put(R.id.view_avatar, 13);
    sViewsWithIds.put(R.id.iv_goods, 14);
    sViewsWithIds.put(R.id.tv_goods_name, 15);
    sViewsWithIds.put(R.id.tv_stock_count, 16);
    sViewsWithIds.put(R.id.tv_count, 17);
    sViewsWithIds.put(R.id.tv_goods_price, 18);
    sViewsWithIds.put(R.id.tv_limit_count, 19);
    sViewsWithIds.put(R.id.number_picker, 20);
    sViewsWithIds.put(R.id.tv_maxCount, 21);
    sViewsWithIds.put(R.id.recyclerView_team, 22);
    sViewsWithIds.put(R.id.ll_gift, 23);
    sViewsWithIds.put(R.id.tv_goods_gift, 24);
    sViewsWithIds.put(R.id.ll_probability, 25);
    sViewsWithIds.put(R.id.tv_probability, 26);
    sViewsWithIds.put(R.id.ll_full_reduction, 27);
    sViewsWithIds.put(R.id.tv_full_reduction, 28);
    sViewsWithIds.put(R.id.recyclerView_discount, 29);
    sViewsWithIds.put(R.id.ll_total, 30);
    sViewsWithIds.put(R.id.item_goods_price, 31);
    sViewsWithIds.put(R.id.item_first_buy, 32);
    sViewsWithIds.put(R.id.item_full_buy, 33);
    sViewsWithIds.put(R.id.item_voucher, 34);
    sViewsWithIds.put(R.id.iv_logistics, 35);
    sViewsWithIds.put(R.id.item_total, 36);
    sViewsWithIds.put(R.id.ll_buy_tips, 37);
    sViewsWithIds.put(R.id.iv_select, 38);
    sViewsWithIds.put(R.id.tv_risk_content, 39);
    sViewsWithIds.put(R.id.ll_anonymous, 40);
    sViewsWithIds.put(R.id.iv_anonymous, 41);
    sViewsWithIds.put(R.id.ll_replace, 42);
    sViewsWithIds.put(R.id.ll_self, 43);
    sViewsWithIds.put(R.id.iv_self, 44);
    sViewsWithIds.put(R.id.ll_merchant, 45);
    sViewsWithIds.put(R.id.iv_merchant, 46);
    sViewsWithIds.put(R.id.tv_riskNotice, 47);
    sViewsWithIds.put(R.id.constraint_bottom, 48);
    sViewsWithIds.put(R.id.tv_tips, 49);
    sViewsWithIds.put(R.id.tv, 50);
    sViewsWithIds.put(R.id.tv_unit, 51);
    sViewsWithIds.put(R.id.tv_total_price, 52);
    sViewsWithIds.put(R.id.tv_pay, 53);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Public entry used when the binding is created over a root view; mapBindings fills an array of
   * 54 slots, indices 0 to 53, and the private constructor then unpacks it.
   */
  public ActivityOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }

  /**
   * Each cast must match the view type in the layout; if a slot holds another type, construction
   * fails with ClassCastException.
   */
  private ActivityOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local fields because no observable fields are tracked; the argument order follows
    // the parent's parameter list, not the slot numbers.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (com.bridalix.box.widget.MyHeadView) bindings[3]
        , (com.bridalix.box.widget.ItemContentView) bindings[32]
        , (com.bridalix.box.widget.ItemContentView) bindings[33]
        , (com.bridalix.box.widget.ItemContentView) bindings[31]
        , (com.bridalix.box.widget.ItemContentView) bindings[36]
        , (com.bridalix.box.widget.ItemContentView) bindings[34]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[44]
        , (com.bridalix.box.widget.CircleImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[30]
        , (com.bridalix.box.widget.MallAddress) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.bridalix.box.widget.NumberPickerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[51]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[2]
        );
    // Slot 0 is the root ConstraintLayout; clearing its tag removes the layout marker that
    // mapBindings used, and setRootTag then stores this binding on the root so it can be found
    // from the view later.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs right after the super call, so this call overwrites its
    // all-ones value; after construction the flags hold 0x2 until executeBindings clears them.
    invalidateAll();
  }

  /**
   * Sets the flags to a non-zero value under the same lock used by hasPendingBindings and
   * executeBindings, then requestRebind schedules executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from invalidateAll until executeBindings runs, since no other shown method changes the
   * flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts only variable id 1, casting the value to GoodsViewModel; any other id returns false so
   * the caller knows it was not taken, and a non-GoodsViewModel object passed with id 1 throws
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((GoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only: it neither sets a dirty flag nor requests a rebind, so no view
   * changes as a result.
   */
  public void setViewModel(@Nullable GoodsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * Returns false for every change because this binding registers no observed fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the flags under the lock; with no expressions there is nothing to write, so
   * hasPendingBindings returns false afterwards.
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
