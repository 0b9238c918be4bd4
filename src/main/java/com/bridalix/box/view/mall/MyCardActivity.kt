/*
 * Shows the user's cards in a two-column grid, loaded page by page from MyCardViewModel.
 * currentPage is the shared state: the refresh and load-more listeners set it, initData sends it
 * to logisticsConfirm, and the result observer uses it to choose between replacing and appending
 * the adapter list. Tapping a card opens MyCardImagePreviewActivity with that item.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityMyCardBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.view.MyCardImagePreviewActivity
import com.bridalix.box.view.mall.adapter.MyCardAdapter
import com.bridalix.box.viewmodel.MyCardViewModel

class MyCardActivity : BaseActivity<ActivityMyCardBinding>() {

    override fun initContentView(): Int = R.layout.activity_my_card

    override fun initView() {
        setStatusColor(R.color.transparent)

        with(binding.rvList) {
            val layoutManager = GridLayoutManager(this@MyCardActivity, 2)
            // The empty state view takes the full row width
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // This reads myCardAdapter at layout time, so the adapter assigned below is
                // already in place by then; every card takes one of the two columns.
                override fun getSpanSize(position: Int): Int = if (myCardAdapter.items.size == 0 && position == 0) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
            this.layoutManager = layoutManager
            myCardAdapter = MyCardAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    MyCardImagePreviewActivity.start(this@MyCardActivity, myCardAdapter.getItem(position))
                }
                stateView = LayoutInflater.from(this@MyCardActivity).inflate(R.layout.empty_my_card, binding.rvList, false)
                isStateViewEnable = true
            }
            adapter = myCardAdapter
        }
    }

    override fun initViewModel(): ViewModel = MyCardViewModel()

    override fun initData() {
        binding.viewModel?.logisticsConfirm(currentPage)
    }

    override fun initListener() {
        binding.viewModel?.giftReportPageResult?.observe(this) {
            // Page 1 replaces the list and clears the no-more-data flag, while any later page is
            // appended to what is already shown.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                myCardAdapter.submitList(it.records)
            } else {
                myCardAdapter.addAll(it.records)
            }

            // Paging stays open only while items remain and the page came back full; with
            // totalCount 25, pages of 10 keep it open after pages 1 and 2, and a third page of 5
            // closes it.
            if (myCardAdapter.itemCount < it.totalCount && it.records.size >= 10) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            initData()
            // The indicator is closed as soon as the request is sent, not when its result arrives.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setNoMoreData(false)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // currentPage is advanced before the request, so initData sends the next page number.
            currentPage++
            initData()
            binding.refreshLayout.finishLoadMore()
        }
    }

    private var currentPage = 1
    private lateinit var myCardAdapter: MyCardAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCardActivity::class.java))
        }
    }
}
