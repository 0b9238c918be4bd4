/*
 * Runs the settings screen of a product creation flow inside CreateFuBoxActivity. It covers
 * discounts, promotions, rankings, gifts, search words, follow-buy, auto listing, presale window
 * and listing duration, and submits the result as a CreateProductParams through
 * BusinessCardCenterViewModel. initData takes the request from the host and restores the form from
 * the sticky GET_GOODS_INFO event. The row listeners open editor activities whose results come
 * back through onActivityResult, and checkEnable gates the submit button. The submit button either
 * sends creation directly, or first sends a batch recycle whose result observer then calls
 * toCreateGoods, which copies the shared lists and flags into mRequest.
 */
package com.bridalix.box.view.business

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import java.util.Calendar
import java.util.Locale

class FifthStepFuFragment : BaseFragment<FragmentFourthStepCreateBinding>() {

    /**
     * Supplied by the host in initData; toCreateGoods writes every setting of this screen into it
     * before sending, and its isPreview flag turns the submit button into a plain close of the
     * host.
     */
    var mRequest: CreateProductParams? = null

    /**
     * Request codes passed to the editor activities; onActivityResult matches on them to decide
     * which list came back, so they must stay distinct.
     */
    val FULL_PLUS_REQUEST = 10001
    val ACTIVE_REQUEST = 10002
    val RANK_CONFIG_REQUEST = 10003
    val FREE_GIFT_REQUEST = 10004
    val SEARCH_WORDS_REQUEST = 10005

    /**
     * Working copies of each configured list, replaced wholesale by editor results and only turned
     * into request fields inside toCreateGoods.
     */
    var couponList = ArrayList<CouponConfig>()
    var activeList = ArrayList<ActiveConfig>()
    var rankList = ArrayList<RankConfig>()
    /**
     * Each gift keeps a resource id and remote address; only the ids are sent, as giftResIdList.
     */
    var freeGiftList = ArrayList<UploadFile>()
    var wordList = ArrayList<SearchWord>()

    override fun initContentView(): Int {
        return R.layout.fragment_fourth_step_create
    }

    /**
     * Gives each setting row the same white rounded background and a 12dp left inset; the switch
     * and duration rows also get a 12dp right inset for their trailing control.
     */
    override fun initView() {

        binding.itemFullConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemActiveConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemRankConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemGiftConfig.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemSearchWords.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemAttentionBuy.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemAutoListing.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemListingDuration.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemPresale.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemPresaleStartTime.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.itemPresaleEndTime.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)

        binding.itemGiftConfig.title = getString(R.string.goods_card)

        binding.itemFullConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemActiveConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemRankConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemGiftConfig.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemSearchWords.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemAttentionBuy.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
        binding.itemAutoListing.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
        binding.itemPresale.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
        binding.itemListingDuration.setPadding(DensityUtil.dip2px(activity, 12f), 0, DensityUtil.dip2px(activity, 12f), 0)
        binding.itemPresaleStartTime.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        binding.itemPresaleEndTime.setPadding(DensityUtil.dip2px(activity, 12f), 0, 0, 0)
        // The presale row itself is always shown; its start and end rows follow the presale switch
        // instead.
        binding.itemPresale.visibility = View.VISIBLE
    }

    /**
     * Flags set to 1 when the matching list is non-empty and 0 otherwise; toCreateGoods copies
     * them into the request's status fields, so they must stay in step with the lists.
     */
    var isCouponConfig = 0
    var isActiveConfig = 0
    var isRankConfig = 0
    var isFreeGift = 0
    var isSearchWords = 0
    /**
     * Mirrors of the three switches, converted to 1 or 0 on submit.
     */
    var isAttentionBuy = false
    var isAutoListing = false
    var isPreSaleStatus = false

    /**
     * Presale times use the "yyyy-MM-dd HH:mm:ss" pattern; an empty string means not chosen, which
     * checkEnable treats as incomplete while presale is on.
     */
    var listingDuration = ""
    var mPresaleStartTime = ""
    var mPresaleEndTime = ""

    /**
     * Takes the request from the host, resets two switches, restores the form from the sticky
     * event, then evaluates the submit button once with the current values.
     */
    override fun initData() {

        // The cast throws if this fragment is attached to any other activity; the create observer
        // and the submit handler rely on the same cast.
        val hostActivity = activity as CreateFuBoxActivity

        binding.itemAttentionBuy.switchBtn?.isChecked = false
        binding.itemAutoListing.switchBtn?.isChecked = false

        mRequest = hostActivity.createRequest()
        // observeSticky also delivers the most recently posted value on subscription, so earlier
        // product data refills the form; the observer is bound to this fragment's lifecycle.
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO)
            .observeSticky(this) { data: CreateProductParams? ->

                data?.let {
                    // Each non-empty list sets its flag and marks its row configured in black; a
                    // null or empty list leaves the row's default text and the flag at 0.
                    if (!it.discountDtoList.isNullOrEmpty()) {
                        // The cast needs the event's list to be an ArrayList at runtime; any other
                        // List implementation throws here.
                        couponList = it.discountDtoList as ArrayList<CouponConfig>
                        isCouponConfig = 1
                        binding.itemFullConfig.rightText?.setText("已配置")
                        binding.itemFullConfig.rightText?.setTextColor(Color.BLACK)
                    }
                    if (!it.promotionDtoList.isNullOrEmpty()) {
                        activeList = it.promotionDtoList as ArrayList<ActiveConfig>
                        isActiveConfig = 1
                        binding.itemActiveConfig.rightText?.setText("已配置")
                        binding.itemActiveConfig.rightText?.setTextColor(Color.BLACK)
                    }
                    if (!it.rankingDtoList.isNullOrEmpty()) {
                        rankList = it.rankingDtoList as ArrayList<RankConfig>
                        isRankConfig = 1
                        binding.itemRankConfig.rightText?.setText("已配置")
                        binding.itemRankConfig.rightText?.setTextColor(Color.BLACK)
                    }

                    // Keywords arrive as plain strings and are wrapped into SearchWord beans for
                    // the editor; they are appended to wordList rather than assigned, so anything
                    // it already holds is kept.
                    if (!it.keywordList.isNullOrEmpty()) {
                        it.keywordList?.forEach { it ->
                            val bean = SearchWord()
                            bean.content = it
                            wordList.add(bean)
                        }
                        isSearchWords = 1
                        binding.itemSearchWords.rightText?.setText("已配置")
                        binding.itemSearchWords.rightText?.setTextColor(Color.BLACK)
                    }

                    // Gifts travel among the product pictures; only entries whose businessResType
                    // is 9 are taken, each turned into an UploadFile with an empty string in place
                    // of a null id or address.
                    it.productPicList?.filter { it.businessResType == 9 }?.apply {
                        if (this.isNotEmpty()) {

                            this.forEach {
                                freeGiftList.add(UploadFile().apply {
                                    this.id = it.resId ?: ""
                                    this.remotePath = it.addr ?: ""
                                })
                            }

                            isFreeGift = 1
                            binding.itemGiftConfig.rightText?.setText("已配置")
                            binding.itemGiftConfig.rightText?.setTextColor(Color.BLACK)
                        }
                    }

                    // Only the value 1 counts as on; any other value, including null, reads as
                    // off.
                    isAttentionBuy = it.followBuyStatus == 1
                    isAutoListing = it.autoListingStatus == 1

                    binding.itemAttentionBuy.switchBtn?.isChecked = isAttentionBuy

                    // The duration is shown in the row's editable text; if the TextWatcher from
                    // initListener is already attached, this setText also runs it, clamping values
                    // above 30 and re-running checkEnable.
                    listingDuration = it.listingDate ?: ""
                    binding.itemListingDuration.rightText.setText(listingDuration)
                    binding.itemListingDuration.rightText.setTextColor(Color.BLACK)

                    binding.itemAutoListing.switchBtn?.isChecked = isAutoListing

                    // Setting the presale switch runs its listener when one is attached and the
                    // state changes, which toggles the time rows and, when on, unchecks auto
                    // listing.
                    isPreSaleStatus = it.preSaleStatus == 1

                    binding.itemPresale.switchBtn?.isChecked = isPreSaleStatus

                    // Times are read from the data only when presale is on; with it off,
                    // toCreateGoods sends no times, so whatever the fields hold is ignored.
                    if (isPreSaleStatus) {

                        mPresaleStartTime = it.preSaleStartTime ?: ""
                        mPresaleEndTime = it.preSaleEndTime ?: ""

                        binding.itemPresaleStartTime.setRightTxt(mPresaleStartTime)
                        binding.itemPresaleEndTime.setRightTxt(mPresaleEndTime)
                    }

                    binding.itemPresaleStartTime.visibleOrGone(isPreSaleStatus)
                    binding.itemPresaleEndTime.visibleOrGone(isPreSaleStatus)
                }

                // Preview handling reuses the same event data, so it is applied on every delivery
                // after the fields above.
                initViews(data!!)
            }

        checkEnable()
    }

    /**
     * Wires the three view model results: creation success closes the flow, a creation error only
     * drops the dialog, and a recycle result chains into creation.
     */
    override fun initObserver() {

        // A non-null result counts as success: the dialog from toCreateGoods is dismissed, a toast
        // shown, the host finished, and an empty string posted on CREATE_GOODS.
        binding.viewModel?.onCreateProductResult?.observe(this, Observer {
            if (it != null) {
                dismissDialog();
                ToastUtil.showCustomToast(activity, getString(R.string.create_success))
                (activity as CreateFuBoxActivity).finish()
                LiveEventBus.get<String>(EventConstant.CREATE_GOODS).post("")
            }
        })

        // Only the dialog is dismissed; the form keeps its values, so pressing the button again
        // resubmits the same settings.
        binding.viewModel?.onCreateProductErrorResult?.observe(this, Observer {
            dismissDialog();

        })

        // The recycle result is not inspected; any emitted value leads straight to toCreateGoods.
        binding.viewModel?.onRecycleBatchResult?.observe(this, Observer {

            //回收请求成功后，继续发起创建商品请求
            toCreateGoods()

        })
    }

    /**
     * Each configuration row opens its editor with the current list, the preview flag and its own
     * request code, and the edited list returns through onActivityResult.
     */
    override fun initListener() {

        binding.itemFullConfig.setOnClickListener {
            CreateFullPlusActivity.startAct(
                this,
                couponList,
                mRequest?.isPreview == true,
                FULL_PLUS_REQUEST
            )
        }

        binding.itemActiveConfig.setOnClickListener {
            CreateActiveActivity.startAct(
                this,
                activeList,
                mRequest?.isPreview == true,
                ACTIVE_REQUEST
            )
        }

        binding.itemRankConfig.setOnClickListener {
            CreateRankConfigActivity.startAct(
                this,
                rankList,
                mRequest?.isPreview == true,
                RANK_CONFIG_REQUEST
            )
        }

        binding.itemGiftConfig.setOnClickListener {
            FreeGiftActivity.startAct(
                this,
                freeGiftList,
                mRequest?.isPreview == true,
                FREE_GIFT_REQUEST
            )
        }

        binding.itemSearchWords.setOnClickListener {
            CreateSearchWordActivity.startAct(
                this,
                wordList,
                mRequest?.isPreview == true,
                SEARCH_WORDS_REQUEST
            )
        }

        // Opens a date-time picker bounded from five minutes after now to ten years after now.
        binding.itemPresaleStartTime.setOnClickListener {

            val selectedDate = Calendar.getInstance()

            //5分钟以后可以设置
            val futureTime = Calendar.getInstance()
            // Example: opened at 10:00:00, the earliest start offered and accepted is 10:05:00.
            futureTime.timeInMillis = selectedDate.timeInMillis + 5 * 60 * 1000

            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 10)
            // Six true flags enable every picker column, so seconds can be chosen too, matching
            // the formatter's pattern.
            TimePickerBuilder(context, { date, _ ->
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                // An earlier value shows a toast and changes nothing; the picker's range also
                // starts at futureTime.
                if (date.time < futureTime.timeInMillis) {
                    toast("请选择当前时间5分钟之后")
                } else {
                    val currentSelectTime = formatter.format(date)
                    binding.itemPresaleStartTime.setRightTxt(currentSelectTime)

                    mPresaleStartTime = currentSelectTime
                    // Picking a new start clears the end time, since an end chosen for the old
                    // start could now fall before it; with presale on, the button stays disabled
                    // until a new end is chosen.
                    mPresaleEndTime = ""
                    binding.itemPresaleEndTime.setRightTxt("")

                    checkEnable()
                }
            }).setType(booleanArrayOf(true, true, true, true, true, true))
                .setTitleText("选择预售开始时间")
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(futureTime, endDate)
                .setDate(futureTime)
                .isCenterLabel(false) //是否显示为对齐样式
                .isCyclic(false) //是否循环滚动
                .build()
                .show()

        }

        binding.itemPresaleEndTime.setOnClickListener {

            // The end picker needs a start, because the parsed start is its lower bound.
            if (mPresaleStartTime.isNullOrEmpty()) {
                toast("请先选择预售开始时间")
                return@setOnClickListener
            }

            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            val selectedDate = Calendar.getInstance()
            // mPresaleStartTime must match this pattern; a string in any other form makes parse
            // throw.
            selectedDate.time = formatter.parse(mPresaleStartTime)

            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, 10)
            TimePickerBuilder(context, { date, _ ->

                if (date.time < selectedDate.timeInMillis) {
                    toast("结束时间不能小于开始时间")
                } else {
                    val currentSelectTime = formatter.format(date)
                    binding.itemPresaleEndTime.setRightTxt(currentSelectTime)

                    mPresaleEndTime = currentSelectTime

                    checkEnable()
                }
            }).setType(booleanArrayOf(true, true, true, true, true, true))
                .setTitleText("选择预售结束时间")
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(selectedDate, endDate)
                .setDate(selectedDate)
                .isCenterLabel(false) //是否显示为对齐样式
                .isCyclic(false) //是否循环滚动
                .build()
                .show()

        }

        // The follow-buy switch only updates its flag and re-checks the button.
        binding.itemAttentionBuy.switchBtn?.setOnCheckedChangeListener(OnCheckedChangeListener { view, isChecked ->
            isAttentionBuy = isChecked
            checkEnable()
        })

        binding.itemAutoListing.switchBtn?.setOnCheckedChangeListener(OnCheckedChangeListener { view, isChecked ->
            isAutoListing = isChecked
            if (isAutoListing) {
                //互斥
                binding.itemPresale.switchBtn?.isChecked = false
            }
            checkEnable()
        })

        // Shows or hides the time rows with the switch; turning presale on turns auto listing off,
        // and the auto-listing listener does the reverse, so switching either one on turns the
        // other off.
        binding.itemPresale.switchBtn?.setOnCheckedChangeListener(OnCheckedChangeListener { view, isChecked ->
            isPreSaleStatus = isChecked

            binding.itemPresaleStartTime.visibleOrGone(isPreSaleStatus)
            binding.itemPresaleEndTime.visibleOrGone(isPreSaleStatus)

            // checkEnable runs before auto listing is unchecked below; that uncheck fires the
            // auto-listing listener, which runs checkEnable again.
            checkEnable()

            binding.itemPresale.rightText?.setTextColor(Color.BLACK)

            if (isPreSaleStatus) {
                //互斥
                binding.itemAutoListing.switchBtn?.isChecked = false
            }
        })

        // Clamps the duration to 30: typing 45 replaces the text with "30" and puts the cursor
        // after its two characters.
        binding.itemListingDuration.rightText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val duration = s.toString()
                // The BigInteger comparison also handles digit strings too long for Int, e.g.
                // "99999999999" still counts as above 30; setting "30" re-enters this watcher
                // once, and since 30 is not above 30 it stops there.
                if (duration.isNotEmpty() && duration.toBigInteger() > 30.toBigInteger()) {
                    binding.itemListingDuration.rightText.setText("30")
                    binding.itemListingDuration.rightText.setSelection(2)
                }

                checkEnable()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Turning auto listing on unchecks presale, which fires the presale listener to hide the
        // time rows and re-check the button.
        binding.itemAutoListing.switchBtn?.setOnCheckedChangeListener(OnCheckedChangeListener { view, isChecked ->
            isAutoListing= isChecked
            if (isAutoListing) {
                //互斥
                binding.itemPresale.switchBtn?.isChecked = false
            }

            checkEnable()
        })

        // In preview the button only closes the host; otherwise creation either waits for a batch
        // recycle of the current goods id or starts at once.
        binding.tvNextStep.clickDelay {

            val hostActivity = activity as CreateFuBoxActivity

            if (mRequest?.isPreview == true) {
                hostActivity.finish()
                return@clickDelay
            }

            if (hostActivity.isRefuse) {

                val goodsIdList = ArrayList<String>()
                goodsIdList.add(hostActivity.currentGoodsId)

                // The recycle request carries the session id, a single-item id list and
                // recycleStatus 1; creation continues in the onRecycleBatchResult observer.
                val param = BatchRecycleParam().apply {
                    this.sessionId = MySharedPreferences.getSessionId()
                    this.goodsIdList = goodsIdList
                    this.recycleStatus = 1
                }

                binding.viewModel?.recycleBatch(param)
            } else {
                //通过
                //继续发起商品创建请求
                toCreateGoods()
            }

        }

    }

    /**
     * Re-checks the duration, copies the screen state into mRequest, strips the fields cleared by
     * clearUnUsedData, then shows the dialog and calls createProduct; the outcome arrives through
     * the observers set up in initObserver.
     */
    fun toCreateGoods() {
        //检查上架时长不能超过三十天
        val duration = binding.itemListingDuration.rightText.text.toString()
        // Returns before any request field is changed, so a rejected attempt leaves mRequest as it
        // was.
        if (duration.isNotEmpty() && duration.toInt() > 30) {
            ToastUtil.showCustomToast(activity, "请输入30天内")
            return
        }

        mRequest?.discountDtoList = couponList
        mRequest?.promotionDtoList = activeList
        mRequest?.rankingDtoList = rankList
        // Only the gift ids and keyword strings are sent, rebuilt from the editor lists on every
        // call.
        mRequest?.giftResIdList = ArrayList<String>().apply {
            freeGiftList.forEach {
                this.add(it.id)
            }
        }
        mRequest?.keywordList = ArrayList<String>().apply {
            wordList.forEach {
                this.add(it.content)
            }
        }
        mRequest?.followBuyStatus = if (isAttentionBuy) 1 else 0
        mRequest?.autoListingStatus = if (isAutoListing) 1 else 0
        mRequest?.preSaleStatus = if (isPreSaleStatus) 1 else 0

        // Status fields come from the 0/1 flags, which the restore and onActivityResult keep
        // matched to whether each list is non-empty.
        mRequest?.discountStatus = isCouponConfig
        mRequest?.promotionStatus = isActiveConfig
        mRequest?.rankingStatus = isRankConfig
        mRequest?.giftStatus = isFreeGift
        mRequest?.addKeywordStatus = isSearchWords

        mRequest?.sessionId = MySharedPreferences.getSessionId()
        // listingDate is taken from the text field, so edits after the restore are what gets sent.
        mRequest?.listingDate = binding.itemListingDuration.rightText.text.toString()
        mRequest?.businessType = 5
        mRequest?.platformType = 100

        // Times are sent only with presale on; with it off, only preSaleTimeType is set to 0 and
        // the time fields keep what mRequest already held.
        if (isPreSaleStatus) {
            mRequest?.preSaleTimeType = 1
            mRequest?.preSaleStartTime = mPresaleStartTime
            mRequest?.preSaleEndTime = mPresaleEndTime
        } else {
            mRequest?.preSaleTimeType = 0
        }

        // Runs after all fields above are set and just before sending, so the cleared fields are
        // absent from the create call.
        clearUnUsedData()

        // If the host supplied no request, nothing is sent and no dialog appears.
        mRequest?.let {
            showDialog()
            binding.viewModel?.createProduct(it)
        }
    }

    /**
     * Nulls these fields of mRequest, including productPicList and goodsId, so none of them is
     * sent with createProduct.
     */
    fun clearUnUsedData() {
        mRequest?.blockType = null
        mRequest?.collectibleCardName = null
        mRequest?.corpName = null
        mRequest?.createTime = null
        mRequest?.listingStatus = null
        mRequest?.productPicList = null
        mRequest?.soldOutStatus = null
        mRequest?.unitPrice = null
        mRequest?.serialGroupName = null
        mRequest?.goodsId = null
        mRequest?.highestPrice = null
        mRequest?.lowestPrice = null
        mRequest?.fortuneBoxResDto = null
        mRequest?.seriesName = null
        mRequest?.totalStock = null
    }

    /**
     * Scoped to this fragment, so its LiveData results reach only this fragment's observers.
     */
    override fun initViewModel(): ViewModel {

        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun lazyInit() {
    }

    /**
     * Any result other than RESULT_OK, such as backing out of an editor, leaves the lists, flags
     * and labels unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == FULL_PLUS_REQUEST) {

            // Each branch replaces its list with the editor's extra and derives flag and label
            // from emptiness; an empty list resets the flag to 0 and the label to its go-to text,
            // so clearing a configuration is sent as off.
            couponList = data?.getSerializableExtra("couponList") as ArrayList<CouponConfig>
            if (couponList.isNotEmpty()) {
                isCouponConfig = 1
                binding.itemFullConfig.rightText?.setText("已配置")
            } else {
                isCouponConfig = 0
                binding.itemFullConfig.rightText?.setText("前往")
            }
            binding.itemFullConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == ACTIVE_REQUEST) {
            activeList = data?.getSerializableExtra("activeList") as ArrayList<ActiveConfig>
            if (activeList.isNotEmpty()) {
                isActiveConfig = 1
                binding.itemActiveConfig.rightText?.setText("已配置")
            } else {
                isActiveConfig = 0
                binding.itemActiveConfig.rightText?.setText("前往")
            }
            binding.itemActiveConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == RANK_CONFIG_REQUEST) {
            rankList = data?.getSerializableExtra("rankList") as ArrayList<RankConfig>
            if (rankList.isNotEmpty()) {
                isRankConfig = 1
                binding.itemRankConfig.rightText?.setText("已配置")
            } else {
                isRankConfig = 0
                binding.itemRankConfig.rightText?.setText("前往")
            }
            binding.itemRankConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == FREE_GIFT_REQUEST) {
            freeGiftList = data?.getSerializableExtra("giftList") as ArrayList<UploadFile>
            if (freeGiftList.isNotEmpty()) {
                isFreeGift = 1
                binding.itemGiftConfig.rightText?.setText("已配置")
            } else {
                isFreeGift = 0
                binding.itemGiftConfig.rightText?.setText("前往")
            }
            binding.itemGiftConfig.rightText?.setTextColor(Color.BLACK)
        } else if (requestCode == SEARCH_WORDS_REQUEST) {
            wordList = data?.getSerializableExtra("wordList") as ArrayList<SearchWord>
            if (wordList.isNotEmpty()) {
                isSearchWords = 1
                binding.itemSearchWords.rightText?.setText("已配置")
            } else {
                isSearchWords = 0
                binding.itemSearchWords.rightText?.setText("前往")
            }
            binding.itemSearchWords.rightText?.setTextColor(Color.BLACK)
        }
    }

    //校验时长和switch都已经选择
    fun checkEnable() {

        // The button is enabled only when a duration is entered and, with presale on, both times
        // are set; the configuration lists play no part. Example: presale on with only a start
        // time keeps it disabled.
        var checkPresale = true

        if (isPreSaleStatus) {
            if (mPresaleStartTime.isEmpty() || mPresaleEndTime.isEmpty()) {
                checkPresale = false
            }
        }

        val duration = binding.itemListingDuration.rightText.text.toString()
        if (duration.isNotEmpty() && checkPresale) {
            //可以提交
            binding.tvNextStep.background = ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
            binding.tvNextStep.isEnabled = true
        } else {
            binding.tvNextStep.background = ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
            binding.tvNextStep.isEnabled = false
        }

    }

    /**
     * In preview, the switch, duration and presale rows get isPreview(true) and the button is
     * relabelled. Rows with data stay enabled so their editors open in preview, while empty ones
     * are disabled and labelled not configured. Outside preview nothing is changed.
     */
    fun initViews(params: CreateProductParams) {
        if (params.isPreview == true) {
            binding.itemAttentionBuy.isPreview(true)
            binding.itemListingDuration.isPreview(true)
            binding.itemPresale.isPreview(true)
            binding.itemPresaleStartTime.isPreview(true)
            binding.itemPresaleEndTime.isPreview(true)
            binding.itemAutoListing.isPreview(true)

            binding.tvNextStep.setText("返回列表")

            //满加赠
            binding.itemFullConfig.isEnabled = !(params.discountDtoList.isNullOrEmpty())
            //参与活动
            binding.itemActiveConfig.isEnabled = !(params.promotionDtoList.isNullOrEmpty())
            //榜单配置
            binding.itemRankConfig.isEnabled = !(params.rankingDtoList.isNullOrEmpty())
            //赠品配置
            binding.itemGiftConfig.isEnabled = params.productPicList?.any { it.businessResType == 9 } == true
            //搜索词
            binding.itemSearchWords.isEnabled = !(params.keywordList.isNullOrEmpty())

            if (params.discountDtoList.isNullOrEmpty()) {
                binding.itemFullConfig.setRightTxt("未配置")
            }

            if (params.promotionDtoList.isNullOrEmpty()) {
                binding.itemActiveConfig.setRightTxt("未配置")
            }

            if (params.rankingDtoList.isNullOrEmpty()) {
                binding.itemRankConfig.setRightTxt("未配置")
            }

            if (params.productPicList?.any { it.businessResType == 9 } != true) {
                binding.itemGiftConfig.setRightTxt("未配置")
            }

            if (params.keywordList.isNullOrEmpty()) {
                binding.itemSearchWords.setRightTxt("未配置")
            }
        }
    }
}
