/*
 * Shows a paged, searchable list of player report records for one goods id, which it fetches
 * through PublicityReportViewModel. newInstance stores the arguments, and initView reads them
 * back. initData sets isInit, and queryPage sends no request until then. Search, previous, next
 * and jump-to-page each change keyword or currentPage and then call queryPage. The observer works
 * out totalPage from the result and passes the current and total page to the host activity when it
 * is a PublicityReportActivity.
 */
package com.bridalix.box.view.goods

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.PlayerReportAdapter
import com.bridalix.box.api.PageController
import com.bridalix.box.databinding.FragmentPlayerPublicityReportBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.PublicityReportViewModel

class PlayerPublicityReportFragment : BaseFragment<FragmentPlayerPublicityReportBinding>(),
    PageController {

    private lateinit var mAdapter: PlayerReportAdapter
    private var mGoodsId = ""
    private var currentPage = 1
    /**
     * Starts at 1, so nextPage does nothing before the first result arrives.
     */
    private var totalPage = 1
    private val limit = 20
    private var keyword = ""
    var isInit = false
    private var isFuGoods = false

    companion object {
        fun newInstance(goodsId: String, isFuGoods: Boolean): PlayerPublicityReportFragment {
            val fragment = PlayerPublicityReportFragment()
            val args = Bundle()
            args.putString("goodsId", goodsId)
            args.putBoolean("isFuGoods", isFuGoods)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_player_publicity_report
    }

    override fun initView() {
        binding.llContent.background = ShapeUtils.commonShape(
            activity,
            Color.parseColor("#FFFFFF"),
            6f,
        )
        binding.llSearch.background = ShapeUtils.commonShape(
            activity,
            Color.parseColor("#FFF5F4F8"),
            4f,
        )
        // If the arguments are missing, the goods id falls back to an empty string and the flag to
        // false.
        mGoodsId = arguments?.getString("goodsId") ?: ""
        isFuGoods = arguments?.getBoolean("isFuGoods") ?: false
        mAdapter = PlayerReportAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter

        // The detail screen receives the current keyword along with the clicked item, so it can
        // apply the same search filter.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                PublicityReportDetailActivity.startAct(
                    activity, mGoodsId, keyword, it, isFuGoods
                )
            }
        }
    }

    override fun initViewModel(): PublicityReportViewModel {
        return ViewModelProvider(this)[PublicityReportViewModel::class.java]
    }

    override fun initData() {
        isInit = true
    }

    override fun lazyInit() {
        queryPage()
    }

    private fun queryPage() {
        // Any request made before initData has run is dropped, not queued.
        if (!isInit) return
        binding.viewModel?.queryGiftPublicityUserGroupPager(
            mGoodsId, currentPage, keyword
        )
    }

    override fun initObserver() {
        super.initObserver()
        binding.viewModel?.onPlayerReportQueryResult?.observe(viewLifecycleOwner) { data ->
            dismissDialog()
            // Ceiling division: a totalCount of 45 with limit 20 gives (45+19)/20 = 3 pages, while
            // a count of 0 gives 0, which is raised to 1.
            totalPage = ((data.totalCount + limit - 1) / limit).coerceAtLeast(1)

            // For an empty result the adapter keeps its old list, and only its visibility changes.
            if (data.records.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                mAdapter.submitList(data.records)
            }
            (activity as? PublicityReportActivity)?.updatePagination(currentPage, totalPage)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etSearch.text.toString().trim()
                // A new keyword restarts from page 1, because the old page number may be past the
                // new total.
                currentPage = 1
                queryPage()
                true
            } else false
        }
    }

    override fun prePage() {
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
        // An out-of-range page is clamped, so 7 with totalPage 3 becomes 3. The query still runs
        // even if the page does not change.
        currentPage = page.coerceIn(1, totalPage)
        showDialog()
        queryPage()
    }
}
