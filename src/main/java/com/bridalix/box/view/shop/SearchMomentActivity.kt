/*
 * Searches moments by keyword, shows the results page by page, and lets the user flip the pinned
 * and hidden flags of each entry. The search button and pull-to-refresh set mPage to 1 and ask
 * ShopViewModel for that page, while load-more raises mPage first. onMomentResult replaces the
 * list for page 1 and appends for later pages. A top or dismiss click saves the target id and the
 * new flag in fields, and the matching result observer reads those fields to patch that one item
 * in place.
 */
package com.bridalix.box.view.shop

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.MomentManagerAdapter
import com.bridalix.box.databinding.ActivitySearchMomentBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.ShopViewModel
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.visibleOrGone

class SearchMomentActivity : BaseActivity<ActivitySearchMomentBinding>() {

    lateinit var mAdapter: MomentManagerAdapter

    var mPage = 1
    var mKeyword: String = ""

    /**
     * The flag asked for by the latest top click, written back to the item once
     * onUpdateIsTopResult fires.
     */
    var isTop: Int = 0

    var isHidden: Int = 0

    /**
     * Shared by both toggles, so a second click made before the first result arrives replaces the
     * id that the first observer will look up.
     */
    var currentReportId: String = ""

    override fun initContentView(): Int = R.layout.activity_search_moment

    override fun initView() {
        setStatusColor(R.color.transparent)

        binding.tvSearch.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#FF2A2D3A"), 4f
        )

        binding.llContent.background = ShapeUtils.commonTopRadius(
            this,
            Color.parseColor("#FFF4F6F7"), 5f
        )

        mAdapter = MomentManagerAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchMomentActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(SpaceItemDecoration(6))
            adapter = mAdapter
        }

        // Flips the current flag: an item with isTop 1 sends 0 and any other value sends 1. No
        // request is sent if giftReportId is null.
        mAdapter.onTopClick = {
            isTop = if (it.isTop == 1) 0 else 1
            it.giftReportId?.let {
                currentReportId = it
                binding.viewModel?.updateIsTop(currentReportId, isTop)
            }
        }

        mAdapter.onDismissClick = {
            isHidden = if (it.isHidden == 1) 0 else 1
            it.giftReportId?.let {
                currentReportId = it
                binding.viewModel?.updateIsHidden(currentReportId, isHidden)
            }
        }
    }

    override fun initData() {
    }

    override fun initViewModel(): ViewModel = ShopViewModel()

    override fun initObserver() {
        binding.viewModel?.run {
            onMomentResult.observe(this@SearchMomentActivity) {
                // Cleared before each result so that a new search can load more again after an
                // earlier one ran out.
                binding.refreshLayout.setNoMoreData(false)

                binding.tvCount.text = "共${it.totalCount}条"

                // Page 1 replaces the list and shows either the list with its header or the empty
                // view. Later pages only append and end the load-more state.
                if (mPage == 1) {
                    binding.refreshLayout.finishRefresh()

                    binding.llEmpty.visibleOrGone(it.records.isNullOrEmpty() == true)
                    binding.recyclerView.visibleOrGone(it.records.isNullOrEmpty() == false)

                    mAdapter.submitList(it.records)

                    binding.llHeader.visibleOrGone(it.records.isNullOrEmpty() == false)
                } else {
                    mAdapter.addAll(it.records)
                    binding.refreshLayout.finishLoadMore()
                }

                // Once the adapter holds at least totalCount items, load-more stops. With
                // totalCount 0 and an empty list this happens at once.
                if (mAdapter.items.size >= it.totalCount) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }

            onUpdateIsTopResult.observe(this@SearchMomentActivity) {
                // Finds the item by its id rather than by position, so it still matches if the
                // list has moved since the click.
                val findIndex = mAdapter.items.indexOfFirst {
                    it.giftReportId == currentReportId
                }

                if (findIndex != -1) {
                    mAdapter.items[findIndex].isTop = isTop

                    mAdapter.notifyItemChanged(findIndex)
                }
            }

            onUpdateIsHiddenResult.observe(this@SearchMomentActivity) {
                val findIndex = mAdapter.items.indexOfFirst {
                    it.giftReportId == currentReportId
                }

                if (findIndex != -1) {
                    // Hiding also clears isTop in the local copy, so a hidden item shows as
                    // unpinned. Unhiding leaves isTop unchanged.
                    if (isHidden == 1) {
                        mAdapter.items[findIndex].isHidden = isHidden
                        mAdapter.items[findIndex].isTop = 0
                    } else {
                        mAdapter.items[findIndex].isHidden = isHidden
                    }

                    mAdapter.notifyItemChanged(findIndex)
                }
            }
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            binding.viewModel?.queryMomentPager(
                keyword = mKeyword,
                page = mPage,
            )
        }

        binding.refreshLayout.setOnLoadMoreListener {
            mPage++
            binding.viewModel?.queryMomentPager(
                keyword = mKeyword,
                page = mPage,
            )
        }

        binding.tvSearch.clickDelay {
            // The keyword is read only here. Refresh and load-more reuse it, so text edited
            // without tapping search does not change their queries.
            mKeyword = binding.editQuery.text.toString()

            mPage = 1
            binding.viewModel?.queryMomentPager(
                keyword = mKeyword,
                page = mPage,
            )
        }
    }
}
