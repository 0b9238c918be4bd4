/*
 * Full-screen activity that pages through a gift report's images in a ViewPager2 and shows the
 * corporation logo, name, gift name, item name and send time beneath them. The bean and start page
 * come from the Intent extras written by start. startPosition always holds the current page,
 * because the page callback updates it, and the previous/next buttons step from it.
 */
package com.bridalix.box.view

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import androidx.viewpager2.widget.ViewPager2
import com.bridalix.box.R
import com.bridalix.box.adapter.ImagePagerAdapter
import com.bridalix.box.bean.GiftReportPageBean
import com.bridalix.box.databinding.ActivityMyCardImageBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil

class MyCardImagePreviewActivity : BaseActivity<ActivityMyCardImageBinding>() {
    private lateinit var bean: GiftReportPageBean
    /**
     * Current page index, updated on every page selection and used as the base for the arrow
     * buttons.
     */
    private var startPosition: Int = 0

    override fun initContentView(): Int = R.layout.activity_my_card_image

    override fun initView() {
        setStatusColor(R.color.transparent)

        binding.apply {
            // Lets a long item name scroll inside its own bounds, with the scrollbar hidden. Focus
            // lets it take touch scrolling.
            tvCardName.movementMethod = ScrollingMovementMethod.getInstance()
            tvCardName.isVerticalScrollBarEnabled = false
            tvCardName.isFocusable = true
            tvCardName.isFocusableInTouchMode = true
        }

        bean =
            intent.getSerializableExtra("bean") as? GiftReportPageBean ?: return
        startPosition = intent.getIntExtra("position", 0)

        binding.viewPager.adapter = ImagePagerAdapter(bean.getResAddrList() ?: emptyList())
        // Jumps without animation, so the preview opens directly on the tapped image.
        binding.viewPager.setCurrentItem(startPosition, false)

        ImageLoadUtil.loadImg(this, bean.getCorpLogo(), binding.ivCrop)
        binding.tvCropName.text = bean.getCorpName()
        binding.tvGiftName.text = bean.getGoodsName()
        binding.tvCardName.text = bean.getSerialItemName()
        binding.tvSendTime.text = bean.getCreateTime() + "送出"

        // 指示器初始化
        updateIndicator(startPosition)

        // 页面变化监听
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivLast.setOnClickListener {
            // Moves one page from the current one. ViewPager2 clamps the target to the adapter's
            // range, so nothing happens past the first or last page.
            binding.viewPager.setCurrentItem(startPosition - 1, true)
        }
        binding.ivNext.setOnClickListener {
            binding.viewPager.setCurrentItem(startPosition + 1, true)
        }
    }

    private fun updateIndicator(position: Int) {
        startPosition = position
        // Shown as one-based: position 0 of 5 images reads "1 / 5". With a null list the total is
        // 0.
        binding.tvIndicator.text = "${position + 1} / ${bean.getResAddrList()?.size ?: 0}"
    }

    companion object {
        /**
         * Writes the same "bean" and "position" keys that initView reads. If the context is null,
         * no activity is started.
         */
        fun start(context: Context?, bean: GiftReportPageBean?, position: Int = 0) {
            val intent = Intent(context, MyCardImagePreviewActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("position", position)
            context?.startActivity(intent)
        }
    }
}
