/*
 * Shows the pictures of one Moment in a ViewPager2 with arrow buttons and a position/total
 * counter. currentPage is the single index shared by the page callback and both arrow clicks.
 * Swipes update it through onPageSelected, while the arrows change it and then move the pager.
 * Each path refreshes the counter, name and date through updateBottomInfo. The Moment arrives as a
 * Serializable extra; a missing one falls back to an empty picture list and a default title.
 */
package com.bridalix.box.view.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.bridalix.box.R
import com.bridalix.box.adapter.ExcitingMomentsAdapter
import com.bridalix.box.bean.Moment
import com.bridalix.box.databinding.ActivityExcitingMomentsBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.ShopViewModel
import androidx.viewpager2.widget.ViewPager2

class ExcitingMomentsActivity : BaseActivity<ActivityExcitingMomentsBinding>() {

    private var currentPage = 0
    private var moments: Moment? = null

    companion object {
        fun startActivity(context: Context, moments: Moment) {
            val intent = Intent(context, ExcitingMomentsActivity::class.java)
            intent.putExtra("moments", moments)
            context.startActivity(intent)
        }
    }

    override fun initContentView() = R.layout.activity_exciting_moments

    override fun initView() {
        setStatusColor(R.color.transparent)
    }

    override fun initData() {
        // The safe cast yields null rather than throwing when the extra is absent or of another
        // type.
        val momentsData = intent.getSerializableExtra("moments") as? Moment
        val imageList = momentsData?.picUrls ?: emptyList()
        this.moments = momentsData

        binding.headView.setTitle(moments?.corpName ?: "精彩瞬间")
        binding.tvName.text = if (imageList.isNotEmpty()) moments?.name else ""
        binding.tvDate.text = if (imageList.isNotEmpty()) moments?.createTime else ""
        binding.tvCount.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#2A2D3A"),
            25f
        )


        val adapter = ExcitingMomentsAdapter(imageList)
        binding.viewPager.adapter = adapter

        // Keeps one page on each side of the current one built.
        binding.viewPager.offscreenPageLimit = 1

        binding.viewPager.isUserInputEnabled = true

        // Fills the counter for the first page before any page change is reported, e.g. "1/5" for
        // five pictures.
        updateBottomInfo(currentPage)

        // Swipes reach currentPage only through this callback, which keeps the arrow bounds checks
        // in step with the visible page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateBottomInfo(position)
            }
        })


        FunctionUtils.expandViewTouchDelegate(binding.ivLeft, 50f)
        FunctionUtils.expandViewTouchDelegate(binding.ivRight, 50f)

        binding.ivLeft.setOnClickListener {
            // The bounds keep the index within 0..size-1; setCurrentItem then triggers
            // onPageSelected, which writes the same value back and refreshes the labels.
            if (currentPage > 0) {
                currentPage--
                binding.viewPager.setCurrentItem(currentPage)
            }
        }

        binding.ivRight.setOnClickListener {
            // With five pictures the last index is 4, so a tap on page 4 does nothing; an empty
            // list blocks every tap, since 0 < -1 is false.
            if (currentPage < imageList.size - 1) {
                currentPage++
                binding.viewPager.setCurrentItem(currentPage)
            }
        }
    }

    private fun updateBottomInfo(position: Int) {
        // Example: position 2 of five pictures shows "3/5".
        binding.tvCount.text = "${position + 1}/${moments?.picUrls?.size ?: 0}"

        binding.tvName.text = moments?.name ?: ""
        binding.tvDate.text = moments?.createTime ?: ""
    }

    override fun initViewModel(): ViewModel {
        return ShopViewModel()
    }

    override fun initListener() {
    }
}
