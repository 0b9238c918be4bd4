/*
 * Shows a carousel of gif report entries in a ViewPager2, with a logo and text fields describing
 * the page in view. At start the header is filled from the first entry. After that, onPageSelected
 * refreshes the header and the arrows for each page. The page callback and both arrow buttons
 * share currentPosition. Each button steps it by one and asks the pager to scroll there with
 * animation.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.CardReportAdapter
import com.bridalix.box.bean.CardReportEntity
import com.bridalix.box.databinding.DialogMiddleCardBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil

class MiddleCardDialog(context: Context,private val cardReport: CardReportEntity) : Dialog(context, R.style.BottomDialog) {
    private lateinit var mBinding: DialogMiddleCardBinding
    /**
     * Computed once on first use as the screen width minus 80dp. For example, at density 3 a
     * 1080px screen gives 1080 - 240 = 840px.
     */
    private val dialogWidth by lazy {
        ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 80f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogMiddleCardBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView(){
        window?.apply {
            attributes?.apply {
                width = dialogWidth // 设置宽度为屏幕宽度减去两侧边距
                height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.attributes = this
            }
        }
        mBinding.viewPager.adapter = CardReportAdapter(context, cardReport.gifReportList)
        // With an empty list, no header field is set here.
        cardReport.gifReportList.firstOrNull()?.also {
            ImageLoadUtil.loadCircleImg(context,it.getCorpLogo(),mBinding.ivCorp)
            mBinding.tvCorpName.text = it.getCorpName()
            mBinding.tvCardName.text = it.getSerialItemName()
            mBinding.tvCardDate.text = it.getCreateTime()
            mBinding.tvGoodsName.text = it.getGoodsName()
        }

        // 首次加载时设置初始状态
        updateArrowVisibility(0)

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Kept in step with swipes so the arrow buttons step from the page actually in
                // view.
                currentPosition = position
                // 更新UI显示
                val item = cardReport.gifReportList[position]
                ImageLoadUtil.loadCircleImg(context,item.getCorpLogo(),mBinding.ivCorp)
                mBinding.tvCorpName.text = item.getCorpName()
                mBinding.tvCardName.text = item.getSerialItemName()
                mBinding.tvCardDate.text = item.getCreateTime()
                mBinding.tvGoodsName.text = item.getGoodsName()

                updateArrowVisibility(position)

            }
        })

        mBinding.ivLeft.setOnClickListener {
            if (currentPosition > 0) {
                // The pre-decrement moves the index before scrolling, and the bound check keeps it
                // at 0 or above. onPageSelected later stores the same value.
                mBinding.viewPager.setCurrentItem(--currentPosition, true)
            }
        }

        mBinding.ivRight.setOnClickListener {
            // Stops at the last index, size - 1, so a tap on the last page does nothing.
            if (currentPosition < cardReport.gifReportList.size - 1) {
                mBinding.viewPager.setCurrentItem(++currentPosition, true)
            }
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private var currentPosition = 0

    // 更新箭头可见性
    private fun updateArrowVisibility(position: Int) {
        // With 3 entries, page 0 hides the left arrow, page 2 hides the right one and page 1 shows
        // both. A single entry hides both arrows. INVISIBLE keeps the arrows' space, so the layout
        // doesn't shift.
        val totalItems = cardReport.gifReportList.size
        // 左箭头：始终显示，除非在第一页
        mBinding.ivLeft.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE // 第一页隐藏
        // 右箭头：始终显示，除非在最后一页
        mBinding.ivRight.visibility = if (position == totalItems - 1) View.INVISIBLE else View.VISIBLE // 最后一页隐藏
    }

}
