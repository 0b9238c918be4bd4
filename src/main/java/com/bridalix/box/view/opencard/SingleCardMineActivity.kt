/*
 * Lets the user pick cards from a paged, searchable list and carries the picks into
 * EnterLiveResultActivity. The selection is built from three sources: a draft JSON string parsed
 * into mSelectList, gift reports passed in the intent, and the list that EnterLiveResultActivity
 * hands back. removedGiftIds masks report entries the user has deselected. Each page request goes
 * through OpenCardViewModel, and its result observer rebuilds mList, recomputes every row's
 * isSelect from mSelectList and the unmasked reports, then submits either the whole page or only
 * the selected rows. setSelectCount counts the union of ids from these sources and drives the look
 * of the next-step button.
 */
package com.bridalix.box.view.opencard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.WinningCardMineAdapter
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.bean.DraftBean
import com.bridalix.box.bean.DraftQueryBean
import com.bridalix.box.bean.GiftReport
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.ActivitySingleCardmineBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Three view modes, set by setSelectMode, share the same list state: 0 shows the current page, 1
 * asks for limited editions only, and 2 shows mSelectList without paging.
 */
class SingleCardMineActivity : BaseActivity<ActivitySingleCardmineBinding>() {

    /**
     * Product parameters read from the intent. When productType == 1, every query goes to
     * searchSpecial instead of singleCardMineList.
     */
    var currentData: CreateProductParams? = null // 当前数据

    var isSelectAll = false // 是否全选
    /**
     * True only in mode 2, where the adapter shows selected rows instead of the full page; it also
     * makes item clicks refresh the whole list.
     */
    var limitSelect = false // 限选

    var mAdapter: WinningCardMineAdapter? = null // 适配器

    /**
     * Recomputed by setSelectCount; both the back button and the next-step button check it.
     */
    var selectCount: Int = 0 // 选中数量

    /**
     * Reports passed in the intent. A single-item deselect removes the matching entry, while
     * deselect-all only masks it through removedGiftIds.
     */
    var mGiftReport: ArrayList<GiftReport>? = null // 已报名的礼物

    /**
     * A value of 1 limits singleCardMineList to limited editions and null means no filter;
     * searchSpecial never receives it.
     */
    var mOnlyLimitEdition: Int? = null // 是否只显示限定

    var currentKeyWord = "" // 当前关键词

    var content = "" // 草稿内容

    var currentPage = 1 // 当前页码

    /**
     * The page of the last successful response. The error observer restores currentPage to it, so
     * a failed Next or Previous does not leave the counter one page off.
     */
    private var mLoadedPage = 1

    /**
     * Rows of the page now shown, replaced whole on each successful response; their isSelect flags
     * are derived again each time.
     */
    var mList: MutableList<CategoryGroup> = mutableListOf() // 列表数据

    /**
     * The selection across all pages, matched by serialItemId; the click and select-all handlers
     * check for the id before adding, so neither adds the same id twice.
     */
    var mSelectList: MutableList<CategoryGroup> = mutableListOf() // 选中数据

    var currentPageData: MutableList<CategoryGroup> = mutableListOf() // 当前页数据

    /**
     * The last list returned by EnterLiveResultActivity, stored reversed; while it is non-empty,
     * reports are not merged at the next step.
     */
    var mTemporaryData: MutableList<CategoryGroup> = mutableListOf() // 选中数据

    /**
     * The serialGroupId as text, passed first to every list request.
     */
    var mSerialGroupId: String = ""

    /**
     * Ids the user deselected. A report with an id in this set is ignored by the page observer,
     * setSelectCount and the next-step merge; selecting the item again removes the id.
     */
    var removedGiftIds: MutableSet<String> = mutableSetOf()

    companion object {
        // initData reads params and report back with getSerializableExtra and content with
        // getStringExtra; a null context starts nothing.
        fun startActivity(
            context: Context?,
            params: CreateProductParams,
            report: ArrayList<GiftReport>?,
            content: String
        ) {
            val intent = Intent(context, SingleCardMineActivity::class.java).apply {
                putExtra("params", params)
                putExtra("report", report)
                putExtra("content", content)
            }
            context?.startActivity(intent)
        }
    }

    override fun initContentView() = R.layout.activity_single_cardmine

    override fun initView() {
        setStatusColor(R.color.transparent)

        // 设置搜索框背景
        binding.llSearch.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)

        // 设置内容区背景
        binding.llContent.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)

        // The grey look matches checkSelect's empty-selection state until something is selected.
        binding.tvNextStep.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 6f)
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * initSelectList runs before the first request, so the first response can already mark draft
     * items as selected.
     */
    override fun initData() {
        // 当前数据
        currentData = intent.getSerializableExtra("params") as CreateProductParams?
        // 已报名的礼物
        mGiftReport =
            intent.getSerializableExtra("report") as ArrayList<GiftReport>? ?: arrayListOf()
        // 草稿内容
        content = intent.getStringExtra("content") ?: ""
        // The draft button is shown only when no gift reports came in.
        binding.headView.rightBtn?.visibleOrGone(mGiftReport?.isEmpty() == true)
        // 初始化选中列表
        initSelectList()

        currentData?.apply {
            mSerialGroupId = serialGroupId.toString()
            // productType 为 1 时隐藏标签和限定入口
            binding.llLabel.visibleOrGone(productType != 1)
            binding.llShowLimit.visibleOrGone(productType != 1)
        }

        mAdapter = WinningCardMineAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SingleCardMineActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = mAdapter
        }
        // Branches on the isSelect value of the clicked item. Selecting clears the item's mask and
        // adds it once; deselecting masks it, drops it from mSelectList and mGiftReport, and
        // clears isSelectAll.
        mAdapter?.onItemClickListener = {
            if (it.isSelect) {
                removedGiftIds.remove(it.serialItemId)
                if (!mSelectList.any { select -> select.serialItemId == it.serialItemId }) {
                    mSelectList.add(it)
                }
            } else {
                removedGiftIds.add(it.serialItemId)
                mSelectList.removeAll { select -> select.serialItemId == it.serialItemId }
                mGiftReport?.removeAll { report -> report.serialItemId == it.serialItemId }
                isSelectAll = false
            }
            setSelectAllStatus()
            setSelectCount()
            val index = mList.indexOfFirst { data -> data.serialItemId == it.serialItemId }
            if (limitSelect) {
                // In mode 2 the adapter holds a filtered or selected list, so an index into mList
                // does not match adapter positions and the whole list is refreshed instead.
                mAdapter?.notifyDataSetChanged()
            } else if (index >= 0) {
                mAdapter?.notifyItemChanged(index) // 只刷新被点击的单个 item
            }
        }

        // The first page loads in default mode.
        toGetCardMine()
        setSelectMode(0)
    }

    override fun initListener() {
        binding.llPrevious.setOnClickListener {
            // This guard keeps the page at 1 or above.
            if (currentPage > 1) {
                currentPage--
                toGetCardMine()
            }
        }

        binding.llNext.setOnClickListener {
            // There is no upper bound here: setNextPageStatus disables llNext on the last page,
            // and a failed request returns currentPage to mLoadedPage.
            currentPage++
            toGetCardMine()
        }

        // Acts on the current page only. Deselecting masks report ids but leaves mGiftReport
        // untouched, unlike a single-item click; selecting unmasks each id and adds missing items
        // to mSelectList.
        binding.llSelectAll.setOnClickListener {
            if (isSelectAll) {
                mList.forEach {
                    it.isSelect = false
                    mSelectList.removeAll { select -> select.serialItemId == it.serialItemId }
                    mGiftReport?.let { reports ->
                        if (reports.any { report -> report.serialItemId == it.serialItemId }) {
                            removedGiftIds.add(it.serialItemId)
                        }
                    }
                }
                isSelectAll = false
            } else {
                mList.forEach {
                    it.isSelect = true
                    removedGiftIds.remove(it.serialItemId)
                    if (!mSelectList.any { select -> select.serialItemId == it.serialItemId }) {
                        mSelectList.add(it)
                    }
                }
                isSelectAll = true
            }

            // In mode 2 only rows that are still selected are shown, so after a deselect-all the
            // list is empty.
            if (limitSelect) {
                mAdapter?.submitList(
                    mList.filter { it.isSelect }
                )
            } else {
                mAdapter?.submitList(mList.toList())
            }

            setSelectAllStatus()
            setSelectCount()
        }

        // A search restarts at page 1 in default mode and drops the limited-edition filter; unlike
        // toGetCardMine, it shows no progress dialog and leaves isSelectAll as it is.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                currentKeyWord = binding.editSearch.text.toString()
                currentPage = 1
                limitSelect = false
                setSelectMode(0)
                mOnlyLimitEdition = null
                if (currentData?.productType == 1) {
                    binding.viewModel?.searchSpecial(
                        mSerialGroupId,
                        currentKeyWord,
                        currentPage,
                        currentData?.goodsId
                    )
                } else {
                    binding.viewModel?.singleCardMineList(
                        mSerialGroupId,
                        currentKeyWord,
                        currentPage.toString()
                    )
                }
                // Only the search action is consumed; other IME actions fall through.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // With anything selected, leaving needs confirmation through showTipsDialog.
        binding.headView.llBack?.setOnClickListener {
            if (selectCount > 0) {
                showTipsDialog()
            } else {
                finish()
            }
        }

        // Saves mSelectList as a draft: each item becomes a DraftQueryBean with winnerStatus 0 and
        // no images, and the beans are wrapped with goodsId in a DraftBean and sent as JSON.
        // Report-only items that are not in mSelectList are left out.
        binding.headView.setOnRightBtnClick {
            val list = mutableListOf<DraftQueryBean>()
            mSelectList.forEach {
                list.add(DraftQueryBean().apply {
                    serialItemId = it.serialItemId //商品系列ID
                    // Six fields are joined with commas; any null field appears as the text null
                    // through string concatenation.
                    serialItemName = it.memberCnName + "," + it.memberEnName + "," + it.cardTypeNo + "," + it.cardType + "," + it.limitEdition + "," + it.teamName // 商品系列名字
                    name = it.name // 艺人名字
                    memberCnName = it.memberCnName // 卡面艺人名字(中文名字)
                    memberEnName = it.memberEnName // 卡面艺人名字(英文名字)
                    cardTypeNo = it.cardTypeNo // 卡面编号
                    cardType = it.cardType // 卡面规格
                    teamName = it.teamName // 战队
                    limitEdition = it.limitEdition //卡牌版本
                    winnerStatus = 0 // 0未送抽 1已送抽
                    resDtoList = null // 图片id和地址
                })
            }
            val params: DraftBean =
                DraftBean(
                    currentData?.goodsId?.toInt(),
                    list
                )

            val stringData = GsonUtils.toJson(params)
            binding.viewModel?.createDraft(stringData, currentData?.goodsId)
        }

        binding.tvNextStep.setOnClickListener {
            if (selectCount <= 0) return@setOnClickListener
            // Keys are serialItemIds in insertion order. Report entries go in first and win over a
            // mSelectList item with the same id, and the final list is reversed. Example: reports
            // A, B and mSelectList C, A give keys A, B, C and the list C, B, A.
            val orderedSelections = mutableMapOf<String, CategoryGroup>()
            // Gift reports are merged only while no result list has come back from
            // EnterLiveResultActivity; once one has, mSelectList alone holds the selection.
            if (mTemporaryData.isEmpty()) {
                mGiftReport?.forEach { report ->
                    val id = report.serialItemId
                    if (id.isBlank() || removedGiftIds.contains(id)) return@forEach
                    // Each report is rebuilt as a CategoryGroup: its serialItemName goes into
                    // memberCnName, and a winnerStatus of 1 sets isGood.
                    orderedSelections[id] = CategoryGroup().apply {
                        serialItemId = report.serialItemId
                        giftReportId = report.giftReportId
                        memberCnName = report.serialItemName
                        name = report.name
                        isGood = report.winnerStatus == 1
                        winnerStatus = report.winnerStatus
                        picList = ArrayList<UploadFile>().apply {
                            addAll(report.resDtoList.map { file ->
                                UploadFile().apply {
                                    remotePath = file.addr
                                    this.id = file.resId
                                }
                            })
                        }
                    }
                }
            }
            mSelectList.forEach { select ->
                val id = select.serialItemId
                if (id.isNullOrBlank() || removedGiftIds.contains(id) || orderedSelections.containsKey(id)) return@forEach
                orderedSelections[id] = select
            }
            val list = ArrayList(orderedSelections.values.reversed())
            currentData?.let {
                // The last argument is true whenever mGiftReport still has entries, masked or not.
                EnterLiveResultActivity.startActivity(
                    this,
                    it,
                    list,
                    false,
                    mGiftReport?.isNotEmpty() == true
                )
            }
        }

        // Returns to mode 0: paging and select-all come back, the page resets to 1 and the limited
        // filter is cleared. The request is sent directly, without the progress dialog.
        binding.llDefaultSort.setOnClickListener {
            visible(binding.llPage)
            visible(binding.llSelectAll)
            limitSelect = false
            currentData?.let {
                currentPage = 1
                mOnlyLimitEdition = null
                if (it.productType != 1) {
                    binding.viewModel?.singleCardMineList(
                        mSerialGroupId,
                        currentKeyWord,
                        currentPage.toString()
                    )
                } else {
                    binding.viewModel?.searchSpecial(
                        mSerialGroupId,
                        currentKeyWord,
                        currentPage,
                        it.goodsId
                    )
                }
            }
            setSelectMode(0)
        }

        // Mode 1 sends mOnlyLimitEdition = 1 to singleCardMineList; the searchSpecial branch sends
        // the same arguments as default mode.
        binding.llShowLimit.setOnClickListener {
            //显示限定
            visible(binding.llPage)
            visible(binding.llSelectAll)
            limitSelect = false
            currentData?.let {
                currentPage = 1
                mOnlyLimitEdition = 1
                if (it.productType != 1) {
                    binding.viewModel?.singleCardMineList(
                        mSerialGroupId,
                        currentKeyWord,
                        currentPage.toString(),
                        mOnlyLimitEdition
                    )
                } else {
                    binding.viewModel?.searchSpecial(
                        mSerialGroupId,
                        currentKeyWord,
                        currentPage,
                        it.goodsId
                    )
                }
            }
            setSelectMode(1)
        }

        // No request is made. The adapter receives mSelectList itself, so report items that are
        // not in mSelectList are not listed.
        binding.llShowSelected.setOnClickListener {
            //显示选中（前端处理隐藏底部切换页码和底部全选隐藏）
            gone(binding.llPage)
            gone(binding.llSelectAll)
            limitSelect = true
            mOnlyLimitEdition = null
            mAdapter?.submitList(mSelectList)
            setSelectMode(2)
        }

    }

    override fun initObserver() {
        binding.viewModel?.onGetCardMineResult?.observe(this) {
            dismissDialog()
            // The page count assumes ten rows per page: a totalCount of 23 gives remainder 3 and 3
            // pages, 20 gives 2, and 0 gives 0, shown as 1/0 with Next disabled.
            val remainder = it.totalCount % 10
            val totalPage = if (remainder > 0) it.totalCount / 10 + 1 else it.totalCount / 10
            binding.tvPageNumber.text = "$currentPage/$totalPage"
            mLoadedPage = currentPage
            setNextPageStatus(currentPage < totalPage)
            setPreviousPageStatus(currentPage > 1)
            mList.clear()
            currentPageData.clear()
            it.records?.let { list ->
                mList.addAll(list)
                currentPageData.addAll(list)
            }

            // A row counts as selected if its id is in mSelectList or belongs to an unmasked
            // report, so selections stay marked when paging back to a page.
            mList.forEach { data ->
                data.isSelect = mSelectList.any { select -> select.serialItemId == data.serialItemId }
                mGiftReport?.forEach { report ->
                    if (report.serialItemId == data.serialItemId && !removedGiftIds.contains(report.serialItemId)) {
                        data.isSelect = true
                    }
                }
            }
            // Without reports the count depends only on mSelectList, which a page load does not
            // change.
            if (mGiftReport?.isNotEmpty() == true) {
                setSelectCount()
            }
            // An empty page never counts as all selected.
            isSelectAll = mList.isNotEmpty() && mList.all { it.isSelect }
            setSelectAllStatus()
            if (limitSelect) {
                mAdapter?.submitList(
                    mList.filter { it.isSelect }
                )
            } else {
                mAdapter?.submitList(mList)
            }
        }

        // Both observers dismiss the dialog opened by toGetCardMine.
        binding.viewModel?.onGetCardMineResultError?.observe(this) {
            dismissDialog()
            currentPage = mLoadedPage
        }

        // A draft result replaces content and parses it again into mSelectList; a null content
        // becomes an empty string, which initSelectList skips, so the current selection stays.
        binding.viewModel?.onQueryDraftResult?.observe(this) {
            it?.let {
                content = it.content ?: ""
                //初始化选中列表
                initSelectList()
            }
        }
    }

    override fun initViewModel(): ViewModel = OpenCardViewModel()

    /**
     * 设置上一页状态
     */
    fun setPreviousPageStatus(isEnable: Boolean) {
        binding.tvPreviousPage.setTextColor(
            if (isEnable) Color.parseColor("#2A2D3A") else Color.parseColor("#ACAEB1")
        )
        binding.ivPrevious.setColorFilter(
            if (isEnable) Color.parseColor("#2A2D3A") else Color.parseColor("#ACAEB1")
        )
        // The colors only signal the state; isEnabled is what stops the click.
        binding.llPrevious.isEnabled = isEnable
    }

    /**
     * 设置下一页状态
     */
    fun setNextPageStatus(isEnable: Boolean) {
        binding.tvNextPage.setTextColor(
            if (isEnable) Color.parseColor("#2A2D3A") else Color.parseColor("#ACAEB1")
        )
        binding.ivNext.setColorFilter(
            if (isEnable) Color.parseColor("#2A2D3A") else Color.parseColor("#ACAEB1")
        )
        binding.llNext.isEnabled = isEnable
    }

    /**
     * Every paging action goes through here. It clears isSelectAll before the response recomputes
     * it, and sends mOnlyLimitEdition only on the singleCardMineList branch.
     */
    fun toGetCardMine() {
        showDialog()
        isSelectAll = false
        currentData?.let {
            if (it.productType != 1) {
                binding.viewModel?.singleCardMineList(
                    mSerialGroupId,
                    currentKeyWord,
                    currentPage.toString(),
                    mOnlyLimitEdition
                )
            } else {
                binding.viewModel?.searchSpecial(
                    mSerialGroupId,
                    currentKeyWord,
                    currentPage,
                    it.goodsId
                )
            }
        }

    }

    /**
     * Shows a dark button when selectCount > 0 and a grey one otherwise; this only changes the
     * look, because the click handler checks selectCount itself.
     */
    fun checkSelect() {
        if (selectCount > 0) {
            binding.tvNextStep.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
            binding.tvNextStep.setTextColor(Color.WHITE)
        } else {
            binding.tvNextStep.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 6f)
            binding.tvNextStep.setTextColor(Color.parseColor("#ACAEB1"))
        }
    }

    /**
     * 设置全选状态
     */
    fun setSelectAllStatus() {
        binding.ivSelectAll.setImageResource(
            if (isSelectAll) R.mipmap.icon_select_blue else R.drawable.select_circle_5ba0ff
        )
    }


    /**
     * 计算已选中数量
     * 将所有已选中数据放在一个集合里使用Set去重后求解
     */
    fun setSelectCount() {
        // Example: mSelectList ids A, B and reports B, C with C masked give {A, B}, so selectCount
        // is 2; the set drops the duplicate B.
        val uniqueIds = LinkedHashSet<String>()
        mSelectList.forEach {
            uniqueIds.add(it.serialItemId)
        }
        mGiftReport?.let { reports ->
            reports.forEach { report ->
                if (!removedGiftIds.contains(report.serialItemId)) {
                    uniqueIds.add(report.serialItemId)
                }
            }
        }
        selectCount = uniqueIds.size
        binding.tvSelectNumber.text = getString(R.string.selected_cardmine) + "：" + selectCount
        checkSelect()
    }

    /**
     * Only the right-hand button (isLeft false) closes the screen; the other leaves it open.
     */
    fun showTipsDialog() {
        // 添加退出确认提示框
        val dialog = SDialog(
            this,
            R.string.prompt,
            true,
            getString(R.string.cancel_cardmine_back),
            object : SDialog.SDialog2Listener {
                override fun onClick(isLeft: Boolean, v: View?) {
                    if (!isLeft) {
                        finish()
                    }
                }
            },
            2
        )
        dialog.setTitleColor(Color.parseColor("#F5222D"))
        dialog.show()
    }

    /**
     * Resets all three tabs to the dim color, then highlights the one for currentMode; a value
     * outside 0 to 2 leaves none highlighted.
     */
    fun setSelectMode(currentMode: Int) {
        binding.tvDefaultSort.setTextColor(Color.parseColor("#99333333"))
        gone(binding.viewDefaultSort)

        binding.tvShowLimit.setTextColor(Color.parseColor("#99333333"))
        gone(binding.viewShowLimit)

        binding.tvShowSelected.setTextColor(Color.parseColor("#99333333"))
        gone(binding.viewShowSelected)

        when (currentMode) {
            0 -> {
                binding.tvDefaultSort.setTextColor(Color.parseColor("#333333"))
                visible(binding.viewDefaultSort)
            }

            1 -> {
                binding.tvShowLimit.setTextColor(Color.parseColor("#333333"))
                visible(binding.viewShowLimit)
            }

            2 -> {
                binding.tvShowSelected.setTextColor(Color.parseColor("#333333"))
                visible(binding.viewShowSelected)
            }
        }
    }

    /**
     * Parses the draft JSON in content into mSelectList, replacing the list only when content is
     * non-empty. Each draft entry becomes a selected CategoryGroup with its images in picList, and
     * a missing winnerStatus counts as 0.
     */
    fun initSelectList() {
        if (content.isNotEmpty() && content.length > 0) {
            mSelectList.clear()
            val bean = GsonUtils.fromJson(content, DraftBean::class.java)
            bean?.apply {
                dtoList?.forEach {
                    mSelectList.add(CategoryGroup().apply {
                        serialItemId = it.serialItemId ?: "" //商品系列ID
                        isGood = if (it.winnerStatus != null) it.winnerStatus == 1 else false //是否送抽 false否 true是
                        winnerStatus = if (it.winnerStatus != null) it.winnerStatus!! else 0 // 送抽状态 0未送抽 1已送抽
                        memberCnName = it.memberCnName ?: "" // 卡面艺人名字(中文名字)
                        memberEnName = it.memberEnName ?: "" // 卡面艺人名字(英文名字)
                        cardTypeNo = it.cardTypeNo ?: "" // 卡面编号
                        name = it.name ?: "" // 艺人名字
                        limitEdition = it.limitEdition ?: "" // 卡牌版本
                        isSelect = true
                        // 保存图片数据
                        it.resDtoList?.forEach { res ->
                            picList.add(UploadFile().apply {
                                id = res.resId.toString()
                                remotePath = res.addr ?: ""
                            })
                        }
                    })
                }
            }
            // The parsed order is reversed, just as onActivityResult reverses the returned list
            // and the next-step handler reverses what it sends.
            mSelectList.reverse()
            // The count and button state update only when the draft held entries.
            if (mSelectList.isNotEmpty()) {
                setSelectCount()
                checkSelect()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from EnterLiveResultActivity replaces the selection.
        if (requestCode == EnterLiveResultActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            val list = data?.getSerializableExtra("list") as ArrayList<CategoryGroup>
            // An empty returned list leaves mTemporaryData as it was, so mSelectList is rebuilt
            // from the last non-empty list received. Once mTemporaryData has entries, the
            // next-step handler stops merging reports.
            if (list.isNotEmpty()) {
                mTemporaryData.clear()
                mTemporaryData.addAll(list.asReversed())
            }
            mSelectList.clear()
            mSelectList.addAll(mTemporaryData)
            // When the rebuilt selection is empty, selectCount and the button keep their previous
            // values.
            if (mSelectList.isNotEmpty()) {
                setSelectCount()
                checkSelect()
            }
        }
    }
}
