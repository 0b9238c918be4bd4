/*
 * Shows a swipeable full-screen pager of image strings, with a "current / total" indicator. start
 * packs the list and start position into the "images" and "position" extras. initView reads them
 * back, attaches ImagePagerAdapter, jumps to the start page and refreshes the indicator on every
 * page change.
 */
package com.bridalix.box.view.setting

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bridalix.box.R
import com.bridalix.box.adapter.ImagePagerAdapter
import com.bridalix.box.databinding.ActivityImagePreviewBinding
import com.bridalix.box.utils.BaseActivity

class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {
    private lateinit var viewPager: ViewPager2
    private lateinit var indicator: TextView
    private lateinit var imageList: List<String>
    private var startPosition: Int = 0

    override fun initContentView(): Int {
        return R.layout.activity_image_preview
    }

    override fun initData() {
    }

    override fun initView() {
        setStatusColor(R.color.transparent)

        viewPager = findViewById(R.id.viewPager)
        indicator = findViewById(R.id.tvIndicator)

        // 获取传递的数据
        imageList = intent.getStringArrayListExtra("images") ?: emptyList()
        startPosition = intent.getIntExtra("position",0)
        viewPager.adapter = ImagePagerAdapter(imageList)
        // Passing false jumps straight to the page without a smooth scroll.
        viewPager.setCurrentItem(startPosition, false)
        updateIndicator(startPosition)

        // 监听左右滑动
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    private fun updateIndicator(position: Int) {
        // Converts the zero-based position to one-based, so position 2 of 5 images shows "3 / 5".
        indicator.text = "${position + 1} / ${imageList.size}"
    }

    companion object {
        fun start(context: Context?,imageList : ArrayList<String>,position: Int=0) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            // Copies the list into a fresh ArrayList for the extra; with a null context nothing is
            // started.
            intent.putStringArrayListExtra("images", ArrayList(imageList))
            intent.putExtra("position", position)
            context?.startActivity(intent)
        }
    }

}
