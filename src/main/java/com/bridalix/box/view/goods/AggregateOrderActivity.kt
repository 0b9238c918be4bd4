/*
 * Shows an order list split into tabs, with one AggregateOrderFragment page per title in tabs
 * inside a ViewPager2. initView fills fragments before it attaches the adapter, because the
 * adapter reads its count and pages from that list. Tab clicks and page swipes are kept in step by
 * two listeners that set each other's position, and each page selection makes that fragment
 * refresh. A search from the keyboard action or the button sends the trimmed keyword to every
 * fragment, then hides the keyboard.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityAggregateOrderBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BoxOrderViewModel
import com.bridalix.box.widget.dialog.OrderFilterDialog

class AggregateOrderActivity : BaseActivity<ActivityAggregateOrderBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AggregateOrderActivity::class.java))
        }
    }

    var mPageIndex = 0
    override fun initContentView(): Int {
        return R.layout.activity_aggregate_order
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.bgTab.background = ShapeUtils.commonShape(this, Color.parseColor("#ffffff"), 6f)
        tabs.forEachIndexed { index, s ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(s))
            // FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
            // by default. After recreation, this reuses the restored fragment so the list points
            // at the instances ViewPager2 actually shows.
            fragments.add(supportFragmentManager.findFragmentByTag("f$index") as? AggregateOrderFragment
                ?: AggregateOrderFragment.newInstance(index))
        }
        // Keeps one page on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = ViewPagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.getTabAt(position)?.select()
                // Refreshes on every page change, whether it came from a swipe or a tab click.
                fragments[position].refresh()
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.viewPager.setCurrentItem(mPageIndex, false)
    }

    override fun initListener() {
        binding.editQuery.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The predicate trims every character up to space, including control
                    // characters, so " abc\n" becomes "abc". Blank input becomes "" and is passed
                    // on, not null.
                    val key = v.text.toString().trim { it <= ' ' }
                    search(key)
                    return true
                }
                // Other editor actions are not consumed and keep their default handling.
                return false
            }
        })
        binding.tvSearch.setOnClickListener {
            val key = binding.editQuery.text.toString().trim { it <= ' ' }
            search(key)
        }
    }

    /**
     * Every fragment receives the keyword, not just the visible one, so switching tabs shows
     * results that are already filtered.
     */
    fun search(keyword: String? = null) {
        for (fragment in fragments) {
            fragment.search(keyword)
        }
        KeyboardUtils.hideKeyboard(binding.editQuery)
    }

    inner class ViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance built in initView, so the position here must match the index
            // used in tabs.
            return fragments[position]
        }

    }

    override fun initData() {

    }

    override fun initViewModel(): ViewModel {
        return BoxOrderViewModel()
    }

    /**
     * Order matters: each title's index becomes the argument to AggregateOrderFragment.newInstance
     * and the tab position.
     */
    val tabs = listOf("全部", "售卖中", "待公布", "已完成", "获赠卡", "未售罄")
    val fragments = mutableListOf<AggregateOrderFragment>()
    lateinit var dialog: OrderFilterDialog
}
