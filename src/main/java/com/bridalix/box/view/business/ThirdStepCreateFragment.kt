/*
 * Collects the play-mode, pricing, coupon, first-buy and purchase-limit settings for a product
 * being created in CreateCardActivity, then writes them into the activity's CreateProductParams
 * when the next-step button is pressed. Listeners and activity results set a group of flag fields,
 * and after each change checkEnable reads those flags and the text fields to decide whether the
 * next-step button is enabled. A sticky GET_GOODS_INFO event can arrive first and refill every
 * section from a saved product; the series tree loaded afterward is then pruned against the saved
 * per-team prices. Two pricing paths run side by side: a block type whose itemValue parses to 10
 * or more uses one editable price times the stock count, and any other value uses a series tree of
 * teams, each with its own price and count. The flow is to pick a card box, then a play mode, then
 * either a price or a series plus team configuration, and finally accept the agreement.
 */
package com.bridalix.box.view.business

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ResponseObserver
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.bean.Series
import com.bridalix.box.databinding.FragmentThirdStepCreateBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.request.NoneFortuneBoxReqDto
import com.bridalix.box.request.SeriesDto
import com.bridalix.box.response.BlockType
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DecimalDigitsInputFilter
import com.bridalix.box.utils.DictionaryConstant
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.CommonWheelDialog
import com.bridalix.box.widget.dialog.DisclaimerDialog
import com.bridalix.box.widget.dialog.SelectRandomTeamDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.math.BigDecimal
import java.util.HashMap

class ThirdStepCreateFragment : BaseFragment<FragmentThirdStepCreateBinding>() {
    override fun initContentView(): Int {
        return R.layout.fragment_third_step_create
    }

    /**
     * 是否已选择卡盒
     */
    var isSelectCardMine = false
    /**
     * Set by showRandomTeam or by prefill; checkEnable blocks the next step until it is true.
     */
    var isSelectRandom = false
    /**
     * Required only on the series/team path (block value below 10 or no block type); set when a
     * series is picked or restored.
     */
    var isSelectSeries = false
    /**
     * True once team prices and counts are known, from prefill or from a TeamConfigDetailActivity
     * result; cleared by picking a new series or by clearPageData.
     */
    var isEditTeam = false
    /**
     * Set whenever the coupon switch changes or a saved product is restored.
     */
    var isSelectVoucher = false
    /**
     * Toggled by the agreement row; when false, checkEnable disables the next step unless
     * params.isPreview is true.
     */
    var isAgreement = false
    /**
     * Box chosen in SelectColumnActivity, read back from the request-10000 result.
     */
    var cardCategory: CategoryGroup? = null
    /**
     * Series tree for the team path: its childrenDto holds group nodes whose own childrenDto are
     * team leaves carrying price and num, and setTotalPrice and the next-step handler both walk
     * exactly these two levels.
     */
    var currentSeries: Series? = null
    /**
     * Chosen play mode. itemValue is parsed as an Int to pick the pricing path, and itemKey is
     * compared with XK_PICK_TEAM to decide whether series and team rows apply.
     */
    var currentBlockType: BlockType? = null

    /**
     * Mirrors the coupon switch as 1 or 0; prefill copies exclusiveCouponStatus into it.
     */
    var isConfigCoupon = 0

    /**
     * 1 when the purchase limit is on and 0 when off; prefill can also store -1 from limitStatus,
     * which hides the limit row.
     */
    var isLimit = 0
    /**
     * Time-limit and cumulative-consumption modes exclude each other: turning one switch on turns
     * the other off.
     */
    var isTimeLimit = 0
    var isCumulativeConsumption = 0
    /**
     * 1 when the first-buy discount switch is on; forced to 0 for free items and for the pick-team
     * mode.
     */
    var isFirstBuy = 0
    /**
     * Stock count, taken from totalStock on prefill or from the chosen box's serialItemNum; the
     * fixed-price total is price times this count.
     */
    var mTotalCount = 0
    /**
     * Last computed total. On the team path it is the sum of unit price times stock; on the
     * fixed-price prefill it first holds the saved amount and is rescaled afterward.
     */
    var mTotalPrice = 0.0
    /**
     * Invoked by the next-step handler after the request fields have been written, including when
     * params is null.
     */
    var onNextStepClickListener: (() -> Unit)? = null
    /**
     * Group id of the chosen box; passed to CardMineSortActivity, TeamConfigDetailActivity and the
     * checkPickTeamSupport request.
     */
    var mSeriesGroupId = ""
    /**
     * Empty means no series is chosen, which blocks the team-config row; otherwise it is the key
     * used to find the series in the loaded tree.
     */
    var mSeriesCategoryId = ""

    /** 系列 -> 队伍单价与库存，用于配置再编辑时回填 */
    var mDtoList: MutableList<SeriesDto> = mutableListOf()

    /**
     * Request object taken from the activity in initData; the next-step handler fills it in, and
     * its freeItemStatus of 1 switches the price fields into a fixed zero price.
     */
    var params: CreateProductParams? = null

    /** 键盘高度（用于计算可视区域） */
    var imeHeight = 0

    override fun initView() {
        binding.llTop.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llCoupon.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.tvDetail.background =
            ShapeUtils.commonShape(activity, Color.WHITE, 3f, 1f, Color.parseColor("#1677FF"))
        binding.llCouponLimit.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llTotal.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        // Both price fields share the same decimal input filter and a decimal number keyboard.
        binding.itemEditCouponPrice.rightText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        binding.itemEditCouponPrice.rightText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.itemFirstBuyLimitPrice.rightText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        binding.itemFirstBuyLimitPrice.rightText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Both switches start off; prefill and the listeners set them later.
        binding.itemFirstBuyLimit.switchBtn?.isChecked = false
        binding.itemLimit.switchBtn?.isChecked = false

        binding.tvNextStep.background = ShapeUtils.commonShape(
            activity,
            Color.parseColor("#2A2D3A"),
            5f
        )
        // Reads the layout text already set on tvAgreement, so it must run after the view is
        // inflated.
        setAgreementRich()
        //是否开启限量
        isLimit = 0

        // 键盘弹出时顶起可视区域
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeHeight)
            insets
        }

        // On every layout pass, the post defers the check until layout settles, then scrolls just
        // enough to bring the focused field above the keyboard.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            binding.scrollView.post {
                val focus = binding.scrollView.findFocus()
                if (focus != null) {
                    val rect = Rect()
                    focus.getDrawingRect(rect)
                    binding.scrollView.offsetDescendantRectToMyCoords(focus, rect)
                    // Converts the focused rect from content coordinates to viewport coordinates.
                    // Example: height 1600 and keyboard 700 give visibleBottom 900; a field bottom
                    // of 1000 scrolls by 100.
                    rect.offset(0, -binding.scrollView.scrollY)

                    val visibleBottom = binding.scrollView.height - imeHeight
                    if (rect.bottom > visibleBottom) {
                        val scrollBy = rect.bottom - visibleBottom
                        binding.scrollView.smoothScrollBy(0, scrollBy)
                    }
                }
            }
        }
    }

    override fun initData() {
        // Assumes the host is CreateCardActivity; any other host fails at this cast.
        val createCardActivity = activity as CreateCardActivity
        params = createCardActivity.createRequest()
        // A sticky observer gets the last posted goods info even if it was posted before this
        // fragment started observing, which is how edit mode refills the page.
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO)
            .observeSticky(this) { goodsInfo ->
                goodsInfo?.let { info ->
                    initViews(info)
                    mTotalCount = info.totalStock ?: 0
                    // A box is restored only when a group id exists and serialGroupStatus is 0;
                    // any other status leaves the box unselected so it must be picked again.
                    if (!info.serialGroupId.isNullOrEmpty() && info.serialGroupStatus == 0) {
                        binding.tvDetail.visibility = View.VISIBLE
                        mSeriesGroupId = info.serialGroupId ?: ""
                        params?.serialGroupId = info.serialGroupId
                        isSelectCardMine = true
                        binding.itemSecret.rightText?.text = info.serialGroupName
                        binding.itemSecret.rightText?.setTextColor(Color.BLACK)
                    }
                    // The top-level limit settings are applied first; a saved noneFortuneBoxResDto
                    // later overwrites isLimit and the time-limit fields.
                    isLimit = info.limitStatus ?: 0
                    params?.limitStatus = isLimit
                    binding.itemLimit.switchBtn?.isChecked = isLimit == 1
                    binding.itemLimit.visibility = if (isLimit != -1) View.VISIBLE else View.GONE
                    if (isLimit == 1) {
                        binding.itemLimitCount.visibility = View.VISIBLE
                        binding.itemLimitCount.rightText.setText(info.limitAmount)
                        params?.limitTimeStatus = info.limitTimeStatus ?: 0
                        isTimeLimit = info.limitTimeStatus ?: 0
                        binding.timeLimit.switchBtn?.isChecked = isTimeLimit == 1
                        // 移除时间限量，不再显示
                        binding.timeLimit.visibility = View.GONE
                        isCumulativeConsumption = info.limitAdjustStatus ?: 0
                        binding.itemCumulativeConsumption.visible()
                        // Saved time-limit mode restores the interval text but leaves cumulative
                        // consumption off, keeping the two modes exclusive.
                        if (isTimeLimit == 1) {
                            binding.itemTimeLimit.visibility = View.GONE
                            binding.itemTimeLimit.rightText.setText(info.limitTimeInterval)
                            binding.itemCumulativeConsumption.switchBtn?.isChecked = false
                        } else {
                            //累计消耗
                            binding.itemTimeLimit.visibility = View.GONE
                            binding.itemCumulativeConsumption.switchBtn?.isChecked =
                                info.limitAdjustStatus == 1
                            binding.itemMaxLimit.visibleOrGone(isCumulativeConsumption == 1)
                            binding.itemLimitAmount.visibleOrGone(isCumulativeConsumption == 1)
                            binding.itemAddCount.visibleOrGone(isCumulativeConsumption == 1)

                            binding.itemMaxLimit.rightText.setText(info.limitAdjustPerAddMax.toString())
                            binding.itemAddCount.rightText.setText(info.limitAdjustPerAddCount.toString())
                            // The saved amount is divided by 1000000 and truncated for display,
                            // e.g. 5000000.0 becomes 5; the next-step handler multiplies it back.
                            binding.itemLimitAmount.rightText.setText(
                                (info.limitAdjustAmount?.div(
                                    1000000
                                )?.toInt()).toString()
                            )
                        }
                    } else {
                        binding.itemLimitCount.visibility = View.GONE
                        binding.itemTimeLimit.visibility = View.GONE
                    }
                    // Looks up the saved randomType in both lists. A match in the non-pick list
                    // overrides one from the pick list, and with no match the previous
                    // currentBlockType is kept.
                    if (info.noneFortuneBoxResDto != null && createCardActivity.blockType != null) {
                        val pickTeamList =
                            createCardActivity.blockType!!.xK_PICK_TEAM_ZH
                        val nonPickTeamList =
                            createCardActivity.blockType!!.xK_NON_PICK_TEAM_ZH
                        currentBlockType = pickTeamList.firstOrNull {
                            it.itemValue == info.noneFortuneBoxResDto!!.randomType
                        } ?: currentBlockType
                        currentBlockType =
                            nonPickTeamList.firstOrNull {
                                it.itemValue == info.noneFortuneBoxResDto!!.randomType
                            } ?: currentBlockType
                        showRandomTeam(currentBlockType)
                    }
                    // Any saved configuration marks the play mode, coupon and agreement as already
                    // chosen.
                    if (info.noneFortuneBoxResDto != null) {
                        isSelectRandom = true
                        mSeriesCategoryId =
                            info.noneFortuneBoxResDto!!.seriesCategoryId ?: ""
                        isSelectVoucher = true
                        binding.itemCoupon.switchBtn?.isChecked =
                            info.noneFortuneBoxResDto!!.exclusiveCouponStatus == 1

                        isConfigCoupon = info.noneFortuneBoxResDto!!.exclusiveCouponStatus ?: 0
                        // A null randomType leaves type 0, so it takes the series/team branch; a
                        // non-numeric value makes parseInt throw.
                        val randomType = info.noneFortuneBoxResDto!!.randomType
                        var type = 0
                        if (randomType != null) {
                            type = Integer.parseInt(randomType)
                        }
                        // Placeholder series holding only the category id; the series-name result
                        // later replaces it with the real tree node.
                        currentSeries = Series()
                        currentSeries?.seriesCategoryId = mSeriesCategoryId
                        if (!info.noneFortuneBoxResDto!!.seriesCategoryName.isNullOrEmpty()) {
                            binding.itemSeries.setRightTxt(info.noneFortuneBoxResDto!!.seriesCategoryName.toString())
                            isSelectSeries = true
                        }
                        binding.itemFirstBuyLimit.visibleOrGone(info.freeItemStatus == 0)

                        // Same threshold as setTotalPrice and checkEnable: a value of 10 or more
                        // means a single editable price.
                        if (type >= 10) {
                            // 拼手气模式下，如果是免费赠送赏则不允许编辑价格
                            if (params != null && params?.freeItemStatus == 1) {
                                mTotalPrice = 0.0
                                binding.itemEditCouponPrice.rightText?.isEnabled = false
                                isFirstBuy = 0
                            } else {
                                mTotalPrice = info.noneFortuneBoxResDto!!.amount?.toDouble() ?: 0.0
                                binding.itemEditCouponPrice.rightText?.isEnabled = true
                                params?.firstBuyDiscountStatus = info.firstBuyDiscountStatus
                                isFirstBuy = info.firstBuyDiscountStatus ?: 0
                                binding.itemFirstBuyLimit.switchBtn?.isChecked = isFirstBuy == 1
                            }
                            // The price and total labels are built from the saved amount as it
                            // comes, through SUtil.getAmountString; the total passes amount times
                            // count.
                            binding.itemEditCouponPrice.rightText?.setText(
                                SUtil.getAmountString(
                                    mTotalPrice
                                )
                            )

                            if (isFirstBuy == 1) {
                                binding.itemFirstBuyLimitPrice.rightText?.setText(SUtil.getAmountString((info.firstBuyDiscountAmount?: "0")))
                                binding.itemFirstBuyLimitPrice.visible()
                            } else {
                                binding.itemFirstBuyLimitPrice.gone()
                                binding.itemFirstBuyLimit.gone()
                            }
                            binding.itemCouponPrice.setRightTxt("${SUtil.getAmountString(mTotalPrice)}元")
                            binding.itemTotalCount.setRightTxt("${mTotalCount}个")
                            binding.itemTotalPrice.setRightTxt("${SUtil.getAmountString(mTotalPrice * mTotalCount)}元")
                            // Only after the labels are set is mTotalPrice divided by 1000000,
                            // e.g. 12000000 becomes 12.0.
                            mTotalPrice /= 1000000.0
                        } else {
                            params?.firstBuyDiscountStatus = 0
                            binding.itemFirstBuyLimit.gone()
                            mTotalPrice = 0.0
                            if (!info.noneFortuneBoxResDto!!.seriesDtoList.isNullOrEmpty()) {
                                // Rebuilds the two-level shape used elsewhere: one wrapper node
                                // whose children are one leaf per saved team.
                                val childrenDto1List = mutableListOf<Series>()
                                val series = Series()
                                val childrenDto2List = mutableListOf<Series>()
                                info.noneFortuneBoxResDto!!.seriesDtoList?.forEach {
                                    // Example: amount 2000000 with stock 3 gives unit 2.0 and adds
                                    // 6.0 to mTotalPrice.
                                    val unitPrice = (it.amount?.toDouble() ?: 0.0) / 1000000
                                    val stockAmount = it.stockAmount?.toDouble() ?: 0.0
                                    mTotalPrice += unitPrice * stockAmount
                                    val childrenNode = Series()
                                    childrenNode.seriesCategoryId = it.seriesCategoryId ?: ""
                                    childrenNode.name = it.categoryName ?: ""
                                    childrenNode.num = it.stockAmount ?: 0
                                    childrenNode.price = (it.amount?.toDouble() ?: 0.0) / 1000000
                                    childrenDto2List.add(childrenNode)
                                }
                                series.childrenDto = childrenDto2List
                                childrenDto1List.add(series)
                                currentSeries?.childrenDto = childrenDto1List
                                isEditTeam = true
                                info.noneFortuneBoxResDto!!.seriesDtoList?.let { dtoList ->
                                    val minDto = dtoList.minByOrNull { s ->
                                        (s.amount?.toDouble() ?: 0.0).div(1000000)
                                    }
                                    val maxDto = dtoList.maxByOrNull { s ->
                                        (s.amount?.toDouble() ?: 0.0).div(1000000)
                                    }
                                    binding.itemCouponPrice.setRightTxt(
                                        "${SUtil.getAmountString(minDto?.amount)} - "
                                                + "${SUtil.getAmountString(maxDto?.amount)}元"
                                    )
                                    // The team total is shown rounded to two decimals, e.g. 13.456
                                    // shows as 13.46.
                                    binding.itemTotalPrice.setRightTxt("${
                                        String.format(
                                            "%.2f",
                                            (mTotalPrice)
                                        )
                                    }元")
                                }
                                // Copied so onGetSeriesNameResult can re-apply these prices to the
                                // freshly loaded tree.
                                mDtoList =
                                info.noneFortuneBoxResDto!!.seriesDtoList?.toMutableList() ?: mutableListOf()
                            }

                            // The reply arrives in onGetSeriesNameResult; if binding.viewModel is
                            // null no request is made and the placeholder series stays.
                            binding.viewModel?.getSeriesTreeName()
                        }

                        // The nested saved dto's limit settings override the top-level ones
                        // applied above.
                        isLimit = info.noneFortuneBoxResDto!!.limitStatus ?: 0
                        binding.itemLimit.switchBtn?.isChecked = isLimit == 1

                        params?.limitStatus = isLimit
                        if (isLimit == 1) {
                            binding.itemLimitCount.rightText.setText(info.noneFortuneBoxResDto!!.limitAmount)
                            binding.itemLimitCount.visibility = View.VISIBLE
                            isTimeLimit = info.noneFortuneBoxResDto!!.limitTimeStatus ?: 0
                            binding.timeLimit.switchBtn?.isChecked = isTimeLimit == 1
                            // 移除时间限量，不再显示
                            binding.timeLimit.visibility = View.GONE
                            if (isTimeLimit == 1) {
                                binding.itemTimeLimit.rightText.setText(
                                    info.noneFortuneBoxResDto!!.limitTimeInterval
                                )
                                binding.itemTimeLimit.visibility = View.GONE
                            }
                            params?.limitTimeStatus = isTimeLimit
                        }
                        // A product that was already saved counts as having accepted the
                        // agreement.
                        isAgreement = true
                        binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
                    }
                }
                // Runs even when the event carries null, so the button state always reflects the
                // current flags.
                checkEnable()
            }
    }

    override fun initViewModel(): ViewModel? {
        // The view model is scoped to this fragment and reached elsewhere through
        // binding.viewModel.
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    /**
     * Each time the fragment is shown again, re-applies the free-item rules from params, since
     * freeItemStatus can differ from when the views were first set.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (params != null && params?.freeItemStatus == 1) {
                binding.itemEditCouponPrice.rightText?.isEnabled = false
                // Setting the text fires the price watchers, which recompute the total and the
                // button state.
                binding.itemEditCouponPrice.rightText?.setText("0.0")
                isFirstBuy = 0
                binding.itemFirstBuyLimit.gone()
                binding.itemFirstBuyLimitPrice.gone()
            } else {
                binding.itemEditCouponPrice.rightText?.isEnabled = true
                // 只有当首购立减开关打开时，才显示首购限价
                binding.itemFirstBuyLimitPrice.visibleOrGone(binding.itemFirstBuyLimit.switchBtn?.isChecked == true)
                // 拼人品不显示首购立减
                binding.itemFirstBuyLimit.visibleOrGone(currentBlockType?.itemKey != DictionaryConstant.XK_PICK_TEAM)
            }
            checkEnable()
        }
    }

    override fun lazyInit() {
    }

    override fun initObserver() {
        binding.viewModel?.run {
            // Series list reply from getSeriesTree: opens a wheel picker, but only when the
            // activity has loaded its blockType.
            onGetSeriesResult.observe(this@ThirdStepCreateFragment, { seriesList ->
                val createActivity = activity as CreateCardActivity
                val dialog = CommonWheelDialog(createActivity)
                //选择系列回调
                dialog.setOnItemPick { index ->
                    isEditTeam = false
                    isSelectSeries = true
                    // The wheel index maps straight into seriesList; the picker is filled from the
                    // same list in the same order.
                    currentSeries = seriesList?.get(index)
                    mSeriesCategoryId = currentSeries?.seriesCategoryId ?: ""
                    binding.itemSeries.rightText?.text = currentSeries?.name
                    binding.itemSeries.rightText?.setTextColor(Color.BLACK)
                    binding.itemTeamConfig.rightText?.text = getString(R.string.team_config_detail_first)
                    binding.itemTeamConfig.rightText?.setTextColor(Color.parseColor("#8C000000"))
                }
                if (createActivity.blockType != null) {
                    seriesList?.let { list ->
                        dialog.show()
                        dialog.setWheelData(list.map { series -> series.name })
                    }
                }
            })
            // Tree reply from getSeriesTreeName in prefill: an empty reply changes nothing.
            onGetSeriesNameResult.observe(this@ThirdStepCreateFragment, {
                if (it.isNullOrEmpty()) return@observe
                // 直接从 treeName 中找到匹配的 currentSeries
                currentSeries =
                    it.firstOrNull { series -> series.seriesCategoryId == mSeriesCategoryId }
                binding.itemSeries.rightText?.text = currentSeries?.name
                // 同步 treeDto 里每个选项的 num 和 amount 到匹配的 currentSeries 子树
                syncAndFilterFrom(currentSeries?.childrenDto, mDtoList)
                // isEditTeam is left as prefill set it.
                isSelectSeries = true
                binding.itemTeamConfig.setRightTxt("已配置")
                checkEnable()
            })
        }
    }

    /**
     * Does nothing until a series exists; the result comes back with request code 10003 and is
     * handled in onActivityResult.
     */
    fun openTeamConfigDetail() {
        if (currentSeries == null || activity == null) return
        val intent = Intent(context, TeamConfigDetailActivity::class.java)
        intent.putExtra("seriesCategoryId", mSeriesCategoryId)
        intent.putExtra("groupId", mSeriesGroupId)
        intent.putExtra("series", currentSeries as Serializable)
        startActivityForResult(intent, 10003)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Toggles agreement acceptance and its checkbox image, then re-checks the button.
        binding.llAgreement.setOnClickListener {
            //协议
            if (isAgreement) {
                isAgreement = false
                binding.ivSelect.setImageResource(R.mipmap.ic_login_unselect)
            } else {
                isAgreement = true
                binding.ivSelect.setImageResource(R.mipmap.ic_login_select)
            }
            checkEnable()
        }

        binding.itemSecret.setOnClickListener {
            val createCardActivity = activity as CreateCardActivity
            if (activity != null) {
                // The result is expected with result code 10001 and is handled in
                // onActivityResult.
                SelectColumnActivity.startActivityForResult(
                    this,
                    createCardActivity.blockValue,
                    10000
                )
            }
        }

        binding.tvDetail.setOnClickListener {
            if (activity != null) {
                CardMineSortActivity.startActivity(requireActivity(), mSeriesGroupId)
            }
        }

        binding.itemRandom.setOnClickListener {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                val dialog = SelectRandomTeamDialog(fragmentActivity)
                // Picking the pick-team mode clears the first-buy switch, its price and the
                // request flag, because that mode has no first-buy discount.
                dialog.onItemPick = {
                    if ("XK_PICK_TEAM" == it.itemKey) {
                        binding.itemFirstBuyLimit.switchBtn?.isChecked = false
                        binding.itemFirstBuyLimitPrice.rightText?.setText("")
                        isFirstBuy = 0
                        params?.firstBuyDiscountStatus = 0
                    }
                    showRandomTeam(it)
                    checkEnable()
                }
                val createCardActivity = fragmentActivity as CreateCardActivity
                createCardActivity.blockType?.let {
                    dialog.show()
                    // 免费赠送赏：过滤掉 itemIdx 为 1 的玩法
                    if (params != null && params?.freeItemStatus == 1) {
                        val filteredList = it.xK_PICK_TEAM_TYPE_ZH.filter { blockType ->
                            blockType.itemIdx != "1"
                        }
                        dialog.setData(filteredList.toMutableList())
                    } else {
                        dialog.setData(it.xK_PICK_TEAM_TYPE_ZH)
                    }
                }
            }
        }
        binding.itemSeries.setOnClickListener {
            if (activity != null) {
                // The reply arrives in onGetSeriesResult, which shows the series picker.
                binding.viewModel?.getSeriesTree()
            }
        }

        // Requires a chosen series, and proceeds only in pick-team mode; in any other mode a click
        // does nothing.
        binding.itemTeamConfig.setOnClickListener { // 跳转配置
            // 如果还没选择系列，提示用户先选系列
            if (mSeriesCategoryId.isEmpty()) {
                toast("请先选择系列")
                return@setOnClickListener
            }
            // 拼人品才需要队伍配置
            val blockType = currentBlockType
            if (blockType?.itemKey == DictionaryConstant.XK_PICK_TEAM) {
                // This local map shadows the params field only within this block.
                val params = HashMap<String, String>()
                params["sessionId"] = MySharedPreferences.sessionId
                params["serialGroupId"] = mSeriesGroupId
                // Asks the server whether this box supports team configuration before opening the
                // detail page; the request runs on the io scheduler and the reply is handled on
                // the main thread.
                ApiClient.getInstance().checkPickTeamSupport(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseObserver<Boolean>(this) {
                        override fun onSuccess(response: Boolean) {
                            if (response) {
                                // 后台返回支持，跳转队伍配置页面
                                openTeamConfigDetail()
                            } else {
                                // 后台返回不支持
                                ToastUtil.showCustomToast(activity, "该系列暂不支持填写配置")
                            }
                        }

                        // Any request failure shows a blocking alert instead of opening the page.
                        override fun onFailure(errorMessage: String) {
                            AlertDialog.Builder(requireContext())
                                .setTitle("错误")
                                .setMessage("接口异常，请稍后重试")
                                .setPositiveButton("确定", null)
                                .show()
                        }
                    })
            }
        }
        // Mirrors the coupon switch into isConfigCoupon and marks the coupon as chosen.
        binding.itemCoupon.switchBtn?.setOnCheckedChangeListener { _, b ->
            if (b) {
                isConfigCoupon = 1
            } else {
                isConfigCoupon = 0
            }
            isSelectVoucher = true
            checkEnable()
        }
        // Shows the first-buy price row only while the switch is on.
        binding.itemFirstBuyLimit.switchBtn?.setOnCheckedChangeListener { _, b ->
            if (b) {
                isFirstBuy = 1
                binding.itemFirstBuyLimitPrice.visibility = View.VISIBLE
            } else {
                isFirstBuy = 0
                binding.itemFirstBuyLimitPrice.visibility = View.GONE
            }
            checkEnable()
        }
        // Turning the limit off also unchecks the time-limit and cumulative switches, which fires
        // their own listeners and resets their flags.
        binding.itemLimit.switchBtn?.setOnCheckedChangeListener { _, b ->
            if (b) {
                isLimit = 1
            } else {
                isLimit = 0
                binding.itemTimeLimit.visibility = View.GONE
                binding.itemCumulativeConsumption.switchBtn?.isChecked = false
                binding.timeLimit.switchBtn?.isChecked = false
            }
            binding.itemLimitCount.visibleOrGone(b)
            // 移除时间限量，不再可见
            binding.timeLimit.visibleOrGone(false)
            //累计消耗
            binding.itemCumulativeConsumption.visibleOrGone(isLimit == 1)
            checkEnable()
        }
        // Turning time-limit on unchecks cumulative consumption; that switch's listener then also
        // clears its flag and hides its three rows.
        binding.timeLimit.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isTimeLimit = 1
                binding.itemTimeLimit.visibility = View.GONE
                //累计消耗
                binding.itemCumulativeConsumption.switchBtn?.isChecked = false
                isCumulativeConsumption = 0
                binding.itemMaxLimit.visibleOrGone(isCumulativeConsumption == 1)
                binding.itemLimitAmount.visibleOrGone(isCumulativeConsumption == 1)
                binding.itemAddCount.visibleOrGone(isCumulativeConsumption == 1)
            } else {
                isTimeLimit = 0
                binding.itemTimeLimit.visibility = View.GONE
            }
            checkEnable()
        }
        // Turning cumulative on unchecks time-limit, whose listener then sets isTimeLimit to 0
        // again.
        binding.itemCumulativeConsumption.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isCumulativeConsumption = 1
                isTimeLimit = 0
                binding.timeLimit.switchBtn?.isChecked = false
            } else {
                isCumulativeConsumption = 0
            }
            binding.itemMaxLimit.visibleOrGone(isCumulativeConsumption == 1)
            binding.itemLimitAmount.visibleOrGone(isCumulativeConsumption == 1)
            binding.itemAddCount.visibleOrGone(isCumulativeConsumption == 1)
            checkEnable()
        }
        // Builds the play-mode dto and copies all settings into params; the button is enabled only
        // when checkEnable passed, though the first-buy price is still checked here.
        binding.tvNextStep.setOnClickListener {
            val dto = NoneFortuneBoxReqDto()
            if (currentBlockType != null) {
                dto.randomType = currentBlockType?.itemValue
            }
            params?.let { params ->
                params.limitStatus = isLimit
                params.limitAmount = binding.itemLimitCount.rightText.text.toString()
                params.limitTimeStatus = isTimeLimit
                if (params.limitTimeStatus == 1) {
                    // The interval is sent only in time-limit mode; otherwise it is cleared to
                    // null.
                    params.limitTimeInterval = binding.itemTimeLimit.rightText.text.toString()
                } else {
                    // 如果不是时间限量模式，设置为null
                    params.limitTimeInterval = null
                }

                //累计消耗
                if (isCumulativeConsumption == 1) {
                    params.limitAdjustStatus = isCumulativeConsumption
                    // Scales the displayed amount back by 1000000, e.g. 5 becomes 5000000.0;
                    // checkEnable has already required the field to be non-empty and non-zero.
                    params.limitAdjustAmount = binding.itemLimitAmount.rightText.text.toString().toDouble() * 1000000
                    params.limitAdjustPerAddCount = binding.itemAddCount.rightText.text.toString().toIntOrNull()
                    params.limitAdjustPerAddMax = binding.itemMaxLimit.rightText.text.toString().toIntOrNull()
                } else {
                    // 如果不是累计消耗模式，清空相关字段
                    params.limitAdjustStatus = 0
                    params.limitAdjustAmount = null
                    params.limitAdjustPerAddCount = null
                    params.limitAdjustPerAddMax = null
                }
                val currentBlockType = currentBlockType

                // With no block type, blockValue is null: params still gets the limit fields, and
                // dto carries only a null randomType.
                val blockValue = currentBlockType?.itemValue?.let { Integer.parseInt(it) }
                blockValue?.let {
                    if (blockValue >= 10) {
                        params.firstBuyDiscountStatus = isFirstBuy
                        val price = binding.itemEditCouponPrice.rightText?.text.toString()
                        // 免费赠送赏时，不允许设置首购立减
                        if (params.freeItemStatus == 1) {
                            // 免费赠送赏时，首购立减状态强制为0
                            params.firstBuyDiscountStatus = 0
                            params.firstBuyDiscountAmount = null
                        } else {
                            params.firstBuyDiscountStatus = isFirstBuy
                            val firstBuyLimitPrice = binding.itemFirstBuyLimitPrice.rightText?.text.toString()
                            // An empty first-buy price leaves any earlier firstBuyDiscountAmount
                            // in params as it was.
                            if (firstBuyLimitPrice.isNotEmpty()) {
                                params.firstBuyDiscountAmount = SUtil.setAmountString(firstBuyLimitPrice.toDouble())
                            }
                            // 校验首购限价不能大于或等于售价
                            if (isFirstBuy == 1 && firstBuyLimitPrice.isNotEmpty() && firstBuyLimitPrice.toDouble() >= price.toDouble()) {
                                // Toast提示错误信息
                                ToastUtil.showCustomToast(activity, getString(R.string.please_check_first_buy_limit_price))
                                return@setOnClickListener
                            }
                        }
                        dto.amount = SUtil.setAmountString(price.toDouble())
                    } else {
                        val series = currentSeries
                        if (series != null) {
                            // A series without a team configuration stops the step with a prompt.
                            if (!isEditTeam) {
                                ToastUtil.showCustomToast(activity, getString(R.string.please_select_team))
                                return@setOnClickListener
                            }
                            val seriesDto = mutableListOf<SeriesDto>()
                            currentSeries?.childrenDto?.run {
                                forEach { child ->
                                    child.childrenDto.forEach {
                                        // Teams with a count of 0 are left out of the request.
                                        if (it.num != 0) {
                                            val newChild = SeriesDto()
                                            newChild.seriesCategoryId = it.seriesCategoryId
                                            newChild.amount = SUtil.setAmountString(it.price)
                                            newChild.categoryName = it.name
                                            newChild.stockAmount = it.num
                                            seriesDto.add(newChild)
                                        }
                                    }
                                }
                            }
                            dto.seriesDtoList = seriesDto
                            dto.seriesCategoryId = series.seriesCategoryId
                        } else {
                            // Without a series, the saved product's team list and category are
                            // sent again unchanged.
                            val noneFortuneBoxResDto = params.noneFortuneBoxResDto
                            if (noneFortuneBoxResDto != null) {
                                dto.seriesDtoList = params.noneFortuneBoxResDto?.seriesDtoList
                                dto.seriesCategoryId = noneFortuneBoxResDto.seriesCategoryId
                            }
                        }
                        // The team path sends no single amount; each team carries its own.
                        dto.amount = null
                    }
                }
                params.noneFortuneBoxReqDto = dto
            }
            onNextStepClickListener?.invoke()
        }
        // Recomputes the total on every price edit; a second watcher on the same field, added
        // below, re-checks the button.
        binding.itemEditCouponPrice.rightText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setTotalPrice()
            }
        })
        // Each remaining watcher only re-evaluates whether the next step can be enabled.
        binding.itemLimitCount.rightText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.itemTimeLimit.rightText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.itemEditCouponPrice.rightText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.itemFirstBuyLimitPrice.rightText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.itemLimitAmount.rightText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.itemMaxLimit.rightText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
        binding.itemAddCount.rightText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })
    }

    /**
     * Handles the two child screens started here: box selection (10000 with result 10001) and team
     * configuration (10003 with result 10004).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10000 && resultCode == 10001) {
            cardCategory = data?.getSerializableExtra("categoryGroup") as? CategoryGroup
            cardCategory?.let {
                binding.tvDetail.visibility = View.VISIBLE
                binding.itemSecret.rightText?.text = it.name
                binding.itemSecret.rightText?.setTextColor(Color.BLACK)
                params?.serialGroupId = it.serialGroupId
                mSeriesGroupId = it.serialGroupId
                mTotalCount = it.serialItemNum
                isSelectCardMine = true
                binding.itemTotalCount.setRightTxt("${mTotalCount}个")
                //因为更换了卡盒，所以需要清空之前页面的数据
                clearPageData()
                setTotalPrice()
                checkEnable()
            }
        } else if (requestCode == 10003 && resultCode == 10004) {
            // 从队伍配置详情页面返回
            val series = data?.getSerializableExtra("series") as? Series
            // currentSeries is replaced even when the extra is missing, but the flags and labels
            // change only when a series came back.
            currentSeries = series
            series?.let {
                binding.itemTeamConfig.setRightTxt("已配置")
                isEditTeam = true
                setTotalPrice()
                checkEnable()
            }
        }
    }

    /**
     * Records the chosen mode and switches the visible rows between the series/team layout and the
     * single-price layout. Any other itemKey only updates the shared rows below.
     */
    fun showRandomTeam(blockType: BlockType?) {
        isSelectRandom = true
        currentBlockType = blockType
        if (blockType != null) {
            if (blockType.itemKey == DictionaryConstant.XK_PICK_TEAM) {
                binding.itemSeries.visibility = View.VISIBLE
                binding.itemTeamConfig.visibility = View.VISIBLE
                binding.itemCouponPrice.visibility = View.VISIBLE
                binding.itemEditCouponPrice.visibility = View.GONE
                binding.itemFirstBuyLimit.visibility = View.GONE
                binding.itemFirstBuyLimitPrice.visibility = View.GONE
            } else if (blockType.itemKey == DictionaryConstant.XK_NON_PICK_TEAM) {
                binding.itemSeries.visibility = View.GONE
                binding.itemTeamConfig.visibility = View.GONE
                binding.itemCouponPrice.visibility = View.GONE
                binding.itemEditCouponPrice.visibility = View.VISIBLE
                binding.itemFirstBuyLimit.visibility = View.VISIBLE
                // 免费赠送赏时，不允许编辑价格且首购立减默认关闭
                if (params != null && params?.freeItemStatus == 1) {
                    binding.itemEditCouponPrice.rightText?.isEnabled = false
                    binding.itemEditCouponPrice.rightText?.setText("0.0")
                    isFirstBuy = 0
                } else {
                    binding.itemEditCouponPrice.rightText?.isEnabled = true
                }
                // 免费赠送赏或拼人品时不显示首购立减
                binding.itemFirstBuyLimit.visibleOrGone(!(params != null && params?.freeItemStatus == 1) && currentBlockType?.itemKey != DictionaryConstant.XK_PICK_TEAM)
                // 只有当首购立减开关打开时，才显示首购限价
                binding.itemFirstBuyLimitPrice.visibleOrGone(!(params != null && params?.freeItemStatus == 1) && isFirstBuy == 1)
            }
            // Common to every mode: shows the mode name, the total and limit sections, and the
            // stock count.
            binding.itemRandom.rightText?.text = blockType.itemName
            binding.itemRandom.rightText?.setTextColor(Color.BLACK)
            binding.llTotal.visibility = View.VISIBLE
            binding.llCouponLimit.visibility = View.VISIBLE
            binding.itemTotalCount.setRightTxt("${mTotalCount}个")
        }
    }

    /**
     * 实时更新标价和总价
     */
    fun setTotalPrice() {
        var totalPrice = BigDecimal.ZERO
        var minPrice = BigDecimal.ZERO
        var maxPrice = BigDecimal.ZERO
        val currentBlockType = currentBlockType
        //拼手气
        val blockValue = currentBlockType?.itemValue?.let { Integer.parseInt(it) }
        if (blockValue != null) {
            if (blockValue >= 10) {
                val price = binding.itemEditCouponPrice.rightText?.text.toString()
                if (price.isEmpty()) return
                try {
                    val singlePrice = BigDecimal(price)
                    val bigTotalPrice = singlePrice.multiply(BigDecimal(mTotalCount))
                    binding.itemTotalPrice.setRightTxt("${bigTotalPrice.stripTrailingZeros().toPlainString()}元")
                } catch (e: Exception) {
                    binding.itemTotalPrice.setRightTxt("0元")
                }
                return
            }
        }

        //拼人品
        val currentSeries = currentSeries ?: return
        currentSeries.childrenDto?.forEach { child ->
            child.childrenDto.forEach { childChild ->
                val price = BigDecimal(childChild.price.toString())
                // Example: teams at 2.5 times 3 and 1.2 times 5 sum to 7.5 + 6.0 = 13.5.
                totalPrice =
                    totalPrice.add(price.multiply(BigDecimal(childChild.num.toString())))
            }
        }
        val allChildChild = currentSeries.childrenDto?.flatMap { it.childrenDto }
        // Cheapest and dearest team prices without trailing zeros, e.g. 2.50 shows as 2.5; an
        // empty tree shows 0.
        minPrice = allChildChild?.minByOrNull { it.price }
            ?.let { BigDecimal(it.price.toString()).stripTrailingZeros().toPlainString() }
            ?.toBigDecimal() ?: BigDecimal.ZERO
        maxPrice = allChildChild?.maxByOrNull { it.price }
            ?.let { BigDecimal(it.price.toString()).stripTrailingZeros().toPlainString() }
            ?.toBigDecimal() ?: BigDecimal.ZERO

        binding.itemCouponPrice.setRightTxt("$minPrice - ${maxPrice}元")

        // A zero stock count or a zero sum resets the total to 0; otherwise it is rounded half-up
        // to two places, e.g. 13.455 becomes 13.46.
        if (mTotalCount != 0 && totalPrice.compareTo(BigDecimal.ZERO) != 0) {
            // 保留两位小数，并去掉小数点后多余的零
            val formattedTotalPrice =
                totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
                    .toPlainString()
            mTotalPrice = formattedTotalPrice.toDoubleOrNull() ?: 0.0
            binding.itemTotalPrice.setRightTxt("${formattedTotalPrice}元")
        } else {
            mTotalPrice = 0.0
            binding.itemTotalPrice.setRightTxt("0元")
        }
    }

    /**
     * 检查输入
     */
    fun checkEnable() {
        var isEnable: Boolean = isSelectCardMine
        if (!isSelectRandom) {
            //没有选择玩法
            isEnable = false
        }
        val currentBlockType = currentBlockType
        val blockValue = currentBlockType?.itemValue
        // Fixed-price path: the price must be present and non-zero, and zero is allowed only for a
        // free item.
        if (currentBlockType != null && blockValue != null && Integer.parseInt(blockValue) >= 10) {
            val price = binding.itemEditCouponPrice.rightText?.text.toString()
            if (price.isEmpty()) {
                isEnable = false
            } else if (price.toDouble() == 0.0) {
                // 如果是免费赠送赏，允许价格为0
                if (params == null || params?.freeItemStatus != 1) {
                    isEnable = false
                }
            }
            // 免费赠送赏时，不检查首购限价（因为首购立减已关闭）
            if ((params == null || params?.freeItemStatus != 1) && isFirstBuy == 1) {
                val limitPrice = binding.itemFirstBuyLimitPrice.rightText?.text.toString()
                if (limitPrice.isEmpty() || limitPrice.toDouble() == 0.0) {
                    isEnable = false
                }
            }
        } else {
            // Series/team path: needs both a series and a team configuration.
            if (!isSelectSeries) {
                //没有选择系列
                isEnable = false
            }
            if (!isEditTeam) {
                //没有编辑队伍
                isEnable = false
            }
        }
        // With the limit on, the total limit must be a non-zero integer, and each active sub-mode
        // needs its own fields to be non-zero.
        if (isLimit == 1) {
            if (binding.itemLimitCount.rightText.text.toString().isEmpty() || binding.itemLimitCount.rightText.text.toString()
                    .toBigInteger().signum() == 0
            ) {
                //总限量
                isEnable = false
            }
            if (isTimeLimit == 1) {
                if (binding.itemTimeLimit.rightText.text.toString().isEmpty() || binding.itemTimeLimit.rightText.text.toString()
                        .toBigInteger().signum() == 0
                ) {
                    //每人限量
                    isEnable = false
                }
            }
            if (isCumulativeConsumption == 1) {
                if (binding.itemLimitAmount.rightText.text.toString().isEmpty() || binding.itemLimitAmount.rightText.text.toString()
                        .toDouble() == 0.0
                ) {
                    //每x元
                    isEnable = false
                }
                if (binding.itemMaxLimit.rightText.text.toString().isEmpty() || binding.itemMaxLimit.rightText.text.toString()
                        .toBigInteger().signum() == 0
                ) {
                    isEnable = false
                }
                if (binding.itemAddCount.rightText.text.toString().isEmpty() || binding.itemAddCount.rightText.text.toString()
                        .toBigInteger().signum() == 0
                ) {
                    //增加次数
                    isEnable = false
                }
            }
        }
        // The agreement check is skipped in preview mode, where the agreement row is hidden by
        // initViews.
        if (!isAgreement && params?.isPreview != true) {
            //没有勾选协议且不是在商品预览页面
            binding.tvNextStep.background = ShapeUtils.commonShape(
                activity,
                Color.parseColor("#E3E5E8"),
                5f
            )
            binding.tvNextStep.isEnabled = false
            return
        }
        if (isEnable) {
            binding.tvNextStep.background = ShapeUtils.commonShape(
                activity,
                Color.parseColor("#2A2D3A"),
                5f
            )
            binding.tvNextStep.isEnabled = true
        } else {
            binding.tvNextStep.background = ShapeUtils.commonShape(
                activity,
                Color.parseColor("#E3E5E8"),
                5f
            )
            binding.tvNextStep.isEnabled = false
        }
    }

    /**
     * Keys the saved dtos by trimmed category id, dropping blank ids; for duplicate ids the last
     * one wins. An empty or null dto list returns false and leaves the tree untouched.
     */
    fun syncAndFilterFrom(
        seriesList: MutableList<Series>?,
        dtoList: List<SeriesDto>?
    ): Boolean {
        if (seriesList == null || dtoList.isNullOrEmpty()) return false
        val dtoMap = dtoList
            .filter { !it.seriesCategoryId.isNullOrBlank() }
            .associateBy { it.seriesCategoryId!!.trim() }

        return syncAndFilterFrom(seriesList, dtoMap)
    }

    /**
     * Walks the tree depth-first: a node stays if it or any descendant has a dto, and is removed
     * otherwise. Example: a group with no dto but one matched team is kept, and its other teams
     * are dropped.
     */
    private fun syncAndFilterFrom(
        seriesList: MutableList<Series>?,
        dtoMap: Map<String, SeriesDto>
    ): Boolean {
        if (seriesList == null || dtoMap.isEmpty()) return false
        // Uses an explicit iterator so nodes can be removed during the walk.
        val iterator = seriesList.iterator()
        var changed = false
        while (iterator.hasNext()) {
            val node = iterator.next()
            val dto = node.seriesCategoryId
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { dtoMap[it] }

            var hasDto = false
            if (dto != null) {
                // 以数据为准：数据中有的项保留，并同步 price/stock
                dto.amount?.toDoubleOrNull()?.let { node.price = it / 1000000 }
                dto.stockAmount?.let { node.num = it }
                hasDto = true
            }

            // Children are pruned first, so a parent's fate depends on what is left below it.
            val childChanged = syncAndFilterFrom(node.childrenDto, dtoMap)
            if (childChanged || hasDto) {
                changed = true
            } else {
                // 当前节点与子孙都无有效 dto，移除
                iterator.remove()
            }
        }
        // true means at least one node in this list matched, directly or through its children.
        return changed
    }

    /**
     * Makes characters 7 to 10 of the layout text clickable; the end offset 11 is exclusive, and a
     * text shorter than 11 characters would make setSpan throw.
     */
    fun setAgreementRich() {
        val richText = binding.tvAgreement.text.toString()
        val spanText = SpannableString(richText)
        spanText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
            }

            override fun onClick(view: View) {
                showAgreement()
            }
        }, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = spanText
        // LinkMovementMethod is needed for the span to receive clicks; the transparent highlight
        // hides the press colour.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * Does nothing when the fragment is not attached.
     */
    fun showAgreement() {
        activity?.run {
            val dialog = DisclaimerDialog(this)
            dialog.show()
        }
    }

    /**
     * Only switches rows into preview mode and hides the agreement row; nothing is switched back
     * when isPreview is false.
     */
    fun initViews(it: CreateProductParams) {
        if (it.isPreview == true) {
            binding.itemSecret.isPreview(true)
            binding.itemRandom.isPreview(true)
            binding.itemSeries.isPreview(true)
            binding.itemTeamConfig.isPreview(true)
            binding.itemCoupon.isPreview(true)
            binding.itemCouponPrice.isPreview(true)
            binding.itemEditCouponPrice.isPreview(true)
            binding.itemFirstBuyLimitPrice.isPreview(true)
            binding.itemFirstBuyLimit.isPreview(true)
            binding.itemLimit.isPreview(true)
            binding.itemLimitCount.isPreview(true)
            binding.itemCumulativeConsumption.isPreview(true)
            binding.itemLimitAmount.isPreview(true)
            binding.itemAddCount.isPreview(true)
            binding.itemMaxLimit.isPreview(true)
            binding.timeLimit.isPreview(true)
            binding.itemTimeLimit.isPreview(true)
            binding.itemTotalPrice.isPreview(true)
            binding.itemTotalCount.isPreview(true)
            binding.llAgreement.gone()

        }
    }

    /**
     * Resets only in pick-team mode: the series, team configuration, saved dtos and totals. In
     * fixed-price mode the typed price is kept.
     */
    fun clearPageData() {
        if (currentBlockType?.itemKey == DictionaryConstant.XK_PICK_TEAM) {
            currentSeries = null
            mSeriesCategoryId = ""
            isSelectSeries = false
            binding.itemSeries.setRightTxt("请选择")
            binding.itemSeries.rightText?.setTextColor(Color.parseColor("#999999"))
            isEditTeam = false
            binding.itemTeamConfig.setRightTxt("请先配置队伍详情")
            binding.itemTeamConfig.rightText?.setTextColor(Color.parseColor("#999999"))
            mDtoList.clear()
            mTotalPrice = 0.0
            binding.itemCouponPrice.setRightTxt("")
            binding.itemTotalPrice.setRightTxt("0元")
        }
    }
}
