/*
 * Shows a centred, content-sized dialog describing one voucher: its name, shop, price, usage
 * threshold, scope label, per-person limit, validity period and shop logo. onCreate inflates the
 * binding, sizes the window and calls initView, which fills every view from mVoucher. The receive
 * button only invokes the optional onCouponReceiveListener, so dismissing or claiming is left to
 * whoever sets it.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.ViewGroup

import com.bridalix.box.R
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.databinding.DialogGetVoucherBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.dateToChange

class GetVoucherDialog(context: Context, voucher: VoucherBean) :
    Dialog(context, R.style.BottomDialog) {

    /**
     * This is assigned in onCreate, so calling initView before the dialog is created throws for an
     * uninitialised property.
     */
    lateinit var mBinding: DialogGetVoucherBinding
    var mVoucher = voucher
    var onCouponReceiveListener: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogGetVoucherBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)
        initView()
    }

    fun initView() {
        mBinding.tvVoucherName.text = mVoucher.name
        mBinding.tvShopName.text = mVoucher.corpName
        val money = SUtil.getAmountString(mVoucher.discountAmount).toString()
        val unit = "¥"
        val sp = SpannableString("$unit$money").apply {
            // The span covers index 0 only, the ¥ sign, and shrinks it to 60%: with money "20" the
            // text is "¥20" and just the "¥" is scaled.
            setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvPrice.text = sp
        // A positive threshold shows "usable once spending reaches X yuan", while zero or a
        // negative value shows "no threshold".
        if (mVoucher.thresholdAmount > 0) {
            mBinding.tvUse.text = "满${SUtil.getAmountString(mVoucher.thresholdAmount)}元可用"
        } else {
            mBinding.tvUse.text = "无门槛"
        }
        mBinding.tvEffectiveTime.background = ShapeUtils.commonShape(
            mBinding.tvEffectiveTime.context,
            Color.parseColor("#00000000"),
            3f, 1f,
            Color.parseColor("#58EAEE")
        )

        // Platform vouchers (platformType 1) split on scopeType 1 into platform-wide versus
        // platform-specified. Otherwise scopeType 11 is shop-wide, 14 is ranking-list-specified,
        // and 12 or any other value falls back to shop-specified.
        val effective = if (mVoucher.platformType == 1) {
            if (mVoucher.scopeType == 1) {
                "平台通用券"
            } else {
                "平台指定券"
            }
        } else {
            when (mVoucher.scopeType) {
                11 -> {
                    "商家通用券"
                }

                12 -> {
                    "商家指定券"
                }

                14 -> {
                    "榜单指定券"
                }

                else -> {
                    "商家指定券"
                }
            }
        }
        mBinding.tvEffectiveTime.text = effective
        mBinding.tvGeneral.background = ShapeUtils.commonShape(
            mBinding.tvGeneral.context,
            Color.parseColor("#00000000"),
            3f, 1f,
            Color.parseColor("#58EAEE")
        )

        mBinding.tvGeneral.text = "限领" + mVoucher.personNum + "张"

        // periodType 1 shows a fixed start-to-end date range, and any other value shows how many
        // days the voucher stays usable after it is claimed.
        mBinding.tvTime.text = if (mVoucher.periodType == 1) {
            "${mVoucher.startTime.dateToChange()}至${mVoucher.endTime.dateToChange()}"
        } else {
            "领取后${mVoucher.periodNum}日内可用"
        }
        ImageLoadUtil.loadCircleImg(context, mVoucher.corpLogo, mBinding.ivShopAvatar)
        mBinding.ivGet.setOnClickListener {
            onCouponReceiveListener?.invoke()
        }
    }
}
