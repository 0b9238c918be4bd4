/*
 * Lists the merchant's goods under three review tabs (pending, approved, rejected) and sends each
 * card action to listing, purchase history, edit, copy or preview. initView builds
 * searchCorpParams and wires the two adapters. Each tab click, filter choice, refresh, load-more
 * or CREATE_GOODS event resets or advances the page and then calls searchCorpPager. Its result,
 * onQueryGoodsResult, replaces the list on page 1 and appends on later pages. A card click sets
 * isRefuse, isPreview and isCopy just before calling searchCorpGoodsDetail, and
 * onSearchGoodsDetailResult reads those flags to choose the next screen.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.CardMineAdapter
import com.bridalix.box.adapter.TabTitleAdapter
import com.bridalix.box.databinding.ActivityExamineGoodsBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.CopyDialog
import com.bridalix.box.widget.dialog.GoodsTypeFilterDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.toast

class ExamineGoodsActivity : BaseActivity<ActivityExamineGoodsBinding>() {

    /**
     * Created on the first filter tap in initListener and reused after that, so its
     * onSelectComplete callback is wired only once.
     */
    lateinit var dialog: GoodsTypeFilterDialog //筛选弹窗

    /**
     * Only passed to queryStatusCount in initData; the filter dialog writes
     * searchCorpParams.productType instead of this field.
     */
    var productType = 0 //盒子类型筛选 0:全部 1:福袋 2:缘分盒 3:刮刮卡 4:原箱
    var saleStatus = 0 //出售状态
    /**
     * Positions 0, 1 and 2 match the when in the tab click listener, which sends auditStatus 1, 2
     * and 3.
     */
    var examineTabList = listOf("审核中", "已通过", "未通过")
    var tabAdapter = TabTitleAdapter()
    var cardAdapter = CardMineAdapter()
    /**
     * Kept equal to searchCorpParams.currentPage; the result observer treats 1 as replace and
     * anything else as append.
     */
    var currentPage = 1

    /**
     * Set together with isPreview and isCopy by the card callbacks, and read when the goods detail
     * arrives.
     */
    var isRefuse = false //是否被拒绝的商品
    var isPreview = false //是否是预览操作
    var isCopy = false //是否是复制操作
    var searchCorpParams = SearchCorpParams()

    override fun initContentView(): Int = R.layout.activity_examine_goods

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ExamineGoodsActivity::class.java))
        }
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvCreate.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
        binding.llTab.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)

        //筛选条件列表参数初始化
        searchCorpParams.apply {
            // Default query: descending by goodsId, ten records per page.
            order = "DESC"
            sessionId = MySharedPreferences.getSessionId()
            // Inside apply this resolves to searchCorpParams.currentPage, not the activity's own
            // field.
            currentPage = 1
            limit = 10
            sort = "goodsId"
        }
        // Runs after the default params are set: it clears the filters, selects tab 0 and sends
        // the first search.
        setTopTab()

        // 状态Tab
        binding.recyclerViewTab.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerViewTab.adapter = tabAdapter
        // Every status filter is cleared before the tab sets its own, so nothing carries over from
        // the previous tab; productType is not cleared, so a dialog type filter stays across tabs.
        // Example: tab 2 sends auditStatus 3 and recycleStatus 0.
        tabAdapter.onItemClickListener = { index ->
            currentPage = 1
            saleStatus = index
            searchCorpParams.apply {
                this.currentPage = 1
                notSoldOutOrRefund = null
                recycleStatus = null
                auditStatus = null
                soldOutStatus = null
                publicityStatus = null
                finishStatus = null
                soldStatus = null
                listingStatus = null
                groupStatus = null
                reportStatus = null
                soldOutOrOnSale = null
                sort = "goodsId"
            }

            when (index) {
                0 -> { //审核中
                    searchCorpParams.auditStatus = 1
                }
                1 -> { //已通过
                    searchCorpParams.auditStatus = 2
                    searchCorpParams.soldOutOrOnSale = 1
                }
                2 -> { //未通过
                    searchCorpParams.auditStatus = 3
                    searchCorpParams.recycleStatus = 0
                }
            }
            cardAdapter.showIndex = index
            binding.viewModel?.searchCorpPager(searchCorpParams)
            cardAdapter.isRefuse = tabAdapter.index == 2
        }

        // RecyclerView适配器
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = cardAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        // The listing request is sent only when the dialog returns isCancel false; a null goodsId
        // is sent as an empty string, which the result observer ignores.
        cardAdapter.onGoodsListingClick = {
            SDialog(
                this,
                R.string.prompt,
                true,
                "商品信息确认无误,确定要上架吗?",
                object : SDialog.SDialog2Listener {
                    override fun onClick(isCancel: Boolean, view: View?) {
                        if (!isCancel) {
                            //上架动作
                            binding.viewModel?.updateListing(it.goodsId ?: "")
                        }
                    }
                },
                2
            ).show()
        }
        // The callback argument's toString() becomes the goodsId parameter of the purchase history
        // web page.
        cardAdapter.onBuyListClick = {
            val map = HashMap<String, String>()
            map["goodsId"] = it.toString()
            MyWebViewActivity.start(
                this,
                "",
                CommonConstant.H5MerchantKey.purchaseHistory,
                true,
                map
            )
        }
        // Edit, copy and preview each set all three flags before requesting the detail, so the
        // flags left by an earlier click cannot steer this one.
        cardAdapter.onEditClick = {
            isRefuse = cardAdapter.isRefuse
            isPreview = false
            isCopy = false
            binding.viewModel?.searchCorpGoodsDetail(it.goodsId ?: "")
        }
        cardAdapter.onCopyClick = {
            isRefuse = cardAdapter.isRefuse
            isPreview = false
            isCopy = true
            binding.viewModel?.searchCorpGoodsDetail(it.goodsId ?: "")
        }
        cardAdapter.onPreviewClick = {
            isPreview = true
            isRefuse = cardAdapter.isRefuse
            isCopy = false
            binding.viewModel?.searchCorpGoodsDetail(it.goodsId ?: "")
        }
    }

    override fun initData() {
        // Status counts are requested once here; their observer only resets the tab titles.
        binding.viewModel?.queryStatusCount(productType.toString()) //查询对应盒子类型的各状态数量

        binding.viewModel?.queryListOpen()

        // Bound to this activity's lifecycle; it reloads page 1 with the current filters.
        LiveEventBus.get<Any>(EventConstant.CREATE_GOODS).observe(this) {
            currentPage = 1
            searchCorpParams.currentPage = 1
            binding.viewModel?.searchCorpPager(searchCorpParams)
        }
    }

    override fun initObserver() {
        //上架结果的观察者
        binding.viewModel?.onGoodsUpdateListingResult?.observe(this) {
            // An empty id comes from a listing request whose goodsId was null, so nothing is
            // updated.
            if (it.isEmpty()) {
                return@observe
            }

            // Every item with the same goodsId is marked listed, then the whole list is redrawn.
            for (item in cardAdapter.items) {
                if (item.goodsId == it) {
                    item.listingStatus = 1
                }
            }
            toast("上架成功")
            cardAdapter.notifyDataSetChanged()
        }

        //商品详情结果的观察者
        binding.viewModel?.onSearchGoodsDetailResult?.observe(this) {
            // A serialGroupStatus of 1 stops the action unless isRefuse is true and isCopy is
            // false, which an edit or a preview from the rejected tab satisfies.
            if (it.serialGroupStatus == 1) {
                if (isRefuse && !isCopy) { //编辑被拒绝商品时仍可继续
                } else {
                    toast("该商品卡密已被禁用,无法操作")
                    return@observe
                }
            }

            //预览操作,跳转预览
            if (isPreview) {
                // productType 1 opens CreateFuBoxActivity and any other type opens
                // CreateCardActivity; the same split is used for edit and copy.
                if (it.productType == 1) {
                    CreateFuBoxActivity.startActivity(
                        this,
                        it.goodsId,
                        isPreview = true
                    )
                } else {
                    CreateCardActivity.startActivity(this, it.goodsId, isPreview = true)
                }
                return@observe
            }

            // An edit from the pending or approved tab has isRefuse false, so it also ends in
            // toCopyGoods.
            if (isRefuse && !isCopy) { //被拒绝商品,不是复制就是编辑
                if (it.productType == 1) {
                    CreateFuBoxActivity.startActivity(this, it.goodsId, isRefuse)
                } else {
                    CreateCardActivity.startActivity(this, it.goodsId, isRefuse)
                }
            } else {
                //复制商品
                toCopyGoods(it)
            }
        }

        // The counts in the result are not used; the titles are reset to the fixed three-tab list.
        binding.viewModel?.onQueryStatusResult?.observe(this) {
            tabAdapter.items = examineTabList
            tabAdapter.notifyDataSetChanged()
        }

        binding.viewModel?.onQueryGoodsResult?.observe(this) {
            // Page 1 ends the refresh animation and clears the no-more-data state. An empty or
            // null record list shows llEmpty and hides the list.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)

                if (it.records.isNullOrEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                    cardAdapter.submitList(emptyList())
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                    cardAdapter.submitList(it.records)
                }

            } else {
                // Later pages append to the records already in the adapter.
                cardAdapter.addAll(it.records)
            }

            // Example: with totalCount 23 and limit 10, page 3 brings the adapter to 23 items and
            // loading stops.
            if (cardAdapter.itemCount >= it.totalCount) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }

        // Only enabled PRODUCT_TYPE configs count, mapped to the product type codes 1 to 4. An
        // unknown businessType is skipped, and a null list gives an empty allowed list.
        binding.viewModel?.onOpenListResult?.observe(this) { configs ->
            val allowedTypes = ArrayList<Int>()
            
            configs?.forEach { config ->
                if (config.moduleType == "PRODUCT_TYPE" && config.status == 1) {
                    when (config.businessType) {
                        "EDGE_BOX" -> allowedTypes.add(2) // 缘分盒
                        "RUBBED_CARD_PACK" -> allowedTypes.add(3) // 刮刮卡
                        "FORTUNE_BOX" -> allowedTypes.add(1) // 福袋
                        "ORIGINAL_BOX" -> allowedTypes.add(4) // 原箱
                    }
                }
            }
            
            // 更新适配器的可用产品类型
            cardAdapter.setAllowedProductTypes(allowedTypes)
        }
    }

    override fun initListener() {
        //筛选器
        binding.tvSaiXuan.setOnClickListener {
            // The dialog is built lazily on the first tap so its callback can capture
            // searchCorpParams.
            if (!this::dialog.isInitialized){
                dialog = GoodsTypeFilterDialog(this)
                // Choice 0 means all types and sets productType to null so the filter is dropped;
                // any other value is sent as given, and the page goes back to 1.
                dialog.onSelectComplete = {
                    if (it == 0) { //盒子类型-全部
                        searchCorpParams.productType = null
                    } else { //其他
                        searchCorpParams.productType = it
                    }
                    currentPage = 1
                    searchCorpParams.currentPage = currentPage
                    binding.viewModel?.searchCorpPager(searchCorpParams)
                }
            }
            dialog.show()
        }

        // 下拉刷新 + 加载更多
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh also reloads the open product types, so the allowed types on the
            // cards stay current.
            currentPage = 1
            searchCorpParams.currentPage = currentPage
            binding.viewModel?.searchCorpPager(searchCorpParams)
            binding.viewModel?.queryListOpen()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Pre-increment moves the field and the params to the next page together; from page 1
            // it requests page 2.
            searchCorpParams.currentPage = ++currentPage
            binding.viewModel?.searchCorpPager(searchCorpParams)
        }
        // This screen reloads page 1 when a CREATE_GOODS event arrives, as observed in initData.
        binding.tvCreate.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SelectGoodsTypeActivity::class.java
                )
            )
        }
    }

    override fun initViewModel(): ViewModel =
        ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)

    //复制商品的方法
    fun toCopyGoods(item: CreateProductParams) {
        // Choice 1 opens the single create screen with the source goodsId and no preview or refuse
        // flag; any other choice opens BatchCopyActivity with the name and autoListingStatus. The
        // dialog is dismissed in both cases.
        val copyDialog = CopyDialog(this)
        copyDialog.onTypePick = {
            if (it == 1) {
                if (item.productType == 1) {
                    CreateFuBoxActivity.startActivity(
                        this,
                        item.goodsId
                    )
                } else {
                    CreateCardActivity.startActivity(
                        this,
                        item.goodsId
                    )
                }

            } else {
                BatchCopyActivity.startAct(this, item.goodsId, item.goodsName, item.autoListingStatus)
            }
            copyDialog.dismiss()
        }
        copyDialog.show()
    }

    /**
     * Unlike a click on tab 0, this first query also sends recycleStatus 0, and it clears
     * productType too.
     */
    fun setTopTab() {
        searchCorpParams.productType = null
        searchCorpParams.notSoldOutOrRefund = null
        searchCorpParams.recycleStatus = null
        searchCorpParams.auditStatus = null
        searchCorpParams.soldOutStatus = null
        searchCorpParams.publicityStatus = null
        searchCorpParams.finishStatus = null
        searchCorpParams.soldStatus = null
        searchCorpParams.listingStatus = null

        tabAdapter.items = examineTabList

        searchCorpParams.recycleStatus = 0
        searchCorpParams.auditStatus = 1
        cardAdapter.showIndex = 0
        tabAdapter.updateIndex(0)
        cardAdapter.isRefuse = false
        cardAdapter.isExamine = true
        tabAdapter.notifyDataSetChanged()
        binding.viewModel?.searchCorpPager(searchCorpParams)
    }

    /**
     * Wraps positive counts in parentheses, so 5 gives "(5)"; zero or a negative count gives an
     * empty string.
     */
    fun getCountString(count: Int): String {
        return if (count > 0) {
            "($count)"
        } else {
            ""
        }
    }
}
