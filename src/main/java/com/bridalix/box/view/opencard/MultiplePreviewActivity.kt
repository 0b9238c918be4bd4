/*
 * Previews the card entries for one goods and publishes them once every entry has an image.
 * initData reads the goods string, attaches MultiplePreViewAdapter and requests the preview, and
 * the sync button repeats that request. The onPreviewReportResult observer replaces the adapter
 * items and refreshes the two counters. The next-step button checks the adapter items for entries
 * without images, and then a confirmation dialog calls multiRelease. The onMultiRelease observer
 * announces the release and returns to StartBroadcastActivity; mAdapter is lateinit and is set in
 * initData before any of these run.
 */
package com.bridalix.box.view.opencard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.MultiplePreViewAdapter
import com.bridalix.box.databinding.ActivityMultiplePreviewBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.SDialog

class MultiplePreviewActivity : BaseActivity<ActivityMultiplePreviewBinding>() {
    var currentGoods = ""
    lateinit var mAdapter: MultiplePreViewAdapter

    companion object {
        /**
         * Request code the caller receives back in onActivityResult; the header's right button
         * finishes with RESULT_OK.
         */
        val REQUEST_CODE = 300
        fun startActivity(context: Activity, goods: String) {
            val intent = Intent(context, MultiplePreviewActivity::class.java)
            intent.putExtra("goods", goods)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_multiple_preview
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvNextStep.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still sent to queryPreViewReport.
        currentGoods = intent.getStringExtra("goods") ?: ""
        binding.llCount.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mAdapter = MultiplePreViewAdapter()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.viewModel?.queryPreViewReport(currentGoods)

    }

    override fun initViewModel(): ViewModel {
        return OpenCardViewModel()
    }

    override fun initListener() {
        binding.llSync.setOnClickListener {
            binding.viewModel?.queryPreViewReport(currentGoods)
        }
        binding.tvNextStep.setOnClickListener {
            // The flag starts true and is combined with &&, so a single entry with a null or empty
            // addrList keeps it false for the rest of the loop; an empty item list leaves it true
            // and goes straight to the dialog.
            var isUploadFinished = true

            // every card entry must have at least one uploaded image
            val listIterator = mAdapter.items.iterator()
            while (listIterator.hasNext()) {
                val response = listIterator.next()
                response.preQueryDto.forEach {
                    isUploadFinished = isUploadFinished && !it.addrList.isNullOrEmpty()
                }
            }

            if (!isUploadFinished) {
                // The toast asks the user to upload images for the remaining card entries before
                // publishing.
                MyToast(this, "有未上传图片的卡密，请上传后再发布")
            } else {
                showTipsDialog()
            }
        }
        binding.headView.setOnRightBtnClick {
            // Returns RESULT_OK to the activity that started this one with REQUEST_CODE.
            this.setResult(RESULT_OK)
            this.finish()
        }
    }

    override fun initObserver() {
        binding.viewModel?.onPreviewReportResult?.observe(this) {
            // The whole list is replaced and redrawn, and the counts below are computed from the
            // same list, so they match what the adapter shows.
            mAdapter.items = it
            mAdapter.notifyDataSetChanged()

            // totalCount counts every preQueryDto entry across all items, and selectCount counts
            // those with a non-empty addrList; for example, 2 items with 3 and 2 entries, 4 of
            // them with images, show 5 and 4.
            var totalCount = 0
            var selectCount = 0

            val listIterator = it!!.iterator()
            while (listIterator.hasNext()) {
                val preReports = listIterator.next().preQueryDto
                preReports.forEach { report ->
                    totalCount++
                    if (report.addrList.isNotEmpty()) {
                        selectCount++
                    }
                }
            }

            binding.tvSelectCount.text = "已选择中卡卡密：$totalCount"
            binding.tvImageCount.text = "已传图中卡卡密：$selectCount"
            // The image count turns red while any entry lacks an image, for example 4 < 5, and
            // goes back to the dark colour when the two counts match.
            if (selectCount < totalCount) {
                binding.tvImageCount.setTextColor(Color.parseColor("#FF4D4F"))
            } else {
                binding.tvImageCount.setTextColor(Color.parseColor("#D9000000"))
            }

        }
        binding.viewModel?.onMultiRelease?.observe(this) {
            MyToast(this, getString(R.string.release_success))
            // Listeners on RELEASE_REPORT receive the goods string of the released goods.
            LiveEventBus.get<String>(EventConstant.RELEASE_REPORT).post(currentGoods)
            val intent = Intent(this, StartBroadcastActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a StartBroadcastActivity already in the task and
            // removes the activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    fun showTipsDialog(){
        SDialog(
            this, R.string.t_message_title, false,
            "发布后立即生效。多人编辑，请核对全部卡密正确后发布",
            object : SDialog.SDialog2Listener {
                override fun onClick(cancel: Boolean, v: View) {
                    // Only the confirm choice publishes; a cancel does nothing here.
                    if (!cancel) {
                        binding.viewModel?.multiRelease(currentGoods)
                    }
                }
            }, 2
        ).show()
    }
}
