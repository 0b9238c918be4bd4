/*
 * Shows the user's box orders as eight tabbed pages of `BoxOrderFragment` in a `ViewPager2`, kept
 * in step with a `TabLayout` in both directions. The page to open comes from the `mOrderStatus`
 * extra set by `start`. A keyword from the search box and a filter map from `OrderFilterDialog`
 * are pushed together to every page through `search`. Because `filterMap` holds the last dialog
 * result, a later keyword search reuses it. The fragment instances live in `fragments`, and the
 * adapter hands out exactly those instances.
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
import com.bridalix.box.databinding.ActivityOrderGoodsListBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BoxOrderViewModel
import com.bridalix.box.widget.dialog.OrderFilterDialog

class OrderBoxListActivity : BaseActivity<ActivityOrderGoodsListBinding>() {
    /**
     * Read once from the intent in `initView`, defaulting to 0 when the extra is absent.
     */
    var mPageIndex = 0
    lateinit var dialog: OrderFilterDialog

    /**
     * The tab position is also the index passed to `BoxOrderFragment.newInstance`, so this order
     * defines each page's status.
     */
    val tabs = listOf("全部", "待付款", "售卖中", "待公布", "已完成", "获赠卡", "未售罄", "已取消")
    val fragments = mutableListOf<BoxOrderFragment>()

    override fun initContentView(): Int {
        return R.layout.activity_order_goods_list
    }

    companion object {
        fun start(context: Context, mOrderStatus: Int) {
            val intent = Intent(context, OrderBoxListActivity::class.java)
            intent.putExtra("mOrderStatus", mOrderStatus)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.bgTab.background = ShapeUtils.commonShape(this, Color.parseColor("#ffffff"), 6f)

        mPageIndex = intent.getIntExtra("mOrderStatus", 0)
        tabs.forEachIndexed { index, item ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item))
            // `FragmentStateAdapter` tags the fragments it adds as "f" plus the item id, which
            // defaults to the position. After the activity is recreated, this picks up the
            // restored instances, so `search` reaches the fragments actually shown.
            fragments.add(supportFragmentManager.findFragmentByTag("f$index") as? BoxOrderFragment
                ?: BoxOrderFragment.newInstance(index))
        }

        // Keeps up to three pages on each side of the current one alive, in addition to the
        // visible page.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = ViewPagerAdapter(this)

        // Swiping selects the matching tab. Selecting a tab that is already selected goes to
        // `onTabReselected`, which does nothing, so this listener and the tab listener do not keep
        // triggering each other.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(position)
                tab?.select()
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
        binding.editQuery.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Strips leading and trailing spaces and control characters before searching;
                    // the current `filterMap` is sent along so that earlier filters stay applied.
                    val query: String = v.text.toString().trim { it <= ' ' }
                    search(query, filterMap)
                    true
                } else {
                    false
                }
            }
        })
        binding.tvSearch.setOnClickListener {
            val query: String = binding.editQuery.text.toString().trim { it <= ' ' }
            search(query, filterMap)
        }
        // Jumps without animation. `ViewPager2` clamps the index to the page range, and the page
        // callback then selects the matching tab.
        binding.viewPager.setCurrentItem(mPageIndex, false)
    }

    /**
     * Sends the same keyword and filter to every page, offscreen ones included, then hides the
     * keyboard.
     */
    fun search(keyword: String? = null, map: HashMap<Int, Int>? = null) {
        for (fragment in fragments) {
            fragment.search(keyword, map)
        }
        KeyboardUtils.hideKeyboard(binding.editQuery)
    }

    /**
     * Replaced on each dialog completion rather than merged; it starts empty.
     */
    var filterMap: HashMap<Int, Int> = HashMap()

    override fun initListener() {
        binding.tvSaiXuan.setOnClickListener {
            // Created on the first tap and reused afterwards, so every tap shows the same dialog
            // instance.
            if (!::dialog.isInitialized) {
                dialog = OrderFilterDialog(this)
            }
            // The callback is reassigned on every tap. It reads the search box at completion time,
            // so typed text and the new filter are applied together.
            dialog.onSelectComplete = { data ->
                val query: String = binding.editQuery.text.toString().trim { it <= ' ' }
                filterMap = data
                search(query, data)
            }
            dialog.show()
        }
        binding.llAggregate.setOnClickListener {
            AggregateOrderActivity.start(this)
        }
    }

    /**
     * Returns prebuilt instances from `fragments` instead of creating new ones, so the page count
     * and order follow that list.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position];
        }
    }

    override fun initViewModel(): ViewModel {
        return BoxOrderViewModel()
    }

    override fun initData() {

    }
}
