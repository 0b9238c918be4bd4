/*
 * Collects one or more names for copies of a goods item and submits them together as one
 * batch-copy request. startAct passes the goods id, name and listing status as extras. initData
 * reads them, seeds the list with one row holding the goods name, and wires up the adapter. The
 * add and delete handlers edit batchList, and the save handler builds the request from it and
 * hands it to the view model's batchCopy. When a result arrives, initObserver posts a CREATE_GOODS
 * event, shows a toast and closes the screen.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.BatchCopyAdapter
import com.bridalix.box.bean.BatchNameDto
import com.bridalix.box.databinding.ActivityRecyclerAddBinding
import com.bridalix.box.request.BatchCopyRequest
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

class BatchCopyActivity : BaseActivity<ActivityRecyclerAddBinding>() {

    companion object {
        /**
         * Only these three extras are sent, and initData reads a missing status as 0.
         */
        fun startAct(context: Context, goodsId: String?, goodsName: String?, autoListingStatus: Int?) {
            context.startActivity(Intent(context, BatchCopyActivity::class.java).apply {
                putExtra("goodsId", goodsId)
                putExtra("goodsName", goodsName)
                putExtra("status", autoListingStatus)
            })
        }
    }

    var copyAdapter: BatchCopyAdapter? = null
    var listingStatus: Int = 0
    /**
     * Holds the rows shown in the list, and every add or delete is followed by
     * notifyDataSetChanged so the list redraws.
     */
    var batchList: ArrayList<BatchNameDto> = ArrayList()
    var mGoodsId: String = ""
    var mGoodsName: String = ""

    override fun initContentView() = R.layout.activity_recycler_add

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvSave.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
        binding.llAdd.background =
            ShapeUtils.commonShape(this, Color.WHITE, 5f, 1f, Color.parseColor("#1677FF"))
        binding.tvTips.visibility = View.VISIBLE
        binding.tvAdd.text = getString(R.string.add_one)
        binding.headView.setTitle("批量复制")
        binding.tvSave.text = getString(R.string.submit_for_review)
        binding.scrollView.background =
            ShapeUtils.commonTopRadius(this, Color.parseColor("#FFF0F0F0"), 10f)
        // Keep the list above the soft keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerView) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Pads the bottom by the keyboard height, which is 0 when the keyboard is hidden, so
            // the last rows can scroll above it. The insets are returned rather than consumed, so
            // other views still receive them.
            v.setPadding(0, 0, 0, imeInsets.bottom)
            insets
        }
    }

    override fun initObserver() {
        binding.viewModel?.onBatchCopyResult?.observe(this, {
            // Posting before finish lets observers of CREATE_GOODS refresh their goods lists after
            // the copy succeeds.
            LiveEventBus.get<String>(EventConstant.CREATE_GOODS).post("")
            MyToast(this, this.getString(R.string.copy_success))
            finish()
        })
    }

    override fun initData() {
        mGoodsId = intent.getStringExtra("goodsId").orEmpty()
        mGoodsName = intent.getStringExtra("goodsName").orEmpty()
        // Falls back to 0 when no status extra was passed.
        listingStatus = intent.getIntExtra("status", 0)
        copyAdapter = BatchCopyAdapter()
        val layout = LinearLayoutManager(this)
        layout.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(12))
        binding.recyclerView.layoutManager = layout
        binding.recyclerView.adapter = copyAdapter
        // Starts with one row prefilled with the original name, so the user can submit without
        // first tapping add.
        val batchNameDto = BatchNameDto()
        batchNameDto.goodsName = mGoodsName
        batchList.add(batchNameDto)
        copyAdapter?.setItems(batchList)
        copyAdapter?.setOnDeleteClickListener { i ->
            batchList.removeAt(i)
            copyAdapter?.notifyDataSetChanged()
        }
        copyAdapter?.notifyDataSetChanged()
    }

    override fun initListener() {
        binding.llAdd.setOnClickListener {
            val batchNameDto = BatchNameDto()
            batchNameDto.goodsName = mGoodsName
            batchList.add(batchNameDto)
            copyAdapter?.notifyDataSetChanged()
        }
        binding.tvSave.setOnClickListener {
            val submitCopyRequest = BatchCopyRequest()
            val resultList = ArrayList<BatchNameDto>()
            // Only the first row's name is checked here, so an empty list or a blank first row
            // stops submission, while later rows are sent as entered.
            if (batchList.isEmpty()
                || batchList[0].goodsName.isNullOrEmpty()
            ) {
                MyToast(this, getString(R.string.please_enter_the_batch_name))
                return@setOnClickListener
            }
            // Builds new DTOs rather than sending the displayed rows, so each row carries the same
            // listingStatus. For example, two rows with status 1 become two entries that both have
            // autoListingStatus 1.
            for (batch in batchList) {
                val batchDto = BatchNameDto()
                batchDto.goodsName = batch.goodsName
                batchDto.autoListingStatus = listingStatus
                resultList.add(batchDto)
            }
            submitCopyRequest.goodsId = mGoodsId
            submitCopyRequest.sessionId = MySharedPreferences.getSessionId()
            submitCopyRequest.batchNameDtoList = resultList
            binding.viewModel?.batchCopy(submitCopyRequest)
        }
    }
}
