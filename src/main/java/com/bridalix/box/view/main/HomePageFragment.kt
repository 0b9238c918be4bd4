package com.bridalix.box.view.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.databinding.FragmentHomePageBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.viewmodel.MainViewModel

/**
 * Home tab: one HomePageItemFragment per block (page 0 ball, blockType 1; page 1 anime,
 * blockType 2) in a pager that only the block titles switch, through setTab.
 */
class HomePageFragment : BaseFragment<FragmentHomePageBinding>() {

    override fun initContentView(): Int {
        return R.layout.fragment_home_page
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    /**
     * Also called by MainActivity on a new intent: the pages are built anew, so the home feed
     * loads again. Before the view exists there is nothing to build.
     */
    override fun initView() {
        if (!isBindingInit()) return
        val adapter = MyFragmentPagerAdapter(childFragmentManager)
        adapter.addFragment(HomePageItemFragment.newInstance(1))
        adapter.addFragment(HomePageItemFragment.newInstance(2))
        binding.viewPager.adapter = adapter
        // Both blocks stay alive, so switching back keeps their scroll and loaded pages.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
    }

    override fun initData() {
    }

    override fun lazyInit() {
    }

    /** 0 shows the ball block, 1 the anime block. */
    fun setTab(index: Int) {
        binding.viewPager.currentItem = index
    }
}
