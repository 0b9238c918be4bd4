/*
 * Shows a bottom-sheet list of coupons that the user can page through, search by name and pick one
 * from. Refresh, load-more and the search key all call searchRankingCoupon with the shared page
 * number and search text. One observer then either replaces the list (page 1) or appends to it. A
 * single selection is kept on the items' isSelected flags, and confirming passes the selected item
 * to mListener before dismissing.
 */
package com.bridalix.box.widget.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.adapter.VoucherAdapter
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.databinding.DialogSelectVoucherBinding
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.viewmodel.VoucherViewModel
import com.bridalix.box.widget.dialog.base.BaseVMDialogFragment
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class SelectVoucherDialog : BaseVMDialogFragment<DialogSelectVoucherBinding, VoucherViewModel>() {

    lateinit var mAdapter: VoucherAdapter
    var mListener: OnVoucherSelectListener? = null

    /**
     * Page index shared by every request path and the result observer, which reads it to choose
     * between replace and append, so it must be set before each request.
     */
    var currentPager = 1
    var searchName = ""
    /**
     * When non-empty, every loaded page marks the record with this couponId as selected, so an
     * earlier choice shows as checked.
     */
    var selectVoucherId = ""

    override fun initView() {
        mBinding.constraint.background = ShapeUtils.commonTopRadius(context,Color.WHITE, 8F)
        mBinding.llSearch.background = ShapeUtils.commonShape(context, Color.parseColor("#0F000000"), 6F)
        mBinding.tvConfirm.background = ShapeUtils.commonShape(context, Color.parseColor("#FF2A2D3A"), 6F)
    }

    override fun initData() {
        mBinding.refreshLayout.setOnRefreshListener {
            currentPager = 1
            mViewModel.searchRankingCoupon(currentPager, searchName)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            currentPager += 1
            mViewModel.searchRankingCoupon(currentPager, searchName)
        }
        mAdapter = VoucherAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                6
            )
        )
        mBinding.recyclerView.adapter = mAdapter

        mAdapter.isShowSelect = true
        // Single-choice toggle: tapping the selected item clears it and leaves nothing chosen,
        // while tapping another item clears all items first; the full rebind redraws every row.
        mAdapter.onSelectListener = {
            if (it.isSelected) {
                it.isSelected = false
            } else {
                for (coupon in mAdapter.items) {
                    coupon.isSelected = false
                }
                it.isSelected = true
            }
            mAdapter.notifyDataSetChanged()
        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mViewModel.searchRankingCoupon(currentPager, searchName)
    }

    override fun onStart() {
        super.onStart()
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        layoutParams?.width = SystemUtils.getScreenWidth(context)
        // For example, a 2000px-high screen gives a 1600px dialog anchored to the bottom.
        layoutParams?.height = (SystemUtils.getScreenHeight(context) * 4F / 5).toInt()
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
        mViewModel.rankingCouponListResult.observe(this) {
            // Cleared on each result so that a refresh or new search can load more pages after an
            // earlier list had reached its end.
            mBinding.refreshLayout.setNoMoreData(false)
            if (selectVoucherId.isNotEmpty()) {
                it.records.find { coupon ->
                    coupon.couponId == selectVoucherId
                }?.isSelected = true
            }
            if (currentPager == 1) {
                mAdapter.submitList(it.records)
                mBinding.refreshLayout.finishRefresh()
                if (it.records.isEmpty()) {
                    mBinding.refreshLayout.gone()
                    mBinding.llEmpty.visible()
                } else {
                    mBinding.llEmpty.gone()
                    mBinding.refreshLayout.visible()
                    mBinding.recyclerView.visible()
                }
            } else {
                mAdapter.addAll(it.records)
                mBinding.refreshLayout.finishLoadMore()
            }
            // Compares all loaded items against the server total; for example, with a total of 25
            // and 25 items shown after page three, further load-more is stopped.
            if (mAdapter.items.size >= it.totalCount) {
                mBinding.refreshLayout.setNoMoreData(true)
            }
        }
        mBinding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search restarts at page 1 so the observer replaces the list; later refresh and
                // load-more calls reuse this term.
                searchName = mBinding.editSearch.text.toString()
                currentPager = 1
                mViewModel.searchRankingCoupon(currentPager, searchName)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.tvConfirm.setOnClickListener {
            // find yields null when no item is selected, so the listener can receive null.
            mListener?.onVoucherSelect(mAdapter.items.find { it.isSelected })
            dismiss()
        }
    }

    fun setSelectVoucherListener(listener: OnVoucherSelectListener?) {
        this.mListener = listener
    }

    interface OnVoucherSelectListener {
        fun onVoucherSelect(voucher: VoucherBean?)
    }

}
