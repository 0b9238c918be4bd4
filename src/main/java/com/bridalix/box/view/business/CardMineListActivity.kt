/*
 * Shows the merchant's own goods as a paged list split by six status tabs, and sends each card's
 * actions to preview, edit, copy, listing or purchase-history screens. Every list request goes
 * through one shared SearchCorpParams: initView fills its fixed fields and selects tab 0, and tab
 * clicks, the type filter dialog, pull-to-refresh, load-more and the CREATE_GOODS event each
 * rewrite its filters or page before calling searchCorpPager. Results come back through the
 * observers in initObserver, which replace the list on page 1 and append otherwise, so currentPage
 * must be set together with searchCorpParams.currentPage before each request. Edit, copy and
 * preview all fetch the goods detail first, and the isPreview and isRefuse flags set just before
 * that call decide which screen the detail result opens.
 */
package com.bridalix.box.view.business

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.CardMineAdapter
import com.bridalix.box.adapter.TabTitleAdapter
import com.bridalix.box.bean.BoxConfig
import com.bridalix.box.databinding.ActivityCardMineListBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.SearchCorpParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.CopyDialog
import com.bridalix.box.widget.dialog.GoodsTypeFilterDialog
import com.bridalix.box.widget.expanend.toast

class CardMineListActivity : BaseActivity<ActivityCardMineListBinding>() {
    var isPreview: Boolean = false  //是否预览
    var isRefuse: Boolean = false  //是否为编辑(否则为复制)
    var productType: Int = 0
    var saleStatus = 0  //tab选中项 0销售中 1已下架 2未售罄 3待公示 4待录入 5已完成
    var saleTabList = listOf("销售中", "已下架", "未售罄", "待公示", "待录入", "已完成")
    var tabAdapter = TabTitleAdapter()
    var mList = mutableListOf<CreateProductParams>()
    var cardAdapter = CardMineAdapter()
    /**
     * Mirrors searchCorpParams.currentPage. onQueryGoodsResult reads this field, not the params,
     * to choose between replacing and appending, so every request path updates both together.
     */
    var currentPage = 1
    /**
     * One mutable request object shared by every query on this screen. Status fields left over
     * from a previous tab would carry into the next request, which is why tab changes null them
     * first.
     */
    var searchCorpParams = SearchCorpParams()

    /**
     * 加载layout布局
     */
    override fun initContentView(): Int {
        return R.layout.activity_card_mine_list

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        setStatusColor(R.color.transparent)
        // Fixed paging settings: 10 items per page, ordered by goodsId descending. setTopTab sets
        // the audit and sold values again.
        searchCorpParams.order = "DESC"
        searchCorpParams.sessionId = MySharedPreferences.sessionId
        searchCorpParams.auditStatus = 2
        searchCorpParams.soldStatus = 1
        searchCorpParams.currentPage = 1
        searchCorpParams.limit = 10
        searchCorpParams.sort = "goodsId"
        setTopTab()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewTab.layoutManager = layoutManager
        binding.recyclerViewTab.adapter = tabAdapter
        // Switching tabs restarts at page 1 and clears every status filter before setting the
        // chosen tab's combination. productType is not cleared, so a type picked in the filter
        // dialog stays in force across tabs. sort is reset to goodsId.
        tabAdapter.onItemClickListener = {
            currentPage = 1
            saleStatus = it
            searchCorpParams.currentPage = 1
            searchCorpParams.notSoldOutOrRefund = null
            searchCorpParams.recycleStatus = null
            searchCorpParams.auditStatus = null
            searchCorpParams.soldOutStatus = null
            searchCorpParams.publicityStatus = null
            searchCorpParams.finishStatus = null
            searchCorpParams.soldStatus = null
            searchCorpParams.listingStatus = null
            searchCorpParams.groupStatus = null
            searchCorpParams.reportStatus = null
            searchCorpParams.sort = "goodsId"
            when (it) {
                // Tabs 0 and 1 differ only in listingStatus (1 versus 2). Both require auditStatus
                // 2, soldStatus 1 and soldOutStatus 0.
                0 -> {//销售中

                    searchCorpParams.auditStatus = 2
                    searchCorpParams.soldStatus = 1
                    searchCorpParams.soldOutStatus = 0
                    searchCorpParams.listingStatus = 1


                }

                1 -> {//已下架
                    searchCorpParams.listingStatus = 2
                    searchCorpParams.auditStatus = 2
                    searchCorpParams.soldStatus = 1
                    searchCorpParams.soldOutStatus = 0
                }
                // Only this one flag is set for this tab, and every other status field stays null.
                2 -> {//未售罄
                    searchCorpParams.notSoldOutOrRefund = 1


                }
                3 -> {//待公示
                    searchCorpParams.soldOutStatus = 1
                    searchCorpParams.publicityStatus = 0
                    searchCorpParams.groupStatus = 1

                }
                4 -> {//待录入

                    searchCorpParams.reportStatus = 0  // 	已/未填报奖券列表状态  0未填报1已填报
                    searchCorpParams.publicityStatus = 1
                }
                5 -> {//已完成
                    searchCorpParams.finishStatus = 1

                }
            }
            cardAdapter.showIndex = it
            binding.viewModel?.searchCorpPager(searchCorpParams)
            cardAdapter.isRefuse =false
        }
        val listLayoutManager = LinearLayoutManager(this)
        listLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = listLayoutManager
        binding.recyclerView.adapter = cardAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        // Only asks the view model to list the goods. The card is marked listed locally when
        // onGoodsUpdateListingResult echoes the goodsId back, and a null goodsId is sent as an
        // empty string.
        cardAdapter.onGoodsListingClick = {
            binding.viewModel?.updateListing(it.goodsId ?: "")
        }
        // Opens the purchase-history web page with the callback value, converted to text, passed
        // as the goodsId parameter.
        cardAdapter.onBuyListClick = {
            val map = HashMap<String, String>()
            map["goodsId"] = "$it"
            MyWebViewActivity.start(
                this@CardMineListActivity,
                "",
                CommonConstant.H5MerchantKey.purchaseHistory,
                true,
                map
            )
        }
        // Edit, copy and preview (this handler and the next two) all request the same goods
        // detail. They differ only in the isRefuse and isPreview flags set before the request,
        // which the detail observer reads when the result arrives.
        cardAdapter.onEditClick = {
            isRefuse = cardAdapter.isRefuse
            isPreview = false
            binding.viewModel?.searchCorpGoodsDetail(it.goodsId?:"")
        }

        cardAdapter.onCopyClick = {
            isRefuse = false
            isPreview = false
            binding.viewModel?.searchCorpGoodsDetail(it.goodsId?:"")
        }

        cardAdapter.onPreviewClick = {
            isPreview = true
            isRefuse = false
            binding.viewModel?.searchCorpGoodsDetail(it.goodsId?:"")
        }
    }

    /**
     * 加载数据
     */
    override fun initData() {
        // productType is passed as a string, which is "0" unless the field is changed.
        binding.viewModel?.queryStatusCount(productType.toString())
        binding.viewModel?.queryListOpen()
        // Observed with this activity as lifecycle owner. Each CREATE_GOODS event reloads page 1
        // with whatever tab and type filters are currently set.
        LiveEventBus.get<Any>(EventConstant.CREATE_GOODS).observe(this) {
            currentPage = 1
            searchCorpParams.currentPage = 1
            binding.viewModel?.searchCorpPager(searchCorpParams)
        }


    }

    /**
     * 数据变化监听
     */
    override fun initObserver() {
        binding.viewModel?.apply {
            onGoodsUpdateListingResult.observe(this@CardMineListActivity) {
                // An empty goodsId means there is no card to update, so neither the list nor the
                // toast changes.
                if (it.isEmpty()) {
                    return@observe
                }
                // Marks the card listed locally instead of reloading the page. Every item with
                // that goodsId is updated, and then the whole list is redrawn.
                cardAdapter.items.forEach { item ->
                    if (item.goodsId == it) item.listingStatus = 1
                }
                toast("上架成功")
                cardAdapter.notifyDataSetChanged()

            }

            onSearchGoodsDetailResult.observe(this@CardMineListActivity) {
                // A disabled serial group blocks every path, preview included. The wording of the
                // message depends only on isRefuse.
                if (it.serialGroupStatus == 1) {
                    if (isRefuse) {
                        toast("该商品卡密已被禁用,无法编辑")
                    } else {
                        toast("该商品卡密已被禁用,无法复制")
                    }
                } else {
                    // Preview opens the creation screen in read-only mode (last argument true).
                    // productType 1 goes to CreateFuBoxActivity and any other value goes to
                    // CreateCardActivity.
                    if (isPreview) {
                        if (it.productType != 1) {
                            CreateCardActivity.startActivity(
                                this@CardMineListActivity,
                                it.goodsId,
                                false,
                                true
                            )
                        } else {
                            CreateFuBoxActivity.startActivity(
                                this@CardMineListActivity,
                                it.goodsId,
                                false,
                                true
                            )
                        }
                        return@observe
                    }
                    // Edit makes the same screen choice, passing isRefuse through with preview
                    // off. When isRefuse is false the result is treated as a copy, and the
                    // copy-type dialog is shown instead.
                    if (isRefuse) {
                        if (it.productType != 1) {
                            CreateCardActivity.startActivity(
                                this@CardMineListActivity,
                                it.goodsId,
                                isRefuse,
                                false
                            )
                        } else {
                            CreateFuBoxActivity.startActivity(
                                this@CardMineListActivity,
                                it.goodsId,
                                isRefuse,
                                false
                            )
                        }
                    } else {
                        toCopyGoods(it)
                    }
                }

            }

            // The count payload is not read here, so the tab titles are always the fixed six-entry
            // list.
            onQueryStatusResult.observe(this@CardMineListActivity) {
                tabAdapter.submitList(saleTabList)
            }
            onQueryGoodsResult.observe(this@CardMineListActivity) { data ->
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setNoMoreData(false)
                    if (data.records.isNullOrEmpty()) {
                        // With no records, the empty view replaces the whole refresh layout.
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.refreshLayout.visibility = View.GONE
                        cardAdapter.stateView
                        cardAdapter.submitList(listOf())

                    } else {
                        binding.llEmpty.visibility = View.GONE
                        binding.refreshLayout.visibility = View.VISIBLE
                        cardAdapter.submitList(data.records)
                    }

                } else {
                    cardAdapter.addAll(data.records)
                }
                // Stops load-more once the adapter holds the server total. With totalCount 25 and
                // limit 10, pages 1 and 2 leave 10 and 20 items and allow more, and page 3 reaches
                // 25 and ends paging.
                if (cardAdapter.itemCount >= data.totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
            onOpenListResult.observe(this@CardMineListActivity) {
                // Collects the enabled product types. Only PRODUCT_TYPE configs with status 1
                // count, and the four business types map to codes 1 to 4. Unknown types are
                // ignored, and a null or empty config list yields an empty allowed list.
                val allowTypeList = mutableListOf<Int>()
                if (!it.isNullOrEmpty()) {
                    for (config: BoxConfig in it) {
                        if (config.moduleType == "PRODUCT_TYPE" && config.status == 1) {
                            when (config.businessType) {
                                "FORTUNE_BOX" -> {
                                    allowTypeList.add(1)
                                }
                                "EDGE_BOX" -> {
                                    allowTypeList.add(2)
                                }
                                "RUBBED_CARD_PACK" -> {
                                    allowTypeList.add(3)
                                }
                                "ORIGINAL_BOX" -> {
                                    allowTypeList.add(4)
                                }
                            }
                        }
                    }

                }
                cardAdapter.setAllowedProductTypes(allowTypeList)
            }
        }
    }

    /**
     * 设置事件监听
     */
    override fun initListener() {
        binding.tvSaiXuan.setOnClickListener {

            // The dialog is built once and reused, so its onSelectComplete callback is attached
            // only on first creation. Later clicks just show it again.
            if (!this::dialog.isInitialized) {
                dialog = GoodsTypeFilterDialog(this@CardMineListActivity)
                dialog.onSelectComplete = { type ->
                    if (type == 0) {
                        searchCorpParams.productType = null
                    } else {
                        searchCorpParams.productType = type
                    }
                    currentPage = 1
                    searchCorpParams.currentPage = 1
                    binding.viewModel?.searchCorpPager(searchCorpParams)
                }
            }
            dialog.show()
        }

        // Pull-to-refresh reloads page 1 and also refreshes the allowed product types.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            searchCorpParams.currentPage = 1
            binding.viewModel?.searchCorpPager(searchCorpParams)
            binding.viewModel?.queryListOpen()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // currentPage is advanced before it is copied into the params, so page 1 is followed
            // by a request for page 2.
            currentPage++
            searchCorpParams.currentPage = currentPage
            binding.viewModel?.searchCorpPager(searchCorpParams)
        }
    }

    /**
     * 注册viewmodel
     */
    override fun initViewModel(): ViewModel? {
        // The view model is scoped to this activity through ViewModelProviders.
        return ViewModelProviders.of(this@CardMineListActivity).get(
            BusinessCardCenterViewModel::class.java
        )
    }

    /**
     * Asks the user how to copy. Choice 1 opens a single copy in the creation screen chosen by
     * productType, with neither edit nor preview set. Any other choice opens BatchCopyActivity
     * with the goods name and auto-listing status. The dialog is dismissed after either choice.
     */
    fun toCopyGoods(item: CreateProductParams) {
        val copyDialog = CopyDialog(this@CardMineListActivity)
        copyDialog.onTypePick = {
            if (it == 1) {
                if (item.productType != 1) {
                    CreateCardActivity.startActivity(
                        this@CardMineListActivity,
                        item.goodsId,
                        false,
                        false
                    )
                } else {
                    CreateFuBoxActivity.startActivity(
                        this@CardMineListActivity,
                        item.goodsId,
                        false,
                        false
                    )
                }
            } else {
                BatchCopyActivity.startAct(
                    this@CardMineListActivity,
                    item.goodsId,
                    item.goodsName,
                    item.autoListingStatus
                )
            }
            copyDialog.dismiss()
        }
        copyDialog.show()
    }

    /**
     * This is called from initView after order, sessionId, limit and sort are filled in, so the
     * request it sends carries those fields. It applies the same status
     * filters as tab 0.
     */
    fun setTopTab() {
        // Nulls productType and the status filters before applying tab 0's values, so this also
        // drops any type filter. groupStatus, reportStatus and sort are not cleared here.
        searchCorpParams.productType = null
        searchCorpParams.notSoldOutOrRefund = null
        searchCorpParams.recycleStatus = null
        searchCorpParams.auditStatus = null
        searchCorpParams.soldOutStatus = null
        searchCorpParams.publicityStatus = null
        searchCorpParams.finishStatus = null
        searchCorpParams.soldStatus = null
        searchCorpParams.listingStatus = null
        tabAdapter.items = saleTabList
        searchCorpParams.auditStatus = 2
        searchCorpParams.soldStatus = 1
        searchCorpParams.soldOutStatus = 0
        searchCorpParams.listingStatus = 1
        // Puts the card adapter into tab 0 mode with its refuse and examine flags off, and
        // highlights tab 0 in the strip.
        cardAdapter.showIndex = 0
        tabAdapter.updateIndex(0)
        cardAdapter.isRefuse=false
        cardAdapter.isExamine=false
        tabAdapter.notifyDataSetChanged()
        binding.viewModel?.searchCorpPager(searchCorpParams)

    }

    /**
     * Created on the first filter button click, and read there only after the isInitialized check.
     */
    lateinit var dialog: GoodsTypeFilterDialog

    /**
     * Formats a count for a tab title: 3 gives "(3)", while 0 or a negative number gives an empty
     * string.
     */
    fun getCountString(num: Int): String {
        return if (num > 0) {
            "($num)"
        } else {
            ""
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, so all filters begin from the defaults set in
         * initView.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, CardMineListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
