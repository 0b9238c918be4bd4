/*
 * Holds typed references to the views of the activity_card_mine_list layout and a bindable
 * BusinessCardCenterViewModel slot, and offers static factories that return a concrete binding.
 * The inflate overloads build the view tree through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a view tree that already exists. Each public overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. A subclass
 * fills every view field exactly once through the protected constructor and supplies setViewModel,
 * so the fields are fixed for the life of the binding.
 */
package com.bridalix.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bridalix.box.R;
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel;
import com.bridalix.box.widget.MyHeadView;

public abstract class ActivityCardMineListBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel stores a value, and
     * the abstract class itself never writes it.
     */
    @Bindable
    protected BusinessCardCenterViewModel mViewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MyHeadView headView;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewTab;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvSaiXuan;
    @NonNull
    public final View viewTop;

    /**
     * Each view argument is stored unchanged in the field of the same name, so callers must pass
     * them in this parameter order. The local field count goes to ViewDataBinding, and the
     * subclass passes 0.
     */
    protected ActivityCardMineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, MyHeadView headView, ImageView ivTop,
            LinearLayout llEmpty, LinearLayout llTab, RecyclerView recyclerView,
            RecyclerView recyclerViewTab, SmartRefreshLayout refreshLayout, TextView tvSaiXuan,
            View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headView = headView;
        this.ivTop = ivTop;
        this.llEmpty = llEmpty;
        this.llTab = llTab;
        this.recyclerView = recyclerView;
        this.recyclerViewTab = recyclerViewTab;
        this.refreshLayout = refreshLayout;
        this.tvSaiXuan = tvSaiXuan;
        this.viewTop = viewTop;
    }

    /**
     * Declared abstract so the concrete subclass decides what storing a model does; callers get no
     * rebinding from this class alone.
     */
    public abstract void setViewModel(@Nullable BusinessCardCenterViewModel viewModel);

    @Nullable
    public BusinessCardCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCardMineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot values are handed on unchanged, so whether the inflated view
        // joins root is decided by the caller here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardMineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always describes activity_card_mine_list
        // whatever component is passed.
        return ViewDataBinding.<ActivityCardMineListBinding>inflateInternal(inflater, R.layout.activity_card_mine_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardMineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardMineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityCardMineListBinding>inflateInternal(inflater, R.layout.activity_card_mine_list, null, false, component);
    }

    @NonNull
    public static ActivityCardMineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardMineListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result; the view
        // passed in must be the root of an activity_card_mine_list tree.
        return (ActivityCardMineListBinding)bind(component, view, R.layout.activity_card_mine_list);
    }
}
