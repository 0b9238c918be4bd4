/*
 * Lists the category groups passed in the launch intent and, after the user confirms a dialog
 * opened from the header's right button, turns them into one SingleExecuteParams request sent
 * through OpenCardViewModel. The request either updates the report or executes it anew, depending
 * on reportStatus. Both result observers react the same way: a success toast, a RELEASE_REPORT
 * event carrying the goodsId, and a return to StartBroadcastActivity. mList and currentGoods are
 * filled in initData and read again when the dialog is confirmed, so the request mirrors the list
 * the adapter shows.
 */
package com.bridalix.box.view.opencard

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.SinglePreviewAdapter
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.databinding.ActivityPreviewSingleBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.Dto
import com.bridalix.box.request.ResDto
import com.bridalix.box.request.SingleExecuteParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.SDialog
import java.util.ArrayList

/**
 * 单卡预览
 */
class SinglePreviewActivity : BaseActivity<ActivityPreviewSingleBinding>() {

    /**
     * The same list instance feeds the adapter and the request built in showTipsDialog.
     */
    var mList: ArrayList<CategoryGroup> = arrayListOf()
    var currentGoods: CreateProductParams? = null

    override fun initContentView(): Int = R.layout.activity_preview_single

    override fun initView() {
        setStatusColor(R.color.transparent)
    }

    override fun initData() {
        @Suppress("UNCHECKED_CAST")
        mList = intent.getSerializableExtra("list") as ArrayList<CategoryGroup>
        currentGoods = intent.getSerializableExtra("params") as CreateProductParams?
        val mAdapter = SinglePreviewAdapter()
        val layoutManager = LinearLayoutManager(this)
        mAdapter.items = mList
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // Adds a SpaceItemDecoration with a spacing value of 6 between the rows.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
    }

    override fun initListener() {
        binding.headView.setOnRightBtnClick {
            showTipsDialog()
        }
    }

    override fun initObserver() {
        // The safe call means no observer is registered if the binding has no viewModel.
        binding.viewModel?.onReleaseResult?.observe(this) {
            MyToast(this, getString(R.string.release_success))
            // Other screens listening on RELEASE_REPORT receive the goodsId, or null when
            // currentGoods is null.
            LiveEventBus.get<String>(EventConstant.RELEASE_REPORT).post(currentGoods?.goodsId)
            val intent = Intent(this, StartBroadcastActivity::class.java)
            // With CLEAR_TOP plus SINGLE_TOP, an existing StartBroadcastActivity in the task is
            // reused through onNewIntent, and every activity above it, this one included, is
            // finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        // The update path ends exactly like the execute path, so the user sees no difference
        // between the two.
        binding.viewModel?.onUpdateReportResult?.observe(this) {
            MyToast(this, getString(R.string.release_success))
            LiveEventBus.get<String>(EventConstant.RELEASE_REPORT).post(currentGoods?.goodsId)
            val intent = Intent(this, StartBroadcastActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    override fun initViewModel(): ViewModel = OpenCardViewModel()

    fun showTipsDialog() {
        SDialog(
            this, R.string.prompt, true, getString(R.string.single_release_tips),
            object : SDialog.SDialog2Listener {
                override fun onClick(isCancel: Boolean, view: View) {
                    // Only a confirm builds and sends the request; cancel just dismisses the
                    // dialog.
                    if (!isCancel) {
                        val params = SingleExecuteParams()
                        params.sessionId = MySharedPreferences.getSessionId()
                        params.goodsId = currentGoods?.goodsId.toString()
                        // One Dto is added per category, in list order, so the request order
                        // matches the displayed rows.
                        mList.forEach { category ->
                            val dto = Dto()
                            dto.serialItemId = category.serialItemId
                            // For example, a category with name "" and memberCnName "A" is sent
                            // with serialItemName "A".
                            dto.serialItemName =
                                if (category.name.isNotEmpty()) category.name else category.memberCnName

                            // An empty giftReportId leaves the Dto's own default in place instead
                            // of sending an empty id.
                            if (category.giftReportId.isNotEmpty())
                                dto.giftReportId = category.giftReportId

                            // The boolean isGood is encoded as 1 for true and 0 for false.
                            dto.winnerStatus = if (category.isGood) 1 else 0
                            // Each picture becomes one ResDto that carries its id and remote path.
                            category.picList.forEach {
                                val resDto = ResDto()
                                resDto.resId = it.id
                                resDto.addr = it.remotePath
                                dto.resDtoList.add(resDto)
                            }
                            params.dtoList.add(dto)

                        }
                        // A report that is already published gets updated instead of executed again
                        if (currentGoods?.reportStatus == 1) {
                            binding.viewModel?.updateReport(params)
                        } else
                            binding.viewModel?.singleExecute(params)
                    }
                }
            }, 2
        ).show()

    }

    companion object {
        /**
         * Both extras are required, and initData casts "list" without a null check.
         */
        fun startActivity(
            context: Context,
            params: CreateProductParams,
            list: ArrayList<CategoryGroup>
        ) {
            val intent = Intent(context, SinglePreviewActivity::class.java)
            intent.putExtra("list", list)
            intent.putExtra("params", params)
            context.startActivity(intent)
        }
    }
}
