/*
 * Shows gift orders in four status tabs, each backed by its own OrderGiftListFragment in a
 * ViewPager2. The tabs and pages are kept in step in both directions, and the status passed in at
 * start picks the first page. A keyword typed in the search box, or an order number passed at
 * start, is sent to every fragment. The filter button asks the view model for logistics companies;
 * when they arrive, a selection dialog opens. The chosen company's name is then pushed to every
 * fragment as a search term.
 */
package com.bridalix.box.view.mall.orderlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.bridalix.box.R
import com.bridalix.box.bean.mall.LogisticsGiftCorpsBean
import com.bridalix.box.databinding.ActivityOrderGiftBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.mall.orderlist.fragment.OrderGiftListFragment
import com.bridalix.box.viewmodel.MallDetailViewModel
import com.bridalix.box.widget.dialog.CorpSelectDialog
import com.bridalix.box.widget.expanend.clickDelay

class OrderGiftListActivity : BaseActivity<ActivityOrderGiftBinding>() {
    override fun initContentView(): Int {
        return R.layout.activity_order_gift
    }

    var mLogisticsGiftCorpsBean: LogisticsGiftCorpsBean? = null

    companion object {
        /**
         * mOrderStatus is used directly as the starting page index into tabs, so 0 opens the first
         * tab and 3 the last; a non-null orderNo also runs a search at once.
         */
        fun start(context: Context, mOrderStatus: Int, orderNo: String? = null) {
            val intent = Intent(context, OrderGiftListActivity::class.java)
            intent.putExtra("mOrderStatus", mOrderStatus)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }


    /**
     * Page index read from the start intent and applied once, after the pager is set up.
     */
    var mPageIndex = 0


    override fun initViewModel(): ViewModel {
        return MallDetailViewModel()
    }

    /**
     * The order of these titles sets the index that each OrderGiftListFragment is created with and
     * the page it sits on.
     */
    val tabs = listOf("全部", "待发货", "待收货", "已完成")
    val fragments: MutableList<OrderGiftListFragment> = ArrayList()

    /**
     * Hands out the fragments already built in initView instead of creating new ones, so search
     * calls reach the same instances the pager shows.
     */
    inner class ViewPagerAdapter(fm: FragmentActivity) :
        androidx.viewpager2.adapter.FragmentStateAdapter(fm) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    var mOrderNo = ""
    override fun initData() {

    }

    override fun initView() {
        setStatusColor(R.color.transparent, false)
        mPageIndex = intent.getIntExtra("mOrderStatus", 0)
        mOrderNo = intent.getStringExtra("orderNo") ?: ""

        binding.bgTab.background = ShapeUtils.commonShape(this, Color.parseColor("#ffffff"), 6f)
        tabs.forEachIndexed { index, tag ->
            binding.tabLayout.addTab(
                binding.tabLayout
                    .newTab()
                    .setText(tag)
            )
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is
            // the position. Looking up that tag reuses a fragment the manager has restored, so the
            // fragments list points at the instances actually on screen.
            val fragment = (supportFragmentManager.findFragmentByTag("f$index") as? OrderGiftListFragment)
                ?: OrderGiftListFragment.newInstance(index)
            fragments.add(fragment)
        }
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // Paging moves the tab selection, and selecting a tab moves the pager. Together they keep
        // the two controls in step whichever one the user touches.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.getTabAt(position)?.select()
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object :
            com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {

            }
        })

        binding.editQuery.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Removes leading and trailing characters whose code is at or below space, not
                    // only blank spaces.
                    val query = v.text.toString().trim { it <= ' ' }
                    search(query)
                    return true
                }
                return false
            }
        })

        binding.tvSearch.setOnClickListener {
            val query = binding.editQuery.text.toString().trim { it <= ' ' }
            search(query)
        }

        binding.tvSaiXuan.clickDelay {
            binding.viewModel?.queryLogisticsGiftCorps(null)
        }

        // Each result gets an extra first entry with id "-1" before the dialog opens. The chosen
        // company's name is pushed to every fragment, not only the visible one.
        binding.viewModel?.queryLogisticsGiftCorpsResult?.observe(this) { result ->
            val corpsList = result.records
            corpsList.add(
                0,
                LogisticsGiftCorpsBean("-1", "查看全部", "", R.mipmap.ic_corp_tag)
            )
            CorpSelectDialog(getMySelf(), corpsList) { corpsBean ->
                mLogisticsGiftCorpsBean = corpsBean
                fragments.forEach {
                    it.setCorpNameSearch(corpsBean.corpName)
                }
            }.show()
        }

        // Passing false jumps straight to the starting page without a scroll animation.
        binding.viewPager.setCurrentItem(mPageIndex, false)

        if (mOrderNo.isNotEmpty()) {
            binding.editQuery.setText(mOrderNo)
            search(mOrderNo)
        }
    }

    /**
     * Every fragment gets the same keyword, so switching tabs after a search keeps the filter.
     */
    private fun search(keyword: String) {
        fragments.forEach {
            it.search(keyword)
        }
        KeyboardUtils.hideKeyboard(binding.editQuery)
    }
}
