/*
 * Manages the user's moments with two lists: a horizontal strip of moments that have pictures, and
 * a paged vertical list that can be filtered to all or to hidden moments. Resume, pull-to-refresh
 * and tab switches reload page 1 through ShopViewModel. Load-more raises mPage, and the result
 * observer appends when mPage is above 1. Pin and hide taps store the target id and the new flag
 * in activity fields before calling the view model. The result observers then use those fields to
 * patch the matching row, so only the most recent toggle is tracked.
 */
package com.bridalix.box.view.shop

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.MomentAdapter
import com.bridalix.box.adapter.MomentManagerAdapter
import com.bridalix.box.bean.Moment
import com.bridalix.box.databinding.ActivityMomentManagerBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.HorizontalSpaceItemDecoration
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.ShopViewModel
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone

class MomentManagerActivity : BaseActivity<ActivityMomentManagerBinding>() {
    /**
     * True sends filter value 0 to queryMomentManager and false sends 1; tvAll and tvDismiss
     * switch it.
     */
    var showAll = true
    /**
     * Current page of the manager list. The result observer reads it when a response arrives: 1
     * replaces the list, and any higher page appends.
     */
    var mPage = 1
    var momentList: ArrayList<Moment> = arrayListOf()
    lateinit var mAdapter: MomentAdapter
    lateinit var managerAdapter: MomentManagerAdapter
    /**
     * Id of the row toggled last. The update observers search the loaded rows for this id to find
     * what to patch.
     */
    var currentReportId = ""
    /**
     * Flag value sent by the last pin request, written into the matched row once the result
     * arrives; isHidden does the same for hide requests.
     */
    var isTop = 0
    var isHidden = 0

    override fun initContentView(): Int {
        return R.layout.activity_moment_manager
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.appBarLayout.background =
            ShapeUtils.commonTopRadius(this, Color.parseColor("#F0F0F0"), 5f)
        binding.tvAll.background =
            ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
        binding.viewBg.background =
            ShapeUtils.commonShape(this, Color.parseColor("#0F000000"), 6f)
        binding.tvSort.background =
            ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 6f)

        mAdapter = MomentAdapter(this)
        mAdapter.canJump = false
        // Horizontal row whose own scrolling is disabled
        binding.recyclerViewMoment.layoutManager =
            object : LinearLayoutManager(this) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }.apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        binding.recyclerViewMoment.addItemDecoration(HorizontalSpaceItemDecoration(6))
        binding.recyclerViewMoment.adapter = mAdapter

        managerAdapter = MomentManagerAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = managerAdapter
        // Flips the row's pin state: 1 becomes 0, and anything else (0 or null) becomes 1. A row
        // with a null giftReportId sends no request.
        managerAdapter.onTopClick = {
            isTop = if (it.isTop == 1) 0 else 1
            it.giftReportId?.let { reportId ->
                currentReportId = reportId
                binding.viewModel?.updateIsTop(reportId, isTop)
            }
        }

        // Same flip for hidden state; the result observer later removes the row from the visible
        // list.
        managerAdapter.onDismissClick = {
            isHidden = if (it.isHidden == 1) 0 else 1
            it.giftReportId?.let { reportId ->
                currentReportId = reportId
                binding.viewModel?.updateIsHidden(reportId, isHidden)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Reloads page 1 of both lists on every resume, so changes made in the sort or search screens
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        mPage = 1
        binding.viewModel?.queryMomentPager(null, null, 0, null, mPage)
        binding.viewModel?.queryMomentManager(null, null, if (showAll) 0 else 1, null, mPage)
    }

    override fun initObserver() {
        binding.viewModel?.let {
            // Replaces the strip's contents with only the records whose picUrls are non-empty;
            // llTopEmpty shows when none remain.
            it.onMomentResult.observe(this) { response ->
                momentList.clear()
                momentList.addAll(response.records.filter {
                    !it.picUrls.isNullOrEmpty()
                })
                mAdapter.setMoment(momentList)
                binding.recyclerViewMoment.visibleOrGone(momentList.isNotEmpty())
                binding.llTopEmpty.visibleOrGone(momentList.isEmpty())
            }

            it.onMomentManagerResult.observe(this) { response ->
                binding.refreshLayout.setNoMoreData(false)
                // Page 1 replaces the rows and updates the empty view; later pages only append and
                // end the load-more animation.
                if (mPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    binding.llEmpty.visibleOrGone(response.records.isNullOrEmpty())
                    binding.recyclerView.visibleOrGone(response.records.isNotEmpty())
                    managerAdapter.submitList(response.records)

                    // Keep the empty view clear of the app bar height
                    binding.appBarLayout.post {
                        val height = binding.appBarLayout.height
                        binding.llEmpty.setPadding(0, 0, 0, height)
                    }
                } else {
                    managerAdapter.addAll(response.records)
                    binding.refreshLayout.finishLoadMore()
                }

                if (managerAdapter.items.size >= response.totalCount) {
                    binding.refreshLayout.setNoMoreData(true)
                }

                // The pin counter is refreshed only in mode 0, the mode the all tab sets.
                if (managerAdapter.mMode == 0) {
                    binding.tvCanTop.text = "可置顶：${getTopCount()}/20"
                }
                // The sort bar shows in modes 0 and 2 only when at least one loaded row is pinned.
                // In mode 1 it always hides.
                if (managerAdapter.mMode == 0 || managerAdapter.mMode == 2) {
                    if (managerAdapter.items.isNotEmpty() && getTopCount() > 0) {
                        binding.llSort.visible()
                    } else {
                        binding.llSort.gone()
                    }
                } else {
                    binding.llSort.gone()
                }

                if (managerAdapter.mMode == 2) {
                    binding.tvSort.text = "保存顺序"
                } else {
                    binding.tvSort.text = "调整排序"
                }
            }

            it.onUpdateIsTopResult.observe(this) {
                // Returns -1 if the row is no longer loaded, for example after a refresh replaced
                // the list; the patch is then skipped.
                val index =
                    managerAdapter.items.indexOfFirst { it -> it.giftReportId == currentReportId }

                if (index != -1) {
                    managerAdapter.items[index].isTop = isTop
                    managerAdapter.notifyItemChanged(index)
                }

                binding.tvCanTop.text = "可置顶：${getTopCount()}/20"
                // Reloads page 1 of the picture strip, which runs its own observer and rebuilds
                // the strip.
                binding.viewModel?.queryMomentPager(null, null, 0, null, 1)
                binding.llSort.visibleOrGone(getTopCount() > 0)
            }

            it.onUpdateIsHiddenResult.observe(this) {
                val index =
                    managerAdapter.items.indexOfFirst { it -> it.giftReportId == currentReportId }
                // The row is removed whichever way the flag flipped: hiding from the all tab and
                // unhiding from the hidden tab both take it out of the current filter.
                if (index != -1 && index < managerAdapter.items.size) {
                    managerAdapter.items[index].isHidden = isHidden
                    managerAdapter.removeAt(index);
                }
                binding.tvCanTop.text = "可置顶：${getTopCount()}/20"
                binding.viewModel?.queryMomentPager(null, null, 0, null, 1)
                binding.llSort.visibleOrGone(getTopCount() > 0)
                // After removal the list may be empty, so the empty view and list visibility are
                // recomputed.
                binding.llEmpty.visibleOrGone(managerAdapter.items.isEmpty())
                binding.recyclerView.visibleOrGone(managerAdapter.items.isNotEmpty())
            }
        }
    }

    /**
     * Counts only loaded rows with isTop equal to 1, so unloaded pages are not included. For
     * example, 3 pinned rows give "可置顶：3/20".
     */
    fun getTopCount(): Int {
        if (managerAdapter.items.isNullOrEmpty()) {
            return 0
        } else {
            return managerAdapter.items.count {
                it.isTop == 1
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return ShopViewModel()
    }

    override fun initListener() {
        binding.tvWhole.setOnClickListener {
            MomentListActivity.startActivity(this)
        }
        binding.editQuery.setOnClickListener {
            startActivity(Intent(this, SearchMomentActivity::class.java))
        }
        // All tab: resets to page 1, filter 0 and mode 0, restyles both tabs, and shows the pin
        // counter.
        binding.tvAll.setOnClickListener {
            mPage = 1
            showAll = true
            binding.tvAll.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvDismiss.setTextColor(Color.parseColor("#FF333333"))
            binding.tvAll.background = ShapeUtils.commonShape(
                this,
                Color.parseColor("#FF2A2D3A"),
                6f
            )
            binding.tvDismiss.background =
                ShapeUtils.commonShape(this, Color.parseColor("#00000000"), 6f)
            managerAdapter.mMode = 0
            binding.viewModel?.queryMomentManager(null, null, if (showAll) 0 else 1, null, mPage)

            binding.tvCanTop.visible()
            binding.tvCanSort.gone()
        }
        // Hidden tab: resets to page 1, filter 1 and mode 1, and hides both the counter and
        // tvCanSort.
        binding.tvDismiss.setOnClickListener {
            mPage = 1
            showAll = false
            binding.tvAll.setTextColor(Color.parseColor("#FF333333"))
            binding.tvDismiss.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvAll.background = ShapeUtils.commonShape(
                this,
                Color.parseColor("#00000000"),
                6f
            )
            binding.tvDismiss.background =
                ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 6f)
            managerAdapter.mMode = 1
            binding.viewModel?.queryMomentManager(null, null, if (showAll) 0 else 1, null, mPage)

            binding.tvCanTop.gone()
            binding.tvCanSort.gone()
        }
        // Refresh reloads page 1 of both the strip and the manager list with the current filter.
        binding.refreshLayout.setOnRefreshListener {
            mPage = 1
            binding.viewModel?.queryMomentPager(null, null, 0, null, mPage)
            binding.viewModel?.queryMomentManager(null, null, if (showAll) 0 else 1, null, mPage)
        }
        // The page is incremented before the query, so the observer sees mPage above 1 and appends
        // instead of replacing.
        binding.refreshLayout.setOnLoadMoreListener {
            mPage++
            binding.viewModel?.queryMomentManager(null, null, if (showAll) 0 else 1, null, mPage)
        }
        // Opens the sort screen; onResume reloads both lists when the user returns.
        binding.tvSort.setOnClickListener {
            startActivity(Intent(this, SortMomentActivity::class.java))
        }
    }

}
