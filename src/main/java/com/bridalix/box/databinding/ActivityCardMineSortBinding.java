/*
 * Holds typed references to the twenty-three id-bearing views of the activity_card_mine_sort
 * layout plus a bindable BusinessCardCenterViewModel slot, and supplies static factories for a
 * concrete binding. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that was inflated
 * elsewhere. The public overloads without a component argument all pass DataBindingUtil's default
 * component to their deprecated twins. The protected constructor is the only place the view fields
 * are set, and the subclass supplies setViewModel.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityCardMineSortBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; null until the subclass's setViewModel runs, since this class never
     * assigns it.
     */
    @Bindable
    protected BusinessCardCenterViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clBot;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final MyHeadView headView;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llLimit;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvNextPage;
    /**
     * Declared as EditText rather than TextView, unlike the other tv-prefixed fields, so callers
     * get editable-text methods on it.
     */
    @NonNull
    public final EditText tvPageNumber;
    @NonNull
    public final TextView tvPageNumberTotal;
    @NonNull
    public final TextView tvPreviousPage;
    /**
     * Declared as a LinearLayout, so callers reach any text through its children rather than
     * through this field.
     */
    @NonNull
    public final LinearLayout tvTitle;
    @NonNull
    public final View viewDefault;
    @NonNull
    public final View viewLimit;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewTop;

    /**
     * The twenty-three view arguments are stored unchanged in the same-named fields, so the
     * argument order must match this parameter list exactly; passing two views of the same type in
     * swapped order would compile and silently bind the wrong views.
     */
    protected ActivityCardMineSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBot, EditText editSearch, MyHeadView headView,
            ImageView ivSearch, ImageView ivTop, LinearLayout llBottom,
            LinearLayout llContent, LinearLayout llDefault, LinearLayout llLimit,
            LinearLayout llSearch, LinearLayout llTab, RecyclerView recyclerView,
            TextView tvDefault, TextView tvLimit, TextView tvNextPage, EditText tvPageNumber,
            TextView tvPageNumberTotal, TextView tvPreviousPage, LinearLayout tvTitle,
            View viewDefault, View viewLimit, View viewLine, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBot = clBot;
        this.editSearch = editSearch;
        this.headView = headView;
        this.ivSearch = ivSearch;
        this.ivTop = ivTop;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llDefault = llDefault;
        this.llLimit = llLimit;
        this.llSearch = llSearch;
        this.llTab = llTab;
        this.recyclerView = recyclerView;
        this.tvDefault = tvDefault;
        this.tvLimit = tvLimit;
        this.tvNextPage = tvNextPage;
        this.tvPageNumber = tvPageNumber;
        this.tvPageNumberTotal = tvPageNumberTotal;
        this.tvPreviousPage = tvPreviousPage;
        this.tvTitle = tvTitle;
        this.viewDefault = viewDefault;
        this.viewLimit = viewLimit;
        this.viewLine = viewLine;
        this.viewTop = viewTop;
    }

    /**
     * Abstract so the concrete subclass decides what storing a model does; nothing in this class
     * reacts to a new model.
     */
    public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

    @Nullable
    public BusinessCardCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCardMineSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, so attaching the inflated tree to root is
        // entirely the caller's choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardMineSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding produced here describes activity_card_mine_sort
        // regardless of the component given.
        return ViewDataBinding.<ActivityCardMineSortBinding>inflateInternal(inflater, R.layout.activity_card_mine_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardMineSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardMineSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, leaving the caller to place the returned
        // root view in a hierarchy.
        return ViewDataBinding.<ActivityCardMineSortBinding>inflateInternal(inflater, R.layout.activity_card_mine_sort, null, false, component);
    }

    @NonNull
    public static ActivityCardMineSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardMineSortBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result, so
        // the view passed must be the root of an activity_card_mine_sort tree.
        return (ActivityCardMineSortBinding)bind(component, view, R.layout.activity_card_mine_sort);
    }
}
