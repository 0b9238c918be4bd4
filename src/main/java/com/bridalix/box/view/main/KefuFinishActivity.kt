/*
 * Shows a completion screen whose header title comes from the caller, and closes the screen when
 * the tvOk view is clicked.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityKefuFinishBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.widget.expanend.clickDelay

class KefuFinishActivity : BaseActivity<ActivityKefuFinishBinding>() {

    companion object {
        fun start(activity: Context, title : String) {
            val intent = Intent(activity, KefuFinishActivity::class.java)
            // The title travels as the "title" extra, which initView reads back. A launch without
            // it leaves the header text empty.
            intent.putExtra("title",title)
            activity.startActivity(intent)
        }
    }
    override fun initContentView(): Int {
        return R.layout.activity_kefu_finish
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        val  title = intent.getStringExtra("title")
        binding.headView.titleText?.text = title
    }

    override fun initData() {
        clickDelay(binding.tvOk){
            finish()
        }
    }

}
