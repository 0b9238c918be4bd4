/*
 * Shows a shop's paged history of goods, filtered by type, broadcast status, sale order and
 * keyword. Every search and filter change passes the same six values (cropId, page, broadcast,
 * type, sale, keyword) to searchCorpHistory on the bound ShopViewModel. Results come back through
 * onGetHistoryGoodsResult: a page-1 result replaces the list, and later pages are appended.
 * currentPage goes up by one after each result. Tapping an item opens goods detail or live replay,
 * depending on the item's report, live and buy status.
 */
package com.bridalix.box.view.shop

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.ShopHistoryGoodsAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.FragmentShopHistoryGoodsBinding
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.viewmodel.ShopViewModel
import com.bridalix.box.widget.MenuPopupWindow

class ShopHistoryFragment : BaseFragment<FragmentShopHistoryGoodsBinding>() {

    var mCropId: String = ""
    /**
     * Next page to request. Searches, filter picks and onRefresh set it to 1, and the observer
     * increments it after each result arrives.
     */
    var currentPage = 1
    /**
     * Records gathered across all loaded pages. The same list is handed to the adapter as its
     * items.
     */
    var mList: MutableList<CommonGoods> = arrayListOf()
    /**
     * Goods type code sent to the search, where -1 means all types. showTypePopupWindow sets it by
     * translating the chosen menu position.
     */
    var mTypeIndex = -1
    /**
     * Starts at 0 for the first load. Broadcast menu picks set it to 1..3, and a keyword search
     * sets it to -1.
     */
    var mBroadCastIndex = 0
    /**
     * Stays 0 until a sale menu pick sets it to position + 1. A keyword search resets it to 0.
     */
    var mSaleOutIndex = 0
    lateinit var adapter: ShopHistoryGoodsAdapter
    lateinit var saleOutPop: MenuPopupWindow
    lateinit var typePop: MenuPopupWindow
    lateinit var broadcastPop: MenuPopupWindow
    var mKeyword: String = ""
    /**
     * Set once initView has run. onRefresh does nothing while it is false, because the binding and
     * adapter are not ready yet.
     */
    var init = false

    companion object {
        /**
         * Stores cropId under the "cropId" key, which initData reads back.
         */
        fun newInstance(cropId: String): ShopHistoryFragment {
            val args = Bundle()
            val fragment = ShopHistoryFragment()
            args.putString("cropId", cropId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_shop_history_goods
    }

    override fun initView() {
        init = true
        binding.llSearch.background = ShapeUtils.commonShape(activity, Color.parseColor("#0F000000"), 6f)

        adapter = ShopHistoryGoodsAdapter()
        binding.rvGoodsList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvGoodsList.adapter = adapter

        // Pull-to-refresh is off for this list, so only load-more is used. Load-more requests
        // currentPage, which the observer has already moved past the last loaded page.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            binding.viewModel?.searchCorpHistory(mCropId, currentPage, mBroadCastIndex, mTypeIndex, mSaleOutIndex, mKeyword)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            // Item taps are ignored while the fragment has no activity, because navigation needs a
            // Context.
            activity?.let { handleItemClick(data, it) }
        }
    }

    /**
     * Example: liveStatus 20, reportStatus 0, userBuyStatus 0 opens LiveReplayActivity with
     * goodsId converted by toInt(). A null item skips the takeIf chain, the run block finds no
     * userBuyStatus of 1, and nothing opens.
     */
    fun handleItemClick(item: CommonGoods?, context: Context) {
        // Items with reportStatus 1 or liveStatus 20 go into the when; any other item opens
        // details only if bought. If liveStatus is 20 and reportStatus is neither 0 nor 1, the
        // else branch opens details only if bought.
        item?.takeIf { it.reportStatus == 1 || it.liveStatus == 20 }?.let {
            when {
                it.liveStatus == 20 && it.reportStatus == 0 -> {
                    if (it.userBuyStatus == 1) {
                        GoodsDetailActivity.startActivity(context, it.goodsId)
                    } else {
                        LiveReplayActivity.start(context, it.goodsId.toInt())
                    }
                }
                it.reportStatus == 1 -> {
                    if (it.userBuyStatus == 1) {
                        GoodsDetailActivity.startActivity(context, it.goodsId)
                    } else {
                        LiveReplayActivity.start(context, it.goodsId.toInt())
                    }
                }
                else -> {
                    if (it.userBuyStatus == 1) {
                        GoodsDetailActivity.startActivity(context, it.goodsId)
                    }
                }
            }
        } ?: run {
            if (item?.userBuyStatus == 1) {
                GoodsDetailActivity.startActivity(context, item.goodsId)
            }
        }
    }

    override fun initData() {
        // A missing argument leaves an empty cropId. The first page is then requested with
        // broadcast 0, type -1, sale 0 and no keyword.
        mCropId = arguments?.getString("cropId") ?: ""
        binding.viewModel?.searchCorpHistory(mCropId, currentPage, mBroadCastIndex, mTypeIndex, mSaleOutIndex, mKeyword)
    }

    override fun lazyInit() {
    }

    override fun initListener() {
        binding.tvAllType.setOnClickListener { showTypePopupWindow(binding.tvAllType) }
        binding.tvComplete.setOnClickListener { showBroadCastPopupWindow(binding.tvComplete) }
        binding.tvSaleOut.setOnClickListener { showSalePopupWindow(binding.tvSaleOut) }

        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed. Any other action returns false so the editor
                // handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyword = binding.editSearch.text.toString()
                    if (mKeyword.isEmpty()) {
                        activity?.let {
                            ToastUtil.showCustomToast(it, "请输入搜索内容")
                            return true
                        }
                    }
                    // A keyword search clears all three filters and restores their labels, so
                    // results are narrowed by the keyword alone.
                    currentPage = 1
                    mTypeIndex = -1
                    mBroadCastIndex = -1
                    mSaleOutIndex = 0
                    binding.tvAllType.text = "全部类型"
                    binding.tvComplete.text = "全部公示"
                    binding.tvSaleOut.text = "全部售罄"
                    binding.viewModel?.searchCorpHistory(mCropId, currentPage, mBroadCastIndex, mTypeIndex, mSaleOutIndex, mKeyword)
                    return true
                }
                return false
            }
        })
    }

    override fun initObserver() {
        binding.viewModel?.onGetHistoryGoodsResult?.observe(this) { response:PageResponse<CommonGoods> ->
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                mList.clear()
                if (response.records.isNullOrEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                }
            } else {
                binding.refreshLayout.finishLoadMore()
            }

            // Example: after the page-1 result arrives, currentPage becomes 2, so the next
            // load-more asks for page 2.
            currentPage++
            mList.addAll(response.records)
            // The whole accumulated list is reassigned and fully redrawn, rather than only the
            // appended range.
            adapter.items = mList
            adapter.notifyDataSetChanged()

            (activity as ShopDetailActivity).binding.refreshLayout.finishRefresh()
            // Load-more turns off once the loaded count reaches totalCount, for example 20 of 20.
            // It turns back on when a new first page reports more.
            if (mList.size >= response.totalCount) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return ShopViewModel()
    }

    /**
     * Restarts at page 1 while keeping the current filters and keyword.
     */
    fun onRefresh() {
        if (!init) return
        currentPage = 1
        binding.viewModel?.searchCorpHistory(mCropId, currentPage, mBroadCastIndex, mTypeIndex, mSaleOutIndex, mKeyword)
    }

    fun showTypePopupWindow(view: TextView) {
        val list = arrayListOf("全部类型","搓卡密", "原盒", "福盒","边锋盒子", "纯净原箱")
        val menuPopupWidth: Int
        // The popup is built once and reused. On first show its content is not measured yet, so
        // 88dp converted to pixels serves as its width. Later shows use the measured width.
        if (!this::typePop.isInitialized) {
            typePop = MenuPopupWindow(activity, list)
            menuPopupWidth = DensityUtil.dip2px(activity,88F)
        }else{
            menuPopupWidth = typePop.contentView.measuredWidth
        }

        // Centers the popup under the tapped label. Example: a 300px label and a 264px popup give
        // an offset of 18px.
        val offsetX = (view.width - menuPopupWidth) / 2

        typePop.showAsDropDown(view, offsetX, 0)
        // The item listener is registered again on every show, replacing the previous one.
        typePop.setOnItemClickListener { position ->
            mTypeIndex = position
            view.text = list.get(position)
            // menu position -> goods type code passed to searchCorpHistory
            when (mTypeIndex) {
                // Example: picking the third entry (position 2) sends type code 4.
                0 -> mTypeIndex = -1
                1 -> mTypeIndex = 3
                2 -> mTypeIndex = 4
                3 -> mTypeIndex = 1
                4 -> mTypeIndex = 2
                5 -> mTypeIndex = 5
            }

            currentPage = 1
            binding.viewModel?.searchCorpHistory(mCropId, currentPage, mBroadCastIndex, mTypeIndex, mSaleOutIndex, mKeyword)
        }

    }

    fun showSalePopupWindow(view: TextView) {
        val list = arrayListOf("最早售罄", "最新上架", "最早上架")
        val menuPopupWidth: Int
        if (!this::saleOutPop.isInitialized) {
            saleOutPop = MenuPopupWindow(activity, list)
            menuPopupWidth = DensityUtil.dip2px(activity,88F)
        }else{
            menuPopupWidth = saleOutPop.contentView.measuredWidth
        }
        val offsetX = (view.width - menuPopupWidth) / 2

        saleOutPop.showAsDropDown(view, offsetX, 0)
        saleOutPop.setOnItemClickListener { position ->
            view.text = list.get(position)
            // Shifts the menu positions 0..2 to 1..3, so 0 keeps meaning that no sale order was
            // chosen.
            mSaleOutIndex = position + 1
            currentPage = 1
            binding.viewModel?.searchCorpHistory(mCropId, currentPage, mBroadCastIndex, mTypeIndex, mSaleOutIndex, mKeyword)
        }

    }

    fun showBroadCastPopupWindow(view: TextView) {
        val list = arrayListOf("全部公示", "已完播", "已上传报告")
        val menuPopupWidth: Int
        // Follows the same lazy creation and width rule as the type popup.
        if (!this::broadcastPop.isInitialized) {
            broadcastPop = MenuPopupWindow(activity, list)
            menuPopupWidth = DensityUtil.dip2px(activity,88F)
        }else{
            menuPopupWidth = broadcastPop.contentView.measuredWidth
        }

        val offsetX = (view.width - menuPopupWidth) / 2

        broadcastPop.showAsDropDown(view, offsetX, 0)
        broadcastPop.setOnItemClickListener { position ->
            mBroadCastIndex = position
            view.text = list.get(position)
            // Menu positions 0..2 become broadcast codes 1..3, so even the first entry sends 1
            // rather than the initial 0.
            when (mBroadCastIndex) {
                0 -> mBroadCastIndex = 1
                1 -> mBroadCastIndex = 2
                2 -> mBroadCastIndex = 3
            }

            currentPage = 1
            binding.viewModel?.searchCorpHistory(mCropId, currentPage, mBroadCastIndex, mTypeIndex, mSaleOutIndex, mKeyword)
        }

    }


}
