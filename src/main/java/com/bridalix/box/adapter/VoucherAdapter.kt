/*
 * Turns each voucher bean into a ticket-style row showing name, price, shop, usage threshold,
 * scope label, validity text and a use button. The host sets adapter-wide flags (mTimeType,
 * expiredType, isShowSelect, showVoucherStatus) that apply to every row. They are read only during
 * binding, so rows already on screen keep their old look until they are bound again. Selection and
 * expansion state live on each bean: taps only report the bean through callbacks, while the rules
 * toggle flips isExpanded and rebinds that one row. getRemainingTimeByDate compares server time
 * with a target time to build the start-countdown and expiry texts.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.databinding.ItemMyVoucherBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.main.MainActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.dateToChange
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VoucherAdapter : BaseQuickAdapter<VoucherBean, VoucherAdapter.VoucherViewHolder>() {

    /**
     * Called with the bean when the selection area (viewSelect) is tapped; the adapter does not
     * change isSelected itself, so the host must update it and refresh the row.
     */
    var onSelectListener: ((VoucherBean) -> Unit)? = null
    /**
     * Called with the bean when anywhere on the row is tapped.
     */
    var onItemSelect:((VoucherBean) -> Unit)? = null

    //timeType 1.未生效 2.新发放 3、4.即将过期；为 0 时使用券自身的 timeType
    var mTimeType : Int? = null

    var expiredType : Int? = null  //1、已使用 2、已过期 3、已失效

    /**
     * When true, shows the selection group and hides the use button for every row.
     */
    var isShowSelect : Boolean = false

    /**
     * Shows or hides only the use button; the status badge ivStatus is shown regardless.
     */
    var showVoucherStatus : Boolean = true

    /**
     * Every view property and listener is set on every bind, because recycled holders would
     * otherwise keep colors, images and click targets from the row they showed before.
     */
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int, item: VoucherBean?) {
        item?.run bean@{
            holder.mBinding.run {
                tvVoucherName.text = this@bean.name

                // The "¥" sign is shrunk to 60% by the span on index range 0 to 1, so it must stay
                // the first and only character before the amount.
                val price = SUtil.getAmountString(discountAmount).toString()
                val priceSpannable = SpannableString("¥$price")
                priceSpannable.setSpan(
                    RelativeSizeSpan(0.6f),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvPrice.text = priceSpannable
                ImageLoadUtil.loadCircleImg(context, corpLogo, ivShopAvatar)
                tvShopName.text = corpName

                // Only couponType 1 and 2 set this text; any other type leaves whatever the
                // recycled view showed last.
                if (couponType == 1) {
                    tvUse.text = "无门槛"
                } else if (couponType == 2) {
                    tvUse.text = "满${SUtil.getAmountString(thresholdAmount)}元可用"
                }

                if (!startTime.isNullOrEmpty()) {
                    // With isDay true the text is empty when the start falls on today's calendar
                    // date or has already passed, which hides the label.
                    val effectiveTime = getRemainingTimeByDate(serverDate,startTime,isDay = true)
                    if (effectiveTime.isNotEmpty()){
                        tvEffectiveTime.visible()
                        tvEffectiveTime.text = effectiveTime
                    }else{
                        tvEffectiveTime.gone()
                    }
                } else {
                    tvEffectiveTime.gone()
                }

                //scopeType 1.平台通用券 2、3.平台指定券 11.商家通用券 12.商家指定券 13.榜单优惠券 14.榜单指定券
                when(scopeType){
                    1 -> {
                        tvGeneral.text = "平台通用券"
                        tvGeneral.visible()
                    }
                    2, 3 -> {
                        tvGeneral.text = "平台指定券"
                        tvGeneral.visible()
                    }
                    11 -> {
                        tvGeneral.text = "商家通用券"
                        tvGeneral.visible()
                    }
                    12 -> {
                        tvGeneral.text = "商家指定券"
                        tvGeneral.visible()
                    }
                    13 -> {
                        tvGeneral.text = "榜单优惠券"
                        tvGeneral.visible()
                    }
                    14 -> {
                        tvGeneral.text = "榜单指定券"
                        tvGeneral.visible()
                    }
                    else -> {
                        tvGeneral.invisible()
                    }
                }

                // The badge is always made visible; its image is chosen in one of the two branches
                // below.
                ivStatus.visible()

                if (showVoucherStatus) {
                    ivUse.visible()
                } else {
                    ivUse.gone()
                }

                ivUse.setOnClickListener {
                    // platformType 2 opens the shop page for corpId; any other value opens
                    // MainActivity.
                    if (platformType == 2){ //商户
                        ShopDetailActivity.startActivity(context, corpId)
                    }else{ //平台
                        val intent = Intent(context, MainActivity::class.java)
                        context.startActivity(intent)
                    }
                }

                val mTvRulesContent = holder.getView<TextView>(R.id.tv_rules_content)
                mTvRulesContent.text = instruction
                mTvRulesContent.visibleOrGone(isExpanded)
                val ivArrow = holder.getView<ImageView>(R.id.iv_arrow)
                // The arrow points right when collapsed and is turned 90 degrees when the rules
                // text is expanded.
                ivArrow.rotation = if (isExpanded) 90f else 0f

                //item点击事件
                holder.itemView.setOnClickListener {
                    onItemSelect?.invoke(this@bean)
                }

                if(isShowSelect){
                    holder.mBinding.ivUse.gone()
                }else{
                    holder.mBinding.ivSelect.visible()
                }
                holder.mBinding.groupSelect.visibleOrGone(isShowSelect)
                // A selected row gets a gray selection background and the cancel icon; an
                // unselected row gets the cyan background and the select icon.
                holder.mBinding.viewSelect.background = ShapeUtils.commonShape(context,if(isSelected) Color.parseColor("#FFD2D2D2") else Color.parseColor("#FF58EAEE"), 4f)
                holder.mBinding.ivSelect.setImageResource(if(isSelected) R.mipmap.icon_voucher_cancel_select else R.mipmap.icon_voucher_select)
                holder.mBinding.viewSelect.setOnClickListener {
                    onSelectListener?.invoke(this@bean)
                }

                //已使用、过期或失效
                if (expiredType != 0) {
                    holder.mBinding.ivLeft.setImageResource(R.mipmap.icon_voucher_left_gray)
                    holder.mBinding.ivRight.setImageResource(R.mipmap.icon_voucher_right_gray)
                    holder.mBinding.ivStatus.setImageResource(
                        when (expiredType) {
                            1 -> {
                                R.mipmap.icon_voucher_status_used
                            }

                            2 -> {
                                R.mipmap.icon_voucher_status_expired
                            }

                            3 -> {
                                R.mipmap.icon_voucher_status_invalid
                            }

                            else -> 0
                        }
                    )
                    ivUse.setImageResource(
                        when (expiredType) {
                            1 -> {
                                R.mipmap.icon_voucher_used
                            }

                            2 -> {
                                R.mipmap.icon_voucher_expired
                            }

                            3 -> {
                                R.mipmap.icon_voucher_invalid
                            }

                            else -> 0
                        }
                    )

                    // Grayed rows always show the end date, whatever the period type.
                    holder.setText(R.id.tv_time,"${endTime.dateToChange()} 到期")

                    ivUse.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#D2D2D2"),
                        4f,
                    )
                    tvVoucherName.setTextColor(Color.parseColor("#D3D3D3"))
                    tvGeneral.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#00000000"),
                        3f,
                        1f,
                        Color.parseColor("#D3D3D3")
                    )
                    tvEffectiveTime.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#00000000"),
                        3f,
                        1f,
                        Color.parseColor("#D3D3D3")
                    )
                    mTvRulesContent.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#909090"),
                        6f
                    )
                    mTvRulesContent.setTextColor(Color.parseColor("#D3D3D3"))
                    tvGeneral.setTextColor(Color.parseColor("#D3D3D3"))
                    tvEffectiveTime.setTextColor(Color.parseColor("#D3D3D3"))
                    tvTime.setTextColor(Color.parseColor("#D3D3D3"))
                    tvRules.setTextColor(Color.parseColor("#D3D3D3"))
                    tvPrice.setTextColor(Color.parseColor("#D0D0D0"))
                    ivArrow.setColorFilter(Color.parseColor("#D3D3D3"))
                    tvShopName.setTextColor(Color.parseColor("#D3D3D3"))
                    // The button is disabled so that tapping it does nothing for used, expired or
                    // invalid vouchers.
                    ivUse.isEnabled = false
                    //可使用
                } else {
                    holder.mBinding.ivLeft.setImageResource(R.mipmap.icon_voucher_left)
                    holder.mBinding.ivRight.setImageResource(R.mipmap.icon_voucher_right)
                    // periodType 2 means a relative validity of periodNum days after claiming.
                    // Otherwise the bean's own timeType 1 shows a start-to-end range, and any
                    // other value shows an expiry countdown.
                    if (periodType == 2){
                        holder.setText(R.id.tv_time,"领取后${periodNum}天内有效")
                    }else{
                        // At this point timeType still refers to the bean's field, because the
                        // local with the same name is declared only below.
                        holder.setText(R.id.tv_time, if (timeType == 1) "${startTime.dateToChange()}至${endTime.dateToChange()}可用" else getRemainingTimeByDate(serverDate, endTime, isDay = false, isEndingTime = true, startTime = startTime))
                    }
                    // An adapter value of 0 falls back to the bean's timeType; any other value,
                    // including null, overrides it, and null or unknown values set no badge image.
                    val timeType = if (mTimeType == 0){
                        timeType
                    }else{
                        mTimeType
                    }

                    ivStatus.setImageResource(
                        when (timeType) {
                            1 -> {
                                R.mipmap.icon_voucher_not_effective
                            }

                            2 -> {
                                R.mipmap.icon_new_voucher
                            }

                            3 -> {
                                R.mipmap.icon_voucher_due_soon
                            }

                            4 -> {
                                R.mipmap.icon_voucher_due_soon
                            }

                            else -> 0
                        }
                    )

                    // usedFlag 1 alone gives the highlighted, enabled button; any other value
                    // gives a gray, disabled one.
                    ivUse.setImageResource(
                        if (usedFlag == 1) R.mipmap.icon_to_use else R.mipmap.icon_to_use_gray
                    )
                    ivUse.background = ShapeUtils.commonShape(
                        context,
                        if (usedFlag == 1) Color.parseColor("#58EAEE") else Color.parseColor(
                            "#D2D2D2"
                        ),
                        4f
                    )
                    ivUse.isEnabled = usedFlag == 1
                    tvVoucherName.setTextColor(Color.parseColor("#FFFFFF"))
                    tvGeneral.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#00000000"),
                        3f,
                        1f,
                        Color.parseColor("#58EAEE")
                    )
                    tvEffectiveTime.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#00000000"),
                        3f,
                        1f,
                        Color.parseColor("#58EAEE")
                    )
                    mTvRulesContent.background = ShapeUtils.commonShape(
                        context,
                        Color.parseColor("#2A2D3A"),
                        6f
                    )
                    mTvRulesContent.setTextColor(Color.parseColor("#FFFFFF"))
                    tvGeneral.setTextColor(Color.parseColor("#58EAEE"))
                    tvEffectiveTime.setTextColor(Color.parseColor("#58EAEE"))
                    tvTime.setTextColor(Color.parseColor("#99FFFFFF"))
                    tvPrice.setTextColor(Color.parseColor("#58EAEE"))
                    tvRules.setTextColor(Color.parseColor("#58EAEE"))
                    ivArrow.setColorFilter(Color.parseColor("#58EAEE"))
                    tvShopName.setTextColor(Color.parseColor("#FFFFFF"))
                }

                // Tapping the rules title toggles the expanded state; rebinding the row then shows
                // or hides the rules text and turns the arrow.
                holder.getView<TextView>(R.id.tv_rules).setOnClickListener {
                    toggleExpandState(position)
                }
                holder.mBinding.ivShopAvatar.setOnClickListener {
                    // Only scopeType 2, 11, 12 and 13 open the shop page from the avatar; for
                    // other scopes the tap does nothing.
                    when (scopeType) {
                        2, 11, 12, 13 -> {
                            ShopDetailActivity.startActivity(context, corpId)
                        }
                    }
                }
                holder.mBinding.tvShopName.setOnClickListener {
                    when (scopeType) {
                        2, 11, 12, 13 -> {
                            ShopDetailActivity.startActivity(context, corpId)
                        }
                    }
                }

            }

        }
    }

    /**
     * Inflates through view binding so that the holder exposes typed views as mBinding.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = ItemMyVoucherBinding.inflate(LayoutInflater.from(context), parent, false)
        return VoucherViewHolder(binding)
    }

    class VoucherViewHolder(val mBinding: ItemMyVoucherBinding) : QuickViewHolder(mBinding.root) {}

    /**
     * Builds either a "starts in N days" text (isDay true) or an expiry text (isDay false) for the
     * time endTimeStr. Whole days are counted between the two dates set to midnight, so the time
     * of day does not matter: now at 23:00 and an end at 01:00 the next day give diffDays 1.
     * serverDate and endTimeStr must match pattern.
     */
    fun getRemainingTimeByDate(
        serverDate: String?,
        endTimeStr: String,
        pattern: String ="yyyy-MM-dd HH:mm:ss",
        isDay:Boolean,
        isEndingTime:Boolean = false,
        startTime:String =""
    ): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        // Server time is preferred so that the device clock does not skew the countdown; a blank
        // or unparsed value falls back to the local clock.
        val currentTime = if (!serverDate.isNullOrBlank()) {
            formatter.parse(serverDate)?.time ?: System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }
        val endDate = formatter.parse(endTimeStr) ?: return ""
        // A time that has already passed yields an empty string, or "start-end" when isEndingTime
        // is set, which the active branch then shows as tv_time.
        if(endDate.time <= currentTime){
            var message = ""
            if(isEndingTime){
                message = "$startTime-$endTimeStr"
            }
            return message
        }
        val currentCal = Calendar.getInstance().apply {
            timeInMillis = currentTime
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val endCal = Calendar.getInstance().apply {
            time = endDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Both calendars sit at midnight, so the division by one day's milliseconds gives whole
        // calendar days.
        val diffDays = ((endCal.timeInMillis - currentCal.timeInMillis) / (24 * 60 * 60 * 1000)).toInt()

        val formatTime = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeOnly = formatTime.format(endDate)
        var message = ""
        if (isDay){
            // A start on today's date gives an empty message, so the caller hides the label.
            if (diffDays != 0){
                message = "还有${diffDays}天生效"
            }
        }else{
            message = when (diffDays) {
                // Example: an end at 18:30 today gives "今天 18:30 过期", the same time tomorrow gives
                // "明天 18:30 过期", and two or more days ahead gives the full date and minute.
                0 -> { "今天 ${timeOnly} 过期"
                }

                1 -> { "明天 ${timeOnly} 过期"
                }

                else -> {
                    val fullFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    val formattedDate = fullFormatter.format(endDate)
                    "$formattedDate 过期"
                }
            }
        }


        return message
    }
    /**
     * Flips the bean's expand flag at position and rebinds only that row; a position with no item
     * is ignored.
     */
    private fun toggleExpandState(position: Int) {
        getItem(position)?.let { data ->
            data.isExpanded = !data.isExpanded
            notifyItemChanged(position)
        }
    }
}
