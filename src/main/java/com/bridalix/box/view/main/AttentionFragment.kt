/*
 * Shows the followed-shops screen: a status-bar spacer, a search bar, a horizontal strip of
 * followed shops and a paged two-column goods grid, or scrollView with two HotShopFragment pages
 * when no shop is followed. Each time the fragment becomes visible it asks MainViewModel for
 * followed shops. A non-empty result resets paging to page 1 and requests goods, whose observer
 * rebuilds or extends mList and updates the load-more footer. setTab keeps the header icons and
 * underlines in step with the ViewPager, whether the page changes by swipe or by header click.
 */
package com.bridalix.box.view.main

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bridalix.box.R
import com.bridalix.box.adapter.AttentionShopAdapter
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.adapter.SearchGoodsAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.FragmentAttentionBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.HorizontalSpaceItemDecoration
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.search.SearchHistoryActivity
import com.bridalix.box.viewmodel.MainViewModel

class AttentionFragment : BaseFragment<FragmentAttentionBinding>() {

    lateinit var topAdapter: AttentionShopAdapter
    lateinit var bottomAdapter: SearchGoodsAdapter

    /**
     * Goods gathered across pages; it is handed to bottomAdapter as its items, so clearing it on
     * page 1 also resets what the grid shows.
     */
    var mList = mutableListOf<CommonGoods>()

    /**
     * Page number for searchFollowCorpGoods: set back to 1 on each shop-list result and raised by
     * one on each load-more.
     */
    var mPager: Int = 1

    override fun initContentView(): Int {
        return R.layout.fragment_attention
    }

    override fun initView() {
        // Sizes the viewTop spacer to the status bar height, e.g. a 24-px status bar gives a 24-px
        // spacer.
        val statusbarheight = SUtil.getStatusBarHeight(activity)
        val params = binding.viewTop.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = statusbarheight
        binding.viewTop.layoutParams = params

        val drawLLSearch = ShapeUtils.commonShape(
            activity, Color.parseColor("#c9f5f4f8"), 6f
        )
        binding?.llSearch?.background = drawLLSearch

        val drawLL = ShapeUtils.commonShape(activity, Color.parseColor("#ffffff"), 6f)
        binding?.llAttention?.background = drawLL

        val drawRTTop = ShapeUtils.commonShape(activity, Color.parseColor("#ffffff"), 6f)
        binding?.recyclerViewTop?.background = drawRTTop

        val adapters = MyFragmentPagerAdapter(childFragmentManager)
        adapters.addFragment(HotShopFragment.newInstance(2))
        adapters.addFragment(HotShopFragment.newInstance(3))
        binding?.viewPager?.adapter = adapters
        // With only two pages, a limit of 1 keeps both HotShopFragment instances alive while
        // switching.
        binding?.viewPager?.offscreenPageLimit = 1
        binding?.viewPager?.currentItem = 0;
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Sets the header for the starting page 0 directly rather than relying on a page-change
        // callback.
        setTab(0)


        topAdapter = AttentionShopAdapter(activity)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewTop.addItemDecoration(HorizontalSpaceItemDecoration(10))
        binding!!.recyclerViewTop.layoutManager = linearLayoutManager
        binding!!.recyclerViewTop.adapter = topAdapter

        bottomAdapter = SearchGoodsAdapter()
        val gridLayoutManager = GridLayoutManager(activity, 2)
        binding.recyclerViewBottom.addItemDecoration(
            GridSpaceItemDecoration2(activity, 2, 7, 7)
        )
        binding!!.recyclerViewBottom.layoutManager = gridLayoutManager
        binding!!.recyclerViewBottom.adapter = bottomAdapter


        bottomAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommonGoods
            activity?.let { GoodsDetailActivity.startActivity(it, item.goodsId) }
        }


        // Pull-to-refresh is off; the shop list is reloaded from onResume and onHiddenChanged
        // instead.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so the goods observer sees a value above 1
            // and appends rather than clears.
            mPager++
            binding.viewModel?.searchFollowCorpGoods(mPager)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the fragment is switched by show/hide, onResume skips the reload while hidden, and
        // onHiddenChanged reloads once it becomes visible.
        if (!isHidden) binding.viewModel?.searchFollowCorp()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) binding.viewModel?.searchFollowCorp()
    }

    override fun initData() {}

    override fun initListener() {
        binding.constraintHot.setOnClickListener {
            setTab(0)
            binding.viewPager.currentItem = 0
        }

        binding.constraintNew.setOnClickListener {
            setTab(1)
            binding.viewPager.currentItem = 1
        }

        binding.llSearch.setOnClickListener {
            activity?.let { it1 -> SearchHistoryActivity.startAct(it1, false) }
        }
    }

    override fun initObserver() {
        binding.viewModel?.onSearchShopListResult?.observe(this) {
            // Any followed shop switches to the shop and goods layout and starts goods from page
            // 1; an empty list shows scrollView instead.
            if (it.isNotEmpty()) {
                topAdapter.setCorpList(it)
                mPager = 1
                binding.viewModel?.searchFollowCorpGoods(mPager)
                binding.llShop.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            } else {
                binding.llShop.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
            }
        }

        binding.viewModel?.onSearchShopGoodsListResult?.observe(this) { it1 ->
            if (mPager == 1) mList.clear()
            mList.addAll(it1.records)
            bottomAdapter.items = mList
            bottomAdapter.notifyDataSetChanged()
            // With totalCount 45 and pages of 20, after two pages 40 < 45 so loading more stays
            // enabled; after the third, 45 is not below 45 and the footer shows no more data.
            if (it1.totalCount > mList.size) {
                binding.refreshLayout.finishLoadMore(true)
            } else {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return MainViewModel()
    }

    /**
     * Index 0 highlights the hot header and 1 the new header; any other index leaves the header
     * unchanged.
     */
    fun setTab(index: Int) {
        when (index) {
            0 -> {
                binding?.ivHot?.setImageResource(R.mipmap.icon_hot_customer)
                binding?.viewHot?.visibility = View.VISIBLE
                binding?.ivNew?.setImageResource(R.mipmap.icon_new_customer_unselect)
                binding?.viewNew?.visibility = View.INVISIBLE
            }
            1 -> {
                binding?.ivHot?.setImageResource(R.mipmap.icon_hot_customer_unselect)
                binding?.viewHot?.visibility = View.INVISIBLE
                binding?.ivNew?.setImageResource(R.mipmap.icon_new_customer)
                binding?.viewNew?.visibility = View.VISIBLE
            }
        }
    }

    override fun lazyInit() {}
}
