/*
 * Collects the pricing and purchase-limit settings of one step of a product-creation flow and
 * shows the price multiplied by the item count as a running total. initData takes the shared
 * request object and item count from CreateFuBoxActivity, then fills the inputs from a sticky
 * GET_GOODS_INFO event when existing data is being edited. Switch listeners keep the 0/1 flags and
 * the visibility of dependent rows in step with each other, and each edit or toggle calls
 * checkEnable to enable or disable the next button. Tapping next copies the flags and inputs into
 * params, rejects a first-buy amount that is not below the coupon price, and only then calls
 * onNextStepClickListener. Insets and layout listeners on the scroll view keep the focused input
 * above the soft keyboard.
 */
package com.bridalix.box.view.business

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentFuFourthStepBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DecimalDigitsInputFilter
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The host activity must be a CreateFuBoxActivity, because initData and onHiddenChanged cast to it
 * without checking.
 */
class FourthStepFuFragment : BaseFragment<FragmentFuFourthStepBinding>() {
    /**
     * Set in initData from the activity and written by the next button, so it stays null until
     * initData has run, and the next handler then writes nothing.
     */
    var params: CreateProductParams? = null
    var currentCategoryId: String = ""
    /**
     * Switch flags use 1 for on and 0 for off, and checkEnable and the next handler read these
     * flags rather than the switch widgets; isLimit can also be -1 when it comes from edit data,
     * and that value hides the whole limit row.
     */
    var isFirstBuy = 0
    var isLimit = 0
    var isTimeLimit = 0
    var isCumulativeConsumption = 0
    
    // 下一步点击回调
    var onNextStepClickListener: (() -> Unit)? = null
    
    var mTotalPrice = 0.00
    /**
     * Item count supplied by the activity, refreshed in initData and each time the fragment is
     * shown again, and multiplied by the coupon price in setTotalPrice.
     */
    var mTotalCount = 0

    // 软键盘高度
    var imeHeight = 0

    override fun initContentView(): Int {
        return R.layout.fragment_fu_fourth_step
    }

    override fun initView() {
        binding.llCouponLimit.background =
            ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llTotal.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        // Both price inputs get the decimal filter and a decimal numeric keyboard; itemLimitAmount
        // gets the filter only, and its input type is left as the layout defines it.
        binding.itemEditCouponPrice.rightText.filters = arrayOf(DecimalDigitsInputFilter())
        binding.itemEditCouponPrice.rightText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.itemFirstBuyLimitPrice.rightText.filters = arrayOf(DecimalDigitsInputFilter())
        binding.itemFirstBuyLimitPrice.rightText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.itemLimitAmount.rightText.filters = arrayOf(DecimalDigitsInputFilter())
        // 初始化开关状态
        binding.itemFirstBuyLimit.switchBtn?.isChecked = false
        binding.itemLimit.switchBtn?.isChecked = false
        isLimit = 0
        gone(binding.timeLimit)
        gone(binding.itemTimeLimit)
        // 监听键盘弹出状态
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView) { v, insets ->
            // 获取键盘高度
            imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // 更新 ScrollView 的底部 padding
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                imeHeight
            )
            // The insets are returned unconsumed, so child views still receive them after the
            // padding has been applied.
            insets
        }

        // 添加布局监听器
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            // 当键盘弹出时，滚动到当前聚焦的输入框
            binding.scrollView.post {
                val focusView = binding.scrollView.findFocus()
                focusView?.let {
                    val rect = Rect()
                    it.getDrawingRect(rect)
                    binding.scrollView.offsetDescendantRectToMyCoords(it, rect)
                    
                    // 计算输入框相对于 ScrollView 的位置
                    val scrollViewHeight = binding.scrollView.height
                    // rect is in the scroll view's content coordinates, so the scroll offset is
                    // added. For example, unscrolled, a height of 1600
                    // with a 700 keyboard leaves 900; a focused field whose rect bottom is 1000
                    // scrolls by 100.
                    val keyboardVisibleHeight = binding.scrollView.scrollY + scrollViewHeight - imeHeight
                    
                    // 如果输入框在可见区域之下，需要滚动
                    if (rect.bottom > keyboardVisibleHeight) {
                        // Scrolls only by the overlap, so a field that is already visible does not
                        // move.
                        val scrollAmount = rect.bottom - keyboardVisibleHeight
                        binding.scrollView.smoothScrollBy(0, scrollAmount)
                    }
                }
            }
        }
    }

    override fun initData() {
        // 获取Activity中共享的数据
        val activity = activity as CreateFuBoxActivity
        // params is the object the next-step handler later fills in, so edits made here are
        // carried to the following step through it.
        params = activity.createRequest()
        mTotalCount = activity.totalCount
        binding.itemTotalCount.setRightTxt("${mTotalCount}个")
        
        // 优先从事件总线获取编辑模式的数据，以覆盖之前可能设置的默认值
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).observeSticky(this) { editParams ->
            if (editParams != null) {
                // A missing status counts as 0 (off), and the discount amount is only shown and
                // filled when the status is exactly 1.
                isFirstBuy = editParams.firstBuyDiscountStatus?.toInt() ?: 0
                binding.itemFirstBuyLimit.switchBtn?.isChecked = isFirstBuy == 1
                if (isFirstBuy == 1) {
                    binding.itemFirstBuyLimitPrice.rightText.setText(SUtil.getAmountString(editParams.firstBuyDiscountAmount ?: "0"))
                    visible(binding.itemFirstBuyLimitPrice)
                } else {
                    gone(binding.itemFirstBuyLimitPrice)
                }

                isLimit = editParams.limitStatus ?: 0
                // The limit status is also written back into params at once, so it is already
                // stored before the user taps next.
                this.params?.limitStatus = isLimit
                binding.itemLimit.switchBtn?.isChecked = isLimit == 1
                // Only -1 hides the limit row; 0 and 1 keep it visible, with the switch unchecked
                // or checked.
                binding.itemLimit.visibility = if (isLimit == -1) View.GONE else View.VISIBLE

                // With the limit on, time limiting is forced off and the cumulative-consumption
                // rows follow limitAdjustStatus; the three numbers are only filled when that
                // status is 1.
                if (isLimit == 1) {
                    binding.itemLimitCount.visibility = View.VISIBLE
                    binding.itemLimitCount.rightText.setText(editParams.limitAmount)
                    this.params?.limitTimeStatus = 0
                    isTimeLimit = 0
                    binding.timeLimit.switchBtn?.isChecked = false
                    gone(binding.timeLimit)
                    gone(binding.itemTimeLimit)
                    isCumulativeConsumption = editParams.limitAdjustStatus?.toInt() ?: 0
                    visible(binding.itemCumulativeConsumption)
                    binding.itemCumulativeConsumption.switchBtn?.isChecked = isCumulativeConsumption == 1
                    
                    binding.itemMaxLimit.visibleOrGone(isCumulativeConsumption == 1)
                    binding.itemLimitAmount.visibleOrGone(isCumulativeConsumption == 1)
                    binding.itemAddCount.visibleOrGone(isCumulativeConsumption == 1)

                    if (isCumulativeConsumption == 1) {
                        binding.itemMaxLimit.rightText.setText(editParams.limitAdjustPerAddMax.toString())
                        binding.itemAddCount.rightText.setText(editParams.limitAdjustPerAddCount.toString())
                        binding.itemLimitAmount.rightText.setText(SUtil.getAmountString(editParams.limitAdjustAmount))
                    }
                } else {
                    binding.itemLimitCount.visibility = View.GONE
                    binding.itemTimeLimit.visibility = View.GONE
                    binding.timeLimit.visibility = View.GONE
                    binding.itemCumulativeConsumption.visibility = View.GONE
                    binding.itemMaxLimit.visibility = View.GONE
                    binding.itemLimitAmount.visibility = View.GONE
                    binding.itemAddCount.visibility = View.GONE
                }

                // A group id triggers a detail lookup on the view model, and if the binding has no
                // view model the call is skipped.
                editParams.serialGroupId?.let { 
                    currentCategoryId = it 
                    binding.viewModel?.searchSpecialDetail(currentCategoryId)
                }
                editParams.fortuneBoxResDto?.let {
                    binding.itemEditCouponPrice.rightText.setText(SUtil.getAmountString(it.amount))
                    // Recomputes the total from the coupon price that was just set, using whatever
                    // mTotalCount holds at that moment.
                    setTotalPrice()
                }
                // Runs after all fields have been filled, so preview mode applies on top of the
                // restored values.
                initViews(editParams)
            }
        }

        // Runs once with whatever the inputs hold at this point, so the button state is correct
        // before the user types anything.
        checkEnable()
    }

    override fun initListener() {
        // Shared watcher for the plain inputs: any text change on them only re-evaluates whether
        // next can be enabled.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        }
        binding.itemTimeLimit.rightText.addTextChangedListener(textWatcher)
        binding.itemLimitCount.rightText.addTextChangedListener(textWatcher)
        
        // Add price change watcher for couponPrice
        binding.itemEditCouponPrice.rightText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setTotalPrice()
                checkEnable()
            }
        })
        
        binding.itemFirstBuyLimitPrice.rightText.addTextChangedListener(textWatcher)
        binding.itemLimitAmount.rightText.addTextChangedListener(textWatcher)
        binding.itemMaxLimit.rightText.addTextChangedListener(textWatcher)
        binding.itemAddCount.rightText.addTextChangedListener(textWatcher)

        // Toggling first-buy shows or hides the discount row; the typed amount stays in the field
        // while hidden, and checkEnable only checks it while the flag is 1.
        binding.itemFirstBuyLimit.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isFirstBuy = 1
                binding.itemFirstBuyLimitPrice.visibility = View.VISIBLE
            } else {
                isFirstBuy = 0
                binding.itemFirstBuyLimitPrice.visibility = View.GONE
            }
            checkEnable()
        }

        // Turning the limit off clears the time and cumulative flags and unchecks their switches,
        // so neither option survives without the limit; in both directions the time-limit switch
        // row stays hidden.
        binding.itemLimit.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isLimit = 1
            } else {
                isLimit = 0
                isTimeLimit = 0
                isCumulativeConsumption = 0
                binding.timeLimit.switchBtn?.isChecked = false
                binding.itemCumulativeConsumption.switchBtn?.isChecked = false
                binding.itemTimeLimit.visibility = View.GONE
                binding.itemMaxLimit.visibility = View.GONE
                binding.itemLimitAmount.visibility = View.GONE
                binding.itemAddCount.visibility = View.GONE
            }
            binding.itemLimitCount.visibleOrGone(isChecked)
            gone(binding.timeLimit)
            binding.itemCumulativeConsumption.visibleOrGone(isChecked)
            checkEnable()
        }

        // Whatever the new state, time limiting is kept off and its input hidden.
        binding.timeLimit.switchBtn?.setOnCheckedChangeListener { _, _ ->
            isTimeLimit = 0
            binding.itemTimeLimit.visibility = View.GONE
            checkEnable()
        }

        // Enabling cumulative consumption also forces time limiting off; the three adjustment rows
        // follow the flag in both directions.
        binding.itemCumulativeConsumption.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isCumulativeConsumption = 1
                isTimeLimit = 0
                binding.timeLimit.switchBtn?.isChecked = false
                binding.itemTimeLimit.visibility = View.GONE
            } else {
                isCumulativeConsumption = 0
            }
            binding.itemMaxLimit.visibleOrGone(isCumulativeConsumption == 1)
            binding.itemLimitAmount.visibleOrGone(isCumulativeConsumption == 1)
            binding.itemAddCount.visibleOrGone(isCumulativeConsumption == 1)
            checkEnable()
        }

        // Fields are written into params before the first-buy check, so a rejected tap leaves
        // params updated and only skips the callback.
        binding.tvNextStep.setOnClickListener {
            // 保存第四步的数据到共享的params中
            params?.apply {
                // 首购优惠
                firstBuyDiscountStatus = isFirstBuy
                val freeText = binding.itemFirstBuyLimitPrice.rightText.text.toString()
                // An empty discount input clears the amount to null even when the first-buy flag
                // is 1.
                if (freeText.isNotEmpty()) {
                    firstBuyDiscountAmount = SUtil.setAmountString(freeText.toDouble())
                } else {
                    firstBuyDiscountAmount = null
                }

                // 每人限购
                limitStatus = isLimit
                if (isLimit == 1) {
                    // The limit count is stored as the raw text of the input, with no parsing.
                    limitAmount = binding.itemLimitCount.rightText.text.toString()
                    // 固定时间限制
                    limitTimeStatus = 0
                    limitTimeInterval = null

                    // 积累消费
                    limitAdjustStatus = isCumulativeConsumption
                    if (isCumulativeConsumption == 1) {
                        // A parseable amount is multiplied by 1000000 before being stored, for
                        // example 2.5 becomes 2500000.0; text that does not parse leaves the
                        // earlier value in params.
                        val amount = binding.itemLimitAmount.rightText.text.toString().toDoubleOrNull()
                        if (amount != null) {
                            limitAdjustAmount = amount * 1000000
                        }
                        // toIntOrNull gives null for empty text or a value outside the Int range,
                        // and that null is stored as it is.
                        limitAdjustPerAddCount = binding.itemAddCount.rightText.text.toString().toIntOrNull()
                        limitAdjustPerAddMax = binding.itemMaxLimit.rightText.text.toString().toIntOrNull()
                    } else {
                        limitAdjustAmount = null
                        limitAdjustPerAddCount = null
                        limitAdjustPerAddMax = null
                    }
                } else {
                    // With the limit off, every dependent field is reset so no stale limit data is
                    // submitted.
                    limitAmount = null
                    limitTimeStatus = 0
                    limitTimeInterval = null
                    limitAdjustStatus = 0
                    limitAdjustAmount = null
                    limitAdjustPerAddCount = null
                    limitAdjustPerAddMax = null
                }
                // 优惠券
                val priceStr = binding.itemEditCouponPrice.rightText.text.toString()
                // An empty price leaves the stored amount unchanged, and nothing is written if
                // fortuneBoxReqDto is null.
                if (priceStr.isNotEmpty()) {
                    fortuneBoxReqDto?.amount = SUtil.setAmountString(priceStr.toDouble())
                }

                // The first-buy amount must be strictly below the coupon price: for example, 10
                // against a price of 10 shows the toast and returns before onNextStepClickListener
                // runs.
                if (isFirstBuy == 1 && freeText.isNotEmpty() && priceStr.isNotEmpty()) {
                    if (freeText.toDouble() >= priceStr.toDouble()) {
                        ToastUtil.showCustomToast(activity, getString(R.string.please_check_first_buy_limit_price))
                        return@setOnClickListener
                    }
                }
            }
            
            // 调用回调函数，通知Activity切换到下一步
            onNextStepClickListener?.invoke()
        }
    }

    override fun initObserver() {
    }

    /**
     * Supplies a new BusinessCardCenterViewModel instance each time it is called.
     */
    override fun initViewModel(): ViewModel {
        return BusinessCardCenterViewModel()
    }

    override fun lazyInit() {
    }

    /**
     * When the fragment is shown again, the count is re-read from the activity because an earlier
     * step may have changed it, and the total and button state are then recomputed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Fragment重新显示时，刷新总数量和总价
            mTotalCount = (activity as CreateFuBoxActivity).totalCount
            binding.itemTotalCount.setRightTxt("${mTotalCount}个")
            setTotalPrice()
            checkEnable()
        }
    }

    /**
     * Starts from enabled and clears the flag for each failed rule: the price must parse above 0,
     * the first-buy amount must be above 0 when that option is on, and the limit count and the
     * three adjustment values must be non-empty and non-zero when their switches are on.
     */
    fun checkEnable() {
        var isEnable = true

        val priceStr = binding.itemEditCouponPrice.rightText.text.toString()
        // Text that does not parse as a number counts as 0.0 here, so it disables the button.
        if (priceStr.isEmpty() || (priceStr.toDoubleOrNull() ?: 0.0) <= 0) isEnable = false

        if (isFirstBuy == 1) {
            val freeLimit = binding.itemFirstBuyLimitPrice.rightText.text.toString().toDoubleOrNull() ?: 0.0
            if (freeLimit <= 0) isEnable = false
        }

        if (isLimit == 1) {
            val cStr = binding.itemLimitCount.rightText.text.toString()
            if (cStr.isEmpty() || cStr.toBigInteger().signum() == 0) isEnable = false

            if (isCumulativeConsumption == 1) {
                val amStr = binding.itemLimitAmount.rightText.text.toString()
                if (amStr.isEmpty() || amStr.toDouble() == 0.0) isEnable = false
                val maxStr = binding.itemMaxLimit.rightText.text.toString()
                if (maxStr.isEmpty() || maxStr.toBigInteger().signum() == 0) isEnable = false
                val addStr = binding.itemAddCount.rightText.text.toString()
                // An empty or zero add count applies the disabled style and returns at once,
                // skipping the final block; the result is the same as setting isEnable to false.
                if (addStr.isEmpty() || addStr.toBigInteger().signum() == 0) {
                    binding.tvNextStep.background =
                        ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
                    binding.tvNextStep.isEnabled = false
                    return
                }
            }
        }

        if (isEnable) {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
            binding.tvNextStep.isEnabled = true
        } else {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
            binding.tvNextStep.isEnabled = false
        }
    }

    /**
     * Multiplies the price by mTotalCount, rounds half-up to two places, then drops trailing
     * zeros: 12.5 times 3 gives 37.50, shown as 37.5元, and 10 times 2 gives 20.00, shown as 20元.
     */
    fun setTotalPrice() {
        val priceStr = binding.itemEditCouponPrice.rightText.text.toString()
        if (priceStr.isEmpty()) {
            binding.itemTotalPrice.setRightTxt("0元")
            return
        }

        // Text that BigDecimal cannot parse, such as a lone decimal point, falls into the catch
        // block and shows 0元 instead of failing.
        try {
            val price = BigDecimal(priceStr)
            val count = BigDecimal(mTotalCount)
            val total = price.multiply(count).setScale(2, RoundingMode.HALF_UP)
            
            binding.itemTotalPrice.setRightTxt("${total.stripTrailingZeros().toPlainString()}元")
        } catch (e: Exception) {
            binding.itemTotalPrice.setRightTxt("0元")
        }
    }

    /**
     * Preview mode is applied only when isPreview is true; for false or null nothing changes, and
     * the rows are never switched back out of preview here.
     */
    fun initViews(params: CreateProductParams) {
        if(params.isPreview == true){
            binding.itemEditCouponPrice.isPreview(true)
            binding.itemFirstBuyLimitPrice.isPreview(true)
            binding.itemFirstBuyLimit.isPreview(true)
            binding.itemLimit.isPreview(true)
            binding.itemLimitCount.isPreview(true)
            binding.itemCumulativeConsumption.isPreview(true)
            binding.itemLimitAmount.isPreview(true)
            binding.itemAddCount.isPreview(true)
            binding.itemMaxLimit.isPreview(true)
            gone(binding.timeLimit)
            gone(binding.itemTimeLimit)
            binding.itemTotalPrice.isPreview(true)
            binding.itemTotalCount.isPreview(true)
        }
    }
}
