/*
 * Shows paged shop search results from SearchViewModel in a RecyclerView. Pull-to-refresh reloads
 * page 1, and load-more advances currentPage. The search word and block type come either from the
 * creation arguments in initData or from toSearchCard, and isInit decides whether toSearchCard
 * queries at once. One observer of onSearchColligate uses currentPage to decide between replacing
 * and appending the list. Follow taps remember selectCorpId, and the follow result observers patch
 * the matching items and redraw the whole list.
 */
package com.bridalix.box.view.search

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.SearchCardShopAdapter
import com.bridalix.box.databinding.FragmentSearchCommonBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.SearchViewModel
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * 搜索卡铺
 */
class SearchCardShopFragment :
    BaseFragment<FragmentSearchCommonBinding>() {

    var adapter: SearchCardShopAdapter? = null
    /**
     * This is the id of the shop whose follow state was last tapped. Results are matched against
     * whatever id is current when they arrive.
     */
    var selectCorpId = ""
    var mSearchWord: String = ""
    /**
     * The page number is 1-based, and the result observer treats 1 as a fresh list.
     */
    var currentPage = 1
    var mBlockType: Int = 0
    /**
     * This becomes true once initData has issued the first query.
     */
    var isInit: Boolean = false

    override fun initContentView(): Int {
        return R.layout.fragment_search_common
    }

    override fun initView() {
        binding.llEmpty.background = ShapeUtils.commonShape(activity, Color.parseColor("#FFFFFF"), 6f)
        binding.llContent.setPadding(
            DensityUtil.dip2px(activity, 6f),
            DensityUtil.dip2px(activity, 2f),
            DensityUtil.dip2px(activity, 6f),
            DensityUtil.dip2px(activity, 2f)
        )
        val llManager = LinearLayoutManager(activity)
        adapter = SearchCardShopAdapter()
        binding.recyclerView.apply {
            layoutManager = llManager
            addItemDecoration(SpaceItemDecoration(6))
            adapter = this@SearchCardShopFragment.adapter
        }

        // An item with isFollow == 1 is unfollowed, and any other value triggers a follow.
        adapter?.onItemFollowClick = {
            selectCorpId = it.corpInfoId
            if (it.isFollow == 1) {
                binding.viewModel?.deleteFollowCorp(selectCorpId)
            } else {
                binding.viewModel?.followCorp(selectCorpId)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            binding.viewModel?.searchCorpList(mSearchWord, mBlockType, currentPage)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page is increased before the request so the observer sees a page above 1 and
            // appends the results.
            currentPage++
            binding.viewModel?.searchCorpList(mSearchWord, mBlockType, currentPage)
        }
    }

    override fun initData() {
        // A word already stored by toSearchCard is kept; otherwise the arguments are read.
        if (mSearchWord.isEmpty()) {
            // getInt returns 0 when the key is absent, and a null arguments bundle also yields 0.
            mSearchWord = arguments?.getString("word") ?: ""
            mBlockType = arguments?.getInt("blockType") ?: 0
        }
        binding.viewModel?.searchCorpList(mSearchWord, mBlockType, currentPage)
        isInit = true
    }

    override fun initObserver() {
        binding.viewModel?.run {

            onSearchColligate.observe(this@SearchCardShopFragment) {
                // The first page replaces the list and clears a no-more-data flag left by an
                // earlier short page.
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setNoMoreData(false)
                    this@SearchCardShopFragment.adapter?.submitList(it.records)
                } else {
                    binding.refreshLayout.finishLoadMore()
                    this@SearchCardShopFragment.adapter?.addAll(it.records)
                }
                // A short page ends paging. For example, 12 records disable load-more. Exactly 20
                // records leave it enabled, and a following empty page then disables it.
                if (it.records.size < 20) {
                    binding.refreshLayout.setNoMoreData(true)
                }

                // The empty view appears only when page 1 is empty, and the list is hidden in that
                // case. An empty later page keeps the list visible.
                binding.llEmpty.visibleOrGone(currentPage == 1 && it.records.isEmpty())
                binding.refreshLayout.visibleOrGone(currentPage != 1 || it.records.isNotEmpty())
            }

            onFollowResult.observe(this@SearchCardShopFragment) {
                // Every item is scanned, so a toast is shown for each item matching the id.
                this@SearchCardShopFragment.adapter?.items?.forEach {
                    if (it.corpInfoId == selectCorpId) {
                        it.isFollow = 1
                        it.corpFollow = it.corpFollow?.plus(1) ?: 0
                        toast(getString(R.string.attention_success))
                    }
                }
                this@SearchCardShopFragment.adapter?.notifyDataSetChanged()
            }

            onDelFollowResult.observe(this@SearchCardShopFragment) {
                // This mirrors the follow observer: matching items are marked unfollowed and their
                // follow count is decreased.
                this@SearchCardShopFragment.adapter?.items?.run {
                    forEach {
                        if (it.corpInfoId == selectCorpId) {
                            it.isFollow = 0
                            it.corpFollow = it.corpFollow?.minus(1) ?: 0
                            toast(getString(R.string.cancel) + getString(R.string.attention_success))
                        }
                    }
                }
                this@SearchCardShopFragment.adapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Before initialization the values are only stored. initData then queries with them because
     * mSearchWord is no longer empty.
     */
    fun toSearchCard(word: String, blockType: Int) {
        currentPage = 1
        mSearchWord = word
        mBlockType = blockType
        if (isInit) {
            binding.viewModel?.searchCorpList(mSearchWord, mBlockType, currentPage)
        }

    }

    override fun initViewModel(): ViewModel {
        // The view model is scoped to this fragment, so each instance gets its own search state.
        return ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    override fun lazyInit() {
    }

    companion object {
        /**
         * The arguments stored here are read by initData when no word was set through
         * toSearchCard.
         */
        fun newInstance(word: String, blockType: Int) =
            SearchCardShopFragment().apply {
                arguments = Bundle().apply {
                    putString("word", word)
                    putInt("blockType", blockType)
                }
            }
    }
}
