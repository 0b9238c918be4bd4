/*
 * Binds each CreateProductParams into a product card and passes button taps out through nullable
 * callback properties that the host sets. On every bind, isExamine, showIndex and isRefuse decide
 * which time label, action buttons and amount lines appear. None of their setters refresh the
 * list, so a change shows only on rows bound afterwards. allowedProductTypes gates the copy and
 * edit actions for each row, and setAllowedProductTypes rebinds every row so that gate is computed
 * again. getPrice builds the price line from either the fortune-box pricing or the other pricing
 * object, chosen by productType.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visibleOrGone

class CardMineAdapter() :
    BaseQuickAdapter<CreateProductParams, QuickViewHolder>() {
    /**
     * Hooks the host assigns; each one receives the row's item when its button is tapped, and a
     * tap does nothing while its hook is null.
     */
    var onPreviewClick: ((CreateProductParams) -> Unit)? = null
    var onCopyClick: ((CreateProductParams) -> Unit)? = null
    var onEditClick: ((CreateProductParams) -> Unit)? = null
    var onGoodsListingClick: ((CreateProductParams) -> Unit)? = null
    /**
     * Receives only the item's goodsId, not the whole item.
     */
    var onBuyListClick: ((String?) -> Unit)? = null
    /**
     * Read with showIndex on every bind; onBindViewHolder compares showIndex against 0, 1 and
     * positive values to pick labels and buttons.
     */
    var isExamine:Boolean = false
    var showIndex:Int = 0
    /**
     * When true, the edit button is shown.
     */
    var isRefuse = false
    /**
     * Product type codes whose copy and edit actions stay usable; while this list is empty, every
     * copy or edit tap only shows a toast.
     */
    private var allowedProductTypes: List<Int> = ArrayList()
    fun setAllowedProductTypes(types: List<Int>) {
        allowedProductTypes = types
        // Rebinds all rows because the enabled check is computed inside onBindViewHolder.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CreateProductParams?) {
        if (item == null) return
        ImageLoadUtil.loadImg(context,"",holder.getView(R.id.iv_avatar),5f)
        holder.setText(R.id.tv_title,item.goodsName)
        holder.setText(R.id.tv_price,"价格："+getPrice(item))
        holder.setText(R.id.tv_stock,"已售/库存："+item.soldStock+"/"+item.totalStock)
        holder.setText(R.id.tv_real_pay,"当前实收金额："+SUtil.getAmountString(item.statisticsPayAmount)+"元")
        holder.setText(R.id.tv_discount_pay,"优惠券抵扣金额："+SUtil.getAmountString(item.corpCouponAmount)+"元")
        holder.getView<ConstraintLayout>(R.id.ll_avatar).background = ShapeUtils.commonShape(context,Color.WHITE,4f,0.5f,Color.parseColor("#E0E0E0"))
        val tvStatus = holder.getView<TextView>(R.id.tv_sale_status)
        val llParent = holder.getView<LinearLayout>(R.id.ll_parent)
        llParent.layoutParams = LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()- DensityUtil.dip2px(context,16f),LinearLayout.LayoutParams.WRAP_CONTENT)
        llParent.background = ShapeUtils.commonShape(context,Color.WHITE,5f)
        val tvList = holder.getView<TextView>(R.id.tv_list)
        tvList.background = ShapeUtils.commonShape(context,Color.WHITE,3f,1f,Color.parseColor("#1677FF"))
        val tvCopy = holder.getView<TextView>(R.id.tv_copy)
        tvCopy.background =  ShapeUtils.commonShape(context,Color.WHITE,3f,1f,Color.parseColor("#1677FF"))
        val tvEdit = holder.getView<TextView>(R.id.tv_edit)
        tvEdit.background =  ShapeUtils.commonShape(context,Color.WHITE,3f,1f,Color.parseColor("#1677FF"))
        val tvPreview = holder.getView<TextView>(R.id.tv_preview)
        tvPreview.background =ShapeUtils.commonShape(context,Color.WHITE,3f,1f,Color.parseColor("#FF333333"))
        val tvBuyList = holder.getView<TextView>(R.id.tv_buy_list)
        tvBuyList.background =ShapeUtils.commonShape(context,Color.WHITE,3f,1f,Color.parseColor("#FF333333"))
        val productType = item.productType
        // Captured by the copy and edit listeners below; the preview, listing and buy-list taps do
        // not check it.
        val enabled = allowedProductTypes.contains(productType)
        // Only status 1 shows as listed; 2 and any other value show the removed text in red.
        when(item.listingStatus){
            2->{
                tvStatus.text = context.getString(R.string.removed)
                tvStatus.setTextColor(Color.parseColor("#FF4D4F"))
            }
            1->{
                tvStatus.text = context.getString(R.string.listing)
                tvStatus.setTextColor(Color.parseColor("#333333"))
            }
            else->{
                tvStatus.text = context.getString(R.string.removed)
                tvStatus.setTextColor(Color.parseColor("#FF4D4F"))
            }
        }
        // In examine mode, tab 0 shows the creation time and any positive tab shows the audit
        // time; outside examine mode, or with a negative showIndex in examine mode, the planned
        // listing time is shown.
        if(isExamine&&showIndex==0){
            holder.setText(R.id.tv_time,"创建时间："+item.createTime)
        }else if(isExamine&&showIndex>0){
            holder.setText(R.id.tv_time,"审核时间："+item.auditTime)
        } else{
            holder.setText(R.id.tv_time,"上架时间："+item.planUpTime)
        }
        // The listing button appears only for removed items (status 2), and then only on tab 0
        // outside examine mode or on tab 1 in examine mode; every other case hides it.
        if(item.listingStatus == 2){
            tvList.visibility = View.GONE
            if(showIndex == 0&&!isExamine){
                tvList.visibility = View.VISIBLE
            }else if(showIndex == 1&&isExamine){
                tvList.visibility = View.VISIBLE
            }
        }else{
            tvList.visibility = View.GONE
        }
        // The received and coupon amounts appear only on tab 0 outside examine mode.
        if(showIndex == 0&&!isExamine){
            holder.getView<View>(R.id.tv_real_pay).visible()
            holder.getView<View>(R.id.tv_discount_pay).visible()
        }else{
            holder.getView<View>(R.id.tv_real_pay).gone()
            holder.getView<View>(R.id.tv_discount_pay).gone()
        }
        tvPreview.visibleOrGone(isExamine)
        tvCopy.setOnClickListener {
            if (!enabled) {
                "商品类型已被关闭,无法复制".toast()
                return@setOnClickListener
            }
            onCopyClick?.invoke(item)
        }
        tvStatus.visibleOrGone(!isExamine)
        tvBuyList.visibleOrGone(!isExamine)
        tvList.setOnClickListener {
            onGoodsListingClick?.invoke(item)
        }
        tvBuyList.setOnClickListener {
            onBuyListClick?.invoke(item.goodsId)
        }
        val view = holder.getView<View>(R.id.iv_avatar)
        // Each picture whose businessResType is 4 is loaded into the same avatar view, fitted to
        // its centre.
        item.productPicList?.forEach {
            when(it.businessResType){
                4->{
                    ImageLoadUtil.loadImg(context,it.addr,view as ImageView,scaleType = ImageView.ScaleType.FIT_CENTER)
                }
            }
        }
        tvEdit.visibleOrGone(isRefuse)
        tvEdit.setOnClickListener {
            if (!enabled) {
                "商品类型已被关闭,无法编辑".toast()
                return@setOnClickListener
            }
            onEditClick?.invoke(item)
        }
        tvPreview.setOnClickListener {
            onPreviewClick?.invoke(item)
        }
        val tag = holder.getView<ImageView>(R.id.iv_tag)
        // There is no branch for types outside 1 to 5, so for those types the tag image is not set
        // on this bind.
        when(item.productType){
            1->tag.setImageResource(R.mipmap.icon_tag_fu)//福盒
            2->tag.setImageResource(R.mipmap.icon_tag_bian)
            3->tag.setImageResource(R.mipmap.icon_tag_card)//卡包
            4->tag.setImageResource(R.mipmap.icon_tag_original)//原创
            5->tag.setImageResource(R.mipmap.icon_chun_tag_original)
        }
    }
    /**
     * Returns "0元" when the item is null, when the pricing object that matches its type is null,
     * or when randomType is null. Type 1 uses the fortune box amount. For other types, a
     * randomType up to 10 gives "low-high元", or a single amount when lowest and highest are equal.
     * A larger randomType, for example 11, gives only the highest price.
     */
    fun getPrice(item: CreateProductParams?):String{
        var maxPrice = "0元"
        item?.apply {
            if(productType == 1){
                fortuneBoxResDto?.apply {
                    maxPrice = SUtil.getAmountString(amount)+"元"
                }
            }else{
                noneFortuneBoxResDto?.apply {
                    val type = randomType?.toInt()
                    when{
                        type == null->{}
                        type <= 10->{
                            maxPrice =if(lowestPrice == highestPrice){
                                SUtil.getAmountString(lowestPrice)+"元"
                            }else{
                                SUtil.getAmountString(lowestPrice)+"-"+SUtil.getAmountString(highestPrice)+"元"
                            }

                        }
                        else->{
                            maxPrice = SUtil.getAmountString(highestPrice)+"元"
                        }
                    }
                }
            }
        }

        return maxPrice
    }
    /**
     * Every row inflates item_card_mine, whatever the viewType.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // 创建 view
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_card_mine, null, false)

        return QuickViewHolder(view)
    }
}
