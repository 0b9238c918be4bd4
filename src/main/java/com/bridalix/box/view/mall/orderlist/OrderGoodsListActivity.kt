/*
 * Hosts the mall order screen: six fixed tabs above a ViewPager2 whose pages are
 * OrderGoodsListFragment instances, each created with its tab position as the order status. The
 * starting page comes from the integer extra that start() puts on the Intent. Two listeners keep
 * tabs and pages in step: one moves the pager when a tab is chosen, the other selects the tab when
 * a page settles.
 */
package com.bridalix.box.view.mall.orderlist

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
import com.bridalix.box.view.mall.orderlist.fragment.OrderGoodsListFragment

class OrderGoodsListActivity : BaseActivity<ActivityOrderGoodsBinding>() {
    /**
     * Initial page index, read from the launch extra; it is 0 when the extra is absent.
     */
    var mPageIndex: Int = 0
    /**
     * Tab order defines page positions: index n here becomes the status passed to the fragment at
     * page n, and the list size sets the page count.
     */
    val tabs: List<String> = listOf(
        "全部",
        "待付款",
        "待发货",
        "待收货",
        "已完成",
        "已取消"
    )

    override fun initContentView(): Int {
        return R.layout.activity_order_goods
    }

    override fun initView() {
        setStatusColor(R.color.transparent, false)
        mPageIndex = intent.getIntExtra("mOrderStatus", 0)
        binding.bgTab.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#ffffff"),
            6f
        )
        binding.headView.setTitle("商城订单")
        tabs.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = ViewPagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tab = binding.tabLayout.getTabAt(position)
                if (tab != null) {
                    tab.select()
                }
            }
        })
        //绑定TabLayout和ViewPager
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Setting the item the pager already shows fires no new page callback, so this
                // listener and onPageSelected settle after one round.
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Runs after both listeners are attached, so this jump without animation also highlights
        // the matching tab; ViewPager2 clamps an index outside 0..5 to the nearest page.
        binding.viewPager.setCurrentItem(mPageIndex, false)


    }

    override fun initData() {

    }


    companion object {
        fun start(context: Context, mOrderStatus: Int) {
            Intent(context, OrderGoodsListActivity::class.java)
                .apply {
                    putExtra("mOrderStatus", mOrderStatus)
                }.also(context::startActivity)
        }
    }

    inner class ViewPagerAdapter(fm: FragmentActivity) :
        FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return OrderGoodsListFragment.newInstance(position)
        }

    }
}
