/*
 * Turns an inflated view tree into typed references for the superclass. A static table gives each
 * of 116 view IDs a slot, and mapBindings fills a 117-slot array from the root. The private
 * constructor then casts each slot to its widget type and passes it on in the superclass's
 * parameter order. Dirty-flag state is shared by invalidateAll, hasPendingBindings and
 * executeBindings, each synchronizing on this. No expressions are bound: executeBindings only
 * clears the flags, and the stored view model is never read here, so the superclass fields are the
 * useful output.
 */
package com.bridalix.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridalix.box.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its slot in the bindings array. It is filled once when the
     * class loads and shared by every instance. Slot 0 is not in the table because it holds the
     * root, which the constructor reads separately.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index the constructor reads for that view and stay below
        // the 117-slot array size; here the numbers run from 1 to 116 with none repeated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        // For example, R.id.banner gets slot 7, so mapBindings puts that view at bindings[7]. The
        // constructor casts it to Banner and passes it as the first view argument to the
        // superclass.
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.iv_live_status, 8);
        sViewsWithIds.put(R.id.constraint_price, 9);
        sViewsWithIds.put(R.id.iv_goods_top, 10);
        sViewsWithIds.put(R.id.iv_goods_bottom, 11);
        sViewsWithIds.put(R.id.tv_unit, 12);
        sViewsWithIds.put(R.id.iv_game_type, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_original_price, 15);
        sViewsWithIds.put(R.id.tv_goods_name, 16);
        sViewsWithIds.put(R.id.ll_get_voucher, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.ll_count, 19);
        sViewsWithIds.put(R.id.tv_first_buy, 20);
        sViewsWithIds.put(R.id.tv_remain, 21);
        sViewsWithIds.put(R.id.tv_total, 22);
        sViewsWithIds.put(R.id.tv_unPay, 23);
        sViewsWithIds.put(R.id.recyclerView_discount, 24);
        sViewsWithIds.put(R.id.tv_status, 25);
        sViewsWithIds.put(R.id.ll_count_down, 26);
        sViewsWithIds.put(R.id.tv_count_down_label, 27);
        sViewsWithIds.put(R.id.countDownView, 28);
        sViewsWithIds.put(R.id.ll_gift, 29);
        sViewsWithIds.put(R.id.tv_gift_name, 30);
        sViewsWithIds.put(R.id.ll_gift_desc, 31);
        sViewsWithIds.put(R.id.tv_gift_desc, 32);
        sViewsWithIds.put(R.id.ll_goods_description, 33);
        sViewsWithIds.put(R.id.iv_goods_desc, 34);
        sViewsWithIds.put(R.id.tv_goods_description, 35);
        sViewsWithIds.put(R.id.iv_arrow, 36);
        sViewsWithIds.put(R.id.tv_desc_count, 37);
        sViewsWithIds.put(R.id.ll_voucher, 38);
        sViewsWithIds.put(R.id.recyclerView_voucher, 39);
        sViewsWithIds.put(R.id.tv_coupon_more, 40);
        sViewsWithIds.put(R.id.ll_surprise, 41);
        sViewsWithIds.put(R.id.tv_select_label, 42);
        sViewsWithIds.put(R.id.iv_select, 43);
        sViewsWithIds.put(R.id.tv_select, 44);
        sViewsWithIds.put(R.id.iv_sales_out, 45);
        sViewsWithIds.put(R.id.tv_selected_count, 46);
        sViewsWithIds.put(R.id.tv_lock_count, 47);
        sViewsWithIds.put(R.id.recyclerView_surprise, 48);
        sViewsWithIds.put(R.id.ll_rank, 49);
        sViewsWithIds.put(R.id.tv_rank_label, 50);
        sViewsWithIds.put(R.id.constraint_shop, 51);
        sViewsWithIds.put(R.id.iv_shop, 52);
        sViewsWithIds.put(R.id.tv_shop_name, 53);
        sViewsWithIds.put(R.id.tv_shop_fans, 54);
        sViewsWithIds.put(R.id.view_line, 55);
        sViewsWithIds.put(R.id.tv_shop_sales, 56);
        sViewsWithIds.put(R.id.ll_shop_vx, 57);
        sViewsWithIds.put(R.id.tv_shop_vx, 58);
        sViewsWithIds.put(R.id.ll_shop_follow, 59);
        sViewsWithIds.put(R.id.iv_shop_follow, 60);
        sViewsWithIds.put(R.id.tv_shop_follow, 61);
        sViewsWithIds.put(R.id.ll_current_period_goods, 62);
        sViewsWithIds.put(R.id.recyclerView_gift, 63);
        sViewsWithIds.put(R.id.ll_expand, 64);
        sViewsWithIds.put(R.id.tv_expand, 65);
        sViewsWithIds.put(R.id.iv_expand, 66);
        sViewsWithIds.put(R.id.group_price, 67);
        sViewsWithIds.put(R.id.iv_status, 68);
        sViewsWithIds.put(R.id.tv_order_sale, 69);
        sViewsWithIds.put(R.id.ll_buy_list, 70);
        sViewsWithIds.put(R.id.recyclerView_buy_list, 71);
        sViewsWithIds.put(R.id.ll_goods_image, 72);
        sViewsWithIds.put(R.id.ll_detail, 73);
        sViewsWithIds.put(R.id.ll_tabs, 74);
        sViewsWithIds.put(R.id.tabLayout, 75);
        sViewsWithIds.put(R.id.ll_gift_detail, 76);
        sViewsWithIds.put(R.id.ll_gift_series_bottom, 77);
        sViewsWithIds.put(R.id.tv_gift_series, 78);
        sViewsWithIds.put(R.id.item_sales_date, 79);
        sViewsWithIds.put(R.id.ll_product_spec, 80);
        sViewsWithIds.put(R.id.tv_product_spec, 81);
        sViewsWithIds.put(R.id.ll_select_type, 82);
        sViewsWithIds.put(R.id.tv_select_type, 83);
        sViewsWithIds.put(R.id.iv_select_type, 84);
        sViewsWithIds.put(R.id.item_gift_list, 85);
        sViewsWithIds.put(R.id.item_random_type, 86);
        sViewsWithIds.put(R.id.ll_gift_series, 87);
        sViewsWithIds.put(R.id.ll_series, 88);
        sViewsWithIds.put(R.id.tv_series, 89);
        sViewsWithIds.put(R.id.item_count, 90);
        sViewsWithIds.put(R.id.item_config, 91);
        sViewsWithIds.put(R.id.ll_publicity_infor, 92);
        sViewsWithIds.put(R.id.constraint_infor, 93);
        sViewsWithIds.put(R.id.tv_date_label, 94);
        sViewsWithIds.put(R.id.tv_date, 95);
        sViewsWithIds.put(R.id.tv_date_tips, 96);
        sViewsWithIds.put(R.id.view_publicity_line, 97);
        sViewsWithIds.put(R.id.ll_publicity_content, 98);
        sViewsWithIds.put(R.id.item_publicity_type, 99);
        sViewsWithIds.put(R.id.item_gift_type, 100);
        sViewsWithIds.put(R.id.line2, 101);
        sViewsWithIds.put(R.id.tv_sales_out_date, 102);
        sViewsWithIds.put(R.id.ll_gift_infor, 103);
        sViewsWithIds.put(R.id.tv_gift_infor, 104);
        sViewsWithIds.put(R.id.ll_buy_notes, 105);
        sViewsWithIds.put(R.id.tv_buy_notes, 106);
        sViewsWithIds.put(R.id.ll_gift_rules, 107);
        sViewsWithIds.put(R.id.tv_rules, 108);
        sViewsWithIds.put(R.id.ll_risk_warning, 109);
        sViewsWithIds.put(R.id.tv_risk_warning, 110);
        sViewsWithIds.put(R.id.constraint_bottom, 111);
        sViewsWithIds.put(R.id.ll_customer, 112);
        sViewsWithIds.put(R.id.ll_my_gift, 113);
        sViewsWithIds.put(R.id.ll_announcement, 114);
        sViewsWithIds.put(R.id.tv_remainder, 115);
        sViewsWithIds.put(R.id.tv_buy, 116);
    }
    /**
     * Root of the tree, taken from slot 0 rather than from the ID table, so the constructor can
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: builds the slot array from the view tree and hands it to the private
     * constructor, so the array is complete before any field is assigned.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 117 is the array length, one root slot plus the 116 IDs in the table; the null sIncludes
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast below throws ClassCastException if the view found for a
     * slot is not of the expected type, so the slot numbers, the table and the layout must stay in
     * step.
     */
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The view arguments follow the superclass constructor's parameter
        // order, not slot order: bindings[111] comes second and bindings[2] comes last.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.bridalix.box.widget.CountDownView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[67]
            , (com.bridalix.box.widget.MyHeadView) bindings[3]
            , (com.bridalix.box.widget.ItemContentView) bindings[91]
            , (com.bridalix.box.widget.ItemContentView) bindings[90]
            , (com.bridalix.box.widget.ItemContentView) bindings[85]
            , (com.bridalix.box.widget.ItemContentView) bindings[100]
            , (com.bridalix.box.widget.ItemContentView) bindings[99]
            , (com.bridalix.box.widget.ItemContentView) bindings[86]
            , (com.bridalix.box.widget.ItemContentView) bindings[79]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[4]
            , (com.bridalix.box.widget.CircleImageView) bindings[52]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[101]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[75]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever plain tag the root view carried from inflation, before setRootTag
        // attaches this binding to it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every field is set, so the first rebind request sees complete views; it
        // replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind. The flags field starts as all ones (-1) from
     * its initializer, which runs after the superclass constructor returns, and is then replaced
     * by 0x2 here. Any nonzero value makes hasPendingBindings report true until executeBindings
     * zeroes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only the flag write is locked; requestRebind is called after the lock is released.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. For example, after invalidateAll the
     * value 0x2 gives true, and after executeBindings the value 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by numeric variable ID. Any ID other than 1 stores nothing and returns
     * false, so setVariable(2, x) leaves mViewModel unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" binding variable
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-null object that is not a
            // GoodsViewModel; null passes the cast and clears the field.
            setViewModel((com.bridalix.box.viewmodel.GoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, which matches
     * executeBindings binding nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.bridalix.box.viewmodel.GoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With zero observable local fields registered there is nothing to react to, so every change
     * report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a rebind executes. Since no view properties are bound to expressions, its only
     * effect is to zero the flags under the lock, so hasPendingBindings returns false until the
     * next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
