/*
 * Shows goods search results in a two-column grid and loads them page by page through
 * SearchViewModel. initData runs the first query from the fragment arguments. Pull-to-refresh,
 * load-more and toSearchGoods set currentPage and then query again. The observer reads that same
 * currentPage to decide whether a returned list replaces the grid or is appended to it, so the
 * page number is state shared between request and response. A page with fewer than 20 items ends
 * paging.
 */
package com.bridalix.box.view.search

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.SearchGoodsResultAdapter
import com.bridalix.box.databinding.FragmentSearchCommonBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.SearchViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

class SearchGoodsFragment : BaseFragment<FragmentSearchCommonBinding>() {
    var mSearchWord = ""
    var mBlockType = 0
    var adapter: SearchGoodsResultAdapter? = null
    /**
     * This is the page of the most recent request. It must be set before each searchGoods call,
     * because the observer reads it when the result arrives.
     */
    var currentPage = 1
    var isInit = false
    override fun lazyInit() {
    }

    override fun initView() {
        val gridLayoutManager =
            GridLayoutManager(activity, 2)
        adapter = SearchGoodsResultAdapter()
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration2(activity, 2, 0, 0))
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        binding.llContent.background =
            ShapeUtils.commonShape(activity, Color.WHITE, 6f)
        binding.llContent.setPadding(
            DensityUtil.dip2px(activity, 6f),
            DensityUtil.dip2px(activity, 2f),
            DensityUtil.dip2px(activity, 6f),
            DensityUtil.dip2px(activity, 2f)
        )
        // Pull-to-refresh restarts at page 1, so the observer replaces the list instead of
        // appending.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            binding.viewModel?.searchGoods(mSearchWord, mBlockType, currentPage)
        }
        // The page is incremented before the query. After pages 1 and 2 are loaded, the next
        // request is page 3, and its items are appended.
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            binding.viewModel?.searchGoods(mSearchWord, mBlockType, currentPage)
        }
    }

    override fun initData() {
        // Keys must match those written in newInstance; a missing block type reads as 0. A word
        // already stored by toSearchGoods is kept.
        if (mSearchWord.isEmpty()) {
            mSearchWord = arguments?.getString("word") ?: ""
            mBlockType = arguments?.getInt("blockType") ?: 0
        }
        // isInit becomes true only after this query. A toSearchGoods call made earlier just stores
        // values, and this query then uses them.
        binding.viewModel?.searchGoods(mSearchWord, mBlockType, currentPage)
        isInit = true
    }

    /**
     * Resetting to page 1 makes the observer treat the next result as a new list rather than more
     * items.
     */
    fun toSearchGoods(word: String, blockType: Int) {
        currentPage = 1
        mSearchWord = word
        mBlockType = blockType
        if (isInit)
            binding.viewModel?.searchGoods(mSearchWord, mBlockType, currentPage)
    }

    override fun initObserver() {
        binding.viewModel?.onGetGoodsResult?.observe(this, { list ->
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                adapter?.submitList(list)
                binding.llEmpty.visibleOrGone(list.isEmpty())
                binding.refreshLayout.visibleOrGone(list.isNotEmpty())
            } else {
                binding.refreshLayout.finishLoadMore()
                adapter?.addAll(list)
            }
            // With 20 items on page 1 and 7 on page 2, paging stops after page 2. A full page of
            // 20 leaves load-more enabled.
            if (list.size < 20) {
                binding.refreshLayout.setNoMoreData(true)
            }
        })
    }

    override fun initContentView() = R.layout.fragment_search_common

    override fun initViewModel(): ViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)

    companion object {
        // Stores word and blockType under the keys that initData reads back.
        fun newInstance(word: String, blockType: Int): SearchGoodsFragment {
            val fragment = SearchGoodsFragment()
            val args = Bundle().apply {
                putString("word",word)
                putInt("blockType",blockType)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
