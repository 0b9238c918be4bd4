/*
 * Lets the user pick at most one voucher from a paged list fetched through GoodsViewModel and
 * hands it back to the caller as the "voucher" extra. The companion launcher packs the goods id,
 * amount, corp id and the earlier voucher id into the intent, and initData reads them back and
 * asks for page 1. The refresh listener resets mPager and the load-more listener advances it
 * before each request. The observer then uses mPager to replace or append rows. On confirm, the
 * selected voucher is returned, or a result with no voucher when none is selected; a dialog asks
 * first when the discount exceeds the amount.
 */
package com.bridalix.box.view.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.VoucherAdapter
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.databinding.ActivitySelectVoucherBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.GoodsViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.visibleOrGone

class SelectVoucherActivity : BaseActivity<ActivitySelectVoucherBinding>() {

    var mAmount: String = ""
    var mGoodsId: String = ""
    lateinit var mAdapter: VoucherAdapter
    var mVoucherId: String = ""
    var mPager: Int = 1
    var mCorpId: String = ""

    companion object {
        val REQUEST_CODE = 1000
        /**
         * Only an Activity context gets a result back under REQUEST_CODE; any other context starts
         * the screen plainly, so no selection can reach the caller.
         */
        fun startActivityForResult(context: Context, corpId: String, goodsId: String, amount: String, voucherId: String) {
            val intent = Intent(context, SelectVoucherActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("amount", amount)
            intent.putExtra("corpId", corpId)
            intent.putExtra("voucherId", voucherId)
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_select_voucher
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.recyclerView.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.tvConfirm.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
    }

    override fun initData() {
        mAdapter = VoucherAdapter()
        mAdapter.isShowSelect = true
        val mManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mManager
        binding.recyclerView.adapter = mAdapter
        mAdapter.showVoucherStatus = false
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.itemAnimator = null
        // Tapping the selected row clears it; tapping another row clears every row and then
        // selects that one, so at most one row is ever selected. Every row is redrawn because
        // several rows can change at once.
        mAdapter.onSelectListener = {
            if (it.isSelected) {
                it.isSelected = false
            } else {
                for (item in mAdapter.items) {
                    item.isSelected = false
                }
                it.isSelected = true
            }
            mAdapter.notifyDataSetChanged()
        }
        mGoodsId = intent.getStringExtra("goodsId") ?: ""
        mAmount = intent.getStringExtra("amount") ?: ""
        mCorpId = intent.getStringExtra("corpId") ?: ""
        mVoucherId = intent.getStringExtra("voucherId") ?: ""
        // Refresh sets mPager to 1 so the observer replaces the list, while load more raises it so
        // the observer appends; the page number is set before the request because the observer
        // reads mPager when the response arrives.
        binding.refreshLayout.setOnRefreshListener {
            mPager = 1
            binding.viewModel?.searchUsable(mGoodsId, mAmount, mCorpId, mPager)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mPager += 1
            binding.viewModel?.searchUsable(mGoodsId, mAmount, mCorpId, mPager)
        }
        binding.viewModel?.searchUsable(mGoodsId, mAmount, mCorpId, mPager)
    }

    override fun initViewModel(): ViewModel {
        return GoodsViewModel()
    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener {
            // find returns the first selected item, which is the only one because the select
            // listener keeps a single selection.
            val select = mAdapter.items.find { it.isSelected }
            try {
                if (select == null) {
                    // With nothing selected, the caller still gets RESULT_OK, but with an empty
                    // intent that has no voucher extra.
                    setResult(RESULT_OK, Intent())
                    finish()
                } else {
                    // If the amount or the discount is not a number (for example ""), parsing
                    // throws. The catch below swallows it, so the click does nothing and the
                    // screen stays open.
                    val amount = mAmount.toBigDecimal()
                    // Only a discount strictly greater than the amount opens the dialog; for
                    // example, a discount of 50 against 30 asks first, while 30 against 30 returns
                    // at once.
                    if (select.discountAmount.toBigDecimal() > amount) {
                        showTipsDialog(select)
                        return@setOnClickListener
                    }
                    val intent = Intent().apply {
                        putExtra("voucher", select)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initObserver() {
        binding.viewModel?.onUseAbleVoucherResult?.observe(this) {
            // Each incoming page is checked against the earlier voucher id, so that voucher shows
            // as selected whichever page it arrives on.
            if (it.records.isNotEmpty()) {
                for (record in it.records) {
                    if (record.couponUserId == mVoucherId) {
                        record.isSelected = true
                    }
                }
            }
            // Page 1 replaces the list, clears any earlier no-more-data state and switches between
            // the empty view and the list; later pages only append and end the load-more
            // animation.
            if (mPager == 1) {
                binding.refreshLayout.finishRefresh()
                mAdapter.submitList(it.records)
                binding.refreshLayout.setNoMoreData(false)
                binding.llEmpty.visibleOrGone(it.records.isEmpty())
                binding.refreshLayout.visibleOrGone(it.records.isNotEmpty())
            } else {
                mAdapter.addAll(it.records)
                binding.refreshLayout.finishLoadMore()
            }
            // An empty page on any page number stops further load more until the next refresh
            // clears the flag on page 1.
            if (it.records.isEmpty()) {
                //屏蔽上拉加载
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


    /**
     * Only the non-cancel choice returns the voucher; cancelling closes the dialog and leaves the
     * screen open with the selection kept.
     */
    fun showTipsDialog(voucherItem: VoucherBean) {
        val dialog = SDialog(this,
            R.string.prompt,
            true,
            "优惠金额大于支付金额确定需要使用吗?",
            object : SDialog.SDialog2Listener {
                override fun onClick(isCancel: Boolean, view: View?) {
                    if (!isCancel) {
                        val intent = Intent().apply {
                            putExtra("voucher", voucherItem)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            },
            2)
        dialog.show()
    }

}
