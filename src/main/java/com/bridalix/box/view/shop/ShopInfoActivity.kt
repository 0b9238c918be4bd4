/*
 * Shows a shop's profile screen built from a ShopDetail carried in the launching Intent. The
 * companion starter puts the detail in as an extra and initData reads it back, fills the texts and
 * images, and stores the WeChat id. initView only styles the panels and sizes the banner, so it
 * needs no data. The two click listeners read the shopDetail and mWechatId fields when tapped, so
 * they act on whatever initData has stored by then.
 */
package com.bridalix.box.view.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.ShopDetail
import com.bridalix.box.databinding.ActivityShopInforBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.ShopViewModel

class ShopInfoActivity : BaseActivity<ActivityShopInforBinding>() {

    companion object {
        /**
         * Can be launched from any Context; the detail travels in the Intent, so it must be
         * serializable to be read back with getSerializableExtra.
         */
        fun startActivity(context: Context, shopDetail: ShopDetail?) {
            val intent = Intent(context, ShopInfoActivity::class.java)
            // A null detail is allowed, and the key must match the one read in initData.
            intent.putExtra("shopDetail", shopDetail)
            context.startActivity(intent)
        }
    }


    override fun initContentView(): Int {
        return R.layout.activity_shop_infor
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // Rounds only the top corners of the bottom bar, while the panels below get all corners
        // rounded.
        binding.llBottom.background =
            ShapeUtils.commonTopRadius(this, Color.parseColor("#FFF4F6F7"), 6f)

        binding.llInformation.background =
            ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.llIntroduce.background =
            ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.llWechat.background =
            ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        // Unlike the panels, the copy button gets a 1f outline in a dark colour and a smaller 4f
        // radius.
        binding.tvCopy.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#FFFFFF"),
            4f,
            1f,
            Color.parseColor("#FF010101")
        )


        // Square banner as wide as the screen; both views share one params object
        val screenWidth = ScreenUtils.getScreenWidth()
        val params = FrameLayout.LayoutParams(screenWidth, screenWidth)
        binding.ivBanner.layoutParams = params
        binding.viewBanner.layoutParams = params
    }

    /**
     * Stays empty when no detail or no wechatId arrived, so a tap then copies an empty string.
     */
    var mWechatId = ""
    override fun initListener() {
        binding.tvCopy.setOnClickListener {
            SUtil.copyToClipboard(mWechatId)
        }
        // Passes on the same, possibly null, detail this screen received.
        binding.llInformation.setOnClickListener {
            BusinessUalificationActivity.startActivity(this, shopDetail)
        }

    }


    var shopDetail: ShopDetail? = null
    override fun initData() {
        // The nullable cast lets a missing extra give null, so the run block is skipped and the
        // layout keeps its default texts.
        shopDetail = intent.getSerializableExtra("shopDetail") as ShopDetail?
        shopDetail?.run {
            binding.tvShopName.text = corpName
            ImageLoadUtil.loadCircleImg(this@ShopInfoActivity, logo, binding.ivAvatar)
            ImageLoadUtil.loadBlurImg(this@ShopInfoActivity, logo, binding.ivBanner)
            binding.tvSoldOut.text = "0"
            binding.tvFans.text = fans.toString()
            binding.tvSale.text = saleNum
            binding.tvVxNumber.text = wechatId
            binding.tvIntroduce.text = displayRemark
            // The Elvis fallback keeps mWechatId non-null even though the displayed wechatId may
            // be null.
            mWechatId = wechatId ?: ""
        }
    }

    override fun initViewModel(): ViewModel {
        return ShopViewModel()
    }

}
