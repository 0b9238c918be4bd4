/*
 * Runs the last step of a product-creation flow hosted by CreateCardActivity. It gathers optional
 * configurations (coupons, promotions, rankings, free gifts, search words) by launching editor
 * activities and reading their results in onActivityResult. It also gathers switch settings
 * (follow-buy, auto listing, presale with start and end times) and a listing duration capped at
 * 30. initData takes the activity's request object and fills fields and views from a sticky
 * GET_GOODS_INFO event, and checkEnable gates the next button. Pressing next either finishes in
 * preview mode, or recycles the goods first and then calls toCreateProduct. toCreateProduct copies
 * this state into mRequest, clears unused fields and submits it; on success the activity finishes
 * and CREATE_GOODS is posted.
 */
package com.bridalix.box.view.business

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.bean.CouponConfig
import com.bridalix.box.bean.RankConfig
import com.bridalix.box.bean.SearchWord
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.FragmentFourthStepCreateBinding
import com.bridalix.box.request.BatchRecycleParam
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class FourthStepFragment : BaseFragment<FragmentFourthStepCreateBinding>() {

    /**
     * Mirrors the itemAttentionBuy switch and is sent as followBuyStatus 1 or 0.
     */
    var isAttentionBuy = false
    /**
     * Each of these 0/1 flags becomes 1 when its list is non-empty, from the sticky event or an
     * editor result. toCreateProduct copies the flags into the matching status fields.
     */
    var isSearchWords: Int = 0
    var isFreeGift: Int = 0
    var isActiveConfig: Int = 0
    var isCouponConfig: Int = 0
    var isRankConfig: Int = 0
    /**
     * Holds freeItemStatus from the loaded goods. Any nonzero value stops toCreateProduct from
     * copying the coupon and ranking lists.
     */
    var isFreeGoods: Int = 0
    /**
     * The activity's request object, set in initData. Every later step mutates and submits this
     * same instance, so every access is null-safe.
     */
    var mRequest: CreateProductParams? = null
    var isPreSaleStatus = false
    var isAutoListing = false//自动上下架

    /**
     * Request codes that tell the editor results apart in onActivityResult. Each code has its own
     * extra key.
     */
    val FULL_PLUS_REQUEST = 10001
    val ACTIVE_REQUEST = 10002
    val RANK_CONFIG_REQUEST = 10003
    val FREE_GIFT_REQUEST = 10004
    val SEARCH_WORDS_REQUEST = 10005

    /**
     * Lists handed to the editor activities. Each is replaced wholesale by the list an editor
     * returns.
     */
    var couponList: ArrayList<CouponConfig> = ArrayList()
    var activeList: ArrayList<ActiveConfig> = ArrayList()
    var rankList: ArrayList<RankConfig> = ArrayList()
    var freeGiftList: ArrayList<UploadFile> = ArrayList()
    var wordList: ArrayList<SearchWord> = ArrayList()

    /**
     * Only filled from the sticky event. toCreateProduct reads the duration text field instead of
     * this value.
     */
    var listingDuration: String = ""
    /**
     * Times are formatted "yyyy-MM-dd HH:mm:ss", and empty means not chosen yet. The end time is
     * cleared whenever a new start time is picked.
     */
    var mPresaleStartTime = ""
    var mPresaleEndTime = ""

    override fun initContentView(): Int = R.layout.fragment_fourth_step_create

    override fun initView() {
        // Every row gets a white rounded background and 12dp of left padding. Rows that hold a
        // switch or the duration input also get 12dp of right padding.
        binding.itemFullConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemActiveConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemRankConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemGiftConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemSearchWords.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemAttentionBuy.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemAttentionBuy.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemAutoListing.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemPresale.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemPresaleStartTime.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemPresaleEndTime.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemListingDuration.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemFullConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemActiveConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemRankConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemGiftConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemSearchWords.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemAttentionBuy.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
        binding.itemAutoListing.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
        binding.itemPresale.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
        binding.itemPresaleStartTime.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemPresaleEndTime.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemListingDuration.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
    }

    override fun initData() {
        // Both switches are reset to off before the sticky observer runs, so values from a
        // delivered event overwrite these defaults.
        val activity = activity as CreateCardActivity
        binding.itemAttentionBuy.switchBtn?.isChecked = false
        binding.itemAutoListing.switchBtn?.isChecked = false
        mRequest = activity.createRequest()

        // Because the observer is sticky, it receives the last posted goods info even if that was
        // posted before this fragment subscribed.
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).observeSticky(this, Observer<CreateProductParams?> {
            if (it != null) {
                it.discountDtoList.apply {
                    if (!isNullOrEmpty()) {
                        // The cast keeps the event's own list object rather than a new one. The
                        // editor result later replaces it.
                        this@FourthStepFragment.couponList = this as ArrayList<CouponConfig>
                        isCouponConfig = 1
                        binding.itemFullConfig.rightText?.text = "已配置"
                        binding.itemFullConfig.rightText?.setTextColor(Color.BLACK)
                    }
                }
                it.promotionDtoList.apply {
                    if (!isNullOrEmpty()) {
                        this@FourthStepFragment.activeList = this as ArrayList<ActiveConfig>
                        isActiveConfig = 1
                        binding.itemActiveConfig.rightText?.text = "已配置"
                        binding.itemActiveConfig.rightText?.setTextColor(Color.BLACK)
                    }
                }
                it.rankingDtoList.apply {
                    if (!isNullOrEmpty()) {
                        this@FourthStepFragment.rankList = this as ArrayList<RankConfig>
                        isRankConfig = 1
                        binding.itemRankConfig.rightText?.text = "已配置"
                        binding.itemRankConfig.rightText?.setTextColor(Color.BLACK)
                    }
                }
                // Keywords arrive as plain strings. Each is wrapped in a SearchWord and appended
                // to wordList rather than replacing it.
                it.keywordList?.apply {
                    if (!isNullOrEmpty()) {
                        this.forEach {
                            wordList.add(SearchWord().apply {
                                content = it
                            })
                        }
                        isSearchWords = 1
                        binding.itemSearchWords.rightText?.text = "已配置"
                        binding.itemSearchWords.rightText?.setTextColor(Color.BLACK)
                    }
                }
                // Free gifts are the product pictures whose businessResType is 9. Each one's resId
                // becomes the UploadFile id and its addr becomes the remotePath.
                it.productPicList?.apply {
                    filter {
                        it.businessResType == 9
                    }.apply {
                        if (!isNullOrEmpty()) {
                            forEach {
                                freeGiftList.add(UploadFile().apply {
                                    this.id = it.resId.orEmpty()
                                    remotePath = it.addr.orEmpty()
                                })
                            }
                            isFreeGift = 1
                            binding.itemGiftConfig.rightText?.text = "已配置"
                            binding.itemGiftConfig.rightText?.setTextColor(Color.BLACK)
                        }
                    }
                }

                // Status fields count as on only when they equal 1, so null or any other value
                // leaves the switch off.
                isAttentionBuy = it.followBuyStatus == 1
                isAutoListing = it.autoListingStatus == 1
                binding.itemAttentionBuy.switchBtn?.isChecked = isAttentionBuy
                listingDuration = it.listingDate ?: ""
                // Setting this text fires the duration TextWatcher if it is already registered.
                // The watcher caps the value and calls checkEnable.
                binding.itemListingDuration.rightText?.setText(listingDuration)
                binding.itemListingDuration.rightText?.setTextColor(Color.BLACK)
                binding.itemAutoListing.switchBtn?.isChecked = isAutoListing
                isPreSaleStatus = it.preSaleStatus == 1
                // Presale times are loaded only when presale is on; otherwise they stay empty.
                if (isPreSaleStatus) {
                    mPresaleStartTime = it.preSaleStartTime ?: ""
                    mPresaleEndTime = it.preSaleEndTime ?: ""
                    binding.itemPresaleStartTime.setRightTxt(mPresaleStartTime)
                    binding.itemPresaleEndTime.setRightTxt(mPresaleEndTime)
                }
                binding.itemPresale.switchBtn?.isChecked = isPreSaleStatus
                binding.itemPresaleStartTime.visibleOrGone(isPreSaleStatus)
                binding.itemPresaleEndTime.visibleOrGone(isPreSaleStatus)

                // Coupon and ranking rows are hidden when freeItemStatus is 1.
                binding.itemFullConfig.visibleOrGone(it.freeItemStatus != 1)
                binding.itemRankConfig.visibleOrGone(it.freeItemStatus != 1)

                // A null freeItemStatus becomes 0, which keeps the coupon and ranking copy active
                // in toCreateProduct.
                isFreeGoods = it.freeItemStatus ?:0
                checkEnable()

                initViews(it)
            }
        })
        // Also called outside the observer so the button state is set even when no goods info has
        // been posted.
        checkEnable()
    }

    /**
     * Each time the fragment becomes visible, row visibility is re-applied from the current
     * freeItemStatus on the shared request object.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.itemFullConfig.visibleOrGone(mRequest?.freeItemStatus != 1)
            binding.itemRankConfig.visibleOrGone(mRequest?.freeItemStatus != 1)
        }
    }

    override fun initObserver() {
        // On success (a null result is ignored) the flow shows a toast and closes the dialog
        // opened in toCreateProduct. It then finishes the host activity and posts an empty
        // CREATE_GOODS event.
        binding.viewModel?.onCreateProductResult?.observe(this, Observer {
            it ?: return@Observer
            ToastUtil.showCustomToast(activity, "创建成功")
            dismissDialog()
            val activity  = activity as CreateCardActivity
            activity.finish()
            LiveEventBus.get<String>(EventConstant.CREATE_GOODS).post("")
        })

        // On failure the flow only closes the progress dialog, so the user stays on this step.
        binding.viewModel?.onCreateProductErrorResult?.observe(this, Observer {
            dismissDialog()
        })

        // Creation continues here after the recycle call started by the next button. The result
        // value itself is not checked.
        binding.viewModel?.onRecycleBatchResult?.observe(this, Observer {
            toCreateProduct()
        })
    }


    override fun initListener() {
        // Each configuration row opens its editor with the current list and the preview flag,
        // which defaults to false when mRequest is null. The result comes back under the row's
        // request code.
        binding.itemFullConfig.setOnClickListener {
            CreateFullPlusActivity.startAct(this, couponList, mRequest?.isPreview
                    ?: false, FULL_PLUS_REQUEST)
        }
        binding.itemActiveConfig.setOnClickListener {
            CreateActiveActivity.startAct(this, activeList, mRequest?.isPreview
                    ?: false, ACTIVE_REQUEST)
        }
        binding.itemRankConfig.setOnClickListener {
            CreateRankConfigActivity.startAct(this, rankList, mRequest?.isPreview
                    ?: false, RANK_CONFIG_REQUEST)
        }
        binding.itemGiftConfig.setOnClickListener {
            FreeGiftActivity.startAct(this, freeGiftList, mRequest?.isPreview
                    ?: false, FREE_GIFT_REQUEST)
        }
        binding.itemSearchWords.setOnClickListener {
            CreateSearchWordActivity.startAct(this, wordList, mRequest?.isPreview
                    ?: false, SEARCH_WORDS_REQUEST)
        }

        binding.itemPresaleStartTime.setOnClickListener {
            // The earliest allowed start is five minutes after the click (5 * 60 * 1000 = 300000
            // ms), and the latest is ten years out. For example, a click at 10:00:00 sets the
            // minimum to 10:05:00, and choosing 10:04 shows a toast.
            val selectedDate = Calendar.getInstance()
            selectedDate.timeInMillis = selectedDate.timeInMillis + 5 * 60 * 1000
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 10)
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // The picker range already starts at the minimum. This check compares against the
                // same value captured at click time.
                if (date.time < selectedDate.timeInMillis) {
                    toast("请选择当前时间5分钟之后")
                    return@OnTimeSelectListener
                }
                val time = format.format(date)
                binding.itemPresaleStartTime.setRightTxt(time)
                mPresaleStartTime = time
                // A new start invalidates any earlier end time. While presale is on, the end is
                // cleared and checkEnable disables the button until an end is picked again.
                mPresaleEndTime = ""
                binding.itemPresaleEndTime.setRightTxt("")
                checkEnable()
            }).setType(booleanArrayOf(true, true, true, true, true, true)).apply {
                setTitleText("选择预售开始时间")
                setTitleBgColor(Color.parseColor("#FFFFFF"))
                setRangDate(selectedDate, endDate)
                setDate(selectedDate)
                isCenterLabel(false)
                isCyclic(false)
            }.build()
            pvTime.show()
        }

        binding.itemPresaleEndTime.setOnClickListener {
            // The end picker needs a start time, because the parsed start is its lower bound.
            if (mPresaleStartTime.isNullOrEmpty()) {
                toast("请先选择预售开始时间")
                return@setOnClickListener
            }
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val selectedDate = Calendar.getInstance()
            selectedDate.time = format.parse(mPresaleStartTime)
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 10)
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
                if (date.time < selectedDate.timeInMillis) {
                    toast("结束时间不能小于开始时间")
                    return@OnTimeSelectListener
                }
                val time = format.format(date)
                binding.itemPresaleEndTime.setRightTxt(time)
                mPresaleEndTime = time
                checkEnable()
            }).setType(booleanArrayOf(true, true, true, true, true, true)).apply {
                setTitleText("选择预售结束时间")
                setTitleBgColor(Color.parseColor("#FFFFFF"))
                setRangDate(selectedDate, endDate)
                setDate(selectedDate)
                isCenterLabel(false)
                isCyclic(false)
            }.build()
            pvTime.show()
        }

        binding.itemAttentionBuy.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            isAttentionBuy = isChecked
            checkEnable()
        }

        // Auto listing and presale exclude each other. Turning one on switches the other off,
        // which fires that switch's own listener and updates its flag and rows. Turning one off
        // leaves the other alone.
        binding.itemAutoListing.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            isAutoListing = isChecked
            if (isChecked) {
                binding.itemPresale.switchBtn?.isChecked = false
            }
            checkEnable()
        }

        binding.itemPresale.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            isPreSaleStatus = isChecked
            // The two time rows are shown only while presale is on.
            binding.itemPresaleStartTime.visibleOrGone(isPreSaleStatus)
            binding.itemPresaleEndTime.visibleOrGone(isPreSaleStatus)
            checkEnable()
            binding.itemPresale.rightText?.setTextColor(Color.BLACK)
            if (isChecked) {
                binding.itemAutoListing.switchBtn?.isChecked = false
            }
        }

        binding.itemListingDuration.rightText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is parsed with toBigInteger, so a long digit string does not overflow
                // the comparison. For example, "45" becomes "30" and the cursor moves to the end
                // (index 2, the length of "30"). The nested setText runs this watcher once more,
                // and that pass sees 30 and changes nothing.
                if (!s.toString().isNullOrEmpty()) {
                    if (s.toString().toBigInteger() > 30.toBigInteger()) {
                        binding.itemListingDuration.rightText?.setText("30")
                        binding.itemListingDuration.rightText?.setSelection(2)
                    }
                }
                checkEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // In preview mode the button reads "返回列表" and only finishes the activity.
        binding.tvNextStep.clickDelay {
            val activity = activity as CreateCardActivity
            if (mRequest?.isPreview == true) {
                activity.finish()
                return@clickDelay
            }
            // When the activity's isRefuse is set, the current goods id is first sent to
            // recycleBatch with recycleStatus 1. Creation then resumes in the onRecycleBatchResult
            // observer instead of here.
            if (activity.isRefuse) {
                val goodsIds = mutableListOf<String>().apply {
                    add(activity.currentGoodsId)
                }
                val recycleParam = BatchRecycleParam().apply {
                    sessionId = MySharedPreferences.getSessionId()
                    goodsIdList = goodsIds
                    recycleStatus = 1
                }
                binding.viewModel?.recycleBatch(recycleParam)
            } else {
                toCreateProduct()
            }
        }
    }

    fun toCreateProduct() {
        // The watcher already caps input at 30. This check repeats the limit with toInt before
        // submitting.
        val duration = binding.itemListingDuration.rightText?.text.toString()
        if (duration.length > 0 && duration.toInt() > 30) {
            ToastUtil.showCustomToast(activity, "请输入30天内")
            return
        }
        // With free goods (isFreeGoods nonzero), mRequest keeps whatever coupon and ranking lists
        // it already had. Their status flags are still copied below.
        if (isFreeGoods == 0) {
            mRequest?.discountDtoList = couponList
            mRequest?.rankingDtoList = rankList
        }
        mRequest?.discountStatus = isCouponConfig
        mRequest?.rankingStatus = isRankConfig
        mRequest?.promotionDtoList = activeList
        // Only gift ids and keyword strings are sent, mapped from the editor objects.
        mRequest?.giftResIdList = freeGiftList.map {
            it.id
        }.toMutableList()
        mRequest?.keywordList = wordList.map {
            it.content
        }.toMutableList()

        mRequest?.followBuyStatus = if (isAttentionBuy) 1 else 0
        mRequest?.autoListingStatus = if (isAutoListing) 1 else 0
        mRequest?.promotionStatus = isActiveConfig
        mRequest?.giftStatus = isFreeGift
        mRequest?.addKeywordStatus = isSearchWords
        // When presale is off, only preSaleTimeType is reset to 0. Any start and end times already
        // on mRequest are left as they are.
        if (isPreSaleStatus) {
            mRequest?.apply {
                preSaleTimeType = 1
                preSaleStartTime = mPresaleStartTime
                preSaleEndTime = mPresaleEndTime
            }
        } else {
            mRequest?.preSaleTimeType = 0
        }
        mRequest?.sessionId = MySharedPreferences.getSessionId()
        // The duration is read from the text field at submit time, not from listingDuration.
        mRequest?.listingDate = binding.itemListingDuration.rightText?.text.toString()
        mRequest?.businessType = 5
        mRequest?.platformType = 100
        mRequest?.preSaleStatus = if (isPreSaleStatus) 1 else 0
        mRequest?.blockType = null
        // Must run after all assignments and before the create call, so the submitted request
        // carries none of the fields it nulls.
        clearUnUsedData()
        mRequest?.apply {
            showDialog()
            binding.viewModel?.createProduct(this)
        }
    }

    //删除不使用的字段
    fun clearUnUsedData() {
        // Nulls goods-display fields such as goodsId, productPicList, prices and stock on the
        // shared request object. Anything that reads them from mRequest afterwards sees null.
        mRequest?.blockType=null
        mRequest?.collectibleCardName=null
        mRequest?.corpName=null
        mRequest?.createTime=null
        mRequest?.listingStatus=null
        mRequest?.productPicList=null
        mRequest?.soldOutStatus=null
        mRequest?.unitPrice=null
        mRequest?.serialGroupName=null
        mRequest?.goodsId=null
        mRequest?.seriesName=null
        mRequest?.amount=null
        mRequest?.highestPrice=null
        mRequest?.lowestPrice=null
        mRequest?.noneFortuneBoxResDto=null
        mRequest?.totalStock=null
    }

    override fun initViewModel(): ViewModel {
        // The view model is scoped to this fragment, so its create and recycle results reach only
        // the observers registered in initObserver.
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun lazyInit() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled editor leaves the previous list, flag and label unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Each branch reads its own extra key, replaces the list, sets its flag to 1 with label
        // "已配置" when the list is non-empty, or 0 with "前往" when empty. For example, returning an
        // empty coupon list sets isCouponConfig to 0.
        if (requestCode == FULL_PLUS_REQUEST) {
            this.couponList = data?.getSerializableExtra("couponList") as ArrayList<CouponConfig>
            if (this.couponList.isNotEmpty()) {
                isCouponConfig = 1
                binding.itemFullConfig.rightText?.text = "已配置"
            } else {
                isCouponConfig = 0
                binding.itemFullConfig.rightText?.text = "前往"
            }
            binding.itemFullConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == ACTIVE_REQUEST) {
            this.activeList = data?.getSerializableExtra("activeList") as ArrayList<ActiveConfig>
            if (this.activeList.isNotEmpty()) {
                isActiveConfig = 1
                binding.itemActiveConfig.rightText?.text = "已配置"
            } else {
                isActiveConfig = 0
                binding.itemActiveConfig.rightText?.text = "前往"
            }
            binding.itemActiveConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == RANK_CONFIG_REQUEST) {
            this.rankList = data?.getSerializableExtra("rankList") as ArrayList<RankConfig>
            if (this.rankList.isNotEmpty()) {
                isRankConfig = 1
                binding.itemRankConfig.rightText?.text = "已配置"
            } else {
                isRankConfig = 0
                binding.itemRankConfig.rightText?.text = "前往"
            }
            binding.itemRankConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == FREE_GIFT_REQUEST) {
            this.freeGiftList = data?.getSerializableExtra("giftList") as ArrayList<UploadFile>
            if (this.freeGiftList.isNotEmpty()) {
                isFreeGift = 1
                binding.itemGiftConfig.rightText?.text = "已配置"
            } else {
                isFreeGift = 0
                binding.itemGiftConfig.rightText?.text = "前往"
            }
            binding.itemGiftConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == SEARCH_WORDS_REQUEST) {
            this.wordList = data?.getSerializableExtra("wordList") as ArrayList<SearchWord>
            if (this.wordList.isNotEmpty()) {
                isSearchWords = 1
                binding.itemSearchWords.rightText?.text = "已配置"
            } else {
                isSearchWords = 0
                binding.itemSearchWords.rightText?.text = "前往"
            }
            binding.itemSearchWords.rightText?.setTextColor(Color.BLACK)
        }
    }

    fun checkEnable() {
        // Because && binds tighter than ||, the button is disabled when the duration is empty, or
        // when presale is on and either time is empty. For example, presale off with duration "7"
        // enables it, while presale on with only a start time disables it.
        val hasDuration = binding.itemListingDuration.rightText?.text.toString().length != 0
        if (isPreSaleStatus && (mPresaleStartTime.isNullOrEmpty() || mPresaleEndTime.isNullOrEmpty()) || !hasDuration) {
            binding.tvNextStep.background = ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
            binding.tvNextStep.isEnabled = false
        } else {
            binding.tvNextStep.background = ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
            binding.tvNextStep.isEnabled = true
        }
    }

    fun initViews(params: CreateProductParams) {
        // Only preview mode changes anything here. It locks the switch and duration rows and
        // relabels the next button, whose click then just finishes the activity.
        if (params.isPreview == true) {
            binding.itemAttentionBuy.isPreview(true)
            binding.itemListingDuration.isPreview(true)
            binding.itemPresale.isPreview(true)
            binding.itemPresaleStartTime.isPreview(true)
            binding.itemPresaleEndTime.isPreview(true)
            binding.itemAutoListing.isPreview(true)
            binding.tvNextStep.text = "返回列表"

            // 预览时只有已配置的项可以点开
            binding.itemFullConfig.isEnabled =  !params.discountDtoList.isNullOrEmpty()
            binding.itemActiveConfig.isEnabled = !params.promotionDtoList.isNullOrEmpty()
            binding.itemRankConfig.isEnabled =!params.rankingDtoList.isNullOrEmpty()
            // The gift row uses the same businessResType 9 filter as initData.
            binding.itemGiftConfig.isEnabled = params.productPicList?.any { it.businessResType == 9 } == true
            binding.itemSearchWords.isEnabled = !params.keywordList.isNullOrEmpty()

            if (params.discountDtoList.isNullOrEmpty()) {
                binding.itemFullConfig.setRightTxt("未配置")
            }
            if (params.promotionDtoList.isNullOrEmpty()) {
                binding.itemActiveConfig.setRightTxt("未配置")
            }
            if (params.rankingDtoList.isNullOrEmpty()) {
                binding.itemRankConfig.setRightTxt("未配置")
            }
            // != true covers both a null picture list and a list with no gift entries.
            if (params.productPicList?.any { it.businessResType == 9 } != true) {
                binding.itemGiftConfig.setRightTxt("未配置")
            }
            if (params.keywordList.isNullOrEmpty()) {
                binding.itemSearchWords.setRightTxt("未配置")
            }
        }
    }
}
