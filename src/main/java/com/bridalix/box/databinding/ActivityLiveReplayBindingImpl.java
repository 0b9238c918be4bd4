/*
 * Concrete binding for the live replay layout. A static table gives each view that has an id a
 * slot number, and the public constructor has mapBindings fill a 17-slot array from the view tree.
 * The private constructor then casts each slot into the fields of ActivityLiveReplayBinding. One
 * long of dirty flags, guarded by synchronized(this), records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityLiveReplayBindingImpl extends ActivityLiveReplayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings. Slot 0 is kept for the root, so these
        // 16 ids plus the root give the length of 17 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play_view, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_people_num, 5);
        sViewsWithIds.put(R.id.tv_gongShi, 6);
        sViewsWithIds.put(R.id.tv_gift_name, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_move, 10);
        sViewsWithIds.put(R.id.iv_my_card, 11);
        sViewsWithIds.put(R.id.iv_store, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.liveSeekBar, 14);
        sViewsWithIds.put(R.id.tv_play_speed, 15);
        sViewsWithIds.put(R.id.iv_play, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveReplayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Indexing bindings[16] in the private constructor needs at least 17 slots. Adding an id
        // to sViewsWithIds means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLiveReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must pick
        // the slot given in sViewsWithIds. For example, clUser comes first but reads bindings[2],
        // because R.id.cl_user was put at 2. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.bridalix.box.widget.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (com.bridalix.box.widget.ExpandableGoodsView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag links the root view to this binding so a
        // later bind on it can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call and before this body, so the all-ones
        // starting value of mDirtyFlags is replaced by 0x2 here before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        if (1 == variableId) {
            setViewModel((com.bridalix.box.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.LiveViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no model anyway.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no tracked field change needs a rebind, which
        // fits the field count of 0 given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here. Resetting the flags under the same lock as invalidateAll is
            // what makes hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
