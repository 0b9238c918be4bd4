/*
 * Maps ten item views by id into an 11-slot array and passes them, together with the root
 * LinearLayout from slot 0, to the superclass constructor. The view model is stored without
 * setting any dirty bit, and executeBindings only resets the flags, so no view is ever updated
 * from the model here.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;

public class FragmentAnimeRecommendBindingImpl extends FragmentAnimeRecommendBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 10; slot 0 is the tagged root, which makes the array size 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_fu_banner, 1);
    sViewsWithIds.put(R.id.item_card_banner, 2);
    sViewsWithIds.put(R.id.item_original_banner, 3);
    sViewsWithIds.put(R.id.item_bian_banner, 4);
    sViewsWithIds.put(R.id.item_chun_original_banner, 5);
    sViewsWithIds.put(R.id.item_fu_goods, 6);
    sViewsWithIds.put(R.id.item_card_goods, 7);
    sViewsWithIds.put(R.id.item_original_goods, 8);
    sViewsWithIds.put(R.id.item_bian_goods, 9);
    sViewsWithIds.put(R.id.item_chun_original_goods, 10);
  }

  private long mDirtyFlags = -1;

  public FragmentAnimeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAnimeRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters: item_bian_banner has slot 4, so itemBianBanner
    // comes from bindings[4], and the root in bindings[0] becomes llContent.
    super(bindingComponent, root, 0
        , (com.bridalix.box.widget.ItemContentView) bindings[4]
        , (com.bridalix.box.widget.ItemContentView) bindings[9]
        , (com.bridalix.box.widget.ItemContentView) bindings[2]
        , (com.bridalix.box.widget.ItemContentView) bindings[7]
        , (com.bridalix.box.widget.ItemContentView) bindings[5]
        , (com.bridalix.box.widget.ItemContentView) bindings[10]
        , (com.bridalix.box.widget.ItemContentView) bindings[1]
        , (com.bridalix.box.widget.ItemContentView) bindings[6]
        , (com.bridalix.box.widget.ItemContentView) bindings[3]
        , (com.bridalix.box.widget.ItemContentView) bindings[8]
        , (LinearLayout) bindings[0]
        );
    // llContent is the root here, so its layout tag is cleared before setRootTag stores this
    // binding on it.
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Leaves one flag set, so hasPendingBindings returns true until the scheduled
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is handled; any other id returns false and changes nothing.
    if (1 == variableId) {
      setViewModel((BusinessCardCenterViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BusinessCardCenterViewModel ViewModel) {
    // No flag is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
