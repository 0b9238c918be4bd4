/*
 * Shows a paged report of gift records for one goods id, split into three lists. initData reads
 * the goods id from the intent and asks OpenCardViewModel for page 1. The previous and next
 * buttons change currentPage and repeat the same request. The onQueryReportResult observer then
 * rebuilds the three lists, the page label and both button states from each response. currentPage
 * is the shared state: the listeners change it before each request, and the observer reads it when
 * the result arrives.
 */
package com.bridalix.box.view.opencard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.GiftReportAdapter
import com.bridalix.box.bean.GiftReport
import com.bridalix.box.databinding.ActivityGiftReportBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.expanend.clickDelay

class GiftReportActivity : BaseActivity<ActivityGiftReportBinding>() {
    var mGoodsId = ""
    var mAdapter: GiftReportAdapter? = null
    var oAdapter: GiftReportAdapter? = null
    var mineAdapter: GiftReportAdapter? = null
    /**
     * One-based page index sent to searchGiftReport; only the page buttons change it, and the
     * observer reads it back for the label and button states.
     */
    var currentPage = 1
    var currentUserId = ""
    override fun initContentView(): Int {
        return R.layout.activity_gift_report
    }

    /**
     * Each RecyclerView gets its own new LinearLayoutManager because a layout manager can be
     * attached to only one RecyclerView at a time.
     */
    override fun initView() {
        setStatusColor(R.color.transparent)
        mAdapter = GiftReportAdapter()
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewGift.layoutManager = layoutManager
        binding.recyclerViewGift.adapter = mAdapter

        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        oAdapter = GiftReportAdapter()
        binding.recyclerViewOther.layoutManager = layoutManager
        binding.recyclerViewOther.adapter = oAdapter

        mineAdapter = GiftReportAdapter()
        layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewMine.layoutManager = layoutManager
        binding.recyclerViewMine.adapter = mineAdapter

        // Initial look of the page buttons before the first result arrives; setStatus replaces
        // both backgrounds once a page is loaded.
        binding.tvPreviousPage.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 6f)
        binding.tvNextPage.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still passed to searchGiftReport.
        mGoodsId = intent.getStringExtra("goodsId") ?: ""

        binding.viewModel?.searchGiftReport(mGoodsId, currentPage)
        currentUserId = UserInfoManager.getInstance().user?.userId ?: ""
    }

    override fun initViewModel(): ViewModel = OpenCardViewModel()

    override fun initListener() {
        binding.tvPreviousPage.clickDelay {
            // Stops at page 1 so no request ever asks for page 0.
            if (currentPage <= 1) {
                return@clickDelay
            }
            currentPage--
            binding.viewModel?.searchGiftReport(mGoodsId, currentPage)
        }
        // No upper bound is checked here; the observer calls setStatus to disable this button once
        // currentPage reaches the page count.
        binding.tvNextPage.clickDelay {
            currentPage++
            binding.viewModel?.searchGiftReport(mGoodsId, currentPage)
        }
    }

    override fun initObserver() {
        binding.headView.setOnRightBtnClick {
            try {
                // toInt throws NumberFormatException for an empty or non-numeric goods id, and the
                // catch only logs it, so the click then opens nothing.
                LiveReplayActivity.start(this, mGoodsId.toInt())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        binding.viewModel?.onQueryReportResult?.observe(this) {
            // 20 records per page
            var totalCount = it.totalCount / 20
            if (it.totalCount % 20 > 0) {
                totalCount += 1
            }
            binding.tvPageNumber.text = "${currentPage}/${totalCount}"

            val mGiftReports = arrayListOf<GiftReport>()
            val mOtherReports = arrayListOf<GiftReport>()
            val mMineReports = arrayListOf<GiftReport>()
            // Each record goes into exactly one list, and myGiftStatus is checked first, so a
            // record with both flags set lands in the mine list, not the winner list.
            it.records.forEach { report ->
                if (report.myGiftStatus == 1) {
                    mMineReports.add(report)
                } else if (report.winnerStatus == 1) {
                    mGiftReports.add(report)
                } else {
                    mOtherReports.add(report)
                }
            }

            // An empty group only hides its card; its adapter is not given an empty list, so it
            // keeps the previous page's items behind the hidden card.
            if (mGiftReports.isNotEmpty()) {
                mAdapter?.submitList(mGiftReports)
                binding.cardCurrent.visibility = View.VISIBLE
            } else {
                binding.cardCurrent.visibility = View.GONE
            }

            if (mOtherReports.isNotEmpty()) {
                oAdapter?.submitList(mOtherReports)
                binding.cardOther.visibility = View.VISIBLE
            } else {
                binding.cardOther.visibility = View.GONE
            }

            if (mMineReports.isNotEmpty()) {
                mineAdapter?.submitList(mMineReports)
                binding.cardMine.visibility = View.VISIBLE
            } else {
                binding.cardMine.visibility = View.GONE
            }

            // With 3 pages, page 3 disables next; with 0 pages every page satisfies >= so next is
            // disabled as well.
            if (currentPage >= totalCount) {
                setStatus(binding.tvNextPage, false)
            } else {
                setStatus(binding.tvNextPage, true)
            }

            if (currentPage == 1) {
                setStatus(binding.tvPreviousPage, false)
            } else {
                setStatus(binding.tvPreviousPage, true)
            }

        }
    }

    /**
     * Switches a page button between a dark background with white text when enabled and a light
     * grey one with grey text when disabled, setting isEnabled so look and clickability change
     * together.
     */
    fun setStatus(textView: TextView, isEnable: Boolean) {
        if (isEnable) {
            textView.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
            textView.setTextColor(Color.WHITE)
        } else {
            textView.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
            textView.setTextColor(Color.parseColor("#ACAEB1"))
        }
        textView.isEnabled = isEnable
    }

    companion object {
        /**
         * Puts the goods id under the same goodsId key that initData reads.
         */
        fun startActivity(context: Context, goodsId: String) {
            val intent = Intent(context, GiftReportActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }
}
