/*
 * Shows the saved search terms as tappable tags in a flow layout with a clear-all button, and
 * below them a pager of two shop lists switched by two tab headers. The market flag from
 * newInstance selects which history list is read and cleared, and in market mode hides the shop
 * section. showTagLayout reloads mTags from the store and either builds the tag adapter or tells
 * it to refresh. It runs on first load, each time the fragment is shown again and after clearing.
 * Tapping a tag drives the hosting SearchHistoryActivity: it fills the search field, records the
 * term again and opens the matching result page.
 */
package com.bridalix.box.view.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.databinding.FragmentSearchHistoryBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.SearchHistoryManager
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.main.HotShopFragment
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.visibleOrGone
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryFragment : BaseFragment<FragmentSearchHistoryBinding>() {

    /**
     * Read from the search_market argument in initData; stays false when no arguments were set.
     */
    var isSearchMarket = false

    companion object {
        /**
         * The flag travels in the arguments bundle and is read back in initData.
         */
        fun newInstance(searchMarket: Boolean): SearchHistoryFragment {
            val b = Bundle()
            val fragment = SearchHistoryFragment()
            b.putBoolean("search_market", searchMarket)
            fragment.arguments = b
            return fragment
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_search_history
    }

    override fun initView() {
        binding.constraintLayout.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#FFFFFF"), 6f)
        // Highlights the first tab up front, matching currentItem 0 below.
        setTab(0)
        val adapter = MyFragmentPagerAdapter(childFragmentManager)
        // Page 0 and page 1 line up with tab indexes 0 and 1 in setTab.
        adapter.addFragment(HotShopFragment.newInstance(2))
        adapter.addFragment(HotShopFragment.newInstance(3))
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab headers in step when the user swipes between pages.
                setTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initData() {

        isSearchMarket = arguments?.getBoolean("search_market", false) ?: false
        showTagLayout()
        // In market mode the shop header and pager are gone, leaving only the history tags.
        visibleOrGone(binding.llShop, !isSearchMarket)
        visibleOrGone(binding.viewPager, !isSearchMarket)
    }

    override fun lazyInit() {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The activity may have saved new terms while this page was hidden, so the tags are
        // reloaded every time it becomes visible again.
        if (!hidden) {
            showTagLayout()
        }
    }

    override fun initListener() {
        binding.constraintHot.setOnClickListener {
            setTab(0)
            binding.viewPager.currentItem = 0
        }
        binding.constraintNew.setOnClickListener {
            setTab(1)
            binding.viewPager.currentItem = 1
        }
        // Caps the tag area at the height computed from the tag rows
        binding.llTag.viewTreeObserver.addOnGlobalLayoutListener {
            // maxHeight stays 0 until a tag has been measured, so no cap applies before that; the
            // check repeats on every layout pass of the tree.
            if (maxHeight > 0 && binding.llTag.height > maxHeight) {
                binding.llTag.layoutParams.height = maxHeight
                binding.llTag.requestLayout()
            }
        }
        binding.ivDelete.setOnClickListener {
            SDialog(activity, R.string.prompt, true,"确定删除搜索历史记录吗？", object : SDialog.SDialog2Listener {
                override fun onClick(l: Boolean, view: View?) {
                    // The history is cleared only when the listener receives false.
                    if (!l) {
                        if (isSearchMarket){
                            SearchHistoryManager.clearSearchMarketHistory(activity)
                        }else{
                            SearchHistoryManager.clearSearchHistory(activity)
                        }
                        // Hidden here because showTagLayout only ever makes this container visible
                        // and never hides it.
                        binding.constraintLayout.visibility = View.GONE
                        showTagLayout()
                    }
                }
            }, SDialog.TYPE_2_BTN).show()
        }
    }

    /**
     * Index 0 highlights hot and dims new, 1 does the reverse; any other value changes nothing.
     */
    fun setTab(index: Int) {
        when (index) {
            0 -> {
                binding.ivHot.setImageResource(R.mipmap.icon_hot_customer)
                binding.viewHot.visibility = View.VISIBLE
                binding.ivNew.setImageResource(R.mipmap.icon_new_customer_unselect)
                binding.viewNew.visibility = View.INVISIBLE
            }
            1 -> {
                binding.ivHot.setImageResource(R.mipmap.icon_hot_customer_unselect)
                binding.viewHot.visibility = View.INVISIBLE
                binding.ivNew.setImageResource(R.mipmap.icon_new_customer)
                binding.viewNew.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Set by each tag's posted measurement, so the last one to run wins; 0 means not yet known.
     */
    var maxHeight = 0

    fun showTagLayout() {
        val searchHistoryList = if (isSearchMarket){
            SearchHistoryManager.getMarketSearchHistory(activity)
        }else{
            SearchHistoryManager.getSearchHistory(activity)
        }

        // mTags is cleared and refilled in place because the adapter was built over this same
        // list; an empty store leaves it empty.
        mTags.clear()
        if (searchHistoryList.isNotEmpty()) {
            mTags.addAll(searchHistoryList)
            binding.constraintLayout.visibility = View.VISIBLE
        }
        // The adapter is built only on the first call; later calls just ask it to redraw from the
        // updated mTags.
        if (null == binding.flowLayout.adapter) {
            binding.flowLayout.adapter = object : TagAdapter<String>(mTags) {
                override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                    val view =
                        LayoutInflater.from(this@SearchHistoryFragment.activity)
                            .inflate(R.layout.item_search_tag, null, false)
                    val tag = view.findViewById<TextView>(R.id.tv_tag)
                    tag?.background = ShapeUtils.commonShape(activity, Color.parseColor("#66D8D8D8"), 4f)
                    tag?.text = t
                    // Posted so the tag has been laid out and has a real height. With a 40px tag
                    // and 35dp converting to 70px, the limit is 3 * 40 + 70 = 190px, room for
                    // three tag heights plus 35dp.
                    tag?.post {
                        maxHeight = 3 * tag.height + DensityUtil.dip2px(activity, 35f)
                    }
                    tag.setOnClickListener {
                        // Casts the host to SearchHistoryActivity; the text set here is non-empty,
                        // so its watcher does not switch back to history.
                        with(activity as SearchHistoryActivity) {
                            setEditContent(t)
                            if (this@SearchHistoryFragment.isSearchMarket){
                                // A tapped term is saved again through the same store a typed
                                // search uses, then the result page for the mode is opened.
                                SearchHistoryManager.addSearchMarketHistory(this, t)
                                showPage(2, t)
                            }else{
                                SearchHistoryManager.addSearchHistory(this, t)
                                showPage(1, t)
                            }

                        }
                    }
                    return view
                }
            }
        } else {
            binding.flowLayout.adapter.notifyDataChanged()
        }
        // An empty history hides the tag flow.
        binding.flowLayout.visibility = if (mTags.size <= 0)  View.GONE else View.VISIBLE
    }

    /**
     * Backing list shared with the tag adapter; it has to be changed in place, not replaced.
     */
    var mTags = mutableListOf<String>()
}
