/*
 * Displays one or more cards in a full-width ViewPager2 inside a BaseDialog, each page showing an
 * image grid and a name taken from a FortuneDataRsp. When giftBusinessType is 3, the pages come
 * from itemList and a counter tracks the selected page. For any other type, the response object
 * itself is the only page. Tapping the root view of any page dismisses the dialog.
 */
package com.bridalix.box.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.databinding.DialogShowCardBinding
import com.bridalix.box.response.FortuneDataRsp
import com.bridalix.box.widget.MultiRowImageGrid
import com.bridalix.box.widget.dialog.base.BaseDialog

class ShowCardDialog(context: Context,val corpList: FortuneDataRsp) :
    BaseDialog<DialogShowCardBinding>(context) {

    private var showCardAdapter:ShowCardAdapter? = null

    override fun initData() {

    }

    override fun initView() {
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        }

        mBinding?.viewpager?.apply {
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The counter is updated only for type 3. Position 0 of a five-item list reads
                    // 1/5, and a null itemList yields 1/null.
                    if(corpList.giftBusinessType == 3) {
                        mBinding?.tvNum?.text = (position + 1).toString()+ "/" + corpList.itemList?.size.toString()
                    }
                }
            })
        }

        showCardAdapter = ShowCardAdapter()
        mBinding?.viewpager?.adapter = showCardAdapter
        if(corpList.giftBusinessType == 3){
            showCardAdapter?.submitList(corpList.itemList)
        } else {
            showCardAdapter?.submitList(listOf(corpList))
        }
        // Up to three pages on each side of the current one stay bound, so neighbouring image
        // grids remain loaded while swiping.
        mBinding?.viewpager?.offscreenPageLimit = 3
    }

    /**
     * The adapter is an inner class so that dismiss in the click listener closes the enclosing
     * dialog.
     */
    inner class ShowCardAdapter:BaseQuickAdapter<FortuneDataRsp,QuickViewHolder>(){
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FortuneDataRsp?) {

            val iv = holder.getView<MultiRowImageGrid>(R.id.iv_icon)
            // A null item or a null image list falls back to an empty list, so setImageUrls always
            // receives a non-null list.
            val list = item?.serialAddrInfoList ?: listOf()
            iv.setImageUrls(list)
            holder.getView<ConstraintLayout>(R.id.root).apply {
                setOnClickListener {
                    dismiss()
                }
            }
            holder.getView<TextView>(R.id.tv_name).apply {
                text = item?.giftBusinessName
            }

        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_show_card, parent, false)
            )
        }
    }

}
