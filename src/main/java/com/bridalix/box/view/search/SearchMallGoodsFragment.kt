/*
 * Shows a two-column, paged grid of mall goods that match a search word, loaded through
 * SearchViewModel.searchMallGoods. Every request path works the same way: refresh, load more, the
 * sort toggles, the popup choices and a new word each change the one shared marketParams object,
 * then call searchMallGoods. The single observer on onMallGoodsResult checks currentPage to decide
 * whether to replace the list (page 1) or append to it. Sales and price sorting write the same
 * order and sort fields, so the last one set wins. Until onActivityCreated has sent the first
 * query, toSearchGoods only stores the word.
 */
package com.bridalix.box.view.search

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.CommonGoodsAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.FragmentMallGoodsBinding
import com.bridalix.box.request.MarketParams
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.bridalix.box.viewmodel.SearchViewModel

class SearchMallGoodsFragment : BaseFragment<FragmentMallGoodsBinding>() {
    override fun initContentView(): Int {
        return R.layout.fragment_mall_goods
    }

    override fun initView() {
        // The span count of 2 matches the span count passed to GridSpaceItemDecoration2, so the
        // spacing lines up with the columns.
        val manager = GridLayoutManager(activity, 2)
        adapter = CommonGoodsAdapter()
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration2(
                requireContext(),
                2,
                6,
                6
            )
        )

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        // A tap opens the detail screen for that row's goodsId. If getItem returns null, the
        // handler throws instead of navigating.
        adapter?.setOnItemClickListener { _, _, position: Int ->
            val commonGoods: CommonGoods = (adapter?.getItem(position))
                ?: throw NullPointerException("null cannot be cast to non-null type com.bridalix.box.bean.CommonGoods")
            activity?.let { MallGoodsDetailActivity.startActivity(it, commonGoods.goodsId) }
        }
    }

    override fun initData() {
        marketParams.sessionId = (MySharedPreferences.getSessionId())
        // Pages hold 10 items and are numbered from 1. The observer relies on page 1 meaning a
        // fresh list.
        marketParams.limit = (10)
        marketParams.currentPage = (1)
        marketParams.searchName = (mWord)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        marketParams.currentPage = (1)
        binding.viewModel?.searchMallGoods(marketParams)
        // From here on, toSearchGoods sends queries itself instead of only recording the word.
        isFirst = false
    }

    fun toSearchGoods(word: String) {
        mWord = word
        // Before the first load, only mWord changes, and initData copies it into searchName.
        if (!isFirst) {
            // Each of these two resets also sends its own page-1 request, before the explicit one
            // below.
            setSalesSortMode(0)
            setPriceSortMode(0)
            resetPopWindow()
            marketParams.order = null
            marketParams.sort = null
            marketParams.currentPage = 1
            marketParams.searchName = (mWord)
            binding.viewModel?.searchMallGoods(marketParams)
        }
    }

    override fun initObserver() {
        binding.viewModel?.onMallGoodsResult?.observe(
            this,
            { response: PageResponse<CommonGoods> ->
                if (marketParams.currentPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setNoMoreData(false)
                    mList.clear()
                    if (response.records.isNullOrEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.refreshLayout.visibility = View.GONE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                    }
                }
                mList.addAll(response.records)
                adapter?.items = mList
                adapter?.notifyDataSetChanged()
                // For example, with totalCount 23 and pages of 10, after page 3 mList holds 23,
                // which is at least 23, so load more is switched off.
                if (mList.size >= response.totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            marketParams.currentPage = 1
            binding.viewModel?.searchMallGoods(marketParams)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page number rises by one, and the observer appends the result because the page
            // is not 1.
            marketParams.currentPage = marketParams.currentPage + 1
            binding.viewModel?.searchMallGoods(marketParams)
        }
        binding.llComprehensive.setOnClickListener {
           showPopupWindow()
        }
        binding.llSales.setOnClickListener {
            var mode = 0
            // Each tap cycles 0 → 1 → 2 → 0, meaning unsorted, ascending, descending.
            mode = when (saleSort) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                else -> {
                    0
                }
            }
            saleSort = mode
            // This overwrites order and sort, so any price ordering is dropped from the request,
            // although priceSort and its icon keep their last state.
            setSalesSortMode(mode)
        }
        binding.llPrice.setOnClickListener(View.OnClickListener {
            var mode = 0
            mode = when (priceSort) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                else -> {
                    0
                }
            }
            priceSort = mode
            setPriceSortMode(mode)
        })
    }

    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(
            SearchViewModel::class.java
        )
    }

    override fun lazyInit() {
    }

    fun showPopupWindow() {
        // A new window is built on every open and replaces the field. resetPopWindow relies on
        // this field having been set at least once.
        popupWindow = PopupWindow()
        val inflater = activity?.layoutInflater
        val parent =
            inflater?.inflate(R.layout.popupwindow_search, null)
        val tvComprehensive: TextView? = parent?.findViewById(R.id.tv_comprehensive)
        val tvNew: TextView? = parent?.findViewById(R.id.tv_new)
        popupWindow.contentView = parent
        popupWindow.width = RadioGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = RadioGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(
            binding.llComprehensive,
            0,
            DensityUtil.dip2px(activity, -10f)
        )
        // The arrow is turned 180° while the popup is showing and set back to 360° when it is
        // dismissed, however it closes.
        popupWindow.setOnDismissListener {
            binding.ivArrow.setRotation(360f)
        }
        binding.ivArrow.setRotation(180f)

        // Choosing the comprehensive order needs no request of its own, because the two resets
        // already reload page 1 with no sort.
        tvComprehensive?.setOnClickListener {
            binding.tvComprehensive.text = (getString(R.string.comprehensive))
            popupWindow.dismiss()
            setSalesSortMode(0)
            setPriceSortMode(0)
        }

        tvNew?.setOnClickListener {
            binding.tvComprehensive.text = (getString(R.string.new_products))
            popupWindow.dismiss()
            setSalesSortMode(0)
            setPriceSortMode(0)
            // The resets above clear order and sort, so newest first is set after them.
            marketParams.order = "DESC"
            marketParams.sort = "createTime"
            binding.viewModel?.searchMallGoods(marketParams)
        }
    }

    // sortMode: 0 = unsorted, 1 = ascending, 2 = descending
    fun setSalesSortMode(sortMode: Int) {
        // Clearing the fields first means mode 0 sends no ordering. Any value other than 0 or 1 is
        // treated as descending.
        marketParams.order = null
        marketParams.sort = null
        saleSort = sortMode
        if (sortMode == 0) {
            binding.ivSaleSort.setImageResource(R.mipmap.icon_sort_black)
        } else if (sortMode == 1) {
            binding.ivSaleSort.setImageResource(R.mipmap.icon_sort_up)
            marketParams.order = "ASC"
            marketParams.sort = "orderNum"
        } else {
            binding.ivSaleSort.setImageResource(R.mipmap.icon_sort_down)
            marketParams.order = "DESC"
            marketParams.sort = "orderNum"
        }
        // The request restarts at page 1, so the observer replaces the list instead of appending a
        // re-sorted page.
        marketParams.currentPage = 1
        binding.viewModel?.searchMallGoods(marketParams)
    }

    // sortMode: 0 = unsorted, 1 = ascending, 2 = descending
    fun setPriceSortMode(sortMode: Int) {
        marketParams.order = null
        marketParams.sort = null
        priceSort = sortMode
        if (sortMode == 0) {
            binding.ivPriceSort.setImageResource(R.mipmap.icon_sort_black)
        } else if (sortMode == 1) {
            binding.ivPriceSort.setImageResource(R.mipmap.icon_sort_up)
            marketParams.order = "ASC"
            marketParams.sort = "amount"
        } else {
            binding.ivPriceSort.setImageResource(R.mipmap.icon_sort_down)
            marketParams.order = "DESC"
            marketParams.sort = "amount"
        }
        marketParams.currentPage = 1
        binding.viewModel?.searchMallGoods(marketParams)
    }

    fun resetPopWindow() {
        // If the popup was never opened, the label and arrow are still in their starting state, so
        // they are left alone.
        if (::popupWindow.isInitialized) {
            binding.ivArrow.setRotation(360f)
            binding.tvComprehensive.text = (getString(R.string.comprehensive))
        }
    }

    var adapter: CommonGoodsAdapter? = null

    var mWord: String = ""
    var isFirst: Boolean = true
    var saleSort = 0
    var priceSort = 0

    /**
     * Collects every loaded page. The same list object is handed to the adapter after each result.
     */
    var mList: MutableList<CommonGoods> = ArrayList()
    var marketParams: MarketParams = MarketParams()
    /**
     * This is set only by showPopupWindow, so reading it before the first open would throw.
     */
    lateinit var popupWindow: PopupWindow
}
