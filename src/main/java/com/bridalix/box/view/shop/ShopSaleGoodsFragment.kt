/*
 * Shows a shop's goods that are on sale as a paged list, with a type filter, a sort order and a
 * keyword search. Every request goes through ShopViewModel.searchCorpSold and reads the shared
 * fields mCropId, currentPage, mTypeIndex, mNewUpIndex and mKeyword. The filter, sort, search and
 * onRefresh paths reset currentPage to 1 before sending a request. The onGetSaleGoodsResult
 * observer then replaces or extends the list, advances currentPage and turns load-more on or off.
 * Pull-to-refresh belongs to the host ShopDetailActivity, which calls onRefresh; this fragment
 * only ends that activity's refresh indicator.
 */
package com.bridalix.box.view.shop

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.ShopGoodsAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.FragmentShopSaleGoodsBinding
import com.bridalix.box.request.PageResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.viewmodel.ShopViewModel
import com.bridalix.box.widget.MenuPopupWindow

/**
 * 店铺在售商品页面
 */
class ShopSaleGoodsFragment : BaseFragment<FragmentShopSaleGoodsBinding>() {

    /**
     * Filled in initData from the "cropId" argument that newInstance stores, and becomes an empty
     * string if that argument is missing.
     */
    var mCropId :String = ""
    lateinit var adapter: ShopGoodsAdapter
    /**
     * Holds the next page to request: any new query sets it to 1, and the observer increments it
     * after each page arrives, so load-more asks for page 2 once page 1 has been shown.
     */
    var currentPage = 1
    var mList: MutableList<CommonGoods> = ArrayList()
    /**
     * Holds the type code sent to the server rather than the popup position; -1 selects all types.
     */
    var mTypeIndex = -1
    /**
     * Holds the sort field name sent with every request; its start value matches the first sort
     * title.
     */
    var mNewUpIndex = "actualUpTime"
    var mKeyword = ""
    lateinit var typePop: MenuPopupWindow
    lateinit var newUpPop: MenuPopupWindow


    companion object {
        fun newInstance(cropId : String): ShopSaleGoodsFragment {
            val bundle = Bundle()
            val fragment = ShopSaleGoodsFragment()
            bundle.putString("cropId", cropId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun lazyInit() {
    }

    override fun initContentView(): Int {
        return R.layout.fragment_shop_sale_goods
    }

    override fun initView() {
        binding.llSearch.background = ShapeUtils.commonShape(activity, Color.parseColor("#0F000000"), 6F)
        adapter = ShopGoodsAdapter()
        val manager = LinearLayoutManager(activity)
        binding.rvGoodsList.layoutManager = manager
        binding.rvGoodsList.adapter = adapter
        // Opens the detail screen for the tapped item's goodsId, and does nothing while the
        // fragment has no activity.
        adapter.setOnItemClickListener { adapter, view, position ->
            val goods = adapter.getItem(position) as CommonGoods
            activity?.let { GoodsDetailActivity.startActivity(it, goods.goodsId) }
        }

        binding.refreshLayout.setEnableRefresh(false)
        // Sends currentPage as the observer already advanced it, so each load-more fetches the
        // following page.
        binding.refreshLayout.setOnLoadMoreListener { binding.viewModel?.searchCorpSold(mCropId, currentPage, mTypeIndex, mNewUpIndex, mKeyword) }
    }

    override fun initData() {
        mCropId = arguments?.getString("cropId") ?: ""
        binding.viewModel?.searchCorpSold(mCropId, currentPage, mTypeIndex, mNewUpIndex, mKeyword)

    }

    override fun initListener() {
        binding.tvAllType.setOnClickListener { showTypePopupWindow(binding.tvAllType) }
        binding.tvNewUp.setOnClickListener { showNewUpPopupWindow(binding.tvNewUp) }
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyword = binding.editSearch.text.toString()
                currentPage = 1
                mTypeIndex = -1
                // A keyword search also sets the type back to -1 and sends an empty sort field.
                mNewUpIndex = ""
                binding.viewModel?.searchCorpSold(mCropId, currentPage, mTypeIndex, mNewUpIndex, mKeyword)
                return@setOnEditorActionListener true
            }
            // Returning false lets IME actions other than search keep their default handling.
            return@setOnEditorActionListener false
        }
    }

    override fun initObserver() {
        binding.viewModel?.onGetSaleGoodsResult?.observe(this) { response: PageResponse<CommonGoods>? ->
            // A failed request posts null and only ends the refresh and load-more indicators.
            if (response == null) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                (activity as ShopDetailActivity).binding.refreshLayout.finishRefresh()
                return@observe
            }
            // A first-page response replaces the list, and an empty result shows llEmpty in place
            // of the list.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableLoadMore(false)
                mList.clear()
                if (!response.records.isNullOrEmpty()) {
                    binding.llEmpty.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                } else {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                }
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // Runs for first pages and for load-more pages alike.
            currentPage++
            mList.addAll(response.records)
            adapter.items = mList
            adapter.notifyDataSetChanged()
            // The cast requires the host to be ShopDetailActivity; any other host throws
            // ClassCastException.
            val activity = activity as ShopDetailActivity
            activity.binding.refreshLayout.finishRefresh()
            // With totalCount 25 and 20 items held, load-more stays on; once the next page brings
            // the total to 25, it turns off.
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

    fun showTypePopupWindow(view: TextView) {
        val titles = arrayListOf("全部类型", "搓卡密", "趣味原盒", "福盒", "边锋盒子", "纯净原箱")
        // The popup's content is not yet measured the first time, so 88dp is used then and the
        // measured width afterwards. The x offset centers the popup under the label: a 200px label
        // and a 176px popup give 12.
        val width =
            if (!this::typePop.isInitialized) {
                typePop = MenuPopupWindow(activity, titles)
                DensityUtil.dip2px(activity, 88f)
            } else {
                typePop.contentView.measuredWidth
            }
        typePop.showAsDropDown(view, (view.width - width) / 2, 0)
        // Each call replaces the listener that the previous show set.
        typePop.setOnItemClickListener {
            mTypeIndex = it
            view.text = titles[it]
            // Maps the popup position to a type code: positions 1 to 4 become 3, 4, 1 and 2,
            // position 5 stays 5 and position 0 becomes -1. This overwrites the value assigned
            // just above for every position from 0 to 5.
            when (it) {
                1 -> mTypeIndex = 3
                2 -> mTypeIndex = 4
                3 -> mTypeIndex = 1
                4 -> mTypeIndex = 2
                5 -> mTypeIndex = 5
                0 -> mTypeIndex = -1
            }
            currentPage = 1
            binding.viewModel?.searchCorpSold(mCropId, currentPage, mTypeIndex, mNewUpIndex, mKeyword)
        }
    }

    fun showNewUpPopupWindow(view: TextView) {
        val titles = arrayListOf("最新上架", "最低售价", "剩余数量最少")
        val width =
            if (!this::newUpPop.isInitialized) {
                newUpPop = MenuPopupWindow(activity, titles)
                DensityUtil.dip2px(activity, 88f)
            } else {
                newUpPop.contentView.measuredWidth
            }
        newUpPop.showAsDropDown(view, (view.width - width) / 2, 0)
        newUpPop.setOnItemClickListener {
            view.text = titles[it]
            // Maps each sort title position to the field name sent to the server.
            when (it) {
                0 -> mNewUpIndex = "actualUpTime"
                1 -> mNewUpIndex = "amount"
                2 -> mNewUpIndex = "residueStockAmount"
            }
            currentPage = 1
            binding.viewModel?.searchCorpSold(mCropId, currentPage, mTypeIndex, mNewUpIndex, mKeyword)
        }
    }

    fun onRefresh() {
        // The host may call this before the fragment is attached or after its view is gone, when
        // binding cannot be used.
        if (!isAdded || view == null) return
        currentPage = 1
        binding.viewModel?.searchCorpSold(mCropId, currentPage, mTypeIndex, mNewUpIndex, mKeyword)
    }
}
