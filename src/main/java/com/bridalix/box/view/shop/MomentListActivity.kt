/*
 * Lists the moments of one corp page by page, with pull-to-refresh and load-more. currentPage is
 * shared state: the refresh and load-more listeners set it before calling queryMomentPager. The
 * observer reads it to decide whether a result replaces the list or is appended. initView must
 * attach the adapter and listeners before initData sends the first request for page 1. The
 * observer then chooses between the empty view and the list, and decides whether more pages
 * remain.
 */
package com.bridalix.box.view.shop

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.MomentListAdapter
import com.bridalix.box.bean.Moment
import com.bridalix.box.databinding.ActivityMomentListBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.ShopViewModel

class MomentListActivity : BaseActivity<ActivityMomentListBinding>() {

    /**
     * Empty when no corpId extra was passed; it is still sent with every query.
     */
    var currentCorpId: String = ""
    var currentPage = 1
    lateinit var mAdapter: MomentListAdapter
    /**
     * Accumulates records across pages and is handed to the adapter as its items.
     */
    var momentList: MutableList<Moment> = ArrayList()

    companion object {
        fun startActivity(context: Context, corpId: String? = null) {
            val intent = Intent(context, MomentListActivity::class.java)
            intent.putExtra("corpId", corpId)
            context.startActivity(intent)
        }
    }

    override fun initContentView() = R.layout.activity_moment_list

    override fun initView() {
        setStatusColor(R.color.transparent)

        mAdapter = MomentListAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(6)
        )
        binding.recyclerView.setAdapter(mAdapter)

        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the observer clear momentList and recheck the empty view.
            currentPage = 1
            binding.viewModel?.queryMomentPager(currentCorpId, isHidden = 0, page = currentPage)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so the observer appends because the page is no
            // longer 1.
            currentPage++
            binding.viewModel?.queryMomentPager(currentCorpId, isHidden = 0, page = currentPage)
        }
    }

    override fun initData() {
        currentCorpId = intent.getStringExtra("corpId") ?: ""
        // The first load uses currentPage, which is still 1 here.
        binding.viewModel?.queryMomentPager(currentCorpId, isHidden = 0, page = currentPage)
    }

    override fun initObserver() {
        binding.viewModel?.onMomentResult?.observe(this) {
            // Page 1 means a fresh load or a refresh, so the old items are dropped and the refresh
            // spinner and no-more-data flag are reset.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                momentList.clear()
                if (it.records.isNullOrEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
            }
            // The adapter gets the same list object each time, and notifyDataSetChanged redraws
            // every row.
            momentList.addAll(it.records)
            mAdapter.items = momentList
            mAdapter.notifyDataSetChanged()
            // Example: with totalCount 25 and pages returning 10, 10 and 5 records, the list
            // reaches 25 after the third page and load-more is turned off.
            if (it.totalCount <= momentList.size) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return ShopViewModel()
    }
}
