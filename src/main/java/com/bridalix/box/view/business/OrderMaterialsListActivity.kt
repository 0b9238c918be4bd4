/*
 * Shows material orders in six tabs, one ViewPager2 page each, and every page is an
 * OrderMaterialListFragment created with its tab position. start passes an order status that
 * initView uses directly as the starting page index, so a status of 1 opens the "待付款" tab. Two
 * listeners keep the tab strip and the pager in step: choosing a tab moves the pager, and swiping
 * the pager selects the tab.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityOrderGoodsBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.business.fragment.OrderMaterialListFragment

class OrderMaterialsListActivity: BaseActivity<ActivityOrderGoodsBinding>() {

    /**
     * Defaults to 0, the "全部" tab, when no status extra was passed.
     */
    var mPageIndex = 0

    override fun initContentView(): Int {
        return R.layout.activity_order_goods
    }

    companion object {
        fun start(context: Context, mOrderStatus: Int) {
            val intent =
                Intent(context, OrderMaterialsListActivity::class.java)
            intent.putExtra("mOrderStatus", mOrderStatus)
            context.startActivity(intent)
        }
    }

    /**
     * This order sets the tab labels and the position handed to each fragment, and its size sets
     * the page count.
     */
    val tabs = listOf("全部", "待付款", "待发货", "待收货", "已完成", "已取消")

    override fun initView() {
        setStatusColor(R.color.transparent, false)

        mPageIndex = intent.getIntExtra("mOrderStatus",0)

        binding.bgTab.setBackground(
            ShapeUtils.commonTopRadius(
                this@OrderMaterialsListActivity,
                Color.parseColor("#ffffff"),
                6f
            )
        )
        binding.headView.setTitle("物料订单")
        tabs.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        binding.viewPager.offscreenPageLimit = 3 // 预加载左右两侧的页面
        binding.viewPager.adapter = ViewPagerAdapter(
            this@OrderMaterialsListActivity
        )
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The two listeners trigger each other, but re-selecting the current tab or
                // setting the current page again does not fire selection, so they do not loop.
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Runs after the adapter and both listeners are in place, so the matching tab is selected
        // too; false jumps without scrolling through the pages in between.
        binding.viewPager.setCurrentItem(mPageIndex, false)

    }

    override fun initData() {

    }

    inner class ViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int = tabs.size

        /**
         * Position runs from 0 to 5, matching the tabs list.
         */
        override fun createFragment(position: Int): Fragment {
            return OrderMaterialListFragment.newInstance(position)
        }
    }
}
