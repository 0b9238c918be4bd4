/*
 * Shows rows whose item is a comma-separated string of tag keys, each with a 1-based row number, a
 * flow of tag chips and an operate button. Tag keys become labels through mTagMap at bind time.
 * setTagMap only swaps the map, so rows already bound keep their old labels until they are bound
 * again. A tap on the operate button reports the row position through onOperate, and isPreview
 * disables that button.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.visibleOrGone
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CardMineOperateAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * Called with the position of the tapped row as it was at bind time.
     */
    var onOperate: ((Int) -> Unit)?=null
    var isPreview = false
    /**
     * Maps tag keys from the item string to display labels; a key missing from this map produces a
     * hidden chip.
     */
    var mTagMap: HashMap<String, String> = HashMap()

    fun setTagMap(tagMap: HashMap<String, String>) {
        mTagMap = tagMap
    }
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        if (item == null) return
        val view = holder.getView<TextView>(R.id.tv_number)
        val tvLl = holder.getView<LinearLayout>(R.id.ll_parent)
        val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
        val tvOperate = holder.getView<TextView>(R.id.tv_operate)
        // Let W be the screen width minus 32dp. The number and operate columns each take W/5 and
        // the tags take W/5*3, using integer division, so W = 1003 px gives 200, 600 and 200.
        tvLl.layoutParams = LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()-DensityUtil.dip2px(context,32f),LinearLayout.LayoutParams.WRAP_CONTENT)
        view.text = (position+1).toString()
        view.layoutParams = LinearLayout.LayoutParams((ScreenUtils.getScreenWidth()-DensityUtil.dip2px(context,32f))/5,DensityUtil.dip2px(context,30f))
        llTag.layoutParams = LinearLayout.LayoutParams((ScreenUtils.getScreenWidth()-DensityUtil.dip2px(context,32f))/5*3,LinearLayout.LayoutParams.WRAP_CONTENT)
        tvOperate.layoutParams = LinearLayout.LayoutParams((ScreenUtils.getScreenWidth()-DensityUtil.dip2px(context,32f))/5,DensityUtil.dip2px(context,30f))
        val datas= ArrayList<String>()
        // An empty item yields no tags; otherwise split keeps empty segments, so "a,,b" gives
        // three keys, the middle one empty.
        if (item.isNotEmpty()) {
            datas.addAll(item.split(","))
        }
        val tagFLow = holder.getView<TagFlowLayout>(R.id.tagFlowLayout)
        // A new TagAdapter is built on each bind, so the chips follow the current item and the
        // current mTagMap.
        val adapterQuickSearch = object : TagAdapter<String>(datas) {
            override fun getView(parent: FlowLayout, position: Int, data: String): View {
                val flow =
                    LayoutInflater.from(context).inflate(R.layout.item_tag, null, false)
                val textView = flow.findViewById<TextView>(R.id.tv_tag)
                val layoutParams = textView.layoutParams
                layoutParams.height = DensityUtil.dip2px(context,18f)
                textView.background = ShapeUtils.commonShape(context,Color.parseColor("#1A1D6FE9"),2f, 1f, Color.parseColor("#1D6FE9"))
                var texString = mTagMap[data]
                // A label longer than 10 characters is cut to its first 10 characters plus "...",
                // so a 12-character label loses its last two characters.
                if (texString?.length?:0 > 10){
                    texString = texString?.substring(0, 10) + "..."
                }
                textView.text = texString
                // A key with a null or empty label leaves its chip hidden.
                flow.visibleOrGone(!texString.isNullOrEmpty())
                return flow
            }

        }
        tagFLow.adapter = adapterQuickSearch
        tvOperate.setOnClickListener {
            onOperate?.invoke(position)
        }
        // A disabled view does not deliver clicks, so onOperate is not called while isPreview is
        // true.
        if (isPreview){
            tvOperate.setEnabled(false)
        }else{
            tvOperate.setEnabled(true)
        }
        val line = holder.getView<View>(R.id.view_line)
        // The divider is hidden only under the last row.
        if (position == items.size -1){
            line.visibility = View.GONE
        }else{
            line.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_card_mine_operate, null, false)

        return QuickViewHolder(view)
    }
}
