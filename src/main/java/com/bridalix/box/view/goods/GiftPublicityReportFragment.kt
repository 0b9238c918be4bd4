/*
 * Shows a paged list of publicity report records for one goods id, whose arguments come from
 * newInstance. Every query goes through the view model with the current page, sort order and
 * keyword. The observed result recomputes the total pages and passes the pagination to the host
 * when it is a PublicityReportActivity. It also switches between the empty view and the list.
 * Search and sort reset to page 1 before querying, and the PageController methods move currentPage
 * within 1..totalPage. The first load waits for lazyInit.
 */
package com.bridalix.box.view.goods

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.PublicityReportAdapter
import com.bridalix.box.api.PageController
import com.bridalix.box.databinding.FragmentGiftPublicityReportBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.PublicityReportViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

class GiftPublicityReportFragment :
    BaseFragment<FragmentGiftPublicityReportBinding>(), PageController {

    companion object {
        /**
         * A null isFuGoods is stored as false, so the argument bundle always holds a boolean.
         */
        fun newInstance(goodsId: String, isFuGoods: Boolean? = false) =
            GiftPublicityReportFragment().apply {
                arguments = Bundle().apply {
                    putString("goodsId", goodsId)
                    putBoolean("isFuGoods", isFuGoods?:false)
                }
            }
    }

    /**
     * When true, initView hides the avatar toggle icon.
     */
    private var isFuGoods = false
    private lateinit var mAdapter: PublicityReportAdapter
    /**
     * Holds 0 or 1 and is sent to the view model unchanged. The sort click flips it and a search
     * resets it to 0.
     */
    private var orderType: Int = 0

    private var currentPage = 1
    /**
     * Starts at 1, so nextPage does nothing until the first result arrives. Each response then
     * recomputes it.
     */
    private var totalPage = 1
    /**
     * Used here only to derive totalPage. The view model call does not receive it.
     */
    private val limit = 20

    private var keyword = ""
    private var mGoodsId = ""

    override fun initContentView(): Int {
        return R.layout.fragment_gift_publicity_report
    }

    override fun initView() {
        binding.llContent.background = ShapeUtils.commonShape(activity, Color.parseColor("#FFFFFF"), 6f)
        binding.llSearch.background = ShapeUtils.commonShape(activity, Color.parseColor("#FFF5F4F8"), 4f)
        isFuGoods = arguments?.getBoolean("isFuGoods") ?: false
        binding.tvSelectIcon.visibleOrGone(!isFuGoods)
        mGoodsId = arguments?.getString("goodsId") ?: ""
        mAdapter = PublicityReportAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
    }

    override fun initViewModel(): PublicityReportViewModel {
        return ViewModelProvider(this).get(PublicityReportViewModel::class.java)
    }

    override fun initData() {

    }

    override fun lazyInit() {
        queryPage()
    }

    private fun queryPage() {
        binding.viewModel?.queryGiftPublicityPager(
            mGoodsId,
            currentPage,
            orderType,
            keyword
        )
    }

    override fun initObserver() {
        super.initObserver()
        binding.viewModel?.onReportQueryResult?.observe(viewLifecycleOwner) { response ->
            dismissDialog()
            // Ceiling division: a totalCount of 41 gives (41 + 19) / 20 = 3 pages. A totalCount of
            // 0 gives 0, which is raised to 1 so that the coerceIn range in jumpToPage stays
            // valid.
            totalPage = ((response.totalCount + limit - 1) / limit).coerceAtLeast(1)
            (activity as? PublicityReportActivity)?.updatePagination(currentPage, totalPage)
            if (response.records.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                mAdapter.submitList(response.records)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts from page 1 with the default order, and the sort label
                    // and arrow are reset to match.
                    keyword = binding.etSearch.text.toString().trim()
                    currentPage = 1
                    orderType = 0
                    binding.tvSort.text = "排序：早获赠在前"
                    binding.ivArrow.rotation = 0f
                    queryPage()
                    // Returning true consumes the search action, while any other action is left to
                    // default handling.
                    return true
                }
                return false
            }

        })
        //排序
        binding.tvSort.setOnClickListener {
            currentPage = 1
            // Toggles between the two orders, and any value other than 0 goes back to 0.
            orderType = if (orderType != 0) 0 else 1
            binding.tvSort.text = if (orderType == 0) "排序：早获赠在前" else "排序：晚获赠在前"
            binding.ivArrow.rotation = if (orderType == 0) 0f else 180f
            queryPage()
        }

        binding.tvSelectIcon.setOnClickListener {
            // Flips the adapter's avatar flag and rebinds every row so that visible items pick up
            // the change.
            mAdapter.isShowAvatar = !mAdapter.isShowAvatar
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun prePage() {
        // At page 1 nothing is queried and no dialog is shown. The observer dismisses the dialog
        // once a result arrives.
        if (currentPage > 1) {
            currentPage--
            showDialog()
            queryPage()
        }
    }

    override fun nextPage() {
        if (currentPage < totalPage) {
            currentPage++
            showDialog()
            queryPage()
        }
    }

    override fun jumpToPage(page: Int) {
        // Input out of range is clamped: page 9 with totalPage 3 loads page 3, and page 0 loads
        // page 1.
        currentPage = page.coerceIn(1, totalPage)
        showDialog()
        queryPage()
    }
}
