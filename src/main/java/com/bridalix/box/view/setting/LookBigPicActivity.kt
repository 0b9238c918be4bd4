/*
 * Shows one image full-screen. Callers start it through the companion's startActivity, which puts
 * the image path in the intent. initData reads that path back and hands it to
 * ImageLoadUtil.loadBigImg for the ivContent view.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent

import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityLookBigPicBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil

class LookBigPicActivity : BaseActivity<ActivityLookBigPicBinding>() {

    companion object {
        /**
         * The "image" key must match the one read in initData, or the image path arrives as null.
         */
        fun startActivity(context: Context, imagePath: String) {
            val i = Intent(context, LookBigPicActivity::class.java)
            i.putExtra("image", imagePath)
            context.startActivity(i)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_look_big_pic
    }

    override fun initData() {
        val imagePath = intent.getStringExtra("image")

        ImageLoadUtil.loadBigImg(this, imagePath, binding.ivContent)
    }

    override fun initView() {

    }
}
