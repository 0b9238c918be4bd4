package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.CorpSelectAdapter
import com.bridalix.box.bean.mall.LogisticsGiftCorpsBean
import com.bridalix.box.databinding.DialogCorpSelectBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.widget.dialog.base.BaseDialog

/**
 * Shows a bottom sheet 287 dp tall that lists LogisticsGiftCorpsBean entries through
 * CorpSelectAdapter, using the BaseDialog binding. initView builds the list and submits corpList;
 * initData does nothing. Tapping a row passes that row's bean to listener and dismisses the
 * dialog.
 */
class CorpSelectDialog(
    context: Context,
    val corpList: List<LogisticsGiftCorpsBean>,
    private val listener: (LogisticsGiftCorpsBean) -> Unit
) : BaseDialog<DialogCorpSelectBinding>(context) {
    override fun initView() {
        val window = window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.dip2px(context, 287f)
        )
        window?.setGravity(Gravity.BOTTOM)
        mBinding?.rvList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            val adapter = CorpSelectAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                listener.invoke(corpList[position])
                dismiss()
            }
            // Kept in a field so the lines after this block can reach it. If mBinding or rvList is
            // null, it stays null and those lines do nothing.
            corpSelectAdapter = adapter
            it.adapter = adapter
        }
        // The ll_empty layout is inflated against rvList without attaching it and set as the
        // adapter's stateView.
        corpSelectAdapter?.stateView = LayoutInflater.from(context)
            .inflate(R.layout.ll_empty, mBinding?.rvList, false)
        corpSelectAdapter?.submitList(corpList)
    }

    override fun initData() {
    }

    /**
     * Set only inside initView; it stays null until then.
     */
    private var corpSelectAdapter: CorpSelectAdapter? = null
}
