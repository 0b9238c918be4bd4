/*
 * A bottom sheet listing coupons for either a merchant or a goods item, with pull-to-refresh,
 * load-more and an optional row of discount tags. initView builds the adapters and refresh
 * callbacks, and initData asks the view model for page currentPage. The couponMoreResult observer
 * then replaces the list on page 1 or appends on later pages, and decides whether more pages
 * exist. currentPage is shared by the refresh callbacks, initData and both observers, so it must
 * be set before initData is called. Receiving a coupon reloads from page 1.
 */
package com.bridalix.box.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.databinding.DialogCouponBinding
import com.bridalix.box.utils.HorizontalSpaceItemDecoration
import com.bridalix.box.viewmodel.CouponCenterViewMode
import com.bridalix.box.widget.dialog.adapter.CouponMoreAdapter
import com.bridalix.box.widget.dialog.adapter.CouponMoreTagAdapter
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.noAnimations
import com.bridalix.box.widget.expanend.toast

/**
 * 优惠券列表dialog
 */
class CouponMoreDialogFragment(private val couponMoreBean: CouponMoreBean? = null, private val discountList: List<GoodsDetail.DiscountRspDto>? = null) :
    BaseVMDialogFragment<DialogCouponBinding, CouponCenterViewMode>() {
    /**
     * type selects the query: SHANG_JIA searches by corpId, while any other type, or a null bean,
     * searches by goodsId.
     */
    data class CouponMoreBean(val type: Int, val goodsId: String?, val corpId: String?)

    /**
     * One-based page number, sent to the view model as a string; the observer compares it with 1
     * to choose replace or append.
     */
    var currentPage = 1
    private lateinit var couponMoreAdapter: CouponMoreAdapter
    private lateinit var couponMoreTagAdapter: CouponMoreTagAdapter

    companion object {
        const val SHANG_JIA = 1 //商家
        const val SHANG_PING = 2 //商品
    }

    override fun initView() {
        couponMoreAdapter = CouponMoreAdapter()
        // A receive tap on a row goes to the view model, and the outcome arrives on
        // couponReceiveResult.
        couponMoreAdapter.couponReceiveListener = {
            mViewModel.couponReceive(it)
        }
        // couponMoreTagAdapter is only initialized inside this block, so it must not be used when
        // discountList is null.
        discountList?.let {
            mBinding.rvList.layoutManager = FlexboxLayoutManager(context)
            mBinding.rvList.addItemDecoration(HorizontalSpaceItemDecoration(6))
            couponMoreTagAdapter = CouponMoreTagAdapter()
            mBinding.rvList.adapter = couponMoreTagAdapter
            couponMoreTagAdapter.submitList(discountList)
        }
        mBinding.rvCoupon.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = couponMoreAdapter
            it.noAnimations()
        }
        mBinding.clRefresh.setOnRefreshListener {
            // Resetting to page 1 and clearing the no-more-data flag lets load-more work again
            // after an earlier last page.
            currentPage = 1
            initData()
            mBinding.clRefresh.finishRefresh()
            mBinding.clRefresh.setNoMoreData(false)
        }
        mBinding.clRefresh.setOnLoadMoreListener {
            currentPage += 1
            initData()
            mBinding.clRefresh.finishLoadMore()
        }
    }

    override fun initData() {
        showLoading()
        // With a null bean the goods search runs with a null goodsId.
        if (couponMoreBean != null && couponMoreBean.type == SHANG_JIA) {
            mViewModel.searchCorpCoupon(currentPage.toString(), couponMoreBean.corpId)
        } else {
            mViewModel.searchGoodsCoupon(currentPage.toString(), couponMoreBean?.goodsId)
        }
    }

    override fun initListener() {
        mBinding.ivClose.clickDelay {
            dismiss()
        }
        mViewModel.couponMoreResult.observe(this) {
            dismissLoading()
            if (currentPage == 1) {
                mBinding.clRefresh.finishRefresh()
                mBinding.clRefresh.setNoMoreData(false)
                couponMoreAdapter.submitList(it.records)
                if (it.records.isEmpty()) {
                    mBinding.llEmpty.visibility = View.VISIBLE
                    mBinding.rvCoupon.visibility = View.GONE
                } else {
                    mBinding.llEmpty.visibility = View.GONE
                    mBinding.rvCoupon.visibility = View.VISIBLE
                }
            } else {
                couponMoreAdapter.addAll(it.records)
            }
            // Further pages are allowed only while fewer items are shown than totalCount and the
            // last page returned at least 10 records. For example, with totalCount 25, pages of 10
            // and 10 keep load-more open, and a third page of 5 reaches 25 and ends it.
            if (couponMoreAdapter.itemCount < it.totalCount && it.records.size >= 10) {
                mBinding.clRefresh.finishLoadMore()
            } else {
                mBinding.clRefresh.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.couponReceiveResult.observe(this) {
            // Page 1 is reloaded so the list reflects the newly received coupon.
            currentPage = 1
            initData()
            toast("优惠券领取成功")
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because requireDialog() and its window exist by then; the
        // height is a fixed 548 dp converted to pixels.
        val layoutParams = requireDialog().window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = dip2px(548f)
        requireDialog().window?.attributes = layoutParams
        requireDialog().window?.setGravity(Gravity.BOTTOM)
    }
}
