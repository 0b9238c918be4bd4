/*
 * Binds the update dialog's fourteen views for Android data binding, with no variables or
 * expressions. mapBindings walks the inflated tree once and fills one Object slot per view using
 * the indexes in viewIndexById. The private constructor then casts those slots into the superclass
 * fields, tags the root and calls invalidateAll. Dirty state is one flag word under this object's
 * lock: invalidateAll sets bit 0 and requests a rebind, hasPendingBindings reports any nonzero
 * flag, and executeBindings clears the flags without touching a view.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexById;
    static {
        includedLayouts = null;
        
        // Slot 0 is kept for the root layout, so these ids take slots 1 to 13.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.iv_title, 1);
        viewIndexById.put(R.id.iv_top, 2);
        viewIndexById.put(R.id.iv_close, 3);
        viewIndexById.put(R.id.tv_version, 4);
        viewIndexById.put(R.id.nestedScrollView, 5);
        viewIndexById.put(R.id.tv_content, 6);
        viewIndexById.put(R.id.ll_update, 7);
        viewIndexById.put(R.id.tv_update, 8);
        viewIndexById.put(R.id.tv_official_website, 9);
        viewIndexById.put(R.id.ll_progress, 10);
        viewIndexById.put(R.id.view_back, 11);
        viewIndexById.put(R.id.progress, 12);
        viewIndexById.put(R.id.tv_progress, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the root at slot 0 plus the 13 mapped ids; a new mapped id needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIndexById));
    }
    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[5]
            , (ProgressBar) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then links the root view to this binding
        // instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, yet true is returned for any id and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write into views, so only the flags are
            // reset and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but Java runs this initializer before the constructor body, so
     * the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
