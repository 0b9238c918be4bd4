/*
 * Shows one goods item and runs its purchase flow. The goods id from the intent drives
 * GoodsViewModel loads on every resume: detail, searches, coupons and live state. The LiveData
 * observers in initObserver then paint the banner, stock bar, shop block, tabs and the
 * status-dependent buy button from those results. The play type derived from cardGoods steers most
 * branching: team goods show a selectable grid of boxes whose lock states are polled every five
 * seconds while the activity is resumed, merged with local selections and sent to unlock calls.
 * Buying is a chain of calls and observers: login and follow checks, then the real-name check, the
 * payability check, a per-type price request and, for team goods, a stock lock, before
 * OrderConfirmActivity opens with the spec copies kept in mSpecification. A pre-sale countdown
 * through CountdownManager and the off-shelf countdown view both reload the detail when they run
 * out.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.BuyOrderAdapter
import com.bridalix.box.adapter.GoodsDiscountAdapter
import com.bridalix.box.adapter.PeriodGoodsAdapter
import com.bridalix.box.adapter.ShopVoucherAdapter
import com.bridalix.box.adapter.SurpriseAdapter
import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.LiveDetailBean
import com.bridalix.box.bean.Specification
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.commenum.ImageTypeMap
import com.bridalix.box.databinding.ActivityGoodsDetailBinding
import com.bridalix.box.request.OrderConfirmRequest
import com.bridalix.box.request.RemainRandomRequest
import com.bridalix.box.request.Spec
import com.bridalix.box.request.SurpriseParams
import com.bridalix.box.request.UnLockRequest
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CountdownManager
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.GamePlayerType
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.HorizontalSpaceItemDecoration
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.main.LiveActivity
import com.bridalix.box.view.main.LiveReplayActivity
import com.bridalix.box.view.mall.GoodsReportActivity
import com.bridalix.box.view.mall.MyGiftActivity
import com.bridalix.box.view.opencard.GiftReportActivity
import com.bridalix.box.view.setting.AuthActivity
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.view.business.CardMineSortActivity
import com.bridalix.box.viewmodel.GoodsViewModel
import com.bridalix.box.widget.dialog.CouponMoreDialogFragment
import com.bridalix.box.widget.dialog.GoodsActiveDialog
import com.bridalix.box.widget.dialog.RemainRandomDialog
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.dialog.ShareDialogFragment
import com.bridalix.box.widget.dialog.ShopQrcodeDialog
import com.bridalix.box.widget.dialog.BuyRankDialog
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.formatTime
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import com.bridalix.box.widget.pop.GoodsMorePopWindow
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.text.SimpleDateFormat
import kotlin.math.roundToInt
import unnamed.EnvironmentManager
import unnamed.TeamSelectDialog

/**
 * Implements CountdownManager.CountdownListener so onCountdownTick can drive the pre-sale label.
 * Registration happens only in the goods observer, when leftPlanUpTime is positive. It is undone
 * at the start of each new detail result and in onDestroy.
 */
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>(),
    CountdownManager.CountdownListener {
    lateinit var mGiftAdapter: PeriodGoodsAdapter
    /**
     * Holds the team box grid. Its items list is the local copy that onSurpriseResult merges
     * server lock states into, so emptying it, as onNewIntent does, makes the next result replace
     * the list wholesale.
     */
    lateinit var mSurpriseAdapter: SurpriseAdapter
    /**
     * Filled by onShareResult after shareBusiness and null until then. The share dialog is built
     * with whatever value it holds at tap time.
     */
    var shareBean: ShareBean? = null
    var currentGoodsId = ""
    /**
     * The last detail from onGetGoodsResult. Most click handlers do nothing while it is null, and
     * several observers change it in place: status, riskWarning, follow fields and leftPlanUpTime.
     */
    var currentGoodsDetail: GoodsDetail? = null
    var mUserId = ""
    /**
     * Replaced by onGetActiveListResult. The activity-description dialog copies title and content
     * from each entry.
     */
    var activeList: List<ActiveConfig> = mutableListOf()
    /**
     * Addresses of GiftPictures resources, cleared and rebuilt on every detail load. Both the gift
     * grid and the image preview index into this list.
     */
    var mGiftList = arrayListOf<String>()
    /**
     * Specification ids that toGetStock sends to queryFortune. While this list is empty the stock
     * poll sends nothing.
     */
    var mGoodsSpecList = mutableListOf<GoodsDetail.GoodsSpecification>()
    /**
     * Cached result of getGamePlayType, refreshed on each detail load and again in toCountPrice.
     * It starts as unknown, so the five-second poll skips queryFortune until team goods have
     * loaded.
     */
    var mPlayerType = GamePlayerType.unknown
    /**
     * Copied from cardGoods.productType on each load, the same value setGoodsType receives.
     */
    var currentGoodsType = 0
    var firstBuyDiscount = 0
    /**
     * Cleared and refilled from cardGoods on each load. The same list object is given to
     * mDiscountAdapter and to the coupon dialog.
     */
    var discountList = mutableListOf<GoodsDetail.DiscountRspDto>()
    lateinit var mBuyOrderAdapter: BuyOrderAdapter
    /**
     * Copies of the spec list passed to toCountPrice. The price, lock and confirm observers read
     * it later, so it is set before the price request goes out.
     */
    var mSpecification = mutableListOf<Specification>()
    lateinit var mVoucherAdapter: ShopVoucherAdapter
    lateinit var mDiscountAdapter: GoodsDiscountAdapter
    /**
     * Built on the first payability check for selectTeam goods and reused after that through
     * toGetData. onNewIntent drops it so the next goods gets a new dialog.
     */
    var selectTeamDialog: TeamSelectDialog? = null

    /**
     * Set by the liveDetail callback in onResume, which runs only for logged-in users. The live
     * icon click branches on its liveStatus.
     */
    private var mLiveDetailBean: LiveDetailBean? = null


    /**
     * Five titles for non-team goods. Their order matches the five sections setTables builds for
     * that case, because showSection maps tab position directly to list index.
     */
    val tabTitles = listOf("赠品详情", "赠品系列", "赠品信息", "购买须知", "赠品规则")
    /**
     * Six titles for team goods, in the same order as the team section list: publicity info third
     * and risk warning last.
     */
    val tabFuTitles = listOf("赠品详情", "赠品系列", "公示信息", "购买须知", "赠品规则", "风险提示")
    /**
     * Gate for setTables. It is true after creation and after onNewIntent, and false after the
     * first tab build, so pull-to-refresh and resume reloads keep the tabs and the chosen section.
     */
    var isInitData = true
    /**
     * Both flags feed checkGoodsNameVisible: the name line shows while either one is true.
     */
    var isShowGoodsName = true
    var isShowGetVoucher = true
    /**
     * Assigned in setTables. Calling showSection before the first detail result would hit an unset
     * lateinit.
     */
    lateinit var sections: List<View>

    override fun initContentView(): Int {
        return R.layout.activity_goods_detail
    }

    /**
     * The id is updated and state tied to the previous goods is reset here. The onResume that
     * follows reloads the detail, searches and coupons for the new id.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the new extras for any later reads.
        setIntent(intent)
        currentGoodsId = intent.getStringExtra("goodsId") ?: ""
        mGoodsSpecList.clear()
        mSurpriseAdapter.items = emptyList()
        clearFortuneBox()
        mSurpriseAdapter.notifyDataSetChanged()
        isInitData = true
        selectTeamDialog = null
        shareBean = null
        // Share data is fetched again here because shareBean was just cleared; onResume doesn't
        // call shareBusiness.
        binding.viewModel?.shareBusiness(currentGoodsId, "4")
    }

    /**
     * Wires every click handler. Each one reads currentGoodsDetail and the cached play type at
     * click time, so it acts on whatever the latest detail load left.
     */
    override fun initListener() {
        val act = this@GoodsDetailActivity
        binding.ivShare.clickDelay {
            // A new popup is built on each tap. Item 0 opens sharing for logged-in users and the
            // login flow otherwise; item 1 opens the report screen with the current detail.
            val window = GoodsMorePopWindow(act)
            // 设置无阴影的背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置回调
            window.onItemClickListener = { position ->
                when (position) {
                    0 -> {
                        if (UserInfoManager.instance.isLogin()) {
                            DialogUtils.showDialogFragment(
                                ShareDialogFragment(
                                    shareBean
                                )
                            )
                        } else {
                            OneKeyLoginHelper.checkToLogin(act)
                        }
                    }

                    1 -> {
                        GoodsReportActivity.start(act, currentGoodsDetail)
                    }
                }
            }

            // 在 ivShare 下方显示弹窗
            binding.ivShare.post {
                // 先测量 contentView 的尺寸
                val contentView = window.contentView
                // The content view is measured with UNSPECIFIED specs before showing, because the
                // popup hasn't been laid out yet and its width is needed for right alignment.
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val popupWidth = contentView.measuredWidth

                val location = IntArray(2)
                binding.ivShare.getLocationOnScreen(location)
                // 让弹窗的右边缘与 ivShare 的右边缘对齐
                // 计算弹窗的左边缘位置 = ivShare 的右边缘 - 弹窗宽度
                val xOffset = location[0] + binding.ivShare.width - popupWidth - dip2px(-6f)
                val yOffset = location[1] + binding.ivShare.height - dip2px(-2f)

                // 使用计算出的 x 和 y 偏移值显示弹窗
                window.showAtLocation(
                    binding.ivShare,
                    Gravity.NO_GRAVITY,
                    xOffset,
                    yOffset
                )
            }
        }

        // Pull-to-refresh repeats three of the loads from onResume but not liveDetail. The spinner
        // is stopped inside onGetGoodsResult.
        binding.refreshLayout.setOnRefreshListener {
            binding.viewModel?.getGoodsDetail(currentGoodsId)
            binding.viewModel?.searchAll(currentGoodsId)
            binding.viewModel?.searchGoodsCoupon(currentGoodsId)
        }

        // Opens only once a detail exists. It passes the ranking list and the user's own buy
        // record from that detail.
        binding.llRank.setOnClickListener {
            currentGoodsDetail?.let {
                BuyRankDialog(this, it.buyListRspDto, it.userBuyRsp).show()
            }
        }

        // Reuses GoodsActiveDialog by wrapping the description in a single ActiveConfig with an
        // empty title.
        binding.llGiftDesc.setOnClickListener {
            currentGoodsDetail?.let {
                val activeList = arrayListOf<ActiveConfig>()
                activeList.add(ActiveConfig().apply {
                    promotionTitle = ""
                    promotionContent = it.description
                })
                val dialog = GoodsActiveDialog(act, "商品介绍", activeList)
                dialog.show()
            }
        }
        // Copies each entry into a new ActiveConfig that carries only title and content, then
        // shows the list.
        binding.llGoodsDescription.setOnClickListener {
            val newList = arrayListOf<ActiveConfig>()
            activeList.forEach {
                newList.add(ActiveConfig().apply {
                    promotionTitle = it.promotionTitle
                    promotionContent = it.promotionContent
                })
            }
            val dialog = GoodsActiveDialog(act, "活动说明", newList)
            dialog.show()
        }

        binding.llShopVx.setOnClickListener {
            currentGoodsDetail?.let {
                showVxDialog(
                    it.corpName,
                    it.corpLogo,
                    it.deliveryQrCode,
                    it.corpWechatId
                )
            }
        }

        // Toggles following according to the cached isFollow flag. The button only changes when
        // onFollowResult or onDelFollowResult fires.
        binding.llShopFollow.clickDelay {
            currentGoodsDetail?.let {
                if (it.isFollow == 1) {
                    binding.viewModel?.deleteFollowCorp(it.corpId)
                } else {
                    binding.viewModel?.followCorp(it.corpId)
                }
            }
        }

        binding.ivSelectType.setOnClickListener { showRuleDialog() }

        // Flips isExpand and reapplies the list through setExpandStatus, which already remeasures
        // the grid; the call below measures it once more.
        binding.llExpand.setOnClickListener {
            isExpand = !isExpand
            setExpandStatus(isExpand)
            val recyclerViewGift = binding.recyclerViewGift
            setRecyclerViewHeight(recyclerViewGift, 5)
        }

        // Acts only when the detail has cardGoods. The team flag passed along comes from the
        // cached play type.
        binding.itemGiftList.setOnClickListener {
            currentGoodsDetail?.let {
                it.cardGoods?.apply {
                    CardMineSortActivity.startActivity(
                        this@GoodsDetailActivity,
                        cardGroupId,
                        currentGoodsDetail?.goodsId,
                        mPlayerType == GamePlayerType.team
                    )
                }
            }
        }

        // Bulk toggle. Boxes with lockStatus 2, 3 or 4 are never touched, every other box gets the
        // inverse of isSelectAll, and the label then counts all selected boxes. Example: 10 boxes,
        // 3 with lockStatus 3 and none selected: one tap selects 7 and shows 取消全选(7), and a second
        // tap clears them.
        binding.tvRemainder.setOnClickListener {
            val selectItems = mSurpriseAdapter.items.filter {
                !(it.lockStatus == 2 || it.lockStatus == 3 || it.lockStatus == 4)
            }
            // With nothing selectable a toast is shown, and isSelectAll and the labels keep their
            // values.
            if (selectItems.isEmpty()) {
                toast("暂无可选择的福盒，请稍后再试")
                return@setOnClickListener
            }
            selectItems.forEach {
                it.isSelected = !isSelectAll
            }
            val size = mSurpriseAdapter.items.count { it.isSelected }
            if (!isSelectAll) {
                isSelectAll = true
                binding.tvRemainder.text = "取消全选($size)"
            } else {
                isSelectAll = false
                binding.tvRemainder.text = "剩余全选"
            }
            binding.tvSelectedCount.text = "已选择：$size"
            mSurpriseAdapter.notifyDataSetChanged()
        }
        // When the off-shelf countdown reaches zero the detail reloads, so the new status and buy
        // button come from the server.
        binding.countDownView.onCountDownFinishListener = {
            binding.viewModel?.getGoodsDetail(currentGoodsId)
        }

        // For status 6 or 9 the buy button opens the gift report instead of buying, matching the
        // 赠品报告 label that setGoodsStatus gives those states.
        binding.tvBuy.clickDelay {
            currentGoodsDetail?.let {
                if (it.status == 6 || it.status == 9) {
                    GiftReportActivity.startActivity(
                        this@GoodsDetailActivity,
                        it.goodsId
                    )
                    return@clickDelay
                }
                readyToBuy()

            }
        }

        binding.constraintShop.setOnClickListener {
            currentGoodsDetail?.let {
                ShopDetailActivity.startActivity(this@GoodsDetailActivity, it.corpId)
            }
        }

        // The label passed is 已公示 for any status above 5 and 售卖中 otherwise. For example, status 6
        // or 7 gives 已公示, while 2 or 5 gives 售卖中.
        binding.llMyGift.setOnClickListener {
            currentGoodsDetail?.let {
                MyGiftActivity.startActivity(
                    this@GoodsDetailActivity,
                    null,
                    if (it.status > 5) "已公示" else "售卖中",
                    it.goodsId,
                    mPlayerType == GamePlayerType.team
                )
            }
        }

        binding.llCustomer.clickDelay {
            currentGoodsDetail?.let {
                it.cardGoods?.apply {
                    CardMineSortActivity.startActivity(
                        this@GoodsDetailActivity,
                        cardGroupId,
                        currentGoodsDetail?.goodsId,
                        mPlayerType == GamePlayerType.team
                    )
                }
            }
        }
        // Opens with discountList as the last detail result left it. goodsId is null before the
        // first load.
        binding.llGetVoucher.clickDelay {
            DialogUtils.showDialogFragment(
                CouponMoreDialogFragment(
                    CouponMoreDialogFragment.CouponMoreBean(
                        2,
                        currentGoodsDetail?.goodsId,
                        null
                    ), discountList
                )
            )
        }
        // Only liveStatus 30 and 20 act; null or any other value does nothing. For 30 the live
        // bean is rebuilt field by field, with 0 for missing numeric ids.
        binding.ivLiveStatus.clickDelay {
            when (mLiveDetailBean?.liveStatus) {
                30 -> {
                    val liveAllBean = LiveAllBean()
                    liveAllBean.programId = mLiveDetailBean?.programId ?: 0
                    liveAllBean.programDoneCode = mLiveDetailBean?.programDoneCode ?: 0
                    liveAllBean.corpLogo = mLiveDetailBean?.corpLogo
                    liveAllBean.corpInfoName = mLiveDetailBean?.corpInfoName
                    liveAllBean.goodsId = mLiveDetailBean?.goodsId ?: 0
                    liveAllBean.goodsName = mLiveDetailBean?.goodsName
                    liveAllBean.liveEndTime = mLiveDetailBean?.liveEndTime
                    liveAllBean.liveReplayUrl = mLiveDetailBean?.liveReplayUrl
                    liveAllBean.liveStartTime = mLiveDetailBean?.liveStartTime
                    liveAllBean.liveStatus = mLiveDetailBean?.liveStatus ?: 0
                    liveAllBean.productPic = mLiveDetailBean?.productPic
                    LiveActivity.startActivity(act, null, liveAllBean, "user")
                }

                20 -> {
                    LiveReplayActivity.start(act, mLiveDetailBean?.goodsId ?: 0)
                }
            }
        }

        // Falls back to an empty goods id when no detail has loaded.
        binding.llAnnouncement.setOnClickListener {
            val goodsId = currentGoodsDetail?.goodsId ?: ""
            PublicityReportActivity.startAct(act, goodsId, mPlayerType == GamePlayerType.team)
        }
        // The tabs use custom views, so colour and indicator are set by hand. Every tab is greyed
        // and its indicator hidden, then the selected tab is darkened and its section shown.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTab)
                        ?.setTextColor(Color.parseColor("#80333333"))
                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.indicator)
                        ?.visibility =
                        View.GONE
                }
                tab.customView?.findViewById<View>(R.id.indicator)?.visibility = View.VISIBLE
                tab.customView?.findViewById<TextView>(R.id.tvTab)
                    ?.setTextColor(Color.parseColor("#333333"))
                // tab.position indexes sections, which setTables built in the same order as the
                // titles.
                showSection(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                for (i in 0 until binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTab)
                        ?.setTextColor(Color.parseColor("#80333333"))
                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<View>(R.id.indicator)
                        ?.visibility =
                        View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    /**
     * First step of the purchase chain. Login is checked first. Goods that require following the
     * shop stop at a follow prompt. Only then is user info requested, and onGetUerInfoResult
     * continues the chain. Following from the prompt doesn't resume the purchase, so buy must be
     * tapped again.
     */
    fun readyToBuy() {
        if (!MySharedPreferences.getLoginStatus()) {
            OneKeyLoginHelper.checkToLogin(this@GoodsDetailActivity)
            return
        }
        // Both conditions must hold. With a null detail both comparisons are false and the prompt
        // is skipped.
        if (currentGoodsDetail?.isFollow == 0 && currentGoodsDetail?.followBuyStatus == 1) {
            showFollowTipDialog()
            return
        }

        binding.viewModel?.getUserInformation()
    }

    /**
     * Shows only the section at index and hides every other one. An index past the end of the list
     * hides them all.
     */
    fun showSection(index: Int) {
        sections.forEachIndexed { i, view -> view.visibleOrGone(i == index) }
    }

    /**
     * The name line hides only when both flags are false, for example with no coupon records and
     * an empty card name.
     */
    fun checkGoodsNameVisible() {
        if (isShowGoodsName || isShowGetVoucher) {
            binding.tvGoodsName.visible()
            return
        }
        binding.tvGoodsName.gone()
    }

    /**
     * Resets selection state only and doesn't notify the adapter. The grid redraws when the caller
     * or the next stock result calls notifyDataSetChanged.
     */
    fun clearFortuneBox() {
        mSurpriseAdapter.items.forEach {
            it.isSelected = false
        }
        binding.tvSelectedCount.text = "已选择：0"
        binding.tvRemainder.text = "剩余全选"
        isSelectAll = false
    }

    /**
     * Turns the stored spec copies into a lock request, one Spec per entry with its count, for the
     * current goods. The lock result then opens order confirmation.
     */
    fun toLockStock(specList: List<Specification>) {
        val detailList = mutableListOf<Spec>()
        val request = OrderConfirmRequest()
        request.sessionId = MySharedPreferences.getSessionId()
        request.goodsId = currentGoodsId
        specList.forEach {
            detailList.add(Spec().apply {
                specificationId = it.specificationId
                buyCount = it.count
            })
        }
        request.detailDtoList = detailList
        binding.viewModel?.fortuneLock(request)
    }

    /**
     * Gives the non-scrolling grid an exact height. The work is posted so that recyclerView.width
     * is known. The first item is bound into a new holder and measured, and every row is assumed
     * to be that tall.
     */
    fun setRecyclerViewHeight(recyclerView: RecyclerView, spanCount: Int) {
        val adapter = recyclerView.adapter ?: return
        // An empty adapter leaves the height that was set before.
        if (adapter.itemCount == 0) return

        recyclerView.post {
            val itemCount = adapter.itemCount
            // Rounds up: 7 items over 5 columns gives (7 + 4) / 5 = 2 rows, and 5 items gives 1
            // row.
            val rows = (itemCount + spanCount - 1) / spanCount
            val itemHeight =
                adapter.createViewHolder(recyclerView, adapter.getItemViewType(0)).let { holder ->
                    adapter.onBindViewHolder(holder, 0)
                    holder.itemView.apply {
                        measure(
                            View.MeasureSpec.makeMeasureSpec(
                                recyclerView.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                    }.measuredHeight
                }
            // Gaps go only between rows: 2 rows add one 6 dp gap, so the height is 2 × itemHeight
            // plus 6 dp in pixels.
            val spacing = DensityUtil.dip2px(recyclerView.context, 6f) * (rows - 1)
            recyclerView.layoutParams.height = itemHeight * rows + spacing
            recyclerView.requestLayout()
        }
    }

    /**
     * Sets backgrounds, the banner and every list with its adapter. The lateinit adapters are
     * first assigned here.
     */
    override fun initView() {
        setStatusColor(R.color.transparent)
        // 设置首购标签背景
        binding.tvFirstBuy.background =
            ShapeUtils.commonShape(this, Color.parseColor("#66A7FEFF"), 2f)
        // 设置领取券背景
        binding.llGetVoucher.background = ShapeUtils.commonLRShadeShape(
            this, intArrayOf(
                Color.parseColor("#0053DB"),
                Color.parseColor("#91FEFF")
            ), 12f
        )
        // 设置排名背景
        binding.llRank.background = ShapeUtils.commonLRShadeShape(
            this, intArrayOf(
                Color.parseColor("#8FF3E9"),
                Color.parseColor("#0D22C0")
            ), 6f
        )

        // 设置送礼物背景
        binding.llGift.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)

        // 设置店铺信息背景
        binding.constraintShop.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.llShopVx.background =
            ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)

        // 设置商品图片背景
        binding.llGoodsImage.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        // 设置商品系列背景
        binding.llCurrentPeriodGoods.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.llSurprise.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        // 设置剩余全选按钮背景
        binding.tvRemainder.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#FFFFFF"),
            6f, 2f, Color.parseColor("#2A2D3A")
        )
        // 设置立即购买按钮背景
        binding.tvBuy.background =
            ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)

        // 设置购买列表背景
        binding.llBuyList.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        // 设置优惠券背景
        binding.llVoucher.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)


        // 配置 Banner
        binding.banner.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.banner.addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))

        // 设置tab
        binding.llTabs.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)

        // 配置适配器
        mGiftAdapter = PeriodGoodsAdapter()
        // 赠品列表随外层滚动，自身不滚动
        val gridLayoutManager = object : GridLayoutManager(this@GoodsDetailActivity, 5) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.recyclerViewGift.layoutManager = gridLayoutManager
        val customDecoration = GridSpaceItemDecoration2(this, 5, 6, 6)
        binding.recyclerViewGift.addItemDecoration(customDecoration)
        binding.recyclerViewGift.adapter = mGiftAdapter
        binding.recyclerViewGift.isNestedScrollingEnabled = false
        // The preview opens on mGiftList at the tapped position. The adapter holds either all of
        // mGiftList or its first five entries in the same order, so positions line up.
        mGiftAdapter.setOnItemClickListener { _, _, position ->
            ImagePreviewActivity.start(this, mGiftList, position)
        }
        mSurpriseAdapter = SurpriseAdapter()
        val gridLayoutManager1 = GridLayoutManager(this, 6)
        binding.recyclerViewSurprise.layoutManager = gridLayoutManager1
        val customDecoration1 = GridSpaceItemDecoration2(this, 6, 8, 8)
        binding.recyclerViewSurprise.addItemDecoration(customDecoration1)
        binding.recyclerViewSurprise.adapter = mSurpriseAdapter

        // Single toggle; boxes with lockStatus 2, 3 or 4 ignore taps. isSelectAll becomes true
        // only when the selected count equals the number of lockStatus 1 boxes, for example 4
        // selected out of 4 free boxes. A stock query follows at once, so locks taken by others
        // show up.
        mSurpriseAdapter.setOnItemClickListener { _, _, position ->
            val data = mSurpriseAdapter.items[position]
            if (data.lockStatus == 2 || data.lockStatus == 3 || data.lockStatus == 4) {
                return@setOnItemClickListener
            }
            data.isSelected = !data.isSelected
            mSurpriseAdapter.notifyItemChanged(position)
            val size = mSurpriseAdapter.items.count { it.isSelected }
            val canSelItems = mSurpriseAdapter.items.filter { it.lockStatus == 1 }.size
            isSelectAll = size > 0 && size == canSelItems
            binding.tvRemainder.text = if (isSelectAll) "取消全选($size)" else "剩余全选"
            binding.tvSelectedCount.text = "已选择：$size"
            toGetStock()
        }
        mBuyOrderAdapter = BuyOrderAdapter()
        binding.recyclerViewBuyList.layoutManager = GridLayoutManager(this, 2)

        val decoration = GridSpaceItemDecoration2(this, 2, 0, 52)
        binding.recyclerViewBuyList.addItemDecoration(decoration)

        binding.recyclerViewBuyList.adapter = mBuyOrderAdapter
        // Only pull-to-refresh is used; load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        mVoucherAdapter = ShopVoucherAdapter()
        // A flexbox layout lets the voucher chips wrap across lines.
        val flexboxLayoutManager1 = FlexboxLayoutManager(this)
        binding.recyclerViewVoucher.layoutManager = flexboxLayoutManager1
        val decoration1 = HorizontalSpaceItemDecoration(6)
        binding.recyclerViewVoucher.addItemDecoration(decoration1)
        binding.recyclerViewVoucher.adapter = mVoucherAdapter

        mDiscountAdapter = GoodsDiscountAdapter()
        val linearLayoutManager1 = LinearLayoutManager(this)
        linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewDiscount.layoutManager = linearLayoutManager1
        binding.recyclerViewDiscount.adapter = mDiscountAdapter


    }

    /**
     * Reads the goods id and user id once; onNewIntent updates the goods id later. The observer on
     * the clear-data event resets the box selection whenever that event is posted.
     */
    override fun initData() {
        currentGoodsId = intent.getStringExtra("goodsId") ?: ""
        mUserId = UserInfoManager.instance.getUser()?.userId ?: ""
        LiveEventBus.get<String?>(EventConstant.ORDER_CONFIRM_CLEAR_DATA)
            .observe(this) {
                clearFortuneBox()
            }
        // Share info is fetched here and in onNewIntent, not on resume.
        binding.viewModel?.shareBusiness(currentGoodsId, "4")

    }

    /**
     * Starts the stock poll after one second. It reloads the detail, searches and coupons for the
     * current id on every resume, so returning from order confirmation shows fresh stock. onPause
     * removes the poll.
     */
    override fun onResume() {
        super.onResume()
        handler.postDelayed(task, 1000)
        binding.viewModel?.getGoodsDetail(currentGoodsId)
        binding.viewModel?.searchAll(currentGoodsId)
        binding.viewModel?.searchGoodsCoupon(currentGoodsId)
        // Live state is fetched only for logged-in users. The icon is set for liveStatus 30 or 20
        // and left unchanged otherwise.
        if (MySharedPreferences.getLoginStatus()) {
            binding.viewModel?.liveDetail(currentGoodsId) {
                mLiveDetailBean = it
                when (it?.liveStatus) {
                    30 -> {
                        binding.ivLiveStatus.setImageResource(R.mipmap.ic_liveing)
                    }

                    20 -> {
                        binding.ivLiveStatus.setImageResource(R.mipmap.ic_live_replay)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Builds the tabs and the section list from the play type of the loaded goods. It is called at
     * the end of each detail result but runs only while isInitData is true. All seven section
     * views are hidden first, and showSection(0) then reveals the first entry of the chosen list.
     */
    fun setTables() {
        if (!isInitData) return
        binding.llGiftDetail.gone()
        binding.llGiftSeries.gone()
        binding.llGiftInfor.gone()
        binding.llBuyNotes.gone()
        binding.llGiftRules.gone()
        binding.llPublicityInfor.gone()
        binding.llRiskWarning.gone()
        binding.tabLayout.removeAllTabs()
        if (mPlayerType != GamePlayerType.team) {
            sections = listOf(
                binding.llGiftDetail,
                binding.llGiftSeries,
                binding.llGiftInfor,
                binding.llBuyNotes,
                binding.llGiftRules
            )
        } else {
            sections = listOf(
                binding.llGiftDetail,
                binding.llGiftSeries,
                binding.llPublicityInfor,
                binding.llBuyNotes,
                binding.llGiftRules,
                binding.llRiskWarning
            )
        }
        val titles = if (mPlayerType != GamePlayerType.team) tabTitles else tabFuTitles

        // Each tab inflates tab_item and sets its text. Tab 0 is then styled directly and section
        // 0 is shown below.
        titles.forEach { title ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setCustomView(
                        LayoutInflater.from(this).inflate(R.layout.tab_item, null)
                            .apply { findViewById<TextView>(R.id.tvTab)?.text = title })
            )
        }
        binding.tabLayout.getTabAt(0)?.let { tab ->
            tab.customView?.findViewById<View>(R.id.indicator)?.visible()
            tab.customView?.findViewById<TextView>(R.id.tvTab)
                ?.setTextColor(Color.parseColor("#333333"))
        }
        showSection(0)
        isInitData = false
    }

    /**
     * Stops the five-second poll while the activity isn't resumed.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(task)
    }

    /**
     * Bound to the main looper, so the poll task runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Self-repeating task. It queries box lock states only for team goods, then reposts itself
     * five seconds later. For other types it keeps running but does nothing.
     */
    private val task = object : Runnable {
        override fun run() {
            if (mPlayerType == GamePlayerType.team) {
                toGetStock()
            }
            handler.postDelayed(this, 5000) // 循环间隔5秒
        }
    }

    /**
     * Registers every ViewModel result handler with this activity as lifecycle owner. The purchase
     * chain runs through several of these handlers in turn.
     */
    override fun initObserver() {
        binding.viewModel?.apply {
            // The get-voucher entry shows only when there are records. llVoucher stays hidden in
            // both branches, and the records go to mVoucherAdapter.
            onVoucherResult.observe(this@GoodsDetailActivity) {
                if (it.records.isNotEmpty()) {
                    binding.llVoucher.gone()
                    binding.llGetVoucher.visible()
                    mVoucherAdapter.submitList(it.records)
                } else {
                    binding.llGetVoucher.gone()
                    binding.llVoucher.gone()
                }
                isShowGetVoucher = it.records.isNotEmpty()
                checkGoodsNameVisible()

            }

            // Purchase step after readyToBuy. Any faceAuthStatus other than 1, including a null
            // user, shows the real-name dialog. Otherwise payability is checked and
            // onCheckPayResult continues.
            onGetUerInfoResult.observe(this@GoodsDetailActivity) {
                if (it?.faceAuthStatus != 1) {
                    showAuthDialog()
                } else {
                    binding.viewModel?.checkPayable(
                        currentGoodsDetail?.goodsId, currentGoodsDetail?.corpId
                    )
                }
            }
            // After the user's own held boxes are unlocked, lock states are queried again.
            onFortuneUnLock.observe(this@GoodsDetailActivity) {
                toGetStock()
            }
            // remainRandom path: the picked stock is shown in a dialog whose buy action feeds
            // toCountPrice.
            onPickCategory.observe(this@GoodsDetailActivity) {
                RemainRandomDialog(
                    this@GoodsDetailActivity, it, currentGoodsDetail
                ).run {
                    onBuyClick = {
                        toCountPrice(it)
                    }
                    show()
                }
            }

            // After the test order succeeds a toast is shown and the detail reloads, which updates
            // stock.
            onCreateTestOrderResult.observe(this@GoodsDetailActivity) {
                MyToast(this@GoodsDetailActivity, "支付成功")
                binding.viewModel?.getGoodsDetail(currentGoodsId)
            }
            // Each created order is passed straight to createTestOrder by its order number.
            onCreateOrderResult.observe(this@GoodsDetailActivity) { resp ->
                binding.viewModel?.createTestOrder(resp.orderNo)
            }
            // Merges a fresh lock-state list into the box grid. The header shows how many boxes
            // have lockStatus 3 out of the total; for example, 3 of 20 gives 已选完：3/20. Boxes with
            // lockStatus 2 that carry the current user's id are sent to fortuneUnLock, whose
            // result queries stock again.
            onSurpriseResult.observe(this@GoodsDetailActivity) {
                val lockedCount = it.count { it.lockStatus == 3 }
                binding.tvLockCount.text = "已选完：$lockedCount/${it.size}"
                UserInfoManager.instance.getUser()?.let { user ->
                    val toUnSelectItems = it.filter {
                        it.lockStatus == 2 && user.userId == it.userId
                    }
                    if (toUnSelectItems.isNotEmpty()) {
                        val request = UnLockRequest()
                        request.specificationIdList =
                            toUnSelectItems.map { it.specificationId }
                        request.goodsId = currentGoodsId
                        request.sessionId = MySharedPreferences.getSessionId()
                        binding.viewModel?.fortuneUnLock(request)
                    }
                }
                // With an existing grid, only boxes already in it are updated by specificationId,
                // so ids that are new in the result aren't added. An empty grid takes the result
                // as it is.
                if (mSurpriseAdapter.items.isNotEmpty()) {
                    it.forEach {
                        mSurpriseAdapter.items.find { data ->
                            data.specificationId == it.specificationId
                        }?.let { item ->
                            val isSelected = item.isSelected
                            item.lockStatus = it.lockStatus
                            item.userId = it.userId

                            // A local selection survives only if the box now has lockStatus 1, or
                            // lockStatus 2 with the current user's id; any other state clears it.
                            // Unselected boxes stay unselected.
                            if (isSelected) {
                                if (item.lockStatus == 1) {

                                } else if (item.lockStatus == 2) {
                                    if (item.userId == UserInfoManager.instance.getUser()?.userId) {

                                    } else {
                                        item.isSelected = false
                                    }
                                } else {
                                    item.isSelected = false
                                }
                            }
                        }
                    }
                } else {
                    mSurpriseAdapter.items = it
                }
                // The counters are recomputed from the merged list with the same rule as a single
                // tap.
                val selectCount = mSurpriseAdapter.items.count { it.isSelected }
                binding.tvSelectedCount.text = "已选择：$selectCount"

                val canSelItems = mSurpriseAdapter.items.filter { it.lockStatus == 1 }.size
                if (selectCount > 0 && selectCount == canSelItems) {
                    isSelectAll = true
                    binding.tvRemainder.text = "取消全选($selectCount)"
                } else {
                    isSelectAll = false
                    binding.tvRemainder.text = "剩余全选"
                }
                mSurpriseAdapter.notifyDataSetChanged()

            }


            onGetActiveListResult.observe(this@GoodsDetailActivity) {
                activeList = it
            }

            // Fills the info, rules and risk sections. riskWarning is also copied into
            // currentGoodsDetail, which is later handed to OrderConfirmActivity. Team goods show
            // purchaseNoteFh as buy notes and other goods show purchaseNote, chosen by the play
            // type cached when this result arrives.
            onGetGoodsRulesResult.observe(this@GoodsDetailActivity) {
                it?.let {
                    binding.tvGiftInfor.text = it.giftInfo
                    binding.tvRules.text = it.giftRule
                    binding.tvRiskWarning.text = it.riskWarning
                    binding.tvDate.text = it.announcePeriod
                    binding.itemPublicityType.setRightTxt(it.announceType)
                    binding.itemGiftType.setRightTxt(it.acceptType)
                    binding.tvSalesOutDate.text = it.sellOutPeriod
                    currentGoodsDetail?.apply {
                        riskWarning = it.riskWarning
                    }
                    if (mPlayerType == GamePlayerType.team) {
                        binding.tvBuyNotes.text = it.purchaseNoteFh
                    } else {
                        binding.tvBuyNotes.text = it.purchaseNote
                    }
                }
            }
            // Main painter for a detail result. Countdown registration is dropped first and added
            // again below only if pre-sale time remains. Rules are requested again and the refresh
            // spinner stops. The gift and discount lists are emptied before refilling so reloads
            // don't duplicate entries. A null result still clears them and runs the final
            // visibility and tab steps.
            onGetGoodsResult.observe(this@GoodsDetailActivity) {
                CountdownManager.unregister(this@GoodsDetailActivity)
                binding.viewModel?.goodsDetailRules()
                mGiftList.clear()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                discountList.clear()
                this@GoodsDetailActivity.currentGoodsDetail = it
                it?.let {
                    // Resources are split by type: ProductPictures feed the banner and
                    // GiftPictures the gift grid. A type that matches neither is skipped.
                    val refList = arrayListOf<GoodsDetail.Resource>()
                    it.resList?.forEach { res ->
                        if (res.resType == ImageTypeMap.ProductPictures.message) {
                            refList.add(res)
                        }
                        if (res.resType == ImageTypeMap.GiftPictures.message) {
                            mGiftList.add(res.resAddr)
                        }
                    }

                    binding.banner.setAdapter(
                        object : BannerImageAdapter<GoodsDetail.Resource>(refList) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: GoodsDetail.Resource,
                                position: Int,
                                size: Int
                            ) {
                                // Banner images load from FILE_DOMAIN joined with each resource
                                // path.
                                Glide.with(this@GoodsDetailActivity)
                                    .load(EnvironmentManager.instance.FILE_DOMAIN + data.resAddr)
                                    .into(holder.imageView)
                            }
                        })
                    binding.tvRemain.text = it.surplusStock.toString()
                    binding.tvTotal.text = it.stock.toString()
                    // Share of stock already taken, as a percentage: stock 200 with surplusStock
                    // 50 gives (200 - 50) / 200 * 100 = 75.0, so the bar shows 75. Stock 0 shows 0.
                    val process = ((it.stock - it.surplusStock).toDouble() / it.stock * 100)
                        .let { p -> if (p.isNaN()) 0.0 else p }
                    // The bar value is rounded while the drawable gets the truncated value. For
                    // example, 66.7 sets progress 67 and passes 66 to getProgress.
                    binding.progressBar.progress = process.roundToInt()
                    binding.progressBar.progressDrawable =
                        SUtil.getProgress(this@GoodsDetailActivity, process.toInt())
                    binding.tvGiftName.text = it.goodsName
                    binding.tvGiftDesc.text = it.description
                    binding.tvUnPay.text = "(未付款${it.unPaidStock})"
                    binding.tvUnPay.visibleOrGone(it.unPaidStock > 0)
                    // Card-level fields, the first-buy tag, the goods type and the discounts are
                    // set only when cardGoods exists. Otherwise these views keep what they showed
                    // before.
                    it.cardGoods?.let { cg ->
                        binding.tvGoodsName.text = cg.collectionCardName
                        isShowGoodsName = cg.collectionCardName.isNotEmpty()
                        checkGoodsNameVisible()
                        if (!cg.activityNameList.isNullOrEmpty()) {
                            binding.llGoodsDescription.visible()
                            // Only the first activity name is shown, next to the total; three
                            // names show the first name and 共3条.
                            binding.tvGoodsDescription.text = cg.activityNameList[0]
                            binding.tvDescCount.text = "共${cg.activityNameList.size}条"
                        } else {
                            binding.llGoodsDescription.gone()
                        }
                        binding.itemRandomType.setRightTxt(cg.randomWay)
                        binding.tvSelectType.text = cg.giftWay
                        binding.tvProductSpec.text = cg.giftSpecification
                        binding.itemSalesDate.setRightTxt(cg.openSaleTime)
                        binding.tvGiftSeries.text = cg.giftSeries
                        binding.tvSeries.text = cg.giftSeries
                        binding.itemCount.setRightTxt(cg.giftTotal)
                        binding.itemConfig.setRightTxt(cg.giftTotal)
                        // The first-buy tag shows only when firstBuyDiscountStatus is 1, with the
                        // amount formatted by getAmountString.
                        if (cg.firstBuyDiscountStatus == 1) {
                            binding.tvFirstBuy.visible()
                            binding.tvFirstBuy.text =
                                "首购减" + SUtil.getAmountString(cg.firstBuyDiscountAmount) + "元"
                        } else {
                            binding.tvFirstBuy.gone()
                        }
                        currentGoodsType = cg.productType
                        setGoodsType(cg.productType)
                        firstBuyDiscount = cg.firstBuyDiscountStatus
                        discountList.addAll(cg.discountRspDtoList)
                        if (discountList.isNotEmpty()) {
                            binding.recyclerViewDiscount.visible()
                            mDiscountAdapter.submitList(discountList)
                        } else {
                            binding.recyclerViewDiscount.gone()
                        }

                    }

                    val originPrice = it.originalPrice
                    // The struck-through original price hides when it is empty or equal to the
                    // current price, compared as strings.
                    if (originPrice.isNullOrEmpty() || originPrice == it.price) {
                        binding.tvOriginalPrice.gone()
                    } else {
                        binding.tvOriginalPrice.visible()
                        binding.tvOriginalPrice.text =
                            "¥${SUtil.getAmountString(it.originalPrice)}"
                        binding.tvOriginalPrice.paintFlags =
                            binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    val recordList = it.goodsBuyRspDtoList
                    if (recordList.isNotEmpty()) {
                        mBuyOrderAdapter.submitList(recordList)
                        binding.llBuyList.visible()
                    } else {
                        binding.llBuyList.gone()
                    }

                    // The rank label counts the entries in buyListRspDto; 10 entries give 前10名.
                    if (!it.buyListRspDto.isNullOrEmpty()) {
                        val count = it.buyListRspDto.size
                        binding.tvRankLabel.text = "购买最多的前${count}名玩家送礼"
                        binding.llRank.visible()
                    } else {
                        binding.llRank.gone()
                    }
                    ImageLoadUtil.loadCircleImg(this@GoodsDetailActivity, it.corpLogo, binding.ivShop)
                    // Detail images come from collectibleCardResList entries of type
                    // ProductDetails. The container is cleared first so reloads don't stack
                    // images.
                    val detailList = if (it.collectibleCardResList != null) {
                        it.collectibleCardResList!!.filter { it.resType == ImageTypeMap.ProductDetails.message }
                    } else {
                        emptyList()
                    }
                    binding.llDetail.removeAllViews()
                    detailList.forEach {
                        val v = ImageView(this@GoodsDetailActivity)
                        v.scaleType = ImageView.ScaleType.FIT_XY
                        v.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // A CustomTarget sets the drawable when it is ready. The view was given
                        // full width with wrap_content height and FIT_XY scaling.
                        Glide.with(this@GoodsDetailActivity)
                            .load(EnvironmentManager.instance.FILE_DOMAIN + it.resAddr)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    v.setImageDrawable(resource)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                        binding.llDetail.addView(v)
                    }

                    binding.tvShopName.text = it.corpName
                    binding.tvShopFans.text = "粉丝：${it.followNumber}"
                    binding.tvShopSales.text = "在售：${it.soldNumber}"
                    setFollowStatus(it.isFollow)
                    // The off-shelf countdown gets the remaining time divided by 1000, and only
                    // when that time is positive.
                    if (it.leftOffShelfTime > 0) {
                        binding.countDownView.setCountDown(it.leftOffShelfTime / 1000)
                    }
                    // The spec ids are replaced and a lock-state query runs at once, before the
                    // play type is recomputed below.
                    val specList = it.goodsSpecificationRspDtoList
                    mGoodsSpecList.clear()

                    mGoodsSpecList.addAll(specList)
                    toGetStock()

                    // Status 2 with no off-shelf time left becomes -1 on the cached detail, so the
                    // page shows the ended state.
                    if (it.leftOffShelfTime <= 0 && it.status == 2) {
                        it.status = -1
                    }
                    setGoodsStatus(it.status)
                    // Remaining pre-sale time overrides the status look. The countdown manager
                    // starts ticking, the buy button is disabled and the select-all button hidden,
                    // whatever setGoodsStatus just did.
                    if (it.leftPlanUpTime > 0) {
                        CountdownManager.register(this@GoodsDetailActivity)
                        CountdownManager.start()
                        binding.llCountDown.visible()
                        binding.countDownView.setCountDown(it.leftPlanUpTime / 1000)
                        binding.tvBuy.isEnabled = false
                        binding.tvRemainder.gone()
                    }
                    mGiftAdapter.setCount(it.stock)
                    (getGamePlayType().also { mPlayerType = it }).also {
                        when (it) {
                            GamePlayerType.randomCard -> {
                                binding.ivGameType.setImageResource(R.mipmap.icon_randomcard_white)
                            }

                            GamePlayerType.randomTeam -> {
                                binding.ivGameType.setImageResource(R.mipmap.icon_randomteam_white)
                            }

                            GamePlayerType.randomPlayer -> {
                                binding.ivGameType.setImageResource(R.mipmap.icon_randomplayer_white)
                            }

                            GamePlayerType.selectTeam -> {
                                binding.ivGameType.setImageResource(R.mipmap.icon_selectteam_white)
                            }

                            GamePlayerType.team -> {
                                binding.ivGameType.setImageResource(R.mipmap.icon_fu_team_white)
                            }

                            GamePlayerType.remainRandom -> {
                                binding.ivGameType.setImageResource(R.mipmap.icon_remainrandom_white)
                            }

                            GamePlayerType.unknown -> {}
                        }
                    }
                    // selectTeam goods show a range when price and highestPrice differ; for
                    // example, 10 and 25 give their formatted values joined by ~.
                    if (mPlayerType == GamePlayerType.selectTeam) {
                        if (it.price == it.highestPrice) {
                            binding.tvPrice.text = "${SUtil.getAmountString(it.price)}"
                        } else {
                            binding.tvPrice.text =
                                "${SUtil.getAmountString(it.price)}~${
                                    SUtil.getAmountString(it.highestPrice)
                                }"
                        }
                    } else {
                        binding.tvPrice.text = SUtil.getAmountString(it.price)
                    }

                    // The gift series block shows only for non-team goods that have gift pictures.
                    // It starts in the state setExpandStatus(false) gives, and the expand toggle
                    // appears only with more than five pictures.
                    if (mGiftList.isNotEmpty() && mPlayerType != GamePlayerType.team) {
                        binding.llCurrentPeriodGoods.visible()
                        setExpandStatus(false)
                        if (mGiftList.size > 5) {
                            binding.llExpand.visible()
                        } else {
                            binding.llExpand.gone()
                        }
                    } else {
                        binding.llCurrentPeriodGoods.gone()
                    }
                }
                // These run even for a null detail, using the play type left from the previous
                // load. setTables then builds the tabs once per isInitData.
                binding.llGiftSeriesBottom.visibleOrGone(mPlayerType != GamePlayerType.team)
                binding.llProductSpec.visibleOrGone(mPlayerType != GamePlayerType.team)
                setTables()
            }

            // Follow success updates the cached detail locally and adds one fan instead of
            // reloading; the unfollow handler below subtracts one.
            onFollowResult.observe(this@GoodsDetailActivity) {
                currentGoodsDetail?.apply {
                    isFollow = 1
                    followNumber += 1
                    binding.tvShopFans.text = "粉丝：${followNumber}"
                    setFollowStatus(isFollow)
                    MyToast(this@GoodsDetailActivity, "关注成功")
                }
            }
            onDelFollowResult.observe(this@GoodsDetailActivity) {
                currentGoodsDetail?.apply {
                    isFollow = 0
                    setFollowStatus(isFollow)
                    followNumber -= 1
                    binding.tvShopFans.text = "粉丝：${followNumber}"
                    MyToast(this@GoodsDetailActivity, "取消关注成功")
                }
            }
            onShareResult.observe(this@GoodsDetailActivity) {
                shareBean = it

            }
            // Purchase step after the payability check. It branches on the cached play type to
            // build the spec list for toCountPrice.
            onCheckPayResult.observe(this@GoodsDetailActivity) {
                if (mPlayerType == GamePlayerType.selectTeam) {
                    // selectTeam: the dialog is created on first use, only if cardGoods exists,
                    // with the goods' limitAmount; otherwise its data is fetched again. Its buy
                    // callback is set each time before showing.
                    if (selectTeamDialog == null) {
                        currentGoodsDetail?.cardGoods?.let {
                            selectTeamDialog = TeamSelectDialog(
                                this@GoodsDetailActivity,
                                it.cardGroupId,
                                currentGoodsDetail?.limitAmount ?: 0,
                                currentGoodsId,
                                binding.viewModel
                            )
                        }
                    } else {
                        selectTeamDialog?.toGetData()
                    }
                    selectTeamDialog?.onBuyClick = { specList ->
                        toCountPrice(specList)
                    }
                    selectTeamDialog?.show()
                } else if (mPlayerType == GamePlayerType.remainRandom) {
                    // remainRandom: stock is picked first, and onPickCategory continues the chain.
                    binding.viewModel?.pickStock(currentGoodsId)
                } else if (mPlayerType == GamePlayerType.team) {
                    // team: each selected box becomes one spec with count 1. With none selected a
                    // toast is shown and nothing is priced.
                    val specList = mutableListOf<Specification>()
                    mSurpriseAdapter.items.filter { it.isSelected }.let { items ->
                        if (items.isNotEmpty()) {
                            items.forEach {
                                if (it.isSelected) {
                                    specList.add(Specification().apply {
                                        specificationId = it.specificationId
                                        count = 1
                                    })
                                }
                            }
                            toCountPrice(specList)
                        } else {
                            toast("请选择要购买的福盒")
                        }
                    }
                } else {
                    // Other types stop with a toast when surplusStock is below 1. Otherwise they
                    // price one unit of the goods' own specificationsId, using an empty string
                    // when it is missing.
                    currentGoodsDetail?.let {
                        if (it.surplusStock < 1) {
                            toast("库存不足")
                            return@observe
                        }
                    }
                    val specList = mutableListOf<Specification>()
                    specList.add(
                        Specification().apply {
                            specificationId = currentGoodsDetail?.specificationsId ?: ""
                            count = 1
                        }
                    )
                    toCountPrice(specList)
                }
            }

            // On a price result, team goods lock the chosen boxes first and confirm after
            // onFortuneLock. Other goods open order confirmation at once, passing null instead of
            // an empty spec list.
            onOrderPriceResult.observe(this@GoodsDetailActivity) {
                if (mPlayerType == GamePlayerType.team) {
                    toLockStock(mSpecification)
                } else {
                    if (mSpecification.isNotEmpty()) {
                        OrderConfirmActivity.startActivity(this@GoodsDetailActivity,
                            mSpecification as ArrayList<Specification>,
                            currentGoodsDetail)
                    } else {
                        OrderConfirmActivity.startActivity(this@GoodsDetailActivity,
                            null,
                            currentGoodsDetail)
                    }
                }
            }
            // Lock success opens order confirmation with the stored spec copies, or null when
            // there are none.
            onFortuneLock.observe(this@GoodsDetailActivity) {
                if (mSpecification.isNotEmpty()) {
                    OrderConfirmActivity.startActivity(this@GoodsDetailActivity,
                        mSpecification as ArrayList<Specification>,
                        currentGoodsDetail)
                } else {
                    OrderConfirmActivity.startActivity(this@GoodsDetailActivity,
                        null,
                        currentGoodsDetail)
                }
            }
            // On a price error, team goods query lock states again so the grid shows the current
            // holds; the message is then shown as a toast.
            onOrderPriceError.observe(this@GoodsDetailActivity) {
                if (mPlayerType == GamePlayerType.team) {
                    toGetStock()
                }
                toast(it.message)
            }
        }
    }

    /**
     * productType 1 shows the box section and the select-all button; any other value hides both.
     */
    fun setGoodsType(productType: Int) {
        if (productType == 1) {
            binding.tvRemainder.visibility = View.VISIBLE
            binding.llSurprise.visibility = View.VISIBLE
        } else {
            binding.llSurprise.visibility = View.GONE
            binding.tvRemainder.visibility = View.GONE
        }
    }

    override fun initViewModel(): ViewModel? {
        return GoodsViewModel()
    }

    companion object {
        /**
         * An empty goodsId only shows a toast; no activity starts.
         */
        fun startActivity(context: Context, goodsId: String, fromH5: Boolean = false) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            if (goodsId.isEmpty()) {
                ToastUtil.showCustomToast(context, "商品ID不能为空")
                return
            }
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("fromH5", fromH5)
            context.startActivity(intent)
        }
    }

    fun showVxDialog(
        corpName: String,
        corpLogo: String,
        qrcode: String,
        corpWechatId: String
    ) {
        ShopQrcodeDialog(
            this, corpName, qrcode, corpLogo, corpWechatId
        ).show()
    }

    /**
     * The followed state is an outlined white button without the icon. Otherwise the button is
     * filled dark and the icon shows.
     */
    fun setFollowStatus(isFollow: Int) {
        if (isFollow == 1) {
            binding.tvShopFollow.text = "已关注"
            binding.ivShopFollow.gone()
            binding.tvShopFollow.setTextColor(Color.parseColor("#FF2A2D3A"))
            binding.llShopFollow.background = ShapeUtils.commonShape(
                this,
                Color.parseColor("#FFFFFF"),
                4f,
                1f,
                Color.parseColor("#FF2A2D3A")
            )
        } else {
            binding.tvShopFollow.text = "关注"
            binding.tvShopFollow.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivShopFollow.visible()
            binding.llShopFollow.background =
                ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 6f)
        }
    }

    fun getCountDownTime(limitTime: String): Long {
        val now = currentGoodsDetail
        now?.let {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val date = formatter.parse(limitTime).time
                return (date - System.currentTimeMillis()) / 1000
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0
    }

    /**
     * Queries lock states for every known spec id; results arrive in onSurpriseResult. It does
     * nothing until a detail has supplied specs.
     */
    fun toGetStock() {
        if (mGoodsSpecList.isNotEmpty()) {
            val params = SurpriseParams()
            params.goodsId = currentGoodsId
            mGoodsSpecList.forEach {
                params.specificationIdList.add(it.specificationId)
            }
            binding.viewModel?.queryFortune(params)
        }
    }

    /**
     * Maps the status code onto the buy button, status image, price group and announcement entry.
     * Codes without a branch leave those views as they were. For 4, 5, 6 and 9 the announcement
     * entry shows, unless isUseCheck is on, in which case it also needs updateMode 0. For 7 and -1
     * it is hidden.
     */
    fun setGoodsStatus(status: Int) {
        when (status) {
            //可购买
            2 -> {
                // Purchasable state: buy is enabled and the end countdown shows. The pre-sale
                // block in the goods observer can disable it again.
                binding.tvCountDownLabel.text = "距离结束 "
                binding.tvBuy.text = "立即购买"
                binding.llCountDown.visible()
                binding.tvBuy.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvBuy.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
                binding.tvBuy.isEnabled = true
                binding.llCountDown.visible()
            }
            //售罄完成
            6, 9 -> {
                // For 6 and 9 the buy button reads 赠品报告 and isn't disabled here. Its click opens
                // the report.
                binding.tvBuy.text = "赠品报告"
                binding.tvStatus.gone()
                binding.tvStatus.text = "赠品已送完"
                binding.tvRemainder.gone()
                binding.ivStatus.visible()
                binding.ivStatus.setImageResource(R.mipmap.icon_gift_send_out)
                if (MySharedPreferences.isUseCheck()) {
                    binding.llAnnouncement.visibleOrGone(MySharedPreferences.getUpdateMode() == 0)
                } else {
                    binding.llAnnouncement.visible()
                }
                binding.tvBuy.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvBuy.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#FF2A2D3A"), 6f)
                binding.groupPrice.invisible()
                binding.tvOrderSale.visible()
                binding.llCountDown.gone()
            }
            //待上传公布报告
            5 -> {
                // States 5, 4, 7 and -1 disable the buy button and grey it out.
                binding.tvBuy.text = "待商家上传报告"
                binding.tvBuy.isEnabled = false
                binding.tvRemainder.gone()
                if (MySharedPreferences.isUseCheck()) {
                    binding.llAnnouncement.visibleOrGone(MySharedPreferences.getUpdateMode() == 0)
                } else {
                    binding.llAnnouncement.visible()
                }
                binding.ivStatus.visible()
                binding.ivStatus.setImageResource(R.mipmap.icon_upload_report)
                binding.tvBuy.setTextColor(Color.parseColor("#FFACAEB1"))
                binding.tvBuy.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#FFE3E5E8"), 6f)
                binding.tvBuy.isEnabled = false
                binding.groupPrice.invisible()
                binding.tvOrderSale.visible()
                binding.llCountDown.gone()
            }
            //未售罄
            7 -> {
                binding.tvBuy.text = "未售罄"
                binding.tvBuy.isEnabled = false
                binding.tvRemainder.gone()
                binding.tvStatus.visible()
                binding.llCountDown.gone()
                binding.tvStatus.text = "订单未售罄"
                binding.tvBuy.setTextColor(Color.parseColor("#FFACAEB1"))
                binding.ivStatus.visible()
                binding.ivStatus.setImageResource(R.mipmap.icon_unsale)
                binding.llAnnouncement.gone()
                binding.tvBuy.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#FFE3E5E8"), 6f)
                binding.groupPrice.invisible()
            }
            //待公布
            4 -> {
                binding.tvBuy.text = "待商家公布"
                binding.tvBuy.isEnabled = false
                binding.tvStatus.gone()
                binding.tvStatus.text = "待商家公布"
                binding.ivStatus.setImageResource(R.mipmap.icon_wait_publish)
                binding.ivStatus.visible()
                binding.llCountDown.gone()
                binding.tvRemainder.gone()
                if (MySharedPreferences.isUseCheck()) {
                    binding.llAnnouncement.visibleOrGone(MySharedPreferences.getUpdateMode() == 0)
                } else {
                    binding.llAnnouncement.visible()
                }
                binding.tvBuy.setTextColor(Color.parseColor("#FFACAEB1"))
                binding.tvBuy.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#FFE3E5E8"), 6f)
                binding.tvBuy.isEnabled = false
                binding.groupPrice.invisible()
                binding.tvOrderSale.visible()
            }
            //已结束不可购买
            -1 -> {
                binding.tvBuy.text = "已结束不可购买"
                binding.tvStatus.gone()
                binding.tvStatus.text = "已结束不可购买"
                binding.ivStatus.setImageResource(R.mipmap.icon_sale_finish)
                binding.ivStatus.visible()
                binding.tvBuy.isEnabled = false
                binding.tvRemainder.gone()
                binding.llAnnouncement.gone()
                binding.tvBuy.setTextColor(Color.parseColor("#FFACAEB1"))
                binding.tvBuy.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#FFE3E5E8"), 6f)
                binding.tvBuy.isEnabled = false
                binding.groupPrice.invisible()
                binding.tvOrderSale.visible()
                binding.llCountDown.gone()
            }
        }
    }


    /**
     * The checks run in a fixed order and the first match wins: productType 1, then
     * remainRandomStatus 1, then randomType. For example, productType 1 with randomType 12 gives
     * team, not randomTeam. A missing detail or cardGoods, or an unmatched randomType, gives
     * unknown.
     */
    fun getGamePlayType(): GamePlayerType {
        currentGoodsDetail?.let {
            it.cardGoods?.let { card ->
                if (card.productType == 1) {
                    return GamePlayerType.team
                }
                if (card.remainRandomStatus == 1) {
                    return GamePlayerType.remainRandom
                }
                if (card.randomType == 1 || card.randomType == 2) {
                    return GamePlayerType.selectTeam
                }
                if (card.randomType == 10 || card.randomType == 11) {
                    return GamePlayerType.randomCard
                }
                if (card.randomType == 12) {
                    return GamePlayerType.randomTeam
                }
                if (card.randomType == 13) {
                    return GamePlayerType.randomPlayer
                }
            }
        }
        return GamePlayerType.unknown
    }

    /**
     * Shows fixed text for each gift mode in one dialog; no goods data is used.
     */
    fun showRuleDialog() {
        val list = arrayListOf<ActiveConfig>()
        list.add(
            ActiveConfig().apply {
                promotionTitle = "随机卡种(不区分编号)"
                promotionContent =
                    "参加拼团后,系统将随机为玩家推送商品中包含的卡种及球员名,直播拆出该球员该卡种的所有球星卡(无论带编号与否)都将归该玩家所有具体卡种言息以官方 checklist为准(英文为准)"
            }
        )
        list.add(
            ActiveConfig().apply {
                promotionTitle = "随机卡种(限制编号)"
                promotionContent =
                    "参加拼团后,系统将随机为玩家推送商品中包含的卡种及球员名,直播拆出该球员该卡种的所有球星卡(有编号则默认为base卡)都将归该玩家所有具体卡种信息以官方 checklist为准(英文为准)"
            }
        )
        list.add(
            ActiveConfig().apply {
                promotionTitle = "随机球队"
                promotionContent =
                    "参加拼团后，系统将随机为玩家推送商品中包含球队的名称，直播拆出的该球队的所有类型的球星卡归该玩家所有体球队信息以官方checklist为准(英文为准)"
            }
        )
        list.add(
            ActiveConfig().apply {
                promotionTitle = "随机球员"
                promotionContent =
                    "参加拼团后，系统将随机为玩家推送商品中包含球员的名字，直播拆出的该球员的所有类型的球星卡归该玩家所有体球员信息以官方checklist为准(英文为准)"
            }
        )
        list.add(
            ActiveConfig().apply {
                promotionTitle = "选队模式"
                promotionContent =
                    "随机球员:可在购买页选择分组的球队购买，参与拼团后，系统将指向为玩家推送已选购分组的球员名字，直播拆出的该球员的所有类型的球星卡归该玩家所有体球员信息以官方checklist为准(英文为准)\n随机卡种:可在购买页选择分组的球队购买，参与拼团后，系统将指向头玩家推送已选购分组商品中包含的卡种及球员名，直播拆出该球员该卡种的所有球星卡都将归该玩家所有具体卡种信息以官方 checklist为准(英文为准)"
            }
        )
        list.add(
            ActiveConfig().apply {
                promotionTitle = "选秀模式"
                promotionContent =
                    "可在购买页选择单个或多个球员购买，参与拼团后，系统将指向推送玩家选定的球员卡密，直播拆出的该球员的所有类型的球星卡归该玩家所有体球员信息以官方checklist为准(英文为准)"
            }
        )
        GoodsActiveDialog(this, "赠品方式", list).show()
    }

    /**
     * Confirming follows the shop through followCorp. The right button's text is set after show.
     */
    fun showFollowTipDialog() {
        val dialog = SDialog(
            this, R.string.prompt, false, "购买商品需先关注商家",
            object : SDialog.SDialog2Listener {
                override fun onClick(cancel: Boolean, view: View?) {
                    if (!cancel) {
                        currentGoodsDetail?.let {
                            binding.viewModel?.followCorp(it.corpId)
                        }
                    }
                }
            },
            2
        )
        dialog.show()
        dialog.btnRight.setText("关注")
    }

    /**
     * Confirming opens AuthActivity. The purchase doesn't continue on its own afterwards.
     */
    fun showAuthDialog() {
        val dialog = SDialog(
            this,
            "温馨提示",
            "为了给您提供更加安全可靠的服务环境，并符合国家相关法律法规的要求。请您完成实名认证。\n这将帮助我们更好地保护您的账户安全。",
            "立即认证",
            object : SDialog.SDialogListener {
                override fun onOK() {
                    startActivity(Intent(this@GoodsDetailActivity, AuthActivity::class.java))
                }

            }
        )
        dialog.show()
        dialog.showTopImg()
    }

    /**
     * Unregisters so the countdown manager no longer calls this listener after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountdownManager.unregister(this)
    }

    /**
     * Ignores leftTime and uses its own leftPlanUpTime, shown and then lowered by 1000 on each
     * tick. Example: 3000 shows 3000, 2000 and 1000 on three ticks, and the fourth tick finds 0,
     * reloads the detail and unregisters.
     */
    override fun onCountdownTick(leftTime: Long) {

        currentGoodsDetail?.let {
            if (it.leftPlanUpTime > 0) {
                binding.tvBuy.text = "预售倒计时 ${formatTime(it.leftPlanUpTime)}"
                it.leftPlanUpTime = it.leftPlanUpTime - 1000

                binding.tvCountDownLabel.text = "预售倒计时"
            } else {
                binding.tvCountDownLabel.text = "距离结束 "
                binding.viewModel?.getGoodsDetail(it.goodsId)
                CountdownManager.unregister(this@GoodsDetailActivity)
            }
        }
    }

    /**
     * true shows only the first five pictures, with the 展开全部 label and the arrow at 0°. false
     * shows all of them, with 收起 and the arrow at 180°. The grid height is remeasured either way.
     */
    fun setExpandStatus(expand: Boolean) {
        if (expand) {
            mGiftAdapter.submitList(mGiftList.take(5))
            binding.tvExpand.text = "展开全部"
            binding.ivExpand.rotation = 0f
        } else {
            binding.tvExpand.text = "收起"
            binding.ivExpand.rotation = 180f
            mGiftAdapter.submitList(mGiftList)
        }
        val recyclerViewGift = binding.recyclerViewGift
        setRecyclerViewHeight(recyclerViewGift, 5)
    }

    /**
     * Flipped by the expand button. The first load calls setExpandStatus(false) directly without
     * changing this flag.
     */
    var isExpand = false
    /**
     * True when every selectable box is selected. The bulk button uses it to choose between
     * selecting and clearing.
     */
    var isSelectAll = false
    /**
     * Stores copies of the specs, caches the play type again and sends the matching price request
     * with couponStatus 0. team and the default branch send the spec list, while remainRandom
     * sends only a buy count of 1. goodsId is set for the team and remainRandom requests but not
     * in the default branch. Nothing is sent without a detail.
     */
    fun toCountPrice(specList: List<Specification>) {
        // copy() is taken for each entry, so later changes to the caller's spec objects don't
        // alter what the price, lock and confirm steps read.
        mSpecification = specList.map { it.copy() }.toMutableList()
        currentGoodsDetail?.also {
            when ((getGamePlayType().also { mPlayerType = it })) {
                GamePlayerType.team -> {
                    val request = OrderConfirmRequest()
                    val detailList = mutableListOf<Spec>()
                    specList.forEach {
                        detailList.add(Spec().apply {
                            specificationId = it.specificationId
                            buyCount = it.count
                        })
                    }
                    request.detailDtoList = detailList
                    request.couponStatus = 0
                    request.sessionId = MySharedPreferences.getSessionId()
                    request.goodsId = it.goodsId
                    binding.viewModel?.fortunePrice(request, false)
                }

                GamePlayerType.remainRandom -> {
                    val request = RemainRandomRequest()
                    request.sessionId = MySharedPreferences.getSessionId()
                    request.couponStatus = 0
                    request.goodsId = it.goodsId
                    request.buyCount = 1
                    binding.viewModel?.remainRandomPrice(request, false)
                }

                else -> {
                    val request = OrderConfirmRequest()
                    val detailList = mutableListOf<Spec>()
                    specList.forEach {
                        detailList.add(Spec().apply {
                            specificationId = it.specificationId
                            buyCount = it.count
                        })
                    }
                    request.detailDtoList = detailList
                    request.couponStatus = 0
                    request.sessionId = MySharedPreferences.getSessionId()
                    binding.viewModel?.merchantPrice(request, false)
                }
            }
        }
    }

    fun <T> List<T>.deepCopy(copyFn: (T) -> T): List<T> =
        this.map { copyFn(it) }.toMutableList()
}
