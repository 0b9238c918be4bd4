/*
 * Shows each Series as a row with its name and count and an editable price field, hiding the
 * divider under the last row. The price field accepts only non-negative amounts with up to eight
 * integer digits and two decimals. Each change made after binding is written into the Series
 * object and posted on LiveEventBus under EDIT_TEAM_PRICE.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.bean.Series
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant

class EditTeamAdapter : BaseQuickAdapter<Series, QuickViewHolder>() {



    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_edit_team,
            parent,
            false
        )
        return QuickViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: Series?
    ) {
        if(item==null) return
        holder.setText(R.id.tv_name, item.name+"（数量："+item.num+"）")
        val llParent = holder.getView<LinearLayout>(R.id.ll_parent)
        llParent.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 32f),
            DensityUtil.dip2px(context, 48.5f)
        )
        val viewLine = holder.getView<View>(R.id.view_line)
        // The divider is hidden only under the final row. With 4 items, position 3 has no line.
        viewLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        // Builds the text as it would read after the edit. It rejects the whole insertion by
        // returning an empty string when that result is not a valid amount. Returning null keeps
        // the input as typed.
        val filter = InputFilter{ source,  start,  end,  dest,  dstart,  dend ->
            // 构建新的文本状态
            val newText = dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end).toString() +
                    dest.subSequence(dend, dest.length).toString()
            // 如果是删除操作，直接返回 null，不做过滤
            if (source.isEmpty()) {
                // Deletions skip every check below. So deleting the dot from "0.5" leaves "05",
                // which an insertion could never produce.
                return@InputFilter null
            }
            // 匹配有效输入格式的正则表达式
            if (!newText.matches("^\\d*\\.?\\d*$".toRegex())) {
                return@InputFilter ""
            }
            // 检查小数点数量（只允许一个小数点）
            if (newText.count { it == '.' } > 1) {
                return@InputFilter ""
            }
            // 小数点后最多两位
            if (newText.contains(".") && newText.substringAfter(".").length > 2) {
                return@InputFilter ""
            }

            // 整数部分最多8位
            val integerPart = newText.substringBefore(".")
            // "123456789", with nine integer digits, is dropped.
            if (integerPart.length > 8) {
                return@InputFilter ""
            }

            // 不允许前导0，除非是 "0."
            if (integerPart.length > 1 && integerPart.startsWith("0") && !newText.startsWith("0.")) {
                return@InputFilter ""
            }
            null
        }

        holder.getView<EditText>(R.id.edit_price).apply {
            // 移除复用视图上旧的监听器，避免旧数据被改写
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            // A zero or negative price shows as an empty field instead of "0.0".
            if(item.price > 0){
                setText(item.price.toString())
            }else{
                setText("")
            }
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            this.filters = arrayOf(filter)
            // 添加文本变化监听器
            val priceWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 当文本变化时，更新Series的price属性
                    val priceText = s?.toString() ?: ""
                    // Empty or unparsable text stores 0.0. The Series is updated in place before
                    // it is posted.
                    item.price = priceText.toDoubleOrNull() ?: 0.0
                    LiveEventBus
                        .get(EventConstant.EDIT_TEAM_PRICE, Series::class.java)
                        .post(item)
                }
            }
            // The watcher is attached only after setText, so filling in the bound price posts no
            // event. It is kept in the tag so the next bind of this view can remove it.
            addTextChangedListener(priceWatcher)
            tag = priceWatcher
        }
    }
}
