/*
 * Shows coupons in two tabs, each backed by a CouponCenterFragment built with its own type code.
 * Tab titles and fragments are created together in one loop, so the same index refers to the same
 * tab and page. The TabLayout and ViewPager2 each listen to the other to stay in sync.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityCouponCenterBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.view.mall.fragment.CouponCenterFragment

class CouponCenterActivity : BaseActivity<ActivityCouponCenterBinding>() {
    companion object{
        const val TAG = "CouponCenterActivity"
        fun start(context: Context) {
            val intent = Intent(context, CouponCenterActivity::class.java)
            // NEW_TASK lets this start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    override fun initContentView()= R.layout.activity_coupon_center
    /**
     * The order matters: index 0 gets type 2 and every other index gets type 1.
     */
    val tabs = listOf("商家券","平台券")
    val fragments: MutableList<CouponCenterFragment> = ArrayList()
    override fun initView() {
        setStatusColor(R.color.transparent)

        tabs.forEachIndexed{position, title ->   
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
            fragments.add(CouponCenterFragment.newInstance(if (position == 0) 2 else 1))
        }
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // Swiping selects the matching tab; selecting an already selected tab goes to
        // onTabReselected, so the two listeners do not call each other endlessly.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun initData() {
    }
    
    inner class ViewPagerAdapter(fm: FragmentActivity) :FragmentStateAdapter(fm){
        /**
         * Returns the prebuilt instances, so each page keeps the type it was given in initView.
         */
        override fun getItemCount()  =  fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
