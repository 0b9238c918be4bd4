/*
 * Lets the user toggle a recommendation setting stored through SPUtils as an int under
 * "recommend_manage". initView reads it to set the switch, then writes every later change straight
 * back, and start() opens the screen from any Context.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import com.blankj.utilcode.util.SPUtils
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityRecommendManageBinding
import com.bridalix.box.utils.BaseActivity

class RecommendManageActivity : BaseActivity<ActivityRecommendManageBinding>() {
    override fun initContentView(): Int {
        return R.layout.activity_recommend_manage
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // A missing key reads as 0, so the switch starts off, and any stored value other than 1
        // also shows as off.
        var recommend_manage = SPUtils.getInstance().getInt("recommend_manage", 0)
        binding.switchBtn.setChecked(recommend_manage == 1)
        // The listener is attached after setChecked, so setting the initial state does not write
        // to storage.
        binding.switchBtn.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                SPUtils.getInstance().put("recommend_manage", 1)
            } else {
                SPUtils.getInstance().put("recommend_manage", 0)
            }
        }
    }

    override fun initData() {
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RecommendManageActivity::class.java)
            context.startActivity(intent)
        }
    }
}
