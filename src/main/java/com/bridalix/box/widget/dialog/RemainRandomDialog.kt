/*
 * Shows a bottom dialog listing the given specifications, the goods price and a summed stock
 * count, and lets the user close it or fire a buy callback. onCreate inflates the data-binding
 * layout, adds up remainRealStock over mList into totalCount, then calls initView, which sizes the
 * window, styles the views, attaches the adapter and wires the two buttons. The sum has to come
 * before initView because initView writes totalCount into the count label.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.RemainRandomAdapter
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.bean.Specification
import com.bridalix.box.databinding.DialogRemainRandomBinding
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class RemainRandomDialog(var mContext: Context, var mList: ArrayList<Specification>, var mGoodsDetail: GoodsDetail?) : Dialog(mContext, R.style.BottomDialog) {

    lateinit var mAdapter: RemainRandomAdapter
    lateinit var mBinding: DialogRemainRandomBinding

    var onBuyClick: (() -> Unit)? = null

    /**
     * Running sum of remainRealStock over mList, filled in onCreate; stays 0 for an empty list.
     */
    var totalCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_remain_random,
            null,
            false
        )
        setContentView(mBinding.root)

        // Summed before initView runs, since the count label is set from totalCount there.
        for (item in mList) {
            totalCount += item.remainRealStock
        }

        initView()
    }

    private fun initView() {
        //设置宽度占满全屏
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = SystemUtils.getScreenWidth(context)
        // Height is four sevenths of the screen height, e.g. a 2100 px screen gives 2100 / 7.0 * 4
        // = 1200 px.
        lp?.height = (ScreenUtils.getScreenHeight() / 7.0f * 4).toInt()
        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.BOTTOM)

        //设置背景
        mBinding.constraint.background = ShapeUtils.commonTopRadius(mContext, Color.parseColor("#FFFFFF"), 6f)
        mBinding.llTop.background = ShapeUtils.commonTopRadius(mContext, Color.parseColor("#B31677FF"), 6f)
        mBinding.tvBuy.background = ShapeUtils.commonShape(mContext, Color.parseColor("#2A2D3A"), 6f)

        mAdapter = RemainRandomAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter.items = mList
        mBinding.recyclerView.adapter = mAdapter

        // A null mGoodsDetail passes a null price straight to SUtil.getAmountString.
        mBinding.tvPrice.text = SUtil.getAmountString(mGoodsDetail?.price)
        mBinding.tvCount.text = "共${totalCount}份"

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // The callback runs before dismiss, so the dialog is still showing while it runs; with no
        // callback set, tapping only dismisses.
        mBinding.tvBuy.setOnClickListener {
            onBuyClick?.invoke()
            dismiss()
        }
    }
}
