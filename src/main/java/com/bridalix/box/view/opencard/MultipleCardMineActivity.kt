/*
 * Lists the card entries of one product page by page, lets the user lock or unlock entries for a
 * multi-person card opening, and hands the locked set to EnterLiveResultActivity. Paging,
 * searching and the three filter tabs all send requests to OpenCardViewModel, and initObserver
 * watches its LiveData results to rebuild mList and refresh the adapter. While the screen is
 * resumed, a timer calls toSyncReport every three seconds. That call asks for the lock state of
 * every loaded entry and for the current user's own locks, and the replies set each row's
 * isMultiple and rebuild selectList. The fields currentPage, currentKeyWord, mOnlyLimitEdition,
 * limitSelect and isNextStep carry state between these callbacks.
 */
package com.bridalix.box.view.opencard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.MultipleWinningCardMineAdapter
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.databinding.ActivityMultipleCardmineBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.SyncReportParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import java.util.Timer
import java.util.TimerTask

/**
 * @ClassName : MultipleCardMineActivity
 * @Description : 多人开卡 - card mine
 */
class MultipleCardMineActivity : BaseActivity<ActivityMultipleCardmineBinding>() {
    companion object{
        const val REQUEST_CODE = 100
        /**
         * Opens this screen for a result under REQUEST_CODE and passes the product parameters as a
         * Serializable extra under "params", which initData reads back; the caller gets RESULT_OK
         * when the flow ends from the header button or from EnterLiveResultActivity.
         */
        fun startActivity(context: Activity,params: CreateProductParams) {
            val intent = Intent(context, MultipleCardMineActivity::class.java)
            intent.putExtra("params",params)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
    override fun initContentView(): Int {
        return R.layout.activity_multiple_cardmine
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llSearch.background = ShapeUtils.commonShape(this, Color.WHITE, 5F)
        binding.llContent.background = ShapeUtils.commonShape(this, Color.WHITE, 5F)
        // Starts in the gray style; checkSelect switches it to the dark style once at least one
        // entry is locked.
        binding.tvNextStep.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 6F)
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopTimer in onPause, so lock states are polled only while the screen is in
        // the foreground.
        startTimer()
    }

    override fun initListener() {

        // Pull to refresh reloads page 1 with the current keyword; product type 1 uses
        // searchSpecial with the goods id, other types use singleCardMineList with the
        // limited-edition filter, and with no product parameters the plain list call is made.
        binding.smartRefreshLayout.setOnRefreshListener {
            currentPage = 1
            currentData?.let {
                if (it.productType == 1){
                    binding.viewModel?.searchSpecial(
                        currentData?.serialGroupId.toString(),
                        currentKeyWord,
                        currentPage,
                        currentData?.goodsId
                    )
                }else{
                    binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString(), mOnlyLimitEdition)
                }
                return@setOnRefreshListener
            }
            binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString())
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request, so onGetCardMineResult sees the new page
            // number and appends rows instead of clearing them.
            currentPage++
            currentData?.let {
                if (it.productType == 1){
                    binding.viewModel?.searchSpecial(
                        currentData?.serialGroupId.toString(),
                        currentKeyWord,
                        currentPage,
                        currentData?.goodsId
                    )
                }else{
                    binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString(), mOnlyLimitEdition)
                }
                return@setOnLoadMoreListener
            }
            binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString())
        }

        binding.llSync.setOnClickListener {
            toSyncReport()
        }

        binding.tvNextStep.setOnClickListener {
            // The report query observers consume this flag and open the next screen once the fresh
            // list of the user's own locks has arrived.
            isNextStep = true
            toSyncReport()
        }

        binding.llDefaultSort.setOnClickListener {
            // Tab 0 clears the limited-edition filter and reloads page 1 from the server; setting
            // limitSelect to false lets sync results repaint the list again.
            limitSelect = false
            currentData?.let {
                currentPage = 1
                mOnlyLimitEdition = null
                if (it.productType == 1){
                    // 特别款
                    binding.viewModel?.searchSpecial(
                        currentData?.serialGroupId.toString(),
                        currentKeyWord,
                        currentPage,
                        currentData?.goodsId
                    )
                }else{
                    binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString())
                }
            }
            setSelectMode(0)
        }

        binding.llShowLimit.setOnClickListener {
            limitSelect = false
            currentData?.let {
                currentPage = 1
                // Tab 1 sets the filter to 1, which only the singleCardMineList path passes on;
                // initData hides this tab for product type 1.
                mOnlyLimitEdition = 1
                if (it.productType == 1){
                    binding.viewModel?.searchSpecial(
                        currentData?.serialGroupId.toString(),
                        currentKeyWord,
                        currentPage,
                        currentData?.goodsId
                    )
                }else{
                    binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString(), mOnlyLimitEdition)
                }
            }
            setSelectMode(1)
        }

        binding.llShowSelected.setOnClickListener {
            // 筛选已选中或者搜索文字

            val s: String = if (binding.editSearch.text.isNotEmpty()) {
                binding.editSearch.text.toString()
            }else{
                ""
            }

            // Tab 2 works locally: it shows the user's locked entries whose name contains the
            // search text, and an empty box matches all of them; limitSelect true stops the sync
            // observer from overwriting this view with mList.
            limitSelect = true
            mOnlyLimitEdition = null
            mAdapter.submitList(selectList.toMutableList().filter {
                it.name.contains(s)
            })
            setSelectMode(2)
        }

        binding.headView.setOnRightBtnClick {
            // The header's right button ends the flow with RESULT_OK for the caller.
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the search action key runs a query; it resets to page 1 on tab 0 with no
                // limited filter and returns true to consume the key, while other actions return
                // false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    currentKeyWord = binding.editSearch.text.toString()
                    currentPage = 1
                    mList.clear()
                    limitSelect = false
                    setSelectMode(0)
                    mOnlyLimitEdition = null
                    if (currentData == null) {
                        binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString())
                        return true
                    }
                    currentData?.let {
                        if (it.productType == 1){
                            binding.viewModel?.searchSpecial(
                                currentData?.serialGroupId.toString(),
                                currentKeyWord,
                                currentPage,
                                currentData?.goodsId
                            )
                        }else{
                            binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString())
                        }
                    }
                    return true
                }
                return false
            }

        })
    }

    var currentData: CreateProductParams? = null
    override fun initData() {
        currentData = intent.getSerializableExtra("params") as CreateProductParams?
        binding.llLabel.visibleOrGone(currentData?.productType != 1)

        // Null parameters count as not product type 1, so the label row and the limited tab stay
        // visible; both are hidden only for product type 1.
        binding.llShowLimit.visibleOrGone(currentData?.productType != 1)

        mAdapter = MultipleWinningCardMineAdapter()
        //获取 LayoutManager
        val layoutManager = LinearLayoutManager(this)
        //设置 RecyclerView 布局方式为竖直布局
        layoutManager.orientation = RecyclerView.VERTICAL
        //设置 RecyclerView 的 LayoutManager
        binding.recyclerView.layoutManager = layoutManager
        //设置 RecyclerView 的 Adapter
        binding.recyclerView.adapter = mAdapter

        // The click action depends on the row's lock state: 0 asks to lock, 1 asks to unlock, and
        // 2 asks first through showTipsDialog; the concatenated member names, card type number and
        // limited edition go along as the third argument.
        mAdapter.onItemClickListener = {
            /**
             * isMultiple：0-可以开卡，1-已锁定可取消，2-已锁定点击弹框
             */

            val stringBuffer = StringBuffer()
            stringBuffer.append(it.memberCnName)
                .append(it.memberEnName)
                .append(it.cardTypeNo)
                .append(it.limitEdition)
                .append(it.cardTypeNo)

            if (it.isMultiple == 0) {
                binding.viewModel?.lockReport(
                    currentData?.goodsId,
                    it.serialItemId ,
                    stringBuffer.toString()
                )
            } else if (it.isMultiple == 1) {
                binding.viewModel?.unlockReport(
                    currentData?.goodsId,
                    it.serialItemId ,
                    stringBuffer.toString()
                )
            } else if (it.isMultiple == 2) {
                // 已锁定，点击弹框
                showTipsDialog(it,stringBuffer.toString())
            }

        }


        // Sets the counter to zero before any lock data arrives; checkSelect and the report
        // observers replace the text later.
        binding.tvSelectNumber.text = getString(R.string.selected_cardmine) + "：0"
        if (currentData?.productType == 1){
            // 特别款
            binding.viewModel?.searchSpecial(
                currentData?.serialGroupId.toString(),
                currentKeyWord,
                currentPage,
                currentData?.goodsId
            )
        }else{
            binding.viewModel?.singleCardMineList(currentData?.serialGroupId.toString(), currentKeyWord, currentPage.toString())
        }

        // The user id is needed to tell the user's own locks from other users' locks in the sync
        // and report observers; with no stored user it stays null.
        val user = UserInfoManager.getInstance().getUser()
        user?.let {
            currentUserId = it.userId
        }

    }

    /**
     * null means no limited-edition filter, and 1 means limited entries only.
     */
    var mOnlyLimitEdition: Int? = null
    var currentUserId: String? = null
    var currentKeyWord = ""
    var isNextStep = false
    /**
     * True while the selected tab is shown, which tells the observers to leave the adapter's
     * filtered list in place.
     */
    var limitSelect = false
    override fun initObserver() {
        binding.viewModel?.apply {
            onLockResult.observe(this@MultipleCardMineActivity) {
                // The result carries the serial item id that was just locked; each matching loaded
                // row turns to state 1 and joins selectList until the next report query rebuilds
                // it.
                for (item in mAdapter.items) {
                    if (item.serialItemId == it) {
                        item.isMultiple = 1
                        selectList.add(item)
                    }
                }
                checkSelect()
                mAdapter.notifyDataSetChanged()
            }

            onUnLockResult.observe(this@MultipleCardMineActivity) {
                val toList: MutableList<CategoryGroup> = mutableListOf()
                for (item in mAdapter.items) {
                    if (item.serialItemId == it) {
                        item.isMultiple = 0
                        toList.add(item)
                    }
                }
                // Unlocking an entry that is not among the loaded rows leaves selectList and the
                // view unchanged here; the next polled report query updates the selection.
                if (toList.isNotEmpty()) {
                    selectList.removeAll(toList)
                    checkSelect()
                    mAdapter.notifyDataSetChanged()
                }
            }

            onGetCardMineResult.observe(this@MultipleCardMineActivity) {
                dismissDialog()
                // Page count at ten entries per page, rounded up: totalCount 25 gives 25 / 10 + 1
                // = 3, and totalCount 20 gives 2.
                val i = if (it.totalCount % 10 > 0) (it.totalCount / 10) + 1 else it.totalCount / 10
                // Page 1 replaces the accumulated rows, and later pages append to them.
                if (currentPage == 1) {
                    mList.clear()
                }

                if (!it.records.isNullOrEmpty()) {
                    mList.addAll(it.records as MutableList<CategoryGroup>)
                }

                if (currentPage == 1) {
                    binding.smartRefreshLayout.finishRefresh()
                    // Turns load more back on after a refresh, since reaching the last page
                    // earlier turned it off.
                    binding.smartRefreshLayout.setNoMoreData(false)
                }



                // On the last page, load more closes with no more data; for totalCount 25, page 3
                // ends it while pages 1 and 2 keep it open.
                if (currentPage == i) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }






                mAdapter.items = mList
                mAdapter.notifyDataSetChanged()

                // Requests lock states for the newly loaded rows at once instead of waiting for
                // the next timer tick.
                toSyncReport()
            }

            onSyncReportResult.observe(this@MultipleCardMineActivity) {
                // 同步的数据对比需要显示出各个标签状态，本地mList数据对比同步的数据
                for (item in mList) {
                    // Each row starts unlocked; it becomes 1 if a sync entry with its id was
                    // locked by the current user, or 2 if another user locked it, and when several
                    // entries match, the last one decides.
                    item.isMultiple = 0
                    for (syncReport in it!!) {
                        if (syncReport.serialItemId == item.serialItemId) {
                            // 判断是否是当前用户的锁定
                            if (syncReport.operatorUserId == currentUserId) {
                                item.isMultiple = 1
                                continue
                            }
                            item.isMultiple = 2
                        }
                    }
                }

                if (!limitSelect) {
                    mAdapter.items = mList
                    mAdapter.notifyDataSetChanged()
                }

                checkSelect()
            }

            // Rebuilds selectList from the report query, keeping only entries locked by the
            // current user; each kept entry is therefore marked 1, and the count is not limited to
            // loaded rows because the query takes only the goods id.
            reportQueryListResult.observe(this@MultipleCardMineActivity) {
                // 筛选出当前用户锁定的卡
                selectList = it!!.toMutableList().filter {
                    it.operatorUserId == currentUserId
                }.toMutableList()
                for (syncReport in selectList) {
                    if (syncReport.operatorUserId == currentUserId) {
                        syncReport.isMultiple = 1
                    } else {
                        syncReport.isMultiple = 2
                    }
                }

                binding.tvSelectNumber.text =
                    getString(R.string.selected_cardmine) + "：" + selectList.size
                // When the selected tab is open, its list is refreshed from the new selection
                // using the search text.
                if (limitSelect) {
                    mAdapter.submitList(selectList.toMutableList().filter {
                        // This filter uses the current text in the search box, as the "selected"
                        // tab does.
                        it.name.contains(binding.editSearch.text.toString())
                    })
                }

                if (isNextStep) {
                    currentData?.let {
                        // Passes the user's locked entries to the next screen with true as the
                        // last argument; clearing the flag afterwards keeps later polls from
                        // opening it again.
                        EnterLiveResultActivity.startActivity(this@MultipleCardMineActivity, it,selectList as ArrayList<CategoryGroup>,true)
                    }
                    isNextStep = false
                }
            }

            // Handles product type 1 the same way as reportQueryListResult, except that the
            // selected-tab list is not resubmitted.
            reportQueryFortuneBoxListResult.observe(this@MultipleCardMineActivity) {
                // 筛选出当前用户锁定的卡
                selectList = it!!.toMutableList().filter {
                    it.operatorUserId == currentUserId
                }.toMutableList()
                for (syncReport in selectList) {
                    if (syncReport.operatorUserId == currentUserId) {
                        syncReport.isMultiple = 1
                    } else {
                        syncReport.isMultiple = 2
                    }
                }

                binding.tvSelectNumber.text =
                    getString(R.string.selected_cardmine) + "：" + selectList.size
                if (isNextStep) {
                    currentData?.let {
                        EnterLiveResultActivity.startActivity(this@MultipleCardMineActivity, it,selectList as ArrayList<CategoryGroup>,true)
                    }
                    isNextStep = false
                }
            }


        }
    }

    override fun initViewModel(): ViewModel {
        // Every request in this screen goes through binding.viewModel with a safe call, so a
        // request is skipped while that property is null.
        return OpenCardViewModel()
    }

    var selectCount = 0
    var mList: MutableList<CategoryGroup> = mutableListOf()
    var currentPage = 1

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    lateinit var mAdapter: MultipleWinningCardMineAdapter
    var mTimer: Timer? = null
    private fun startTimer() {
        // The null check keeps repeated onResume calls from stacking several timers.
        if (mTimer == null) {
            mTimer = Timer()
            // Starts immediately and then repeats every 3000 ms, each run handed to the main
            // thread, refreshing lock states while the screen is resumed.
            mTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on a background thread, so the request and the UI changes
                        // it triggers are posted to the main thread.
                        runOnUiThread { toSyncReport() }
                    }
                }, 0, 3000
            )
        }
    }

    private fun stopTimer() {
        // A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer
        // creates a new one.
        mTimer?.cancel()
        mTimer = null
    }

    fun toSyncReport() {
        // Builds the request from the serial item ids of every loaded row plus the session id and
        // goods id.
        val serialItemIds = mutableListOf<String>()
        val params = SyncReportParams()
        params.sessionId = MySharedPreferences.getSessionId()
        params.goodsId = currentData?.goodsId.toString()
        for (item in mList) {
            serialItemIds.add(item.serialItemId)
        }
        params.serialItemIdList = serialItemIds

        // With no rows loaded yet, neither the sync nor the report query is sent, so polls before
        // the first page arrives do nothing.
        if (serialItemIds.isEmpty()){
            return
        }
        binding.viewModel?.syncReport(params)

        currentData?.let {
            // Product type 1 reads the user's locks through the fortune box query; other types and
            // missing parameters use reportQueryList.
            if (it.productType == 1){
                binding.viewModel?.reportQueryFortuneBoxList(it.goodsId)
                return
            }
        }

        binding.viewModel?.reportQueryList(currentData?.goodsId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer if one still exists when the screen is destroyed.
        mTimer?.cancel()
    }


    var selectList = mutableListOf<CategoryGroup>()
    fun checkSelect() {
        // The count drives both the counter text and the next-step button style: zero keeps the
        // gray look set in initView, and one or more switches it to dark with white text.
        var count = selectList.size
        if (count < 0) {
            count = 0
        }
        val str = count.toString()

        binding.tvSelectNumber.text = getString(R.string.selected_cardmine) + "：" + str
        if (count > 0) {
            binding.tvNextStep.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6F)
            binding.tvNextStep.setTextColor(Color.WHITE)
        } else {
            binding.tvNextStep.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 6F)
            binding.tvNextStep.setTextColor(Color.parseColor("#ACAEB1"))
        }
    }

    // 多选其他人张数弹框
    fun showTipsDialog(item: CategoryGroup,name:String) {
        // Shown for rows locked by another user; confirming sends an unlock request for that entry
        // with the same name string as a direct click, and cancelling does nothing.
        SDialog(this, R.string.prompt, false,
            getString(R.string.multiple_select_other),
            object : SDialog.SDialog2Listener {
                override fun onClick(sure: Boolean, v: View?) {
                    if (sure){
                        binding.viewModel?.unlockReport(
                            currentData?.goodsId,
                            item.serialItemId ,
                            name
                        )
                    }
                }
            }, 3).show()
    }



    /**
     * 根据模式设置textView选择状态
     */
    fun setSelectMode(select: Int) {
        // 先全部重置为未选中状态
        binding.tvDefaultSort.setTextColor(Color.parseColor("#99333333"))
        // All three tabs are first reset to gray text with a hidden indicator, then the chosen one
        // is highlighted; values other than 0, 1 or 2 leave none highlighted.
        binding.viewDefaultSort.gone()

        binding.tvShowLimit.setTextColor(Color.parseColor("#99333333"))
        binding.viewShowLimit.gone()

        binding.tvShowSelected.setTextColor(Color.parseColor("#99333333"))
        binding.viewShowSelected.gone()

        when (select) {
            0 -> {
                binding.tvDefaultSort.setTextColor(Color.parseColor("#333333"))
                binding.viewDefaultSort.visible()
            }

            1 -> {
                binding.tvShowLimit.setTextColor(Color.parseColor("#333333"))
                binding.viewShowLimit.visible()
            }

            2 -> {
                binding.tvShowSelected.setTextColor(Color.parseColor("#333333"))
                binding.viewShowSelected.visible()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When EnterLiveResultActivity returns OK, this screen also closes and passes OK on to its
        // own caller.
        if (requestCode == EnterLiveResultActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
