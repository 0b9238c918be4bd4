/*
 * Shows a paged list of records for one goods item and lets the user act on each entry. `initView`
 * reads the launch extras and wires the adapter's open button. `initListener` connects
 * pull-to-refresh, load-more and the two filter popups to `loadData`, and observes the two
 * view-model results. Every reload sends the shared `page`, `rubStatus`, `goodsId` and `order`
 * fields. Results for page 1 replace the list, and results for later pages are appended to it.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.bean.CorpRubSearchDetailBean
import com.bridalix.box.databinding.ActivityCardProxyBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.goods.adapter.CardDrawProxyAdapter
import com.bridalix.box.view.mall.OpenCardActivity
import com.bridalix.box.viewmodel.ReplaceCardViewModel
import com.bridalix.box.widget.MenuPopupWindow
import com.bridalix.box.widget.ScreenAdapter
import com.bridalix.box.widget.expanend.clickDelay

/**
 * Each fetch is started by `onResume` or a listener in `initListener`, and the
 * `corpRubSearchDetailResult` observer consumes the reply.
 */
class CardDrawProxyActivity : BaseActivity<ActivityCardProxyBinding>() {
    private var mAdapter: CardDrawProxyAdapter? = null
    private var goodsId: String? = null
    private var title: String? = null
    private var pic: String? = null
    /**
     * This is overwritten in `initView` with the extra, or 0 when it is absent. Only the value 1
     * is treated specially, in the `productType == 1` argument to `OpenCardActivity`.
     */
    private var productType: Int? = 0
    /**
     * This holds the row last tapped, so the `onCorpRubUpdateResult` observer can later open that
     * row's `orderNo`.
     */
    private var currentBean: CorpRubSearchDetailBean? = null
    private var page = 1
    private var order = "DESC"
    /**
     * `null` means no status filter. The data popup sets 1 or 0 for its other two entries.
     */
    private var rubStatus: Int? = 0

    companion object {
        const val TAG = "CardDrawProxyActivity"
        /**
         * `goodsId` is required, while the other extras may be null. `initView` reads all four
         * back under the same keys.
         */
        fun start(context: Context, goodsId: String, title: String?, pic: String?, productType: Int?) {
            val intent = Intent(context, CardDrawProxyActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("title", title)
            intent.putExtra("pic", pic)
            intent.putExtra("productType", productType)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int = R.layout.activity_card_proxy

    override fun initView() {
        setStatusColor(R.color.transparent)

        goodsId = intent.getStringExtra("goodsId")
        title = intent.getStringExtra("title")
        pic = intent.getStringExtra("pic")
        productType = intent.getIntExtra("productType", 0)
        binding.tvTitle.text = title
        ImageLoadUtil.loadImg(this, pic, binding.ivIcon, 4f)
        ScreenAdapter.setCustomDensity(this, MyApplication.instance, 375f)

        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        mAdapter = CardDrawProxyAdapter().apply {
            // When the row's `rubStatus` is 0, the view model is asked to update it first, and
            // `OpenCardActivity` opens only when `onCorpRubUpdateResult` emits. Any other status
            // opens `OpenCardActivity` at once, with an empty order number if `orderNo` is null.
            addOnItemChildClickListener(R.id.tv_open) { _, _, position ->
                currentBean = mAdapter?.getItem(position)
                when (currentBean?.rubStatus) {
                    0 -> {
                        binding.viewModel?.corpRubUpdate(currentBean?.orderNo, goodsId)
                    }

                    else -> {
                        OpenCardActivity.start(this@CardDrawProxyActivity, currentBean?.orderNo ?: "", productType == 1, null, goodsId)
                    }
                }
            }
        }
        binding.rvList.adapter = mAdapter
    }

    override fun initViewModel(): ViewModel = ReplaceCardViewModel()

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads from the first page, so changes made in
        // `OpenCardActivity` show when the user comes back.
        page = 1
        loadData()
    }

    private fun loadData() {
        showDialog()
        binding.viewModel?.queryCorpRubSearchDetail(page, rubStatus, goodsId, order)
    }

    override fun initListener() {
        binding.refreshLayout.apply {
            setOnRefreshListener {
                page = 1
                // Refresh and load-more reuse loadData, which shows the dialog and queries the
                // current page with the current rubStatus, goodsId and order.
                loadData()
            }
            setOnLoadMoreListener {
                // `page` is incremented before the request, so the observer's `page == 1` check
                // sends the reply to the append branch.
                page++
                loadData()
            }
        }
        binding.viewModel?.onCorpRubUpdateResult?.apply {
            observe(this@CardDrawProxyActivity) {
                OpenCardActivity.start(this@CardDrawProxyActivity, currentBean?.orderNo ?: "", productType == 1, null, goodsId)
            }
        }
        binding.viewModel?.corpRubSearchDetailResult?.apply {
            observe(this@CardDrawProxyActivity) {
                dismissDialog()
                // On page 1 the no-more-data flag is also cleared, so load-more works again after
                // a refresh.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setNoMoreData(false)
                    mAdapter?.submitList(it.records)
                    if (it.records.isEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.rvList.visibility = View.GONE
                    } else {
                        binding.llEmpty.visibility = View.GONE
                        binding.rvList.visibility = View.VISIBLE
                    }
                } else {
                    mAdapter?.addAll(it.records)
                }
                // More pages are offered only if the adapter still holds fewer items than
                // `totalCount` and this page returned at least 10 records. For example, with
                // totalCount 25, pages of 10, 10 and 5 give counts of 10, 20 and 25. Only the
                // third page appends the marker and stops load-more. `!!` requires the adapter
                // that `initView` created.
                if (mAdapter!!.getItemCount() < it.totalCount && it.records.size >= 10) {
                    binding.refreshLayout.finishLoadMore()
                } else {
                    // 列表末尾追加标记项
                    mAdapter?.add(CorpRubSearchDetailBean("-10000"))
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // The icon and the label each open the same popup.
        listOf(binding.ivTimeStatus, binding.tvTimeStatus).forEach {
            it.clickDelay {
                showTimePopupWindow(binding.tvTimeStatus)
            }
        }
        listOf(binding.ivDataStatus, binding.tvDataStatus).forEach {
            it.clickDelay {
                showDataPopupWindow(binding.tvDataStatus)
            }
        }
    }

    private lateinit var timePop: MenuPopupWindow
    fun showTimePopupWindow(view: TextView) {
        val dataSource = arrayListOf("最早发起", "最新发起")
        // On the first show the popup is not yet measured, so a fixed 88dp width is used. Later
        // shows use the measured width of the content view.
        val popWidth = if (!::timePop.isInitialized) {
            timePop = MenuPopupWindow(this, dataSource)
            DensityUtil.dip2px(this, 88f)
        } else {
            timePop.contentView.measuredWidth
        }
        // This centres the popup under the label. For example, a label 200 px wide with a popup
        // 264 px wide gives xoff -32.
        val xoff = (view.width - popWidth) / 2
        val yoff = 0
        timePop.showAsDropDown(view, xoff, yoff)
        // The arrow turns on show and turns back in the dismiss listener, because
        // `setRotatedDrawable` toggles between 0° and 180°.
        setRotatedDrawable(binding.ivTimeStatus)
        timePop.setOnItemClickListener {
            // Item 0 sorts ascending, and item 1 or any other index sorts descending. The label
            // text changes only for items 0 and 1.
            order = when (it) {
                0 -> {
                    binding.tvTimeStatus.text = "最早发起"
                    "ASC"
                }

                1 -> {
                    binding.tvTimeStatus.text = "最新发起"
                    "DESC"
                }

                else -> "DESC"
            }
            page = 1
            // `onResume` resets `page` to 1 and calls `loadData` with the new `order`.
            onResume()
        }
        timePop.setOnDismissListener {
            setRotatedDrawable(binding.ivTimeStatus)
        }
    }

    private lateinit var dataPop: MenuPopupWindow
    fun showDataPopupWindow(view: TextView) {
        val dataSource = arrayListOf("全部", "已搓完", "代搓卡")
        val popWidth = if (!::dataPop.isInitialized) {
            dataPop = MenuPopupWindow(this, dataSource)
            DensityUtil.dip2px(this, 88f)
        } else {
            dataPop.contentView.measuredWidth
        }
        val xoff = (view.width - popWidth) / 2
        val yoff = 0
        dataPop.showAsDropDown(view, xoff, yoff)
        setRotatedDrawable(binding.ivDataStatus)
        dataPop.setOnItemClickListener {
            // Item 0 clears the filter to null, item 1 sets 1, and item 2 sets 0. The result then
            // goes to `queryCorpRubSearchDetail` on the reload.
            rubStatus = when (it) {
                0 -> {
                    binding.tvDataStatus.text = "全部"
                    null
                }

                1 -> {
                    binding.tvDataStatus.text = "已搓完"
                    1
                }

                2 -> {
                    binding.tvDataStatus.text = "代搓卡"
                    0
                }

                else -> null
            }
            page = 1
            onResume()
        }
        dataPop.setOnDismissListener {
            setRotatedDrawable(binding.ivDataStatus)
        }
    }

    fun setRotatedDrawable(view: ImageView) {
        // Any rotation other than exactly 0°, including an animation stopped partway, animates
        // back to 0°.
        if (view.rotation == 0f) {
            view.animate()
                .rotation(180f) //按顺时针旋转指定角度
                .setDuration(300) //设置旋转动画持续时间
                .start()
        } else {
            view.animate()
                .rotation(0f)
                .setDuration(300)
                .start()
        }
    }
}
