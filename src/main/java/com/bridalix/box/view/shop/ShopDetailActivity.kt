/*
 * Shows one shop's page: a square blurred banner that zooms while the refresh header is pulled, a
 * horizontal strip of picture moments that scrolls by itself, a coupon strip, a follow button and
 * two fragment tabs. initView builds the lists and measures the banner, initData reads the shop
 * id, sizes the banner and sends the view model's queries, and initObserver fills the views from
 * their results. checkLayout runs after each moment or coupon result, because the header height
 * depends on both lists. One shared Timer drives the auto-scroll; touch, scroll state, lifecycle
 * and new moment data all stop or restart it.
 */
package com.bridalix.box.view.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.bridalix.box.R
import com.bridalix.box.adapter.MomentAdapter
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.adapter.ShopVoucherAdapter
import com.bridalix.box.bean.Moment
import com.bridalix.box.bean.ShopDetail
import com.bridalix.box.databinding.ActivityShopDetailBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.HorizontalSpaceItemDecoration
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.viewmodel.ShopViewModel
import com.bridalix.box.widget.dialog.CouponMoreDialogFragment
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.clickDelay
import java.util.Timer
import java.util.TimerTask

class ShopDetailActivity : BaseActivity<ActivityShopDetailBinding>() {
    /**
     * The single auto-scroll timer. startAutoScroll cancels and replaces it, while stopAutoScroll
     * only cancels it and leaves the reference set.
     */
    var timer: Timer? = null
    lateinit var mAdapter: MomentAdapter
    lateinit var mVoucherAdapter: ShopVoucherAdapter
    lateinit var manager: LinearLayoutManager
    lateinit var goodsFragment: ShopSaleGoodsFragment
    lateinit var historyFragment: ShopHistoryFragment
    /**
     * Filled from the "corpId" extra in initData, or empty when the extra is missing; every query
     * and both child fragments use it.
     */
    var currentCorpId: String = ""
    /**
     * 1 means followed. The click handler follows only when this equals 0, so any other value,
     * null included, takes the unfollow path.
     */
    var isFollowed: Int? = 0
    /**
     * Holds only moments that have pictures; its size decides whether the strip auto-scrolls at
     * all.
     */
    var momentList: ArrayList<Moment> = arrayListOf()
    var mShopDetail: ShopDetail? = null
    /**
     * Written by the touch listener and read by the scroll listener, so a scroll that settles
     * while a finger is still down does not restart the timer.
     */
    var isUserTouching = false
    private val maxScale = 1.5f
    /**
     * Zero until the banner has been laid out; onHeaderMoving skips scaling while it is zero,
     * which also avoids dividing by it.
     */
    private var bannerHeight = 0
    companion object {
        /**
         * With a null context nothing is started; the id travels as the "corpId" extra that
         * initData reads back.
         */
        fun startActivity(context: Context?, corpId: String) {
            var intent = Intent(context, ShopDetailActivity::class.java)
            intent.putExtra("corpId", corpId)
            context?.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_shop_detail
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // Posted so it runs after the view is attached and laid out; the height then comes from
        // SUtil.
        binding.viewStatusBar.post {
            val statusBarHeight = SUtil.getStatusBarHeight(this)
            val layoutParams = binding.viewStatusBar.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = statusBarHeight
            binding.viewStatusBar.layoutParams = layoutParams
        }
        binding.llMoment.background = ShapeUtils.commonTopRadius(this,Color.parseColor("#F4F6F7"),6f)

        binding.llVoucher.background = ShapeUtils.commonShape(this,Color.parseColor("#FFFFFF"),6f)

        mAdapter = MomentAdapter(this)
        manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(
            HorizontalSpaceItemDecoration(
                6
            )
        )
        binding.recyclerView.adapter = mAdapter
        // Snaps the strip to the nearest item after a fling and after each auto-scroll step.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)

        mVoucherAdapter = ShopVoucherAdapter()
        // Flexbox lets the coupons wrap onto further rows instead of one long line.
        val fManager = FlexboxLayoutManager(this)
        binding.recyclerViewVoucher.layoutManager = fManager
        binding.recyclerViewVoucher.addItemDecoration(
            HorizontalSpaceItemDecoration(
                6
            )
        )
        binding.recyclerViewVoucher.adapter = mVoucherAdapter

        // Only pull-to-refresh is used; load more stays off.
        binding.refreshLayout.setEnableLoadMore(false)

        // Posted so the measured height is read after layout; onHeaderMoving needs it for the zoom
        // ratio.
        binding.ivBanner.post {
            bannerHeight = binding.ivBanner.height
            binding.ivBanner.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    override fun initData() {
        currentCorpId = intent.getStringExtra("corpId") ?: ""
        val screenWidth = ScreenUtils.getScreenWidth()
        // The banner image and its overlay are both made square at screen width, e.g. 1080 px wide
        // gives 1080 x 1080; each view gets its own LayoutParams class.
        val clLayoutParams1 =
            ConstraintLayout.LayoutParams(screenWidth, screenWidth)
        val clLayoutParams =
            FrameLayout.LayoutParams(screenWidth, screenWidth)
        binding.ivBanner.layoutParams = clLayoutParams1
        binding.viewBanner.layoutParams = clLayoutParams

        // The results of these requests arrive through the observers set in initObserver.
        binding.viewModel?.queryCorpDetail(currentCorpId)

        // Follow status is asked for only when a user is logged in; otherwise isFollowed stays 0.
        if (UserInfoManager.getInstance().getUser() != null) {
            binding.viewModel?.followShopStatus(currentCorpId)
        }
        // Same first-page moment query that the pull-to-refresh handler repeats.
        binding.viewModel?.queryMomentPager(currentCorpId, null, 0, null, 1)
        binding.viewModel?.searchCorpCoupon(currentCorpId)

        // Page 0 is goods and page 1 is history; the titles array below must keep that order.
        val adapter = MyFragmentPagerAdapter(supportFragmentManager)

        goodsFragment = ShopSaleGoodsFragment.newInstance(currentCorpId)
        historyFragment = ShopHistoryFragment.newInstance(currentCorpId)

        adapter.addFragment(goodsFragment)
        adapter.addFragment(historyFragment)

        binding.viewPager.adapter = adapter
        // With only two pages, a limit of 1 keeps the other page alive as well.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0

        val titles = arrayOf("在售商品", "历史成交")
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)
    }

    override fun initListener() {
        // Only sends the request; isFollowed, the button and the fan count change when
        // onFollowResult or onDelFollowResult fires.
        binding.tvFollow.setOnClickListener {
            if (isFollowed == 0) {
                binding.viewModel?.followCorp(currentCorpId)
            } else {
                binding.viewModel?.deleteFollowCorp(currentCorpId)
            }
        }

        binding.ivInfor.setOnClickListener {
            ShopInfoActivity.startActivity(this, mShopDetail)
        }

        binding.tvWhole.setOnClickListener {
            MomentListActivity.startActivity(this, currentCorpId)
        }

        // A refresh reloads both tabs and the moments, but not the shop detail or the coupons.
        binding.refreshLayout.setOnRefreshListener {

            goodsFragment.onRefresh()
            historyFragment.onRefresh()
            binding.viewModel?.queryMomentPager(currentCorpId, null, 0, null, 1)
        }

        // 触摸监听, 控制自动滚动停止启动
        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            // Returns false so the RecyclerView still handles the gesture itself; a press or drag
            // pauses the timer, a lift or cancel restarts it.
            override fun onTouch(
                v: View?,
                event: MotionEvent
            ): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        isUserTouching = true
                        stopAutoScroll()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isUserTouching = false
                        startAutoScroll()
                    }
                }
                return false
            }
        })

        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // smoothScrollBy from the timer also moves the list to SETTLING, so each auto step
            // cancels the timer and the IDLE that follows starts a new one; the next step
            // therefore comes 2000 ms after the previous scroll ends.
            override fun onScrollStateChanged(
                rv: RecyclerView,
                newState: Int
            ) {
                // 滚动停止且未触摸时, 重新启动自动滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isUserTouching) {
                    startAutoScroll()
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll()
                }
            }
        })

        // The dialog gets the current shop id; the other two values go to CouponMoreBean as they
        // stand.
        binding.tvCouponMore.clickDelay {
            // 显示全部优惠券
            DialogUtils.showDialogFragment(
                CouponMoreDialogFragment(
                    CouponMoreDialogFragment.CouponMoreBean(
                        1, null, currentCorpId
                    )
                )
            )
        }

        // Only header moving and header finish do anything; the rest are left empty.
        binding.refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderStartAnimator(
                header: RefreshHeader?,
                headerHeight: Int,
                extendHeight: Int
            ) {

            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                if (bannerHeight == 0) return
                // offset: 当前顶部滑动距离（下拉为正）
                val progress = offset.toFloat() / bannerHeight / 2f
                var scale = 1f + progress
                if (scale > maxScale) {
                    scale = maxScale
                }
                binding.ivBanner.scaleX = scale
                binding.ivBanner.scaleY = scale
            }

            override fun onHeaderReleased(
                header: RefreshHeader?,
                headerHeight: Int,
                extendHeight: Int
            ) {
            }

            override fun onHeaderFinish(
                header: RefreshHeader?,
                success: Boolean
            ) {
                // Brings the banner back to its normal size over 200 ms once the refresh ends.
                binding.ivBanner.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .start()
            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter?,
                footerHeight: Int,
                extendHeight: Int
            ) {

            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                extendHeight: Int
            ) {

            }

            override fun onFooterReleased(
                footer: RefreshFooter?,
                footerHeight: Int,
                extendHeight: Int
            ) {

            }

            override fun onFooterFinish(
                footer: RefreshFooter?,
                success: Boolean
            ) {

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {

            }
        })
    }

    override fun initViewModel(): ViewModel? {
        return ShopViewModel()
    }

    override fun initObserver() {
        binding.viewModel?.let {
            it.onVoucherResult.observe(this) { vouchers ->
                mVoucherAdapter.submitList(vouchers.records)
                // Runs after submitList because checkLayout reads the adapter's item count.
                checkLayout()
            }

            it.onMomentResult.observe(this) { response ->
                momentList.clear()
                // Only moments with pictures are kept. The list, the adapter, the auto-scroll
                // threshold and the visibility check below use this filtered list.
                momentList.addAll(response.records.filter { !it.picUrls.isNullOrEmpty() })
                // The adapter gets the filtered list, so a response whose moments all lack
                // pictures hides the strip.
                mAdapter.setMoment(momentList)
                if (momentList.isEmpty()) {
                    binding.llMoment.visibility = View.GONE
                    // With the strip gone, the tab bar takes over the rounded top corners;
                    // otherwise it gets a plain fill in the same colour.
                    binding.slidingTabLayout.background = ShapeUtils.commonTopRadius(this,Color.parseColor("#F4F6F7"),6f)
                } else {
                    binding.slidingTabLayout.setBackgroundColor(Color.parseColor("#F4F6F7"))
                    binding.llMoment.visibility = View.VISIBLE
                    if (momentList.size > 5) {
                        // 定位到中间附近且为列表长度整数倍的位置, 便于循环滚动
                        val i = Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2 % momentList.size)
                        binding.recyclerView.scrollToPosition(i)
                        startAutoScroll()
                    }
                }
                checkLayout()
            }

            it.onGetShopDetailResult.observe(this) { shop ->
                mShopDetail = shop
                if (shop != null) {
                    binding.tvName.text = shop.corpName
                    ImageLoadUtil.loadCircleImg(this, shop.logo, binding.ivAvatar)
                    ImageLoadUtil.loadBlurImg(this, shop.logo, binding.ivBanner, 10, 2)
                    binding.tvFans.text = "粉丝：${shop.fans}"
                    binding.tvSale.text = "在售：${shop.saleNum}"
                }
            }

            it.onGetFollowResult.observe(this) { shop ->
                if (shop != null) {
                    // Keeps the flag the click handler reads in step with the button.
                    isFollowed = shop.isFollow()
                    setFollowStatus(shop.isFollow())
                }
            }

            it.onFollowResult.observe(this) {
                isFollowed = 1
                setFollowStatus(isFollowed)
                MyToast(this, "关注成功")
                mShopDetail?.let {
                    // The count changes only in the local copy; a null fans value stays null.
                    it.fans = it.fans?.plus(1)
                    binding.tvFans.text = "粉丝：${it.fans}"
                }

            }

            it.onDelFollowResult.observe(this) {
                isFollowed = 0
                setFollowStatus(isFollowed)
                MyToast(this, "取消关注成功")
                mShopDetail?.let {
                    // Mirrors the follow branch, one fan fewer.
                    it.fans = it.fans?.minus(1)
                    binding.tvFans.text = "粉丝：${it.fans}"
                }

            }

        }
    }

    /**
     * Base 104 dp, plus 141 dp when there are moments and 48 dp when there are coupons: both give
     * 293 dp, neither gives 104 dp. It reads item counts, so it must run after the adapters are
     * updated.
     */
    fun checkLayout() {
        // 根据是否有动态、优惠券计算头部高度
        val hasMoment = mAdapter.itemCount > 0
        val hasVoucher = mVoucherAdapter.itemCount > 0
        val viewHeight = DensityUtil.dip2px(this, 141f)
        val plusHeight = DensityUtil.dip2px(this, 48f)
        val minusHeight = DensityUtil.dip2px(this, 104f)
        var totalHeight = minusHeight
        if (hasMoment) {
            totalHeight += viewHeight
        }
        if (hasVoucher) {
            totalHeight += plusHeight
        }
        val toolBarParams = CollapsingToolbarLayout.LayoutParams(
            CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT,
            CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT
        )
        toolBarParams.height = totalHeight
        toolBarParams.width = ScreenUtils.getScreenWidth()
        binding.llRoot.layoutParams = toolBarParams

        // Assigning the params again makes the toolbar take the zero height.
        binding.mToolBar.layoutParams.height = 0
        binding.mToolBar.layoutParams = binding.mToolBar.layoutParams
    }

    /**
     * Only the value 1 shows the followed style; 0, null and anything else show the follow style.
     */
    fun setFollowStatus(isFollow: Int?) {
        if (isFollow == 1) {
            binding.tvFollow.text = "已关注"
            binding.tvFollow.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvFollow.background = ShapeUtils.commonShape(this,Color.parseColor("#00000000"),6f,1f,Color.parseColor("#FFFFFF"))
        } else {
            binding.tvFollow.text = "关注"
            binding.tvFollow.setTextColor(Color.parseColor("#2A2D3A"))
            binding.tvFollow.background = ShapeUtils.commonShape(this,Color.parseColor("#FFFFFF"),6f)
        }
    }

    fun startAutoScroll() {
        // Matches the threshold in the moment observer, so a short list never gets a timer.
        if (momentList.size <= 5) return // 不超过5条不滚动
        // Cancels any earlier timer so that only one ever runs.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        timer = Timer().apply {
            // Fires on the Timer's own thread, first after 2000 ms and then every 2000 ms, and
            // hands each step to the main thread.
            schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // When no item is visible the position lookup finds no view and the step
                        // is skipped; otherwise the list moves by the width of the last visible
                        // item.
                        val lastPos = manager.findLastVisibleItemPosition()
                        val lastView = manager.findViewByPosition(lastPos)
                        if (lastView != null) {
                            val width = lastView.width
                            binding.recyclerView.smoothScrollBy(width, 0) // 滚动一个 item 宽度
                        }
                    }
                }
            }, 2000, 2000
            )
        }
    }

    fun stopAutoScroll() {
        // Leaves the reference set; the next startAutoScroll cancels it again and replaces it.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts scrolling on return; this does nothing while the list still has five or fewer
        // moments.
        startAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer while the screen is not in the foreground.
        stopAutoScroll()
    }


}
