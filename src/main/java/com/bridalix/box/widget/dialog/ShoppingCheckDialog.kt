/*
 * Presents a questionnaire in a dialog sized to 80% of the screen height, listing QuestionBean
 * items through QuestionAdapter and collecting the answers when the submit area is tapped.
 * onCreate inflates the view binding, and initView then sizes the window and header image, binds
 * the list and wires submit. On submit, every bean is checked for the unanswered marker. If any
 * remain, the adapter's check mode is turned on and the list redrawn; otherwise each bean is
 * mapped to a QuestionConfig and the list is passed to onSubmitClickListener, leaving dismissal to
 * the caller.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.QuestionAdapter
import com.bridalix.box.bean.QuestionBean
import com.bridalix.box.bean.QuestionConfig
import com.bridalix.box.databinding.DialogShoppingCheckBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.widget.expanend.toast

class ShoppingCheckDialog(context: Context, checkList: MutableList<QuestionBean>) : Dialog(context, R.style.BottomDialog) {

    lateinit var mBinding: DialogShoppingCheckBinding
    var mContext = context
    private val dialogWidth by lazy {  ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context,20f)    }
    lateinit var mAdapter: QuestionAdapter
    /**
     * The adapter shows this same list object and submit scans it, so whatever answers are
     * recorded on these beans are what gets submitted.
     */
    var mCheckList = checkList
    /**
     * This is optional; if it is unset, a complete submission does nothing.
     */
    var onSubmitClickListener: ( (MutableList<QuestionConfig>) -> Unit )? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogShoppingCheckBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        window?.let {
            it.attributes = it.attributes.apply {
                it.attributes.apply {
                    width = dialogWidth
                    // For example, a 2400 px tall screen gives a dialog 1920 px high.
                    height = ( ScreenUtils.getScreenHeight() * 0.8 ).toInt()
                }
            }
        }

        val screenW = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context,20f)
        mBinding.ivTop.apply {
            layoutParams = mBinding.ivTop.layoutParams.also {
                it.width = screenW
                // Height follows width in a 1420:1492 proportion; a width of 1000 px gives
                // 1000/1420*1492 = 1050.7, truncated to 1050.
                it.height = ( screenW/1420f * 1492 ).toInt()
            }
        }
        mBinding.llSubmit.background = ShapeUtils.commonShape(context,Color.parseColor("#FFFFFF"),7f)
        mAdapter = QuestionAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = mAdapter.apply {
                submitList(mCheckList)
            }
        }
        mBinding.llSubmit.setOnClickListener {
            var isComplete = true
            mCheckList.forEach {
                // An isAnswer of -1 marks an unanswered question. An empty list passes this check
                // and submits an empty result.
                if(it.isAnswer == -1){
                    isComplete = false
                }
            }
            if(!isComplete){
                toast("您还有部分问卷内容未完成哦")
                // Setting isCheck and doing a full refresh lets the adapter redraw rows in its
                // checked state; the listener is not called on this path.
                mAdapter.isCheck = true
                mAdapter.notifyDataSetChanged()
                return@setOnClickListener
            }
            val  resultList: MutableList<QuestionConfig> = ArrayList()
            mCheckList.forEach {
                resultList.add(
                    QuestionConfig().apply {
                        questionnaireConfig = it.questionnaireConfigId.toString()
                        // Inside apply, context refers to the QuestionConfig property. A null bean
                        // value becomes the text "null" through toString.
                        context = it.context.toString()
                        answer = it.isAnswer
                    }
                )
            }
           onSubmitClickListener?.invoke(resultList)
        }
    }

}
