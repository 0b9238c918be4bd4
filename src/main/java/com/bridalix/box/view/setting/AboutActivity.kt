/*
 * Shows the installed version and opens MyWebViewActivity for three taps: two pass keys from
 * CommonConstant.H5Key and one passes a fixed address. The filing group is shown only when
 * MySharedPreferences.updateMode is non-zero.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityAboutBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.visibleOrGone

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun initContentView(): Int = R.layout.activity_about

    override fun initView() {
        setStatusColor(R.color.transparent)
        // AppUtils supplies the version name, and a "v" is put in front, so a name of 1.2.0 shows
        // as v1.2.0.
        binding.tvVersion.text = "v${AppUtils.getAppVersionName()}"
        binding.groupIcp.visibleOrGone(MySharedPreferences.updateMode != 0)
        binding.clYinshi.clickDelay {
            MyWebViewActivity.start(this, "", CommonConstant.H5Key.secretAgreement)
        }
        binding.clXieyi.clickDelay {
            MyWebViewActivity.start(this, "", CommonConstant.H5Key.userAgreement)
        }
        binding.tvIcp.clickDelay {
            MyWebViewActivity.start(this, "", "https://beian.miit.gov.cn/#/home")
        }
    }

    override fun initData() {

    }

    /**
     * start sends a plain explicit Intent with no extras, so any Context can open this screen.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

}
