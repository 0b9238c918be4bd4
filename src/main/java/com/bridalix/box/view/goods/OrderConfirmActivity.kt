/*
 * Shows an order confirmation screen for one goods item, where the buyer sets quantity, voucher,
 * address, anonymity and a card-rubbing choice, and then passes a built order to a payment dialog.
 * initData reads the goods and spec list from the Intent, lays out the views for the kind returned
 * by gamePlayType, and calls toCountPrice, which sends a price request through GoodsViewModel. The
 * price observer fills the amount rows and, unless the flag is false, starts a usable-voucher
 * search; that observer may pick a voucher and ask for the price again. All price, voucher and
 * quantity state sits in the activity fields and is read back by showPayDialog, so a price result
 * must have arrived before mPayAmount holds anything to submit.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.GoodsDiscountAdapter
import com.bridalix.box.adapter.TeamCountAdapter
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.bean.QuestionConfigBean
import com.bridalix.box.bean.Specification
import com.bridalix.box.bean.VoucherBean
import com.bridalix.box.commenum.ImageTypeMap
import com.bridalix.box.databinding.ActivityOrderConfirmBinding
import com.bridalix.box.request.MerchantOrderPriceDetailReq
import com.bridalix.box.request.OrderConfirmRequest
import com.bridalix.box.request.RemainRandomRequest
import com.bridalix.box.request.Spec
import com.bridalix.box.response.AddressItem
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ShapeUtils.commonBottomDiagonalShadeShape
import com.bridalix.box.utils.ShapeUtils.commonLRShadeShape
import com.bridalix.box.utils.ShapeUtils.commonShape
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.mall.OpenCardActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.viewmodel.GoodsViewModel
import com.bridalix.box.widget.NumberPickerView
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.ShoppingCheckDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import com.bridalix.box.widget.pay.PayDialogFragment

class OrderConfirmActivity : BaseActivity<ActivityOrderConfirmBinding>() {

    /**
     * Shows the reduction entries taken from cardGoods.discountRspDtoList in a horizontal list. It
     * is lateinit and only assigned in initData, so nothing may touch it before that runs.
     */
    lateinit var mDiscountAdapter: GoodsDiscountAdapter
    /**
     * Specs chosen on the previous screen, read from the Intent. Each entry's count feeds both
     * price and order requests. For the kinds driven by the number picker, only the first entry's
     * count is kept in step with the picker.
     */
    var mSpecList = arrayListOf<Specification>()
    /**
     * Address whose userAddressId goes into the order; the pay button refuses to continue while
     * this is null.
     */
    var mDefaultAddress: AddressItem? = null
    var mGoodsDetail: GoodsDetail? = null
    /**
     * Kind of goods. toCountPrice and getGoodsBuyCount assign it again from gamePlayType on every
     * call, and it selects the request type and the order path.
     */
    var mGoodsType = GamePlayerType.unknown
    /**
     * Voucher applied to pricing and to the order. While it is null, requests carry couponStatus 0
     * and no couponUserId.
     */
    var currentVoucher: VoucherBean? = null
    /**
     * Held so that the questionnaire save result can dismiss the dialog that sent it.
     */
    var dialog: ShoppingCheckDialog? = null
    /**
     * Filled by onSaveQuestionResult and sent as questionnaireId when the questionnaire is
     * submitted; it stays empty until that result arrives.
     */
    var questionId: String = ""
    /**
     * Card-rubbing choice: llSelf sets 0 and llMerchant sets 1, and it stays null until one is
     * picked. It is only required when corpRubStatus is 1. A value of 1 together with that status
     * ends a successful purchase with a waiting prompt instead of opening the card view.
     */
    var mRubType: Int? = null
    var isAnonymous: Boolean = false
    /**
     * Copied from payAmount in each price result and sent unchanged as the order's payAmount.
     */
    var mPayAmount = ""//提交支付金额
    /**
     * Cleared and then refilled from cardGoods.discountRspDtoList in initData; whether it is empty
     * decides if the full-reduction strip shows.
     */
    var discountList: MutableList<GoodsDetail.DiscountRspDto> = ArrayList()

    //储存商品金额
    var mGoodsPrice = ""
    var mNeedPayAmount: String = ""//实际需要支付的金额
    /**
     * Stays empty until the first price result arrives, and the voucher row ignores taps while it
     * is empty. It is also the amount handed to the usable-voucher search and to the voucher
     * picker.
     */
    var mNoCouponPayAmount: String = ""//不包含优惠劵 原价
    /**
     * couponAmount from the latest price result. It is shown in place of the voucher's own
     * discountAmount when that value exceeds the goods price.
     */
    var mDiscountAmount: Long = 0//优惠券金额
    /**
     * Only a price result with a positive first-buy amount assigns this, and nothing here sets it
     * back to 0. Once it is set, a buy count of 1 keeps vouchers from being auto-picked or chosen.
     */
    var mFirstBuyDiscount = 0L//首购金额

    override fun initContentView(): Int {
        return R.layout.activity_order_confirm
    }

    /**
     * Styles the cards with rounded and gradient backgrounds and sets which optional rows show
     * from stored preferences; it needs no goods data.
     */
    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llShop.background = commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.llGift.background = commonBottomDiagonalShadeShape(
            this,
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#FFEAF1FF"),
                Color.parseColor("#FFFFFFFF")
            ),
            6f
        )
        binding.viewAvatar.background =
            commonShape(this, Color.parseColor("#FFFFFF"), 6f, 0.5f, Color.parseColor("#FFE0E0E0"))
        binding.llTotal.background = commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.llBuyTips.background = commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.llAnonymous.background = commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.llReplace.background = commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.tvPay.background = commonShape(this, Color.parseColor("#FF2A2D3A"), 6f)
        binding.tvMaxCount.background = commonShape(this, Color.parseColor("#FF2A2D3A"), 4f)
        binding.llProbability.background = commonShape(this, Color.parseColor("#FFFFFFFF"), 6f)
        binding.tvProbability.background = commonLRShadeShape(
            this, intArrayOf(
                Color.parseColor("#FFEF5754"),
                Color.parseColor("#FFF38548")
            ), 2f
        )
        binding.llFullReduction.background = commonShape(this, Color.parseColor("#FFFFFFFF"), 6f)
        binding.tvFullReduction.background = commonLRShadeShape(
            this, intArrayOf(
                Color.parseColor("#8FF3E9"),
                Color.parseColor("#0D22C0")
            ), 2f
        )
        // Turning off change animations stops team rows from cross-fading each time a count change
        // rebinds a row. The cast relies on the default animator, which extends
        // SimpleItemAnimator.
        val itemAnimator = binding.recyclerViewTeam.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Widens the tap area of the small agreement and anonymity icons by 20 around each view,
        // so they can be hit without precise taps.
        FunctionUtils.expandViewTouchDelegate(binding.ivSelect, 20f)
        FunctionUtils.expandViewTouchDelegate(binding.ivAnonymous, 20f)
        // The probability row only shows when the stored update mode is non-zero.
        binding.llProbability.visibleOrGone(MySharedPreferences.getUpdateMode() != 0)
        // With the check flag on, the tips row follows the update mode just as the probability row
        // does; with the flag off, the tips always show.
        if (MySharedPreferences.isUseCheck()) {
            binding.tvTips.visibleOrGone(MySharedPreferences.getUpdateMode() != 0)
        } else {
            binding.tvTips.visible()
        }
    }

    override fun initObserver() {
        // Every observer is bound to this activity as lifecycle owner, so results that arrive
        // after the screen is destroyed are not delivered.
        binding.viewModel?.apply {
            onSaveQuestionResult.observe(this@OrderConfirmActivity, Observer {
                questionId = it.orEmpty()
            })
            onSaveQuestionnaireResult.observe(this@OrderConfirmActivity, Observer {
                "感谢参与问卷".toast()
                dialog?.dismiss()
            })
            // Each questionnaire result builds a new dialog over its records. Submitting packs the
            // answers with the session id and questionId and sends them to saveQuestionnaire,
            // whose result then dismisses this dialog.
            onGetQuestionnaireResult.observe(this@OrderConfirmActivity, Observer {
                dialog = ShoppingCheckDialog(this@OrderConfirmActivity, it.records).apply {
                    onSubmitClickListener = { list ->
                        val bean = QuestionConfigBean()
                        bean.sessionId = MySharedPreferences.getSessionId()
                        bean.questionnaireId = questionId
                        bean.details = list
                        binding.viewModel?.saveQuestionnaire(bean)
                    }
                }
                dialog?.show()
            })

            //获取文案提示
            onGetGoodsRulesResult.observe(this@OrderConfirmActivity, Observer {
                // Fills the risk notice text with the purchase note returned by goodsDetailRules,
                // which initData requests.
                binding.tvRiskContent.text = it.purchaseNoteDd
            })

            // Codes 11005, 11055 and 15018 drop the current voucher and ask for the price again
            // with the default argument, so the next price result runs a fresh usable-voucher
            // search. Any other code shows the server message, and pressing OK closes the screen.
            onOrderPriceError.observe(this@OrderConfirmActivity, Observer {
                when (it.statuCode) {
                    11005, 11055, 15018 -> {
                        currentVoucher = null
                        toCountPrice()
                    }
                    else -> {
                        SDialog(this@OrderConfirmActivity, R.string.prompt, it.message, object :
                            SDialog.SDialogListener {
                            override fun onOK() {
                                finish()
                            }
                        }).show()
                    }
                }
            })

            onUseAbleVoucherResult.observe(this@OrderConfirmActivity, Observer {
                // When no voucher is held and a single first-buy item does not block stacking, the
                // first usable voucher is picked automatically and the price is asked again
                // with false, so that price request does not start another usable-voucher search
                // and the two observers do not keep triggering each other.
                if (null == currentVoucher && it.records.isNotEmpty() &&
                    !(mFirstBuyDiscount > 0 && getGoodsBuyCount() == 1)
                ) {
                    currentVoucher = it.records[0]
                    toCountPrice(false)
                }
                // The else path runs only when no voucher was held before and none was
                // auto-picked.
                if (null != currentVoucher) {
                    setVoucherAmount(currentVoucher)
                    binding.itemVoucher.isEnabled = true
                } else {
                    val goodsBuyCount = getGoodsBuyCount()
                    //如果首购不为0
                    if (mFirstBuyDiscount > 0) {
                        // A first-buy discount on a single item disables the voucher row and greys
                        // its text, so no voucher can be chosen alongside it.
                        if (goodsBuyCount == 1) {
                            binding.itemVoucher.rightText?.text = "首购优惠不可叠加优惠券"
                            binding.itemVoucher.isEnabled = false
                            binding.itemVoucher.rightText?.setTextColor(Color.parseColor("#8C000000"))
                        } else {
                            if (it.records.isNotEmpty()) {
                                binding.itemVoucher.isEnabled = true
                                setVoucherAmount(it.records[0])
                                currentVoucher = it.records[0]
                            } else {
                                binding.itemVoucher.isEnabled = true
                                binding.itemVoucher.rightText?.text = "请选择优惠券"
                                binding.itemVoucher.rightText?.setTextColor(Color.parseColor("#8C000000"))
                            }
                        }
                    } else {
                        if (it.records.isNotEmpty()) {
                            binding.itemVoucher.isEnabled = true
                            setVoucherAmount(it.records[0])
                            currentVoucher = it.records[0]
                        } else {
                            binding.itemVoucher.isEnabled = true
                            binding.itemVoucher.rightText?.text = "请选择优惠券"
                            binding.itemVoucher.rightText?.setTextColor(Color.parseColor("#8C000000"))
                        }
                    }
                    // Any route through this else path ends by pricing again with false. That
                    // keeps the price shown in step with the voucher row without starting another
                    // voucher search.
                    toCountPrice(false)
                }
            })
            onGetAddressResult.observe(this@OrderConfirmActivity, Observer {
                // A record with isDefault == 1 is preferred, then the first record. With no
                // records the address stays null and payment is blocked. A choice made in the
                // address view replaces it.
                mDefaultAddress = it.records?.find { bean ->
                    bean.isDefault == 1
                }
                if (null == mDefaultAddress) {
                    if (!it.records.isNullOrEmpty()) {
                        mDefaultAddress = it.records?.get(0)
                    }
                }
                binding.mallAddress.setAddress(mDefaultAddress, this@OrderConfirmActivity) { bean ->
                    mDefaultAddress = bean
                }
            })
            // Each price result stores goods price, pay amount, no-coupon amount and coupon
            // amount, then redraws the goods, first-buy, full-reduction and total rows plus the
            // bottom price.
            onOrderPriceResult.observe(this@OrderConfirmActivity, Observer {
                it?.apply {
                    mGoodsPrice = needAmount.toString()
                    binding.itemGoodsPrice.setRightTxt("¥" + SUtil.getAmountString(needAmount))
                    mNeedPayAmount = payAmount.toString()
                    mNoCouponPayAmount = noCouponPayAmount.toString()
                    mDiscountAmount = it.couponAmount
                    // Example: firstBuyDiscountAmount 500 and discountAmount 300 with two items
                    // shows both rows. With one item, the full-reduction row keeps its current
                    // visibility but its text becomes a notice that the two offers do not stack.
                    if (it.firstBuyDiscountAmount > 0) {
                        //存在首购优惠额
                        mFirstBuyDiscount = it.firstBuyDiscountAmount
                        binding.itemFirstBuy.visible()
                        binding.itemFirstBuy.setRightTxt("-¥" + SUtil.getAmountString(it.firstBuyDiscountAmount))
                        val goodsBuyCount = getGoodsBuyCount()
                        //存在首购优惠时，只购买一件不叠加满减
                        if (it.discountAmount > 0) {
                            if (goodsBuyCount > 1) {
                                binding.itemFullBuy.visible()
                                binding.itemFullBuy.setRightTxt("-¥" + SUtil.getAmountString(it.discountAmount))
                            } else {
                                binding.itemFullBuy.setRightTxt("首购优惠不可叠加满减优惠")
                            }
                        } else {
                            binding.itemFullBuy.gone()
                        }
                    } else {
                        binding.itemFirstBuy.gone()
                        //不存在首购优惠时 使用满减
                        if (it.discountAmount > 0) {
                            binding.itemFullBuy.visible()
                            binding.itemFullBuy.setRightTxt("-¥" + SUtil.getAmountString(it.discountAmount))
                        } else {
                            binding.itemFullBuy.gone()
                        }
                    }
                    binding.itemTotal.setRightTxt("¥" + SUtil.getAmountString(payAmount))
                    binding.itemTotal.rightText?.setTextColor(Color.parseColor("#FF4D4F"))
                    binding.tvTotalPrice.text = SUtil.getAmountString(payAmount)
                    //修改提交支付价格
                    mPayAmount = payAmount.toString()

                    // needCheckVoucher here is not the toCountPrice parameter, which is out of
                    // scope; it resolves from the result or view model receiver. Only an explicit
                    // false skips the search. Null and true both search usable vouchers for
                    // mNoCouponPayAmount with the goods and corp ids, and the answer arrives in
                    // onUseAbleVoucherResult.
                    if (needCheckVoucher != false) {
                        mGoodsDetail?.apply {
                            binding.viewModel?.searchUsable(
                                goodsId,
                                mNoCouponPayAmount.toString(),
                                corpId,
                                1,
                                true
                            )
                        }
                    }
                    // Redraws the voucher row against the new goods price, so a voucher worth more
                    // than the price shows couponAmount instead.
                    setVoucherAmount(currentVoucher)
                }
            })
        }
    }

    override fun initListener() {

        // Opens the pay risk agreement page in the web view with an empty title.
        binding.tvRiskNotice.setOnClickListener {
            MyWebViewActivity.start(this@OrderConfirmActivity, "", CommonConstant.H5Key.payRiskAgreement)
        }
        // Taps do nothing until a price result has filled mNoCouponPayAmount. The picker gets the
        // current couponUserId so the held voucher can be marked, or an empty id when none is
        // held; its result comes back through onActivityResult.
        binding.itemVoucher.setOnClickListener {
            if (mNoCouponPayAmount.isNotEmpty()) {
                if (currentVoucher == null) {
                    SelectVoucherActivity.startActivityForResult(
                        this@OrderConfirmActivity,
                        mGoodsDetail?.corpId ?: "",
                        mGoodsDetail?.goodsId ?: "",
                        mNoCouponPayAmount,
                        ""
                    )
                } else {
                    SelectVoucherActivity.startActivityForResult(
                        this@OrderConfirmActivity,
                        mGoodsDetail?.corpId ?: "",
                        mGoodsDetail?.goodsId ?: "",
                        mNoCouponPayAmount,
                        currentVoucher?.couponUserId.toString()
                    )
                }
            }
        }

        binding.constraintGoods.setOnClickListener {

        }
        // The logistics icon only opens the static shipping information sheet.
        binding.ivLogistics.setOnClickListener {
            showShippingInfoDialog()
        }
        // The cap is limitAmount when a positive limit is active and stock exceeds it; otherwise
        // it is surplusStock. Example: limit 3 with stock 10 gives 3, and limit 10 with stock 4
        // gives 4. When the new value reaches the cap, the max button is greyed and disabled; any
        // other value enables it again.
        binding.numberPicker.setOnValueChangeListener(object : NumberPickerView.OnValueChangeListener {
            override fun onValueChanged(picker: NumberPickerView, newValue: Int) {
                mGoodsDetail?.apply {
                    val count = if (limitStatus == 1 && limitAmount > 0) {
                        if (surplusStock > limitAmount) {
                            limitAmount
                        } else {
                            surplusStock.toInt()
                        }
                    } else {
                        surplusStock.toInt()
                    }
                    //买入数量达到上限时，屏蔽点击事件
                    if (newValue == count) {
                        binding.tvMaxCount.background = commonShape(
                            this@OrderConfirmActivity,
                            Color.parseColor("#FFE0E0E0"), 4f
                        )
                        binding.tvMaxCount.isEnabled = false
                    } else {
                        binding.tvMaxCount.background = commonShape(
                            this@OrderConfirmActivity,
                            Color.parseColor("#FF2A2D3A"), 4f
                        )
                        binding.tvMaxCount.isEnabled = true
                    }
                    // A value of zero leaves the specs and the price untouched. Otherwise only the
                    // first spec's count is updated, and pricing runs with the default flag, so
                    // vouchers are searched again.
                    if (newValue > 0) {
                        if (mSpecList.isNotEmpty()) {
                            mSpecList[0].count = newValue
                        }
                        toCountPrice()
                    }
                }
            }
        })

        // Uses the same cap rule as the picker listener, jumps the picker straight to it and asks
        // for a new price.
        binding.tvMaxCount.setOnClickListener {
            mGoodsDetail?.apply {
                val count = if (limitStatus == 1 && limitAmount > 0) {
                    if (surplusStock > limitAmount) {
                        limitAmount
                    } else {
                        surplusStock.toInt()
                    }
                } else {
                    surplusStock.toInt()
                }
                binding.numberPicker.value = count
                toCountPrice()
            }
        }
        // Toggles the agreement tick. The pay button reads it to decide whether to ask for consent
        // first.
        binding.ivSelect.setOnClickListener {
            selectTips = !selectTips
            binding.ivSelect.isSelected = selectTips
        }
        // Toggles anonymity; showPayDialog copies the value into the order.
        binding.ivAnonymous.setOnClickListener {
            isAnonymous = !isAnonymous
            binding.ivAnonymous.isSelected = isAnonymous
        }
        // The two rubbing rows act as a radio pair: each sets mRubType and selects only its own
        // icon.
        binding.llSelf.setOnClickListener {
            mRubType = 0
            binding.ivSelf.isSelected = true
            binding.ivMerchant.isSelected = false
        }
        binding.llMerchant.setOnClickListener {
            mRubType = 1
            binding.ivSelf.isSelected = false
            binding.ivMerchant.isSelected = true
        }
        // The checks run in order: an address first, then a rubbing choice when corpRubStatus is
        // 1, then the agreement tick. If the agreement is unticked, a two-button dialog opens. Its
        // right button ticks the agreement and goes on to payment; its left button leaves the
        // agreement unticked and stops.
        binding.tvPay.setOnClickListener {
            if (mDefaultAddress == null) {
                "请先选择地址".toast()
            } else if (mRubType == null && mGoodsDetail?.corpRubStatus == 1) {
                "请先选择搓卡方式".toast()
            } else {
                if (!selectTips) {
                    SDialog(
                        this@OrderConfirmActivity, R.string.prompt,
                        true, "", object : SDialog.SDialog2Listener {
                            override fun onClick(isLeft: Boolean, view: View?) {
                                if (!isLeft) {
                                    selectTips = true
                                    binding.ivSelect.isSelected = true
                                    showPayDialog()
                                }
                            }
                        }, 2
                    ).apply {
                        show()
                        // The rich text is set after show, with the clickable agreement link built
                        // by getAgreementRichForDialog.
                        setRichContent(getAgreementRichForDialog())
                    }
                } else {
                    showPayDialog()
                }
            }
        }
    }

    /**
     * Shows the shipping information layout in a bottom sheet with a rounded top; both the confirm
     * button and the close icon only dismiss it.
     */
    private fun showShippingInfoDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView = layoutInflater.inflate(R.layout.dialog_shipping_info, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        // 设置对话框显示的圆角
        val layParent: LinearLayout = bottomSheetView.findViewById(R.id.ll_parent)
        layParent.background = ShapeUtils.commonTopRadius(this, Color.parseColor("#FFFFFFFF"), 8f)

        val btnConfirm: Button = bottomSheetView.findViewById(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val ivClose: ImageView = bottomSheetView.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * Builds the order from the address, anonymity, rubbing choice, voucher and the last priced
     * amount, then opens the payment dialog with an order path chosen by goods kind.
     */
    fun showPayDialog() {
        val orderRequestBean = OrderRequestBean()
        orderRequestBean.userAddressId = mDefaultAddress?.userAddressId
        orderRequestBean.anonymous = isAnonymous
        orderRequestBean.rubType = mRubType
        // A held voucher sends couponStatus 1 with its couponUserId; otherwise couponStatus 0 is
        // sent and couponUserId is left unset.
        if (currentVoucher != null) {
            orderRequestBean.couponStatus = 1
            orderRequestBean.couponUserId = currentVoucher?.couponUserId
        } else {
            orderRequestBean.couponStatus = 0
        }
        orderRequestBean.payAmount = mPayAmount
        // team sends each spec with its own count on fortune_order. remainRandom sends only the
        // picker count on remain_random_order. selectTeam sends per-spec counts on
        // none_fortune_order. Every other kind gives each spec the picker value as its count, so
        // two specs with the picker at 3 become two entries of 3; with no specs, the path is
        // empty.
        val orderUrl = when (mGoodsType) {
            GamePlayerType.team -> {
                val list = arrayListOf<MerchantOrderPriceDetailReq>()
                mSpecList.forEach {
                    val bean = MerchantOrderPriceDetailReq()
                    bean.specificationId = it.specificationId
                    bean.buyCount = it.count.toLong()
                    list.add(bean)
                }
                orderRequestBean.detailDtoList = list
                orderRequestBean.goodsId = mGoodsDetail?.goodsId
                "fortune_order"
            }

            GamePlayerType.remainRandom -> {
                orderRequestBean.buyCount = binding.numberPicker.value
                orderRequestBean.goodsId = mGoodsDetail?.goodsId
                "remain_random_order"
            }

            GamePlayerType.selectTeam -> {
                val list = arrayListOf<MerchantOrderPriceDetailReq>()
                mSpecList.forEach {
                    val bean = MerchantOrderPriceDetailReq()
                    bean.specificationId = it.specificationId
                    bean.buyCount = it.count.toLong()
                    list.add(bean)
                }
                orderRequestBean.detailDtoList = list
                orderRequestBean.goodsId = mGoodsDetail?.goodsId
                "none_fortune_order"
            }

            else -> {
                if (mSpecList.isNotEmpty()) {
                    val list = arrayListOf<MerchantOrderPriceDetailReq>()
                    mSpecList.forEach {
                        val bean = MerchantOrderPriceDetailReq()
                        bean.specificationId = it.specificationId
                        bean.buyCount = binding.numberPicker.value.toLong()
                        list.add(bean)
                    }
                    orderRequestBean.detailDtoList = list
                    "none_fortune_order"
                } else {
                    ""
                }
            }
        }

        // On success with merchant rubbing (mRubType 1 and corpRubStatus 1), a prompt closes the
        // screen on OK. Otherwise the screen finishes and OpenCardActivity opens with the order id
        // (or an empty one), a flag that is true only for team goods, and the goods id. Nothing
        // happens when mGoodsDetail is null.
        val payDialogFragment = PayDialogFragment(
            orderRequestBean,
            orderUrl,
            null,
            { orderId: String? ->
                mGoodsDetail?.apply {
                    if (mRubType == 1 && corpRubStatus == 1) {
                        SDialog(
                            this@OrderConfirmActivity,
                            R.string.prompt,
                            "购买成功,等待商户公示时代搓",
                            object : SDialog.SDialogListener {
                                override fun onOK() {
                                    finish()
                                }
                            }
                        ).show()
                    } else {
                        finish()
                        OpenCardActivity.start(
                            this@OrderConfirmActivity,
                            orderId ?: "",
                            mGoodsType == GamePlayerType.team,
                            null,
                            goodsId
                        )
                    }
                }
            })
        //添加生命周期控制 代码
        payDialogFragment.lifecycle.addObserver(payDialogFragment)
        //点击事件
        payDialogFragment.onClickListener = {
            LiveEventBus.get<String?>(EventConstant.ORDER_CONFIRM_CLEAR_DATA).post(it)
        }
        // A payment error asks for the questionnaire, whose result opens ShoppingCheckDialog, and
        // sets the dialog's paying flag back to false.
        payDialogFragment.onPayErrorListener = {
            binding.viewModel?.getQuestionnaire()
            payDialogFragment.setIsPaying(false)
        }
        // Shown on the activity's fragment manager under a fixed tag.
        payDialogFragment.show(supportFragmentManager, "PayDialogFragment")
    }

    /**
     * Agreement tick state. It starts false each time the screen opens and changes only through
     * the icon or the consent dialog.
     */
    var selectTips = false

    override fun initData() {
        // GoodsDetailActivity passes no specList for goods bought without choosing specs; that
        // reads as an empty list. goodsDetail may be null, in which case no views are filled and
        // no price is requested.
        mSpecList = intent.getSerializableExtra("specList") as ArrayList<Specification>? ?: arrayListOf()
        mGoodsDetail = intent.getSerializableExtra("goodsDetail") as GoodsDetail?
        binding.viewModel?.searchUserAddress()
        binding.viewModel?.goodsDetailRules()
        mDiscountAdapter = GoodsDiscountAdapter()
        mDiscountAdapter.isOrderConfirm = true
        val manager = LinearLayoutManager(this@OrderConfirmActivity)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewDiscount.layoutManager = manager
        binding.recyclerViewDiscount.adapter = mDiscountAdapter
        //搓卡方式
        mGoodsDetail?.apply {
            // When corp rubbing is enabled, self-rubbing (0) is preselected, so the pay button's
            // rubbing check passes unless the user changes the choice.
            if (corpRubStatus == 1) {
                mRubType = 0
                binding.ivSelf.isSelected = true
                binding.ivMerchant.isSelected = false
            }
            binding.llReplace.visibleOrGone(corpRubStatus == 1)
            // Cleared before refilling, so the list never keeps entries from earlier data.
            discountList.clear()
            binding.tvShopName.text = corpName
            ImageLoadUtil.loadCircleImg(this@OrderConfirmActivity, corpLogo, binding.ivShop)
            mGoodsType = gamePlayType
            // Each known kind maps to its own icon; unknown passes resource id 0.
            binding.ivType.setImageResource(
                when (mGoodsType) {
                    GamePlayerType.team -> R.mipmap.icon_fu_team
                    GamePlayerType.randomPlayer -> R.mipmap.icon_randomplayer
                    GamePlayerType.randomTeam -> R.mipmap.icon_randomteam
                    GamePlayerType.remainRandom -> R.mipmap.icon_remainrandom
                    GamePlayerType.selectTeam -> R.mipmap.icon_selectteam
                    GamePlayerType.randomCard -> R.mipmap.icon_randomcard
                    GamePlayerType.unknown -> 0
                }
            )
            // Layout per kind: team shows a fixed count of specs; remainRandom shows only the
            // picker and max button; selectTeam shows per-team rows; every other kind shows
            // picker, max button, spec count and stock.
            when (mGoodsType) {
                GamePlayerType.team -> {
                    binding.numberPicker.visibility = View.GONE
                    binding.tvMaxCount.visibility = View.GONE
                    binding.recyclerViewTeam.visibility = View.GONE
                    binding.tvCount.visibility = View.VISIBLE
                    binding.tvStockCount.visibility = View.GONE
                    binding.tvCount.text = "数量：" + mSpecList.size
                    val layoutParams = binding.tvGoodsPrice.layoutParams
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = DensityUtil.dip2px(this@OrderConfirmActivity, 8f)
                    binding.tvGoodsPrice.layoutParams = params
                }

                GamePlayerType.remainRandom -> {
                    binding.numberPicker.visibility = View.VISIBLE
                    binding.tvMaxCount.visibility = View.VISIBLE
                    binding.recyclerViewTeam.visibility = View.GONE
                    binding.tvCount.visibility = View.GONE
                }

                GamePlayerType.selectTeam -> {
                    val manager1 = LinearLayoutManager(this@OrderConfirmActivity)
                    binding.recyclerViewTeam.layoutManager = manager1
                    val adapter = TeamCountAdapter()
                    adapter.items = mSpecList
                    // The row cap is limitAmount, or surplusStock when the limit is 0. Example:
                    // limit 0 with stock 7 gives 7.
                    adapter.limitAmount = (
                        if (limitAmount == 0) {
                            surplusStock.toInt()
                        } else {
                            limitAmount
                        }
                    )
                    binding.recyclerViewTeam.addItemDecoration(SpaceItemDecoration(6))
                    binding.recyclerViewTeam.adapter = adapter
                    // Each row count change prices again with true, so vouchers are searched again
                    // for the new total.
                    adapter.onCountChangeListener = {
                        toCountPrice(true)
                    }
                    binding.tvGoodsPrice.gone()
                    binding.numberPicker.visibility = View.GONE
                    binding.tvMaxCount.visibility = View.GONE
                    binding.tvCount.visibility = View.GONE
                    binding.recyclerViewTeam.visibility = View.VISIBLE
                }

                else -> {
                    binding.numberPicker.visibility = View.VISIBLE
                    binding.tvMaxCount.visibility = View.VISIBLE
                    binding.recyclerViewTeam.visibility = View.GONE
                    binding.tvCount.visibility = View.VISIBLE
                    binding.tvStockCount.visibility = View.VISIBLE
                    binding.tvCount.text = "数量：" + mSpecList.size
                    val layoutParams = binding.tvGoodsPrice.layoutParams
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = DensityUtil.dip2px(this@OrderConfirmActivity, 8f)
                    binding.tvGoodsPrice.layoutParams = params
                }
            }
            cardGoods?.apply {
                binding.tvGoodsName.text = collectionCardName
            }
            // Loads the first resource whose type matches ProductPictures; if none matches, a null
            // address is passed to the loader.
            if (!resList.isNullOrEmpty()) {
                ImageLoadUtil.loadImg(
                    this@OrderConfirmActivity,
                    resList?.firstOrNull { it.resType == ImageTypeMap.ProductPictures.message }?.resAddr,
                    binding.ivGoods,
                    scaleType = ImageView.ScaleType.FIT_CENTER
                )
            }
            binding.tvGoodsGift.text = goodsName
            // The picker maximum is the smaller of limit and stock when a positive limit is
            // active; otherwise it is the stock. Example: limit 2 with stock 1 gives 1.
            if (limitStatus == 1 && limitAmount > 0) {
                binding.tvLimitCount.visibility = View.VISIBLE
                binding.tvLimitCount.text = "（限购:" + limitAmount + "个）"
                if (limitAmount > surplusStock) {
                    binding.numberPicker.setMaxValue(surplusStock.toInt())
                } else {
                    binding.numberPicker.setMaxValue(limitAmount)
                }
            } else {
                binding.tvLimitCount.visibility = View.GONE
                binding.numberPicker.setMaxValue(surplusStock.toInt())
            }
            // Without a limit, the max button is disabled only when exactly one unit is in stock.
            // With a limit, it is disabled only when the limit equals the stock. Example: limit 5
            // with stock 5 disables it, while limit 5 with stock 8 enables it.
            if (limitAmount == 0) {
                if (surplusStock == 1L) {
                    binding.tvMaxCount.isEnabled = false
                    binding.tvMaxCount.background = commonShape(
                        this@OrderConfirmActivity,
                        Color.parseColor("#FFE0E0E0"), 4f
                    )
                } else {
                    binding.tvMaxCount.background = commonShape(
                        this@OrderConfirmActivity,
                        Color.parseColor("#FF2A2D3A"), 4f
                    )
                    binding.tvMaxCount.isEnabled = true
                }
            } else {
                binding.tvMaxCount.apply {
                    if (limitAmount == surplusStock.toInt()) {
                        isEnabled = false
                        background = commonShape(
                            this@OrderConfirmActivity,
                            Color.parseColor("#FFE0E0E0"), 4f
                        )
                    } else {
                        background = commonShape(
                            this@OrderConfirmActivity,
                            Color.parseColor("#FF2A2D3A"), 4f
                        )
                        isEnabled = true
                    }
                }
            }
            binding.tvStockCount.text = "库存：" + surplusStock
            binding.tvGoodsPrice.text = "¥" + SUtil.getAmountString(originalPrice)
            // The reduction strip only changes when the card goods carry a discount list; without
            // one, its current visibility is kept.
            cardGoods?.discountRspDtoList?.apply {
                discountList.addAll(this)
                if (discountList.isNotEmpty()) {
                    binding.llFullReduction.visible()
                    mDiscountAdapter.submitList(discountList)
                } else {
                    binding.llFullReduction.gone()
                }
            }
            // The first price request uses the default null flag, so its result also starts the
            // usable-voucher search.
            toCountPrice()
        }
    }

    override fun initViewModel(): ViewModel {
        return GoodsViewModel()
    }

    /**
     * 计算购买商品的价格
     */
    fun toCountPrice(needCheckVoucher: Boolean? = null) {
        // Rebuilds the price request from current state on every call and also refreshes the shop
        // name, logo and mGoodsType. team and the other kinds send the spec list with counts;
        // remainRandom sends the picker count. A held voucher goes in with couponStatus 1.
        // needCheckVoucher is passed through to the view model price call, and nothing is sent
        // without mGoodsDetail.
        mGoodsDetail?.apply {
            binding.tvShopName.text = corpName
            ImageLoadUtil.loadCircleImg(this@OrderConfirmActivity, corpLogo, binding.ivShop)
            mGoodsType = gamePlayType
            when (mGoodsType) {
                GamePlayerType.team -> {
                    val request = OrderConfirmRequest()
                    val list = mutableListOf<Spec>()
                    mSpecList.forEach {
                        val bean = Spec()
                        bean.specificationId = it.specificationId
                        bean.buyCount = it.count
                        list.add(bean)
                    }
                    request.detailDtoList = list
                    if (null != currentVoucher) {
                        request.couponStatus = 1
                        request.couponUserId = currentVoucher?.couponUserId
                    } else {
                        request.couponStatus = 0
                    }
                    request.sessionId = MySharedPreferences.getSessionId()
                    request.goodsId = goodsId
                    binding.viewModel?.fortunePrice(request, needCheckVoucher)
                }

                GamePlayerType.remainRandom -> {
                    val request = RemainRandomRequest()
                    request.sessionId = MySharedPreferences.getSessionId()
                    if (null != currentVoucher) {
                        request.couponStatus = 1
                        request.couponUserId = currentVoucher?.couponUserId
                    } else {
                        request.couponStatus = 0
                    }
                    request.goodsId = goodsId
                    request.buyCount = binding.numberPicker.value
                    binding.viewModel?.remainRandomPrice(request, needCheckVoucher)
                }

                else -> {
                    val request = OrderConfirmRequest()
                    val list = mutableListOf<Spec>()
                    mSpecList.forEach {
                        val bean = Spec()
                        bean.specificationId = it.specificationId
                        bean.buyCount = it.count
                        list.add(bean)
                    }
                    request.detailDtoList = list
                    currentVoucher?.apply {
                        request.couponStatus = 1
                        request.couponUserId = currentVoucher?.couponUserId
                    } ?: kotlin.run {
                        request.couponStatus = 0
                    }
                    request.sessionId = MySharedPreferences.getSessionId()
                    binding.viewModel?.merchantPrice(request, needCheckVoucher)
                }
            }
        }
    }

    companion object {
        /**
         * Puts both values as Serializable extras that initData reads back under the same keys. A
         * null context starts nothing.
         */
        fun startActivity(context: Context?, specList: ArrayList<Specification>?, goodsDetail: GoodsDetail?) {
            val intent = Intent(context, OrderConfirmActivity::class.java)
            intent.putExtra("specList", specList)
            intent.putExtra("goodsDetail", goodsDetail)
            context?.startActivity(intent)
        }
    }

    /**
     * 获取卡池对象类型
     */
    val gamePlayType: GamePlayerType
        get() {
            // The checks run in order, so productType 1 wins over every other flag, followed by
            // remainRandomStatus 1 and then the randomType values. Example: productType 0,
            // remainRandomStatus 0 and randomType 11 give randomCard. Missing card goods or no
            // match gives unknown.
            mGoodsDetail?.cardGoods?.apply {
                when {
                    productType == 1 -> {
                        return GamePlayerType.team
                    }

                    remainRandomStatus == 1 -> {
                        return GamePlayerType.remainRandom
                    }

                    randomType == 1 || randomType == 2 -> {
                        return GamePlayerType.selectTeam
                    }

                    randomType == 10 || randomType == 11 -> {
                        return GamePlayerType.randomCard
                    }

                    randomType == 12 -> {
                        return GamePlayerType.randomTeam
                    }

                    randomType == 13 -> {
                        //随机抽取球员
                        return GamePlayerType.randomPlayer
                    }
                }
            }
            return GamePlayerType.unknown
        }

    /**
     * Sums spec counts for team and selectTeam and uses the picker value for every other kind; it
     * returns 0 without goods. Example: spec counts 2 and 3 give 5. As a side effect, it assigns
     * mGoodsType again.
     */
    fun getGoodsBuyCount(): Int {
        var goodsBuyCount = 0
        mGoodsDetail?.apply {
            mGoodsType = gamePlayType
            when (mGoodsType) {
                GamePlayerType.team -> {
                    for (specification: Specification in mSpecList) {
                        goodsBuyCount += specification.count
                    }
                }

                GamePlayerType.selectTeam -> {
                    for (specification: Specification in mSpecList) {
                        goodsBuyCount += specification.count
                    }
                }

                else -> {
                    goodsBuyCount = binding.numberPicker.value
                }
            }
        }
        return goodsBuyCount
    }

    fun getAgreementRichForDialog(): SpannableString {
        // The dialog text comes from read_agreement4, so the link offsets below depend on that
        // resource's wording and length.
        val string1 = SpannableString(getString(R.string.read_agreement4))
        val span1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@OrderConfirmActivity, "", CommonConstant.H5Key.riskNotice)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
                ds.bgColor = 0x00
            }
        }

        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewActivity.start(this@OrderConfirmActivity, "", CommonConstant.H5Key.payRiskAgreement)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#1677FF")
                ds.bgColor = 0x00
            }
        }
        // Characters at offsets 14 up to 22 open the pay risk agreement page. setSpan throws if
        // the string is shorter than 22 characters.
        string1.setSpan(span, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string1
    }

    /**
     * A null voucher leaves the row untouched. Unparsable amounts count as 0. Example: goods price
     * 500 with a voucher face of 1000 shows couponAmount from the last price; a face of 300 shows
     * 300.
     */
    fun setVoucherAmount(voucher: VoucherBean?) {
        voucher?.apply {
            val price = mGoodsPrice.toLongOrNull() ?: 0L
            val voucherDiscount = discountAmount.toLongOrNull() ?: 0L
            if (price < voucherDiscount) {
                binding.itemVoucher.setRightTxt("-¥" + SUtil.getAmountString(mDiscountAmount))
            } else {
                binding.itemVoucher.setRightTxt("-¥" + SUtil.getAmountString(discountAmount))
            }
        }
    }

    /**
     * Only OK results from the voucher picker are handled. Both branches price again with false,
     * so no usable-voucher search runs and the auto-pick cannot override the user's choice or
     * clearing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectVoucherActivity.REQUEST_CODE) {
                if (data?.getSerializableExtra("voucher") == null) {
                    currentVoucher = null
                    toCountPrice(false)
                    // The label is set after the pricing call. The price result's setVoucherAmount
                    // does nothing for a null voucher, so this text stays in place.
                    binding.itemVoucher.setRightTxt("请选择优惠券")
                } else {
                    val bean = data.getSerializableExtra("voucher") as VoucherBean
                    // The row shows the new voucher at once, and is redrawn against the fresh
                    // goods price when the price result arrives.
                    setVoucherAmount(bean)
                    currentVoucher = bean
                    toCountPrice(false)
                }
            }
        }
    }
}
