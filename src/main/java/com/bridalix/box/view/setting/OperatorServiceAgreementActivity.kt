/*
 * Shows three operator agreements on a white panel with corner value 6f. Tapping a row opens
 * MyWebViewActivity with the matching CommonConstant.H5Key value, and that key alone decides which
 * page is shown.
 */
package com.bridalix.box.view.setting

import android.graphics.Color
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityOperatorServiceAgreementBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.ShapeUtils

class OperatorServiceAgreementActivity : BaseActivity<ActivityOperatorServiceAgreementBinding>(){
    override fun initContentView(): Int {
        return R.layout.activity_operator_service_agreement
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llContent.background = ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6f)
    }

    override fun initData() {
    }

    override fun initListener() {
        // All three rows pass the same title argument and differ only in the H5Key they hand to
        // MyWebViewActivity.
        binding.itemTelecom.setOnClickListener {
            MyWebViewActivity.start(this, "", CommonConstant.H5Key.telecomAgreement)
        }
        binding.itemUnion.setOnClickListener {
            MyWebViewActivity.start(this, "", CommonConstant.H5Key.unionAgreement)
        }
        binding.itemMobile.setOnClickListener {
            MyWebViewActivity.start(this, "", CommonConstant.H5Key.mobileAgreement)
        }
    }

}
