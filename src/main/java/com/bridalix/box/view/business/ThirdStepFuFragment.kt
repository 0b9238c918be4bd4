/*
 * Drives one step of building a box: the user picks a serial group, optionally a saved template,
 * and a row count of 0 to 50. Each row holds the item IDs chosen for it, joined by commas. Row
 * changes go through updateList, which replaces mTemplateList, gives the adapter a copy and
 * refreshes the next button. View-model observers fill the group list, the template list and the
 * ID-to-name tagMap that the selection dialog offers. The next button splits the rows back into ID
 * lists, writes them into params and invokes onNextStepClickListener.
 */
package com.bridalix.box.view.business

import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.CardMineOperateAdapter
import com.bridalix.box.bean.SerialGroup
import com.bridalix.box.bean.SerialTemplate
import com.bridalix.box.bean.TagItem
import com.bridalix.box.databinding.FragmentFuThirdStepBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.FortuneBoxReqDto
import com.bridalix.box.request.TemplateParams
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.CommonWheelDialog
import com.bridalix.box.widget.dialog.InputNameDialog
import com.bridalix.box.widget.dialog.SelectTagDialog
import com.bridalix.box.widget.expanend.toast

/**
 * initData and the next-step click cast activity with a plain `as`, so any host other than
 * CreateFuBoxActivity throws ClassCastException.
 */
class ThirdStepFuFragment : BaseFragment<FragmentFuThirdStepBinding>() {

    /**
     * Obtained from the host's createRequest() in initData. The next-step click writes
     * serialGroupId and fortuneBoxReqDto into it before calling onNextStepClickListener.
     */
    var params: CreateProductParams? = null
    var mWheelDialog: CommonWheelDialog? = null

    /**
     * Set when a template is picked and cleared 300 ms after its rows are applied. While it is
     * set, the global layout listener returns early and records no keyboard transition.
     */
    var isLoadingTemplate = false
    /**
     * Set by the first onSerialGroupResult. Until then, tapping the category item requests the
     * groups instead of opening the wheel.
     */
    var isLoadedSerialGroup = false
    /**
     * Set just before templateSave and cleared by the next onSerialTemplateResult. While it is
     * set, that result does not reset the template label or currentTemplateId.
     */
    var isSavingTemplate = false
    /**
     * True after a tag-detail request until onSerialTagResult fills tagMap. showSelectTagDialog
     * refuses to open while it is set.
     */
    var isTagLoading = false

    var serialGroupList = mutableListOf<SerialGroup>()
    var serialTemplateList = mutableListOf<SerialTemplate>()
    /**
     * Maps serialItemId to serialName in the order the result listed them. It is the only source
     * of choices for the selection dialog and the set the next step validates IDs against.
     */
    var tagMap = linkedMapOf<String, String>()

    // RecyclerView Adapter
    var operateAdapter: CardMineOperateAdapter? = null

    // 使用 N 组 数组：每一组对应一个卡密组个数
    var mTemplateList = mutableListOf<String>()

    //数量
    var mCount = 0
    //全部数量
    var serialTemplateCount = 0
    //最后一步
    var onNextStepClickListener: (() -> Unit)? = null

    /**
     * When true, initData skips its initial searchSpecial call with an empty group id, and the
     * lists are requested only from the sticky event handler.
     */
    var isCopyMode = false // 是否是复制模式

    /**
     * Empty until a group is picked or arrives with the sticky event. An empty value makes
     * showSelectTagDialog report that there is nothing to configure. It is sent as serialGroupId
     * on save and on the next step.
     */
    var currentCategoryId = ""
    var currentTemplateId = ""
    /**
     * Last picked wheel positions, used as each wheel's initial selection on the next open.
     * templateIndex returns to 0 when the group changes; categoryIndex is never reset.
     */
    var categoryIndex = 0
    var templateIndex = 0

    /**
     * Set once a group is chosen, by wheel or by sticky event, and never cleared here. checkEnable
     * requires it as well as at least one non-blank row.
     */
    var isSelectCardMine=false
    var isAddCardMineTag=false

    private val handler = Handler(Looper.getMainLooper())

    override fun initContentView(): Int {
        return R.layout.fragment_fu_third_step
    }

    override fun initView() {
        binding.let {
            it.llTop.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
            it.llCount.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
            it.llList.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
            it.llAdd.background = ShapeUtils.commonShape(activity, Color.WHITE, 4f, 1f, Color.parseColor("#1677FF"))

            it.itemTemplate.getRightText()?.setTextColor(Color.parseColor("#8C000000"))
            it.itemCategory.getRightText()?.setTextColor(Color.parseColor("#8C000000"))
        }
        // No group is selected yet and there are no rows, so the next button starts disabled.
        checkEnable()
    }

    override fun initData() {
        val activity = activity as CreateFuBoxActivity
        params = activity.createRequest()
        isCopyMode = activity.isCopyMode
        // 初始化 RecyclerView
        operateAdapter = CardMineOperateAdapter().apply {
            // The preview flag is taken once from the initial params; a later sticky event does
            // not change the adapter's flag.
            isPreview = params?.isPreview == true
        }
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, submitList and notifyDataSetChanged update rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = operateAdapter

        // 设置操作选择回调
        operateAdapter?.onOperate = { index ->
            showSelectTagDialog(index)
        }

        // observeSticky delivers the last posted CreateProductParams as soon as it registers, so
        // an existing box pre-fills the group, the count and the rows. Each incoming row is a list
        // of IDs and is joined with commas to match the row format used everywhere here.
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).observeSticky(this) { item ->

            item?.let {
                if (item.serialGroupName?.isNotEmpty() == true) {
                    binding.itemCategory.setRightTxt(item.serialGroupName!!)
                }
                if (item.serialGroupId != null) {
                    currentCategoryId = item.serialGroupId!!
                }
                isSelectCardMine = true
                item.fortuneBoxResDto?.let {
                    // A null or empty ID list resets the count and the rows. A null
                    // fortuneBoxResDto leaves both untouched.
                    if (it.serialItemIdList.isNullOrEmpty()) {
                        mCount = 0
                        binding.tvCount.setText("0")
                        updateList(mutableListOf()) // 确保列表完全清空
                    } else {
                        // For example, [[a, b], [c]] gives mCount 2 and the rows "a,b" and "c".
                        mCount = it.serialItemIdList?.size ?: 0
                        val serialItemIdList = ArrayList<String>()
                        it.serialItemIdList?.forEach { pair ->
                            serialItemIdList.add(pair.joinToString(","))
                        }
                        binding.tvCount.setText(mCount.toString())
                        updateList(serialItemIdList)
                    }
                }
                checkEnable()
                initViews(it)
            }
            // 触发详情加载
            isTagLoading = true
            // These requests run even when item is null. They then use whatever currentCategoryId
            // already holds, which may be empty.
            binding.viewModel?.searchSpecialDetail(currentCategoryId)
            // In preview the third argument is an empty string instead of "1".
            binding.viewModel?.searchSpecial(currentCategoryId, params?.goodsId, if (item?.isPreview ?: false) "" else "1")
        }

        // 初始拉取一次数据
        if (!isCopyMode) {
            binding.viewModel?.searchSpecial("", params?.goodsId, "1")
        }
    }

    override fun initObserver() {
        // Without a view model on the binding, none of the handlers below are registered.
        val viewModel = binding.viewModel ?: return
        viewModel.onSerialGroupResult.observe(this) { result ->
            serialGroupList.clear()
            serialGroupList.addAll(result!!)
            isLoadedSerialGroup = true
        }

        viewModel.onSerialTemplateResult.observe(this) { result ->
            serialTemplateCount = result.totalCount
            serialTemplateList.clear()
            serialTemplateList.addAll(result.records)
            // Resets the template choice only when there are no rows and no save is pending.
            // Otherwise the existing rows and template label survive the refresh.
            if (!isSavingTemplate && mTemplateList.isEmpty()) {
                updateList(mutableListOf())
                currentTemplateId = ""
                binding.itemTemplate.getRightText()?.text = "请选择已有球队模版"
                binding.itemTemplate.getRightText()?.setTextColor(Color.parseColor("#8C000000"))
            }
            // Cleared on every result, so only the first template result after templateSave counts
            // as the save's.
            isSavingTemplate = false
        }

        viewModel.onSerialTagResult.observe(this) { result ->
            tagMap.clear()
            // The map is rebuilt from scratch; if the result repeats a serialItemId, the later
            // name wins.
            result!!.forEach {
                tagMap[it.serialItemId] = it.serialName
            }
            isTagLoading = false
            // 更新适配器数据源并刷新
            operateAdapter?.setTagMap(tagMap)
            // Rebinding every row lets rows that already hold IDs show the freshly loaded names.
            operateAdapter?.notifyDataSetChanged()
        }

        viewModel.onSaveTemplateResult.observe(this) {
            activity?.let { context ->
                ToastUtil.showCustomToast(context, getString(R.string.add_template_success))
                params?.let {
                    // After a save, only the tag detail is requested again, and only when params
                    // is set.
                    binding.viewModel?.searchSpecialDetail(currentCategoryId)
                }
            }
        }
    }

    /**
     * 数据更新辅助方法
     */
    private fun updateList(newList: MutableList<String>) {
        // 先更新数据源
        mTemplateList = newList

        // 根据最新的mTemplateList，创建一个新的Adapter列表副本
        val displayList = mTemplateList.toMutableList()

        // 提交给Adapter的是这个副本
        operateAdapter?.submitList(displayList)
        // Every row change passes through here, so the next button's state always follows the
        // rows.
        checkEnable()
    }

    /**
     * Pads with empty rows or drops rows from the end until there are targetCount rows, keeping
     * earlier rows' selections. For example, rows [a, b, c] become [a] for target 1 and [a, b, c,
     * "", ""] for target 5.
     */
    private fun syncListWithCount(targetCount: Int) {
        val list = mTemplateList.toMutableList()
        val currentCount = list.size
        if (targetCount == currentCount) return

        if (targetCount > currentCount) {
            val diff = targetCount - currentCount
            repeat(diff) { list.add("") }
        } else {
            val diff = currentCount - targetCount
            repeat(diff) { if (list.isNotEmpty()) list.removeAt(list.size - 1) }
        }
        updateList(list)
    }

    override fun initListener() {
        // Both lists may still be empty when tapped. The category handler then fetches the groups
        // instead of showing the wheel.
        binding.itemCategory.setOnClickListener { showGroupWheelDialog(serialGroupList) }
        binding.itemTemplate.setOnClickListener { showTemplateDialog(serialTemplateList) }

        binding.ivAdd.setOnClickListener {
            // The + button stops at 50, the same upper bound applied to a typed count.
            if (mCount < 50) {
                mCount++
                binding.tvCount.setText(mCount.toString())
                binding.tvCount.setSelection(binding.tvCount.text.length)
                syncListWithCount(mCount)
            }
        }

        binding.ivMinus.setOnClickListener {
            if (mCount > 0) {
                mCount--
                binding.tvCount.setText(mCount.toString())
                binding.tvCount.setSelection(binding.tvCount.text.length)
                syncListWithCount(mCount)
            }
        }

        binding.llAdd.setOnClickListener {
            val context = activity ?: return@setOnClickListener
            // A template can be saved only when at least one row exists. It keeps only non-empty
            // rows, so num can be smaller than the row count: rows ["a", "", "b,c"] save with num
            // 2.
            if (operateAdapter?.itemCount != null && operateAdapter?.itemCount!! > 0) {
                val dialog = InputNameDialog(context)
                dialog.show()
                dialog.onComplete = { name ->
                    // 核心逻辑：提取所有已配置(非空)的卡密项
                    val configuredTemplates = mTemplateList.filter { it.isNotEmpty() }
                    val params = TemplateParams()
                    params.sessionId = MySharedPreferences.getSessionId()
                    params.serialGroupId = currentCategoryId
                    params.name = name
                    params.num = configuredTemplates.size
                    params.serialTemplates = configuredTemplates

                    isSavingTemplate = true
                    binding.viewModel?.templateSave(params)
                }
            } else {
                toast("请先添加卡密")
            }
        }

        // 键盘与输入逻辑
        binding.llRoot.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Remembers the last keyboard state so the block below runs only on an open/close
            // transition, not on every layout pass.
            private var wasOpened = false
            override fun onGlobalLayout() {
                if (isLoadingTemplate) return // 模板加载期间忽略布局变化
                val r = Rect()
                binding.llRoot.getWindowVisibleDisplayFrame(r)
                val screenHeight = binding.llRoot.rootView.height
                // The keyboard counts as open when the part of the window hidden below the visible
                // frame exceeds 15% of the root height. With height 2000 and a frame ending at
                // 1200, 800 is more than 300, so it is open.
                val isOpened = (screenHeight - r.bottom) > screenHeight * 0.15

                if (isOpened != wasOpened) {
                    wasOpened = isOpened
                    // When the keyboard closes, the typed count is applied, just as the editor
                    // action below does.
                    if (!isOpened) {
                        binding.tvCount.clearFocus()
                        val inputText = binding.tvCount.text.toString().trim()
                        // An empty field is shown as 0 again so it does not stay blank after
                        // closing.
                        if (inputText.isEmpty()) binding.tvCount.setText("0")
                        // Empty text, text that is not a number, and Int overflow all become 0.
                        // This path applies the same limit of 50 that the + button enforces.
                        val newCount = (if (inputText.isEmpty()) 0 else inputText.toIntOrNull() ?: 0).coerceAtMost(50)
                        // Rows are resized only when the parsed value differs from mCount, so an
                        // unchanged entry keeps the current rows.
                        if (newCount != mCount) {
                            mCount = newCount
                            syncListWithCount(mCount)
                        }
                    }
                }
            }
        })

        binding.tvCount.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(binding.tvCount)
                binding.tvCount.clearFocus()
                val inputText = binding.tvCount.text.toString().trim()
                // Same parsing as the keyboard-close path: "120" gives 50, and "abc" or an empty
                // field gives 0. This path does not rewrite an empty field to "0".
                val newCount = (if (inputText.isEmpty()) 0 else inputText.toIntOrNull() ?: 0).coerceAtMost(50)
                if (newCount != mCount) {
                    mCount = newCount
                    syncListWithCount(mCount)
                }
                // Returning true consumes the IME action so no default handling follows. Any other
                // action returns false and is left to the system.
                true
            } else false
        }

        // 最后一步点击逻辑
        binding.tvNextStep.setOnClickListener {
            // Without params the click does nothing.
            params?.let { params ->
                val serialItemIdList = mutableListOf<MutableList<String>>()

                // 将每组卡密ID转换为列表
                mTemplateList.forEach { itemIds ->
                    if (itemIds.isNotEmpty()) {
                        // A row such as "a,b,c" becomes [a, b, c].
                        var finalIdList = itemIds.split(",")

                        // 只有当【非预览模式】时，才过滤卡密
                        if (params.isPreview != true) {
                            // 完整性检查：确保选定的每一项在当前 tagMap（hash table）中依然存在
                            finalIdList = finalIdList.filter { id ->
                                operateAdapter?.mTagMap?.containsKey(id) == true
                            }
                        }

                        // 最终判定：组内至少有一项剩余才保留
                        if (finalIdList.isNotEmpty()) {
                            // A row whose IDs have all left the tag map is dropped. With rows
                            // ["a,x", "y"] and the map holding only a, the result is [[a]].
                            serialItemIdList.add(finalIdList.toMutableList())
                        }
                    }
                }

                // 数据写回
                val fRequest = FortuneBoxReqDto()
                fRequest.serialItemIdList = serialItemIdList

                params.serialGroupId = currentCategoryId
                // After this, the host's totalCount is set to the number of kept groups, which can
                // be less than mCount.
                params.fortuneBoxReqDto = fRequest

                // 同步更新外层总包数
                (activity as CreateFuBoxActivity).totalCount = serialItemIdList.size

                // 执行下一步回调
                onNextStepClickListener?.invoke()
            }
        }
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment's ViewModelStore.
     */
    override fun initViewModel(): ViewModel = ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)

    override fun lazyInit() {}

    /**
     * 显示分类选择弹窗
     */
    fun showGroupWheelDialog(list: MutableList<SerialGroup>) {
        // Before groups are loaded, a tap only requests them using the activity's block type and
        // returns. The user has to tap again after onSerialGroupResult to see the wheel.
        if (!isLoadedSerialGroup) {
            (activity as? CreateFuBoxActivity)?.let { activity ->
                binding.viewModel?.searchCardMineList(activity.toGetBlockType())
            }
            return
        }

        activity?.let {
            mWheelDialog = CommonWheelDialog(it)
            mWheelDialog?.show()
            val groupNames = list.map { it.name }
            mWheelDialog?.setWheelData(categoryIndex, groupNames)
            mWheelDialog?.setTitle(getString(R.string.select_car_team_type))
            mWheelDialog?.setOnItemPick { position ->
                categoryIndex = position
                // position indexes list, whose order is the same as groupNames.
                val group = list[categoryIndex]
                currentCategoryId = group.serialGroupId

                binding.itemCategory.setRightTxt(group.name)
                isSelectCardMine = true
                currentTemplateId = ""
                templateIndex = 0
                binding.itemTemplate.setRightTxt("请选择已有球队模版")
                binding.itemTemplate.getRightText()?.setTextColor(Color.parseColor("#8C000000"))
                // A new group discards everything tied to the old one: the template choice, the
                // count, the tag names and the rows.
                mCount = 0
                binding.tvCount.setText("0")
                // 清空旧映射表，防止空白时残留旧名称
                tagMap.clear()
                operateAdapter?.setTagMap(tagMap)

                updateList(mutableListOf())
                isTagLoading = true // 标记正在加载
                // The tag-detail and template requests are made only when params is set.
                if (params != null) {
                    binding.viewModel?.searchSpecialDetail(currentCategoryId)
                    binding.viewModel?.searchSpecial(currentCategoryId, params?.goodsId, "1")
                }
            }
        }
    }

    /**
     * 显示模板选择弹窗
     */
    fun showTemplateDialog(list: MutableList<SerialTemplate>) {
        activity?.let {
            mWheelDialog = CommonWheelDialog(it)
            mWheelDialog?.show()
            val templateNames = list.map { it.name }
            mWheelDialog?.setWheelData(templateIndex, templateNames)
            mWheelDialog?.setTitle(getString(R.string.select_car_template_type) + "（" + serialTemplateCount + "个）")

            mWheelDialog?.setOnItemPick { position ->
                isLoadingTemplate = true
                templateIndex = position
                val template = list[templateIndex]
                currentTemplateId = template.serialTemplateId

                binding.itemTemplate.setRightTxt(template.name)
                // mCount comes from template.num, but a non-empty serialTemplate decides the row
                // count by splitting. For example, num 3 with "a,b;c" gives 2 rows while the count
                // shows 3.
                mCount = template.num
                binding.tvCount.setText(template.num.toString())

                // 解析模板内容，无内容时按数量补空白位
                val finalList = mutableListOf<String>()
                if (!template.serialTemplate.isNullOrEmpty()) {
                    // Rows are separated by ";" and the IDs inside a row by ",".
                    finalList.addAll(template.serialTemplate.split(";"))
                } else {
                    // 占位空白：自动增加 N 个对齐组
                    val emptyCount = mCount
                    for (i in 0 until emptyCount) {
                        finalList.add("")
                    }
                }

                updateList(finalList)
                // 延迟 300ms 解除模板加载标记
                binding.recyclerView.postDelayed({
                    isLoadingTemplate = false
                }, 300)
            }
        }
    }

    /**
     * 显示选择卡密弹窗
     */
    fun showSelectTagDialog(index: Int) {
        // 数据加载中时拦截

        if (isTagLoading) {
            toast("数据加载中，请稍后...")
            return
        }

        // 如果 Map 为空，尝试重新加载
        if (tagMap.isEmpty()) {
            // With a group but no tags, the detail is requested again and the user must tap again.
            // With no group there is nothing to load.
            if (currentCategoryId.length > 0) {
                isTagLoading = true
                toast("正在重新获取卡密数据...")
                binding.viewModel?.searchSpecialDetail(currentCategoryId)
            } else {
                toast("该分类下暂无可配置的卡密")
            }
            return
        }

        activity?.let {
            val dialog = SelectTagDialog(it)
            // 选择完成后，将所选ID写回当前位
            dialog.onTagSelect = { result ->
                val ids = result.joinToString(",") { it.tagId }
                if (index in mTemplateList.indices) {
                    // Edits a copy so updateList receives a new list. An index that is no longer a
                    // row, for example after the count shrank, is ignored.
                    val newList = mTemplateList.toMutableList()
                    newList[index] = ids // 覆盖当前位
                    updateList(newList)
                }
            }
            dialog.show()

            // 初始化 Dialog：传入当前项已选ID用于预选
            val currentIds = if (index in mTemplateList.indices) mTemplateList[index] else ""
            // The current row's IDs are passed so they show as preselected among the offered tags.
            dialog.setTags(getSelectList(currentIds))
        }
    }

    /**
     * 构建可选卡密列表：标记当前项已选，并排除其他项已占用的卡密
     */
    fun getSelectList(ids: String): MutableList<TagItem> {
        // 1. 初始化原始列表
        val selectList = mutableListOf<TagItem>()
        tagMap.entries.forEach {
            val tagItem = TagItem()
            tagItem.tagId = it.key
            tagItem.tagName = it.value
            selectList.add(tagItem)
        }

        // 2. 预选标记
        if (ids.isNotEmpty()) {
            // For example, "a,c" marks tags a and c as selected.
            val seletIds = ids.split(",")
            selectList.forEach { item ->
                if (seletIds.contains(item.tagId)) {
                    item.isSelected = true
                }
            }
        }
        // 3. 收集其他项已占用的ID
        val occupiedIds = mutableListOf<String>()
        mTemplateList.forEach {
            // 跳过与当前项内容相同的项
            if (it != ids) {
                val itemIds = it.split(",")
                itemIds.forEach { id ->
                    occupiedIds.add(id)
                }
            }
        }
        // 4. 全局排他限制：移除所有【非当前位】已选项
        val iterator = selectList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (occupiedIds.contains(item.tagId)) {
                iterator.remove()
            }
        }

        // With rows ["a,b", "c", ""] and ids "c", the occupied IDs are a and b. The result is
        // every other tag, with c selected.
        return selectList
    }

    /**
     * 检查是否至少有一项已配置卡密
     */
    fun checkTemplate(): Boolean {
        for (it in mTemplateList) {
            // A row of only spaces counts as unconfigured because isBlank is used.
            if (!it.isBlank()) return true
        }
        return false
    }

    /**
     * 检查是否可以点击下一步
     */
    fun checkEnable() {
        val isSelect = isSelectCardMine
        isAddCardMineTag = checkTemplate()
        // 判定解锁状态
        if (!isAddCardMineTag || !isSelect) {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
            binding.tvNextStep.isEnabled = false
        } else {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
            binding.tvNextStep.isEnabled = true
        }
    }

    /**
     * 初始化预览模式视图
     */
    fun initViews(item: CreateProductParams) {
        // This only turns controls off; nothing here turns them back on if a later event is not a
        // preview.
        if (item.isPreview == true) {
            binding.itemCategory.isPreview(true)
            binding.itemTemplate.isPreview(true)
            binding.ivAdd.isEnabled = false
            binding.ivMinus.isEnabled = false
            binding.llAdd.visibility = View.GONE
            binding.tvCount.isEnabled = false
        }
    }
}
