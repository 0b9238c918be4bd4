/*
 * Binds activity_open_card: mapBindings fills 12 slots using the id table, and the private
 * constructor casts each slot for the parent. The root ConstraintLayout in slot 0 becomes the
 * clContent field directly. executeBindings only clears flags, so views never change in response
 * to the view model.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityOpenCardBindingImpl extends ActivityOpenCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and these ids take slots 1 to 11, which is why mapBindings is
        // given 12.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.cardStackView, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.headView, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.tv_card_number, 7);
        sViewsWithIds.put(R.id.tv_change_texiao, 8);
        sViewsWithIds.put(R.id.tv_set_default, 9);
        sViewsWithIds.put(R.id.tv_open_all, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOpenCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOpenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters. For example, the second argument is slot
        // 0, the root, because clContent is the root view. A wrong index either binds the wrong
        // view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bridalix.box.widget.stack.CardStackView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.bridalix.box.widget.MyHeadView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag through clContent, then setRootTag links the root to this binding
        // for later lookup.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        boolean variableSet = true;
        // Id 1 is routed to setViewModel; any other id returns false untouched.
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.BoxOpenCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.BoxOpenCardViewModel ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll and hasPendingBindings;
            // no view is written.
            mDirtyFlags = 0;
        }
    }
}
