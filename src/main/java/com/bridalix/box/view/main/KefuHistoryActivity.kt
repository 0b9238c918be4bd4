/*
 * Hosts three history tabs in a ViewPager2 kept in step with a TabLayout, with each page a
 * KefuHistoryFragment created from its tab index. initView builds the tabs and the fragment list
 * in the same loop, so tab i and page i always share a position. It then installs the adapter and
 * two listeners: one mirrors swipes onto the tabs and the other mirrors tab taps onto the pager.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityKefuHistoryBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.view.main.fragment.KefuHistoryFragment

class KefuHistoryActivity : BaseActivity<ActivityKefuHistoryBinding>() {

    companion object {
        fun start(activity: Context) {
            val intent = Intent(activity, KefuHistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val tabs = listOf("全部", "处理中", "已结束")
    private val fragments = arrayListOf<KefuHistoryFragment>()
    override fun initContentView(): Int {
        return R.layout.activity_kefu_history
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        tabs.forEachIndexed { index, title ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
            // Each fragment receives only its tab index, 0 to 2, in title order.
            fragments.add((KefuHistoryFragment.newInstance(index)))
        }
        // A limit of 3 with three pages keeps every page alive once it has been created.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = ViewPagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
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

    }

    override fun initData() {
    }


    /**
     * Serves the prebuilt fragments list instead of building fragments on demand, so the page
     * count is the size of that list.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

}
