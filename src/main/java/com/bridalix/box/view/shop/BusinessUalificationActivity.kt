/*
 * Puts an image captcha in front of the business-license screen. initView draws a code bitmap
 * sized from the screen, and a tap on the image draws a new one. The complete button checks the
 * typed text against CodeUtils before opening BusinessLicenseActivity with the same ShopDetail.
 * The width and height fields are set in initView and reused by the refresh click, so the listener
 * relies on initView having run first.
 */
package com.bridalix.box.view.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.ShopDetail
import com.bridalix.box.databinding.ActivityBusinessUalificationBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CodeUtils
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.toast

class BusinessUalificationActivity : BaseActivity<ActivityBusinessUalificationBinding>() {

    var shopDetail: ShopDetail? = null

    companion object {
        fun startActivity(context: Context, shopDetail: ShopDetail?) {
            val intent = Intent(context, BusinessUalificationActivity::class.java)
            intent.putExtra("shopDetail", shopDetail)
            context.startActivity(intent)
        }
    }

    override fun initContentView() = R.layout.activity_business_ualification

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.edtCode.background = ShapeUtils.commonShape(
            this, Color.parseColor("#FFFFFF"), 6f
        )
        binding.tvComplete.background = ShapeUtils.commonShape(
            this, Color.parseColor("#FF2A2D3A"), 6f
        )
        // Two fifths of the screen minus 44dp: at 1080px and density 3 this is (1080 - 132) * 2 /
        // 5 = 379px after integer division, with a height of 144px.
        width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(this, 44f)) * 2 / 5
        height = DensityUtil.dip2px(this, 48f)
        binding.ivCode.setImageBitmap(
            CodeUtils.instance.createBitmap(width, height)
        )
    }

    /**
     * Filled in initView; until then both are 0.
     */
    var width: Int = 0
    var height: Int = 0

    override fun initListener() {
        binding.ivCode.setOnClickListener {
            binding.ivCode.setImageBitmap(
                CodeUtils.instance.createBitmap(width, height)
            )
        }
        // Checks run in this order: empty input, then license status, then the code match; only
        // when all three pass is the license screen opened.
        binding.tvComplete.setOnClickListener {
            val inputCode = binding.edtCode.text.toString()
            val code = CodeUtils.instance.getCode()
            if (inputCode.isEmpty()) {
                MyToast(this, "请输入验证码")
                return@setOnClickListener
            }
            // A status of 0 stops here with the same message as a wrong code, even when the typed
            // code matches; a null shopDetail does not equal 0 and passes.
            if (shopDetail?.businessLicenseStatus == 0){
                toast("验证码错误")
                return@setOnClickListener
            }
            // Lowercasing both sides makes "aB3d" match "AB3D".
            if (inputCode.lowercase() != code.lowercase()) {
                MyToast(this, "验证码错误")
                return@setOnClickListener
            }
            BusinessLicenseActivity.startActivity(this,shopDetail= shopDetail)
        }
    }

    override fun initData() {
        // Read in initData, so the click listener later sees whatever was passed, or null.
        shopDetail = intent.getSerializableExtra("shopDetail") as ShopDetail?

    }
}
