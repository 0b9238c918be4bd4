/*
 * Builds a four-tab screen whose tabs and ViewPager2 pages are kept in step, each page a
 * LiveItemFragment created with its tab index. Selecting a tab moves the pager, and swiping the
 * pager selects the matching tab. A search action from the keyboard sends the trimmed query to
 * every page fragment and then hides the keyboard.
 */
package com.bridalix.box.view.main

import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentLiveBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.SUtil

class LiveFragment : BaseFragment<FragmentLiveBinding>() {
    val tabs = listOf("全部", "正在公布", "回放", "我的")
    val fragments = mutableListOf<LiveItemFragment>()
    override fun initData() {

    }
    override fun initView() {
        // The status bar height becomes the height of viewTop, so that view matches the status bar
        // area.
        with(SUtil.getStatusBarHeight(activity)) {
            val layoutParams = binding.viewTop.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = this
            binding.viewTop.layoutParams = layoutParams
        }
        // If initView runs again on this fragment instance, clearing keeps one entry per tab
        // instead of appending a second set of four.
        fragments.clear()
        tabs.forEachIndexed { index, tabTitle ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitle))
            fragments.add(LiveItemFragment.newInstance(index))
        }
        // The adapter is bound to this fragment, so pages use its child fragment manager and view
        // lifecycle.
        binding.viewPager.adapter = ViewPagerAdapter()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The tab listener below then sets currentItem to this same position, which leaves
                // the pager on the page it already shows.
                binding.tabLayout.getTabAt(position)?.select()
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.editQuery.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The predicate trims spaces and control characters at both ends, so "  live \n"
                // becomes "live". Returning true consumes the search action; any other action
                // returns false.
                search(v.text.toString().trim { it <= ' ' })
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun search(keyword: String) {
        // Every page gets the keyword, not just the visible one.
        fragments.forEach { item ->
            item.search(keyword)
        }
        KeyboardUtils.hideKeyboard(binding.editQuery)
    }

    /**
     * createFragment hands back the stored instance instead of building a new one, so the
     * fragments list and the pager share the same objects; getItemCount follows the list, four
     * after initView.
     */
    inner class ViewPagerAdapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun lazyInit() {

    }
    override fun initContentView() = R.layout.fragment_live
}
