/*
 * Shows one goods item's report records as a paged list, filtered by the user id taken from the
 * launching report, with a header holding the goods name and publicity time. initView reads the
 * launch extras and builds the list, initData asks the view model for the current page and the
 * title, and the observers fill the adapter, work out the page count and restyle the page buttons.
 * Page changes from the buttons or the typed page number set currentPage before querying again.
 * The result observer then rewrites the page field.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.ReportDetailAdapter
import com.bridalix.box.bean.PlayerReport
import com.bridalix.box.databinding.ActivityPlayerReportDetailBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.PublicityReportViewModel
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.ranges.coerceAtLeast

class PublicityReportDetailActivity:BaseActivity<ActivityPlayerReportDetailBinding>() {

    /**
     * Assigned in initView only after the report extra is found.
     */
    lateinit var mAdapter: ReportDetailAdapter
    var mGoodsId = ""
    var mSearchWord = ""
    /**
     * One-based. The previous/next clicks and the page field change it before each query.
     */
    var currentPage = 1 //当前页数
    /**
     * Recomputed from every detail result and never below 1.
     */
    var totalPage = 1 //总页数
    val limit = 20 //默认每页20数据
    var mReport: PlayerReport? = null
    var mUserId = ""
    var isH5Page = false//是否H5页面
    var isFuGoods = false//是否福商品

    override fun initContentView(): Int {
        return R.layout.activity_player_report_detail
     }

    override fun initView() {

        setStatusColor(R.color.transparent)

        binding.llTitle.background = ShapeUtils.commonShape( this, Color.WHITE, 6f)
        binding.llContent.background = ShapeUtils.commonTopRadius( this, Color.WHITE,6f)

        // Stays empty unless the caller passes it, or an H5 launch copies it from the report.
        mGoodsId = intent.getStringExtra("goodsId")?:""
        mSearchWord = intent.getStringExtra("searchWord")?:""
        isH5Page = intent.getBooleanExtra("isH5Page",false)

        isFuGoods = intent.getBooleanExtra("isFuGoods",false)
        // The avatar toggle is hidden for fu goods.
        binding.tvSelectIcon.visibleOrGone(!isFuGoods)

        // 使用getSerializableExtra来获取序列化数据
        val item = intent.getSerializableExtra("report") as? PlayerReport
        // 检查是否成功获取到数据
        if (item != null) {
            mReport = item
            if(isH5Page){
                mGoodsId = item.goodsId?:""
                binding.headView.setTitle("赠品明细")
            }
            mUserId = mReport?.userId?:""
        } else {
            // With no report extra, the adapter and RecyclerView setup below are skipped.
            return
        }

        mAdapter = ReportDetailAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter
    }

    override fun initViewModel(): ViewModel {
        return PublicityReportViewModel()
    }

    override fun initData() {
        mReport?.let {
            ImageLoadUtil.loadCircleImg( this, it.picId, binding.ivAvatar)
            binding.tvName.text = it.userNick

            // Takes the user id straight from the report. The paging listeners pass mUserId, which
            // was copied from the same report.
            binding.viewModel?.queryUserPager(mGoodsId, mSearchWord, currentPage, it.userId)
        }

        // Runs even when no report was passed, so the header can still load.
        binding.viewModel?.reportQueryTitle(mGoodsId)

    }

    override fun initListener() {
        super.initListener()

        binding.tvPreviousPage.setOnClickListener{
            // The loading dialog is dismissed by the detail observer when a result arrives.
            showDialog()
            if (currentPage > 1) {
                currentPage--
                setPageNumber()
                binding.viewModel?.queryUserPager(mGoodsId, mSearchWord, currentPage, mUserId)
            }
        }
        binding.tvNextPage.setOnClickListener{
            showDialog()
            if (currentPage < totalPage) {
                currentPage++
                setPageNumber()
                binding.viewModel?.queryUserPager(mGoodsId, mSearchWord, currentPage, mUserId)
            }
        }
        binding.tvPageNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Blank input is ignored, but returning true keeps the IME action consumed.
                val length = binding.tvPageNumber.text.toString().trim().length
                if (length == 0) {
                    return@setOnEditorActionListener true
                }
                val page = binding.tvPageNumber.text.toString().trim().toIntOrNull()
                // Out-of-range pages are dropped. With totalPage 3, typing 5 does nothing.
                if (page == null || page !in 1..totalPage) {
                    return@setOnEditorActionListener true
                }
                currentPage = page
                // Reloads the chosen page and also re-requests the avatar, name and title.
                initData()
                KeyboardUtils.hideKeyboard(binding.tvPageNumber)
                return@setOnEditorActionListener true
            }
            // Other IME actions keep their default handling.
            return@setOnEditorActionListener false
        }
        binding.tvSelectIcon.setOnClickListener{
            mAdapter.isShowAvatar = !mAdapter.isShowAvatar
            // Every row's avatar visibility changes, so the whole list is redrawn.
            mAdapter.notifyDataSetChanged()

        }

    }

    override fun initObserver() {
        super.initObserver()
        binding.viewModel?.onReportDetailResult?.observe( this) {
            dismissDialog()
            // The empty state is judged only on the first page, so an empty later page keeps the
            // list shown.
            if (currentPage == 1) {
                if (it.records.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
            // Ceiling division: 41 records give (41 + 19) / 20 = 3 pages, and 0 records give 0,
            // raised to 1.
            totalPage = ((it.totalCount + limit - 1) / limit).coerceAtLeast(1)
            setPageNumber()
            // Overwrites whatever was typed with the page actually shown, and the cursor moves to
            // the end.
            binding.tvPageNumber.setText(currentPage.toString())
            binding.tvPageNumber.setSelection(binding.tvPageNumber.text.length)
            binding.tvPageNumberTotal.text = "/$totalPage"
            mAdapter.submitList(it.records)
        }

        binding.viewModel?.onReportQueryTitleResult?.observe(this) {
            binding.tvGoodsName.text = it.goodsName
            // The time line is hidden when the title result has no publicity time.
            binding.tvTime.visibleOrGone(it.publicityTime.isNotEmpty())
            if(it.publicityTime.isNotEmpty()){
                binding.tvTime.text = "公示时间："+it.publicityTime
            }
        }
    }

    /**
     * Previous is enabled only when currentPage > 1, and next only when currentPage < totalPage.
     * For page 2 of 2, previous is on and next is off.
     */
    fun setPageNumber() {
        if (currentPage >= totalPage) {
            if (currentPage == 1) {
                setStatus(binding.tvPreviousPage, false)
            } else {
                setStatus(binding.tvPreviousPage, true)
            }
            setStatus(binding.tvNextPage, false)
        } else {
            if (currentPage == 1) {
                setStatus(binding.tvPreviousPage, false)
            } else {
                setStatus(binding.tvPreviousPage, true)
            }
            setStatus(binding.tvNextPage, true)
        }
    }

    fun setStatus(textView: TextView, isEnable: Boolean) {
        if (isEnable) {
            textView.background = ShapeUtils.commonShape( this, "#2A2D3A".toColorInt(), 5f)
            textView.setTextColor(Color.WHITE)
        } else {
            textView.background = ShapeUtils.commonShape( this, "#E3E5E8".toColorInt(), 5f)
            textView.setTextColor("#ACAEB1".toColorInt())
        }
        // Disabling also blocks clicks, so the page bounds hold even without the listener checks.
        textView.isEnabled = isEnable
    }


    companion object {
        /**
         * Passes no goodsId or searchWord. The goods id then comes from the report only when
         * isH5Page is true and otherwise stays empty.
         */
        fun startAct(context: Context?, item: PlayerReport, isH5Page: Boolean = false, isFuGoods : Boolean = false) {
            val intent = Intent(context, PublicityReportDetailActivity::class.java)
            intent.putExtra("isH5Page", isH5Page)
            intent.putExtra("report", item)
            intent.putExtra("isFuGoods", isFuGoods)
            context?.startActivity(intent)
        }

        /**
         * Sets no isH5Page extra, so it reads as false and the given goodsId is kept.
         */
        fun startAct(context: Context?, goodsId: String,searchWord: String, item: PlayerReport, isFuGoods : Boolean = false) {
            val intent = Intent(context, PublicityReportDetailActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("report", item)
            intent.putExtra("isFuGoods", isFuGoods)
            intent.putExtra("searchWord", searchWord)
            context?.startActivity(intent)
        }
    }
}
