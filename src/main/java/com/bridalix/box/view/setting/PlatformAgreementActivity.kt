/*
 * Displays the platform agreement screen. initView gives the agreement container a white
 * background with corner value 5f, the activity supplies a NoticeViewModel, and the data, listener
 * and observer hooks are left empty.
 */
package com.bridalix.box.view.setting

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityPlatformAgreementBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.NoticeViewModel

class PlatformAgreementActivity : BaseActivity<ActivityPlatformAgreementBinding>() {
    override fun initContentView(): Int {
        return R.layout.activity_platform_agreement
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llAgreement.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)


    }

    /**
     * The NoticeViewModel is scoped to this activity, so it survives configuration changes.
     */
    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(NoticeViewModel::class.java)
    }


    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initObserver() {
    }
}
