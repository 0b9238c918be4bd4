/*
 * Presents a bottom sheet listing the given shops, and tapping one passes that shop to the
 * listener and closes the sheet. initView pins the window to the bottom at full width and 287dp
 * high. It then builds the adapter, gives it an empty-layout state view and submits the list.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.bridalix.box.R
import com.bridalix.box.adapter.FilterCorpAdapter
import com.bridalix.box.bean.FilterShopBean
import com.bridalix.box.databinding.DialogFilterCorpBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.widget.dialog.base.BaseDialog

class FilterCorpDialog(
    context: Context,
    val corpList: List<FilterShopBean>,
    private val listener: (FilterShopBean) -> Unit
) : BaseDialog<DialogFilterCorpBinding>(context) {

    private var filterCorpAdapter: FilterCorpAdapter? = null

    override fun initView() {
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(this@FilterCorpDialog.context, 287f)
            )
            setGravity(Gravity.BOTTOM)
        }

        with(mBinding.rvList) {
            layoutManager = LinearLayoutManager(context)
            filterCorpAdapter = FilterCorpAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    listener.invoke(corpList[position])
                    dismiss()
                }
            }
            adapter = filterCorpAdapter
            filterCorpAdapter?.stateView =
                LayoutInflater.from(this@FilterCorpDialog.context)
                    .inflate(R.layout.ll_empty, mBinding?.rvList, false)
            filterCorpAdapter?.submitList(corpList)
        }


    }

    override fun initData() = Unit
}
