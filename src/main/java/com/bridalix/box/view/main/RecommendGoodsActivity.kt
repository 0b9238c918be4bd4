/*
 * Shows the ball and anime recommend fragments in a pager under a sliding tab bar; the activity
 * itself requests nothing, and initData is empty.
 */
package com.bridalix.box.view.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.databinding.ActivityRecommendGoodsBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

/**
 * Merchant recommend slots, one tab per block: ball (blockType 1) and anime (blockType 2).
 */
class RecommendGoodsActivity : BaseActivity<ActivityRecommendGoodsBinding>() {

    override fun initContentView(): Int {
        return R.layout.activity_recommend_goods
    }

    override fun initViewModel(): ViewModel {
        // Taken from ViewModelProviders, so the instance is kept for this activity across
        // configuration changes.
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        val adapter = MyFragmentPagerAdapter(supportFragmentManager)
        adapter.addFragment(BallRecommendFragment())
        adapter.addFragment(AnimeRecommendFragment())
        binding.viewPager.adapter = adapter
        // Limit 2 exceeds the one other page, so both fragments stay alive.
        binding.viewPager.offscreenPageLimit = 2
        // The titles pair with the pages in the order the fragments were added.
        binding.slidingTabLayout.setViewPager(binding.viewPager, arrayOf("球星", "动漫"))
    }

    override fun initData() {
    }
}
