/*
 * Shows a paged list of shops for a search word, backed by SearchViewModel. initView wires up the
 * adapter and the pull-to-refresh and load-more listeners, and initData runs the first query from
 * the fragment arguments. initObserver applies each result: page 1 replaces the list and later
 * pages are appended. The listeners, the result observer and toSearchShop all share currentPage
 * and mSearchWord, so whether a result is handled as a first page or an extra page depends on
 * currentPage when it arrives. A follow tap stores the tapped shop in selectCorpId and updates
 * that row once the follow or unfollow result comes back.
 */
package com.bridalix.box.view.search

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.ComprehensiveShopAdapter
import com.bridalix.box.databinding.FragmentSearchCommonBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.SearchViewModel
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

class SearchShopFragment() : BaseFragment<FragmentSearchCommonBinding>() {

    companion object {
        /**
         * Puts word and blockType into the arguments; initData and the listeners read them back,
         * and blockType falls back to 0 when arguments are null.
         */
        fun newInstance(word: String, blockType: Int): SearchShopFragment {
            val bundle = Bundle()
            val shopFragment = SearchShopFragment()
            bundle.putString("word", word)
            bundle.putInt("blockType", blockType)
            shopFragment.arguments = bundle
            return shopFragment
        }
    }

    var mSearchWord: String = ""
    var currentPage = 1

    var adapter: ComprehensiveShopAdapter? = null

    /**
     * The corpInfoId of the last shop whose follow button was tapped. Both follow observers match
     * rows against it, so a second tap before the first result arrives moves the update to the
     * newer shop.
     */
    var selectCorpId: String = ""

    /**
     * Set after the first query in initData. Until then toSearchShop only stores the word and
     * page, and initData later searches with that stored word because it is no longer empty.
     */
    var isInit = false

    override fun initContentView(): Int {
        return R.layout.fragment_search_common
    }

    override fun initView() {
        binding.llEmpty.background = ShapeUtils.commonShape(activity, Color.parseColor("#FFFFFF"), 6f)
        binding.llContent.setPadding(DensityUtil.dip2px(activity, 6f), DensityUtil.dip2px(activity, 2f), DensityUtil.dip2px(activity, 6f), DensityUtil.dip2px(activity, 2f))

        val linearLayoutManager = LinearLayoutManager(activity)
        adapter = ComprehensiveShopAdapter()
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = adapter

        // isFollow 1 means the shop is already followed, so a tap unfollows it; any other value
        // follows it.
        adapter?.onItemAttentionListener = {
            selectCorpId = it.corpInfoId

            if (it.isFollow == 1) {
                binding.viewModel?.deleteFollowCorp(selectCorpId)
            } else {
                binding.viewModel?.followCorp(selectCorpId)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            binding.viewModel?.searchCardCorp(mSearchWord, arguments?.getInt("blockType") ?: 0, currentPage)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so the observer sees a page above 1 and appends the
            // result.
            currentPage++
            binding.viewModel?.searchCardCorp(mSearchWord, arguments?.getInt("blockType") ?: 0, currentPage)
        }
    }

    override fun initData() {
        if (mSearchWord.isEmpty()) {
            mSearchWord = arguments?.getString("word") ?: ""
        }
        binding.viewModel?.searchCardCorp(mSearchWord, arguments?.getInt("blockType") ?: 0, currentPage)
        isInit = true
    }

    override fun lazyInit() {
    }

    override fun initObserver() {
        // Marks the matching row as followed and raises its count by one; the whole list is then
        // redrawn.
        binding.viewModel?.onFollowResult?.observe(this, Observer {
            adapter?.items?.forEach {
                if (it.corpInfoId == selectCorpId) {
                    it.isFollow = 1
                    it.followNumber += 1
                    toast(getString(R.string.attention_success))
                }
            }
            adapter?.notifyDataSetChanged()
        })

        binding.viewModel?.onDelFollowResult?.observe(this, Observer {
            adapter?.items?.forEach {
                if (it.corpInfoId == selectCorpId) {
                    it.isFollow = 0
                    it.followNumber -= 1
                    toast(getString(R.string.cancel) + getString(R.string.attention_success))
                }
            }
            adapter?.notifyDataSetChanged()
        })

        binding.viewModel?.onGetCardCorpResult?.observe(this, Observer {
            // Page 1 comes from a refresh, the first load or toSearchShop. It replaces the list,
            // clears the no-more flag and switches between the empty view and the list.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                adapter?.submitList(it)
                binding.llEmpty.visibleOrGone(it.isEmpty())
                binding.refreshLayout.visibleOrGone(it.isNotEmpty())
            } else {
                binding.refreshLayout.finishLoadMore()
                adapter?.addAll(it)
            }

            // A page shorter than 20 items is the last one
            if (it.size < 20) {
                binding.refreshLayout.setNoMoreData(true)
            }
        })
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    /**
     * Restarts at page 1 with a new word. The search here uses the blockType passed in, while
     * refresh and load-more keep using the blockType from the fragment arguments.
     */
    fun toSearchShop(word: String, blockType: Int) {
        mSearchWord = word
        currentPage = 1
        if (isInit) {
            binding.viewModel?.searchCardCorp(mSearchWord, blockType, currentPage)
        }
    }
}
