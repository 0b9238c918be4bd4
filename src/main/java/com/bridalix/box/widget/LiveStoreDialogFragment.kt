/*
 * Shows a bottom-sheet style dialog listing a shop's sold goods, with a header of the shop's name
 * and logo. Data comes from the view model one page at a time: initData requests currentPage, and
 * its callback either replaces the list (page 1) or appends to it. The refresh and load-more
 * listeners change currentPage before calling initData, so the page a request is for is fixed when
 * it starts. Tapping a row opens that goods item, and tapping the logo opens the shop.
 */
package com.bridalix.box.widget

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.databinding.DialogLiveStoreBinding
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.LiveCardDialogViewModel
import com.bridalix.box.widget.dialog.adapter.LiveStoreAdapter
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px

class LiveStoreDialogFragment(private val mPlayBack: LiveDetailBean?) :
    BaseVMDialogFragment<DialogLiveStoreBinding, LiveCardDialogViewModel>() {
    /**
     * A no-argument constructor, which the fragment framework needs to re-create fragments; in
     * that case mPlayBack is null and every use of it below falls back through safe calls.
     */
    constructor() : this(null)


    /**
     * Page number of the most recent request, starting at 1; refresh resets it and load-more
     * increments it.
     */
    var currentPage = 1
    var liveStoreAdapter: LiveStoreAdapter? = null

    override fun initView() {


        mBinding.tvName.text = mPlayBack?.corpInfoName
        ImageLoadUtil.loadCircleImg(requireContext(), mPlayBack?.corpLogo, mBinding.ivHead)

        liveStoreAdapter = LiveStoreAdapter()
        mBinding.rvList.layoutManager = LinearLayoutManager(activity)

        // The row click reads the item at the clicked position and opens its goods page, passing
        // an empty id when the item or its goodsId is null.
        liveStoreAdapter = LiveStoreAdapter().apply {
            setOnItemClickListener { _, _, pos ->
                GoodsDetailActivity.startActivity(
                    requireContext(),
                    liveStoreAdapter?.getItem(pos)?.goodsId ?: ""
                )
            }
        }
        mBinding.rvList.adapter = liveStoreAdapter
    }


    override fun initData() {

        // Captured here so the callback knows which page it answers even if currentPage changes
        // before the response arrives.
        val page = currentPage
        mViewModel.searchCorpSold(mPlayBack?.corpInfoId, page) {
            // A later page that returns after a refresh has gone back to page 1 is dropped.
            if (page != 1 && currentPage == 1) return@searchCorpSold
            // Page 1 replaces the whole list and clears the no-more-data flag; it also switches to
            // the empty view when the result has zero records.
            if (page == 1) {
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.setNoMoreData(false)
                liveStoreAdapter?.submitList(it?.records)
                if (it?.records?.isEmpty() == true) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                    mBinding.rvList.visibility = View.GONE
                } else {
                    mBinding.llEmpty.visibility = View.GONE
                    mBinding.rvList.visibility = View.VISIBLE
                }
            } else {
                liveStoreAdapter?.addAll(it?.records ?: ArrayList())
            }
            // Loading more stays on only if fewer items are shown than totalCount and this page
            // returned at least 20 records. For example, with totalCount 45, pages of 20, 20 and 5
            // give 20 < 45, then 40 < 45, then 45, which is not below 45, so loading stops.
            if (liveStoreAdapter?.itemCount!! < (it?.totalCount ?: 0) && (it?.records?.size ?: 0) >= 20
            ) {
                mBinding.refreshLayout.finishLoadMore()
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


     override fun initListener() {
        // 关闭
        clickDelay(mBinding.ivClose) {
           dismissAllowingStateLoss()


        }

        // 进入店铺
        clickDelay(mBinding.ivHead) {

           
            ShopDetailActivity.startActivity(
                requireContext(),
                mPlayBack?.corpInfoId?.toString() ?: ""
            )
        }

        // 刷新
        mBinding.refreshLayout.setOnRefreshListener {

            // The refresh indicator is stopped at once rather than when the response arrives.
            currentPage = 1
            initData()
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.setNoMoreData(false)
        }

        // 加载更多
        mBinding.refreshLayout.setOnLoadMoreListener {

            // Increment comes before the request, so initData asks for the next page.
            currentPage++
            initData()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    var giftBusinessName: String? = null

    override fun onStart() {
        super.onStart()
        // The changed attributes are assigned back to the window, which is what makes the new size
        // apply.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The dialog is full width and a fixed 410dp tall, and sits at the bottom.
        layoutParams?.height = dip2px(410f)
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

}
