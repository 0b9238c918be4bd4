/*
 * Builds one home page tab for the block type passed to newInstance. It sizes a collapsing header
 * from the status bar and screen width, asks MainViewModel for recommendations, live info, banners
 * and an open-module list, and fills the header cards, banners and a ViewPager of
 * HomePageGoodsFragment pages from the observed results. activeTabTypes is the shared map between
 * tab layouts and pager indexes: tab clicks, highlights, refresh and restoring the selected page
 * all go through it. Two animations run on their own: a card stack that auto swipes, started and
 * stopped by lifecycle and visibility callbacks, and a Timer-driven horizontal carousel that
 * pauses while the user touches or scrolls it.
 */
package com.bridalix.box.view.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.adapter.RecommendAdapter
import com.bridalix.box.bean.CommonCardCorp
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.bean.MarketBanner
import com.bridalix.box.databinding.FragmentHomePageItemBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CardCarouselLayoutManager
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.LinearSnapHelperCustom
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.mall.CouponCenterActivity
import com.bridalix.box.view.search.SearchHistoryActivity
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.MainViewModel
import com.bridalix.box.widget.CardStackView
import com.bridalix.box.widget.HomePageMenuPopWindow
import com.bridalix.box.widget.card.CardItemTouchHelperCallback
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.invisible
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs

class HomePageItemFragment : BaseFragment<FragmentHomePageItemBinding>() {
    /**
     * Parent ViewGroup of the five tab layouts. It is looked up once from whichever layout still
     * has a parent and then kept, because every open-list pass detaches all five layouts, after
     * which none of them can report their parent.
     */
    private var mTabContainer: ViewGroup? = null

    var mHeight = 0
    var mWidth = 0
    /**
     * First record of the latest live search. The live card click branches on its liveStatus, so
     * clicks do nothing while it is null, that is until a non-empty result arrives.
     */
    private var liveAllBean: LiveAllBean? = null
    /**
     * Created lazily on the first sort click. Other code checks isInitialized before touching it.
     */
    lateinit var mPop: HomePageMenuPopWindow


    override fun initContentView(): Int {
        return R.layout.fragment_home_page_item
    }

    /**
     * Scroll range of the header in px: header height minus toolbar height. It is set in the
     * posted block of initView, and the AppBarLayout listener divides the offset by it. For
     * example, with screenWidth 1080, a 72 px status bar and 3 px per dp, the header is 420 + 72 +
     * 174 = 666 and the toolbar is 132 + 72 = 204, so totalDistance = 462.
     */
    var totalDistance = 0
    override fun initView() {
        //获取状态栏的高度 去调整toolbar的高度
        binding.viewStatusBar.post {
            // Runs through post, so the status bar height and layout params are read and written
            // after the view is attached rather than during inflation.
            val mStatusBarHeight = SUtil.getStatusBarHeight(activity)
            val params = binding.viewStatusBar.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = mStatusBarHeight
            //自定义View设置一下状态栏高度的高度
            binding.viewStatusBar.layoutParams = params

            //toolbar高度加上状态栏高度
            val toolParams = binding.mToolBar.layoutParams as CollapsingToolbarLayout.LayoutParams
            // The toolbar keeps a 44dp body plus the status bar height, so its content sits below
            // the status bar.
            toolParams.height = DensityUtil.dip2px(
                activity, 44f
            ) + mStatusBarHeight
            binding.mToolBar.layoutParams = toolParams
            val layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The floating tab title row is pushed down by the status bar height so it lines up
            // with the toolbar content.
            layoutParams.topMargin = mStatusBarHeight
            binding.rlTabTitle.layoutParams = layoutParams
            val screenWidth = ScreenUtils.getScreenWidth()
            val layoutParamsTop = binding.llTop.layoutParams
            // Header height is the screen width scaled by 146/375, plus the status bar, plus 58dp.
            // At a width of 1080 that gives 1080 * 146 / 375 = 420 (truncated) before the two
            // additions.
            layoutParamsTop.height =
                (screenWidth.toFloat() * 146 / 375).toInt() + SUtil.getStatusBarHeight(activity) + DensityUtil.dip2px(
                    activity, 58f
                )
            binding.llTop.layoutParams = layoutParamsTop
            // Must be computed after both heights above are final, because the offset listener
            // fades views by abs(offset) / totalDistance.
            totalDistance = layoutParamsTop.height - toolParams.height
            val layoutParamsHead = binding.ivHeadShort.layoutParams
            layoutParamsHead.width = screenWidth
            // The collapsed header image spans the screen and is the status bar height plus 74dp
            // tall.
            layoutParamsHead.height =
                mStatusBarHeight + DensityUtil.dip2px(activity, 74f)
            binding.ivHeadShort.layoutParams = layoutParamsHead
        }

        // Both search boxes, expanded and collapsed, get the same rounded translucent background.
        binding.llSearchTitle.background = ShapeUtils.commonShape(
            activity,
            Color.parseColor("#85F5F4F8"), 6f
        )
        binding.llSearchTabTitle.background = ShapeUtils.commonShape(
            activity,
            Color.parseColor("#85F5F4F8"), 6f
        )

        // Only pull-to-refresh is used; paging happens inside the child pages, not here.
        binding.refreshLayout.setEnableLoadMore(false)
        //为RecyclerView添加指定的滚动帮助类,实现滚动停止时自动滚动到中间
        val snapHelper: LinearSnapHelperCustom = LinearSnapHelperCustom()
        // The snap helper settles the carousel on one card after each scroll, so the timer's
        // width-sized steps land on whole cards.
        snapHelper.attachToRecyclerView(binding.recyclerViewBanner)
        // manager2 must be assigned before startAutoScroll runs, because the timer task reads
        // positions from it.
        manager2 = CardCarouselLayoutManager(requireContext())
        //设置卡片之间的间隔
        manager2.setItemSpacing(DensityUtil.dip2px(context, 10f))
        //设置滚动方向
        manager2.setOrientation(RecyclerView.HORIZONTAL)
        binding.recyclerViewBanner.setLayoutManager(manager2)
        binding.flMask.bringToFront()
        binding.ivDiamond.setSlantOffset(25f);
        //圆角设置
        binding.ivDiamond.setCornerRadius(20f)
        //调整渐变范围
        binding.ivDiamond.setGradientHeightRatio(1.0f);
        // The live card is hidden (INVISIBLE, so it keeps its space) only when isUseCheck is set
        // and updateMode is not 0. In every other case it is shown.
        if (MySharedPreferences.isUseCheck) {
            if (MySharedPreferences.updateMode == 0) {
                binding.clLive.visible()
            } else {
                binding.clLive.invisible()
            }
        } else {
            binding.clLive.visible()
        }
        // The pager stays hidden until an open-list result yields at least one page.
        binding.viewPager.invisible()
    }


    companion object {
        /**
         * The block type travels in the arguments bundle so it survives recreation. initData reads
         * it back with 0 as the default.
         */
        fun newInstance(blockType: Int): HomePageItemFragment {
            val args = Bundle()
            val fragment = HomePageItemFragment()
            args.putInt("blockType", blockType)
            fragment.arguments = args
            return fragment
        }

        /**
         * These strings are the businessType values matched against open-list items. Each one
         * selects one tab layout, one highlight line and one page type number.
         */
        const val TYPE_FORTUNE_BOX = "FORTUNE_BOX"
        const val TYPE_RUBBED_CARD = "RUBBED_CARD_PACK"


        const val TYPE_EDGE_BOX = "EDGE_BOX"
        const val TYPE_CHUN_ORIGINAL_BOX = "PURE_ORIGINAL_BOX"
        const val TYPE_FUN_ORIGINAL_BOX = "ORIGINAL_BOX"
    }

    var mBlockType = 0
    override fun initData() {
        mBlockType = arguments?.getInt("blockType") ?: 0
        // Block 1 gets the #91FEFF colour on the first title in both the expanded and collapsed
        // title pairs. Every other block type gets it on the second title.
        if (mBlockType == 1) {
            binding.tvTableBall.setTextColor(Color.parseColor("#91FEFF"))
            binding.tvTableAnime.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitleBall.setTextColor(Color.parseColor("#91FEFF"))
            binding.tvTitleAnime.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvTableBall.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTableAnime.setTextColor(Color.parseColor("#91FEFF"))
            binding.tvTitleBall.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTitleAnime.setTextColor(Color.parseColor("#91FEFF"))
        }
        // Results of these requests come back through the LiveData observers registered in
        // initObserver, not through return values.
        binding.viewModel?.searchIndexRecommend(1, mBlockType.toString(), false)
        binding.viewModel?.searchByUser(1)
        binding.viewModel?.searchLive()
        // The banner carousel data arrives on the event bus rather than from the ViewModel. It is
        // observed with this fragment as lifecycle owner and handed to setBanner.
        LiveEventBus.get<List<CommonGoods>>(EventConstant.HOME_PAGE_BANNER)
            .observe(this) { t ->
                setBanner(t)
            }
        binding.viewModel?.queryListOpen()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Does nothing until the view has been created, so visibility changes before then
        // leave the card stack untouched.
        super.setUserVisibleHint(isVisibleToUser)
        // The binding is only touched once a view exists.
        if (view == null) {
            return
        }
        // Becoming visible restarts the stack from its first card. Becoming hidden just pauses
        // swiping.
        if (isVisibleToUser) {
            binding.cardStackView.resetAllCards()
            binding.cardStackView.startAutoSwipe()
        } else {
            binding.cardStackView.stopAutoSwipe()
        }
    }

    override fun initViewModel(): ViewModel {
        return MainViewModel()
    }

    /**
     * Replaced with a new adapter on every open-list result that yields pages. It stays
     * uninitialized if no result ever does, hence the isInitialized checks before using
     * currentPage.
     */
    lateinit var viewPagerAdapter: MyFragmentPagerAdapter
    /**
     * businessType of each shown tab, in pager order: entry i is page i. Tab clicks look up
     * indexes here, and page selection looks up types.
     */
    private val activeTabTypes = ArrayList<String>()
    override fun initObserver() {
        binding.viewModel?.searchLiveResult?.observe(this) {
            // An empty result leaves the previous live info on screen. A record without
            // corpInfoName shows the "暂无直播" text.
            if (it.records.isNotEmpty()) {
                liveAllBean = it.records[0]
                ImageLoadUtil.loadCircleImg(
                    requireContext(), liveAllBean?.corpLogo, binding.ivStore
                )
                binding.tvName.text = liveAllBean?.corpInfoName ?: "暂无直播"
            }
        }
        binding.viewModel?.onGetCommendResult?.observe(this) {
            // The list `it` is captured by the click listener and the adapter below, so clicks and
            // binding index into this same list, not into mCardList.
            if (it.isNotEmpty()) {
                setSwipeCard(it)
                binding.cardStackView.visibility = View.VISIBLE
                // The adapter and auto swipe are set up after a post, so the stack view has been
                // made visible and laid out first.
                binding.cardStackView.post {
                    binding.cardStackView.setOnCardClickListener(object :
                        CardStackView.OnCardClickListener {
                        override fun onCardClick(position: Int) {
                            // A card click opens the shop detail for that card's corpId.
                            ShopDetailActivity.startActivity(context, it[position].corpId)
                        }
                    })
                    binding.cardStackView.setAdapter(object :
                        CardStackView.CardStackAdapter {
                        override fun getCount(): Int {
                            return it.size
                        }

                        override fun createView(parent: ViewGroup): View {
                            return LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_swipe_card, parent, false)
                        }

                        override fun bindView(itemView: View, position: Int) {
                            val avatar = itemView.findViewById<ImageView>(R.id.avatar)
                            val tvName = itemView.findViewById<TextView>(R.id.tv_name)
                            val ivBg = itemView.findViewById<ImageView>(R.id.iv_bg)
                            val viewBack = itemView.findViewById<View>(R.id.view_back)
                            // Each card shows the company name and logo, the logo again as a mask
                            // image, and a top-to-bottom fade from transparent to opaque grey
                            // behind it.
                            val corpCardInfo = it[position]

                            val colors = intArrayOf(
                                Color.parseColor("#00CECECE"),
                                Color.parseColor("#FFCECECE")
                            )
                            tvName.text = corpCardInfo.corpName
                            ImageLoadUtil.loadCircleImg(context, corpCardInfo.corpLogo, avatar)
                            ImageLoadUtil.loadImg(context, corpCardInfo.corpLogo, itemView.findViewById<ImageView>(R.id.iv_mask), 4f)
                            viewBack.background =
                                ShapeUtils.commonTBShadeShape(context,colors, 5f)
                        }
                    }, 3)
                    // Cards swipe every 3000 ms and loop back to the start.
                    binding.cardStackView.autoSwipeInterval = 3000
                    binding.cardStackView.autoSwipeDirection = false
                    binding.cardStackView.loopEnabled = true
                    binding.cardStackView.startAutoSwipe()
                }
            }
            // The refresh header is closed here only when the pager has no child views. When pages
            // exist, this observer leaves it open.
            if (binding.viewPager.childCount <= 0) {
                binding.refreshLayout.finishRefresh()
            }
        }
        binding.viewModel?.onGetBannerResult?.observe(this) {
            // A null result leaves the banner as it is. An empty list hides both banner views. A
            // non-empty list shows the banner, while ivBanner stays invisible in both cases.
            if (it != null) {
                if (it.isEmpty()) {
                    binding.banner.visibility = View.INVISIBLE
                    binding.ivBanner.visibility = View.INVISIBLE
                } else {
                    binding.banner.visibility = View.VISIBLE
                    binding.ivBanner.visibility = View.INVISIBLE
                    binding.banner.setAdapter(object :
                        BannerImageAdapter<MarketBanner>(it) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: MarketBanner,
                            position: Int,
                            size: Int
                        ) {
//                            内部跳转(1：专题、2：商品、3：盲盒商家)
                            ImageLoadUtil.loadImg(
                                activity, data.adPic, holder.imageView, 1f
                            )
                            holder.imageView.setOnClickListener {
                                // jumpType 1 opens an in-app target chosen by internalLinksType: 1
                                // opens link in the web view, 2 opens goods detail, 3 opens shop
                                // detail. jumpType 2 opens link in an external browser. Any other
                                // value makes the click do nothing.
                                when (data.jumpType) {
                                    1 -> {
                                        when (data.internalLinksType) {
                                            1 -> {
                                                MyWebViewActivity.start(requireActivity(), "", data.link)
                                            }

                                            2 -> {
                                                GoodsDetailActivity.startActivity(
                                                    requireActivity(), data.goodsId
                                                )
                                            }

                                            3 -> {
                                                ShopDetailActivity.startActivity(
                                                    requireActivity(), data.corpId
                                                )
                                            }
                                        }
                                    }

                                    2 -> {
                                        openBrowser(requireActivity(), data.link)
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }

        // 观察开启列表
        binding.viewModel?.onOpenListResult?.observe(this) { openList ->
            // 记录切换前的当前页面，切换后需要保持
            val oldCurrentItem = binding.viewPager.currentItem
            // Remembers the selected tab by type, not by index, because the new list may reorder
            // or drop tabs. It is null when there were no tabs or the index is out of range.
            val oldTabType: String? =
                if (activeTabTypes.isNotEmpty() && oldCurrentItem in activeTabTypes.indices) activeTabTypes[oldCurrentItem] else null

            // 清空Tab类型列表
            activeTabTypes.clear()
            // Filled in the same order as activeTabTypes, so pager page i always matches tab i.
            val fragmentList: MutableList<Fragment> = ArrayList()

            // 定义所有Tab与布局的映射
            val tabLayoutMap = mapOf(
                TYPE_CHUN_ORIGINAL_BOX to binding.rlChunOriginalBox,
                TYPE_FUN_ORIGINAL_BOX to binding.rlOriginalBox,
                TYPE_RUBBED_CARD to binding.rlCardmine,
                TYPE_EDGE_BOX to binding.rlBian,
                TYPE_FORTUNE_BOX to binding.rlFu
            )

            // 1. 缓存TabContainer
            if (mTabContainer == null) {
                // Tries each tab layout in turn until one still has a parent. If none does,
                // container stays null and this pass changes no tabs or pages.
                mTabContainer = binding.rlChunOriginalBox.parent as? ViewGroup
                if (mTabContainer == null) mTabContainer =
                    binding.rlOriginalBox.parent as? ViewGroup
                if (mTabContainer == null) mTabContainer =
                    binding.rlCardmine.parent as? ViewGroup
                if (mTabContainer == null) mTabContainer = binding.rlBian.parent as? ViewGroup
                if (mTabContainer == null) mTabContainer = binding.rlFu.parent as? ViewGroup
            }

            val container = mTabContainer

            if (container != null) {
                // 2. 彻底清除旧布局
                for (layout in tabLayoutMap.values) {
                    // All five layouts are hidden and detached first. Re-adding them in openList
                    // order below then makes the container order match the pager order.
                    layout.gone()
                    if (layout.parent != null) container.removeView(layout)
                }
                // 3. 根据开关列表决定哪些Tab展示，哪些Tab移除
                for (item in openList) {
                    // Only PRODUCT_TYPE items with status 1 and a businessType present in
                    // tabLayoutMap produce a tab. A businessType listed twice is added to
                    // activeTabTypes and fragmentList twice, but its layout is attached only once.
                    if ("PRODUCT_TYPE" == item.moduleType && item.status == 1) {
                        val targetLayout = tabLayoutMap[item.businessType]

                        if (targetLayout != null) {
                            // 先把目标布局加回容器（如果它因为上面的清除被移除了）
                            // 这样可以保证它在 container 的子项中排在正确的位置（因为 for 循环是按顺序的）
                            if (targetLayout.parent == null) {
                                // addView appends, so tabs appear left to right in the order the
                                // server lists them.
                                container.addView(targetLayout)
                            }

                            // 显示目标布局
                            targetLayout.visible()
                            activeTabTypes.add(item.businessType)

                            // 添加对应Fragment
                            var fragment: HomePageGoodsFragment? = null
                            // Each type maps to a fixed page type number for HomePageGoodsFragment
                            // (EDGE 2, RUBBED 3, FORTUNE 1, FUN 4, CHUN 5), passed along with the
                            // block type.
                            when (item.businessType) {
                                TYPE_EDGE_BOX -> fragment =
                                    HomePageGoodsFragment.newInstance(2, mBlockType)

                                TYPE_RUBBED_CARD -> fragment =
                                    HomePageGoodsFragment.newInstance(3, mBlockType)

                                TYPE_FORTUNE_BOX -> fragment =
                                    HomePageGoodsFragment.newInstance(1, mBlockType)

                                TYPE_FUN_ORIGINAL_BOX -> fragment =
                                    HomePageGoodsFragment.newInstance(4, mBlockType)

                                TYPE_CHUN_ORIGINAL_BOX -> fragment =
                                    HomePageGoodsFragment.newInstance(5, mBlockType)
                            }

                            if (fragment != null) fragmentList.add(fragment)
                        }
                    }
                    // CORP_APPLY items set the application-wide apply mode to 0 or 1. Any other
                    // status leaves it unchanged.
                    if ("CORP_APPLY" == item.moduleType) {
                        if (item.status == 0) {
                            MyApplication.getInstance().setApplyMode(0)
                        } else if (item.status == 1) {
                            MyApplication.getInstance().setApplyMode(1)
                        }
                    }
                }

                // 4. 配置ViewPager
                if (fragmentList.isNotEmpty()) {
                    binding.viewPager.visible()
                    // A fresh adapter on the child fragment manager is built on every pass, so the
                    // pages are new instances after each refresh.
                    viewPagerAdapter =
                        MyFragmentPagerAdapter(childFragmentManager).apply {
                            for (f in fragmentList) {
                                addFragment(f)
                            }
                        }
                    binding.viewPager.adapter = viewPagerAdapter
                    // The offscreen limit equals the page count, so every page stays alive once
                    // created.
                    binding.viewPager.setOffscreenPageLimit(fragmentList.size)

                    // 恢复之前的Tab
                    var restoredPosition = 0
                    // Example: old tabs [CHUN, EDGE, FORTUNE] with page 1 selected gives EDGE. If
                    // the new tabs are [EDGE, FORTUNE], the pager returns to 0, which is EDGE. If
                    // EDGE is gone, it falls back to 0.
                    if (oldTabType != null && activeTabTypes.contains(oldTabType)) {
                        restoredPosition = activeTabTypes.indexOf(oldTabType)
                    }
                    binding.viewPager.currentItem = restoredPosition

                    // The highlight is applied directly, because setting currentItem to an index
                    // that is already current may not fire onPageSelected.
                    if (activeTabTypes.isNotEmpty()) {
                        updateTabHighlight(
                            activeTabTypes[restoredPosition],
                            restoredPosition
                        )
                    }
                } else {
                    // 没有展示项时，隐藏 ViewPager
                    binding.viewPager.gone()
                }
            }
            // The sort button follows whether any page exists, including when no container was
            // found.
            binding.ivSort.visibleOrGone(fragmentList.isNotEmpty())
        }
    }


    lateinit var cardCallback: CardItemTouchHelperCallback<CommonCardCorp>

    /**
     * 选中最后一个Tab时滚动到末尾，否则回到开头
     */
    fun scrollToView(
        smooth: Boolean = false
    ) {
        // Assumes llTabContainer sits directly inside a HorizontalScrollView; the cast throws
        // otherwise.
        val horizontalScroll = binding.llTabContainer.parent as HorizontalScrollView

        // Measured in a post so child and scroll view widths reflect the current tab set.
        horizontalScroll.post {
            // 获取内部的布局 View
            val child = horizontalScroll.getChildAt(0) ?: return@post

            // Example: 1200 px of tabs in a 1080 px view gives maxScrollX = 120.
            val childWidth = child.width
            val scrollViewWidth = horizontalScroll.width

            // 计算最大可滚动距离 = 内容总宽 - 视图可见宽
            val maxScrollX = childWidth - scrollViewWidth

            // true scrolls smoothly to the far end, which is used when the last tab is selected.
            // false jumps straight back to the start.
            if (smooth) {
                // 确保滚动到底部
                horizontalScroll.smoothScrollTo(maxScrollX, 0)
            } else {
                horizontalScroll.scrollTo(0, 0)
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openBrowser(context: Context, url: String) {
        // The intent is only started when some activity can handle it; otherwise a toast is shown
        // instead of crashing.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) {
            // 打开浏览器
            startActivity(intent)
        } else {
            // 处理没有浏览器应用的情况
            toast("没有可用的浏览器")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // liveStatus 30 opens the live room and 20 opens the replay (goodsId or 0). Any other
        // status, or no live data, ignores the click.
        binding.clLive.clickDelay { click ->
            when (liveAllBean?.liveStatus) {
                30 -> LiveActivity.startActivity(requireContext(), null, liveAllBean, "user")
                20 -> LiveReplayActivity.start(requireContext(), liveAllBean?.goodsId ?: 0)
            }
        }
        binding.tvMore.clickDelay { click ->
            val mainActivity = requireActivity() as MainActivity
            mainActivity?.showPage(2)
        }

        // 下拉时同步移动标题栏
        binding.refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                // The floating tab title row moves down with the pulled refresh header, offset for
                // offset.
                binding.rlTabTitle.translationY = offset.toFloat()
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader,
                headerHeight: Int,
                extendHeight: Int
            ) {
            }

            override fun onHeaderFinish(
                header: RefreshHeader, success: Boolean
            ) {
            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter, footerHeight: Int, extendHeight: Int
            ) {
            }

            override fun onFooterFinish(
                footer: RefreshFooter, success: Boolean
            ) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter, isDragging: Boolean, percent: Float,
                offset: Int, footerHeight: Int, extendHeight: Int
            ) {
            }

            override fun onFooterReleased(
                footer: RefreshFooter, footerHeight: Int, extendHeight: Int
            ) {
            }

            override fun onHeaderReleased(
                header: RefreshHeader, headerHeight: Int, extendHeight: Int
            ) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }
        })

        // 设置点击事件
        binding.rlChunOriginalBox.setOnClickListener { switchTabByType(TYPE_CHUN_ORIGINAL_BOX) }
        binding.rlOriginalBox.setOnClickListener { switchTabByType(TYPE_FUN_ORIGINAL_BOX) }
        binding.rlCardmine.setOnClickListener { switchTabByType(TYPE_RUBBED_CARD) }
        binding.rlBian.setOnClickListener { switchTabByType(TYPE_EDGE_BOX) }
        binding.rlFu.setOnClickListener { switchTabByType(TYPE_FORTUNE_BOX) }

        // ViewPager滑动监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // Highlights the new tab, clears any sort type, resets the sort popup and reloads the
            // newly selected page. mSortMode is not reset here.
            override fun onPageSelected(i: Int) {
                // 直接根据动态列表更新Tab高亮
                if (i < activeTabTypes.size) {
                    val category = activeTabTypes[i]
                    updateTabHighlight(category, i)
                }
                mSortType = ""
                if (this@HomePageItemFragment::mPop.isInitialized) {
                    mPop.refreshData()
                }
                if (this@HomePageItemFragment::viewPagerAdapter.isInitialized) {
                    if (viewPagerAdapter.count > i) {
                        // currentPage reads the pager's current item, which is already i at this
                        // point.
                        currentPage.refreshData()
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })

        // AppBarLayout偏移监听
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, i ->
            val alpha: Float = abs(i) * 1.0f / totalDistance
            // The fraction runs from 0 when expanded to 1 when fully collapsed. With totalDistance
            // 462, an offset of -231 gives 0.5: header pieces fade out as the collapsed title and
            // short header fade in.
            binding.rlTabTitle.alpha = 1 - alpha
            binding.llTitle.alpha = alpha
            binding.ivHeadShort.alpha = alpha
            binding.ivTop.alpha = 1 - alpha
            binding.llTop.alpha = 1 - alpha
            binding.banner.alpha = 1 - alpha
            binding.ivBanner.alpha = 1 - alpha
            // Past half collapse the floating tab row is removed from layout so it stops taking
            // touches.
            if (alpha > 0.5f) {
                binding.rlTabTitle.visibility = View.GONE
            } else {
                binding.rlTabTitle.visibility = View.VISIBLE
            }
        }

        // 点击事件
        binding.llSearchTitle.setOnClickListener {
            // Both search boxes open the search history screen with the current block type.
            activity?.let { it1 -> SearchHistoryActivity.startAct(it1, mBlockType) }
        }
        binding.llSearchTabTitle.setOnClickListener {
            activity?.let { it1 -> SearchHistoryActivity.startAct(it1, mBlockType) }
        }
        binding.tvTitleBall.setOnClickListener {
            // Title clicks switch the parent's tab unless this page is already that block. They
            // assume the parent fragment is a HomePageFragment.
            if (mBlockType == 1) {
                return@setOnClickListener
            }
            (parentFragment as HomePageFragment).setTab(0)
        }
        binding.tvTitleAnime.setOnClickListener {
            if (mBlockType == 2) {
                return@setOnClickListener
            }
            (parentFragment as HomePageFragment).setTab(1)
        }
        binding.tvTableBall.setOnClickListener {
            if (mBlockType == 1) {
                return@setOnClickListener
            }
            (parentFragment as HomePageFragment).setTab(0)
        }
        binding.tvTableAnime.setOnClickListener {
            if (mBlockType == 2) {
                return@setOnClickListener
            }
            (parentFragment as HomePageFragment).setTab(1)
        }
        binding.ivSort.setOnClickListener {
            if (!this::mPop.isInitialized) {
                // The popup is created once and reused across clicks.
                mPop = HomePageMenuPopWindow(activity)
            }
            mPop.showAsDropDown(binding.ivSort, 0, 0)
            // Type 0, 1 and 2 pick the sort field. Index 0 means no sort, so the type is cleared
            // and sortData receives "" and 0.
            mPop.setOnItemClickListener { type, index ->
                when (type) {
                    0 -> mSortType = "createTime"
                    1 -> mSortType = "amount"
                    2 -> mSortType = "residueStockAmount"
                }
                mSortMode = index
                if (mSortMode == 0) {
                    mSortType = ""
                }
                currentPage.sortData(mSortType, mSortMode)
            }
        }

        // 刷新监听
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the recommendations (with true this time), the user list,
            // the current page, the live info and the open list. The open list rebuilds the pager,
            // keeping the selected tab by type.
            binding.viewModel?.searchIndexRecommend(1, mBlockType.toString(), true)
            binding.viewModel?.searchByUser(1)
            // An empty mSortType reloads the page plainly. Otherwise the page reloads with the
            // active sort.
            if (mSortType.isEmpty()) {
                if (this::viewPagerAdapter.isInitialized) {
                    currentPage.refreshData()
                }
            } else {
                if (this::viewPagerAdapter.isInitialized) {
                    currentPage.sortData(mSortType, mSortMode)
                }
            }
            binding.viewModel?.searchLive()
            binding.viewModel?.queryListOpen()
        }
        binding.recyclerViewBanner.setOnTouchListener(object : View.OnTouchListener {
            // Down or move pauses the carousel timer, and up or cancel restarts it. Returning
            // false leaves the RecyclerView's own scrolling intact.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // 触摸中或滑动中，标记为用户正在操作
                        isUserTouching = true
                        stopAutoScroll()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // 手指离开，标记用户操作结束
                        isUserTouching = false
                        startAutoScroll()
                    }
                }
                return false
            }
        })
        binding.recyclerViewBanner.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The timer's own smoothScrollBy also passes through SETTLING and then IDLE. So each
            // automatic step cancels the timer and starts a new one, and the next step comes 1500
            // ms after the previous one settles, not 2500 ms.
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // 只有真正停止且用户未触摸，才恢复自动滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isUserTouching) {
                    startAutoScroll()
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    stopAutoScroll()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })

        // Logged-in users open the coupon center. Others are sent to the one-key login check
        // instead.
        binding.clCenterCoupon.clickDelay { click ->
            if (UserInfoManager.getInstance().isLogin()) {
                activity?.let { it1 -> CouponCenterActivity.start(it1) }
            } else {
                OneKeyLoginHelper.checkToLogin(requireContext())
            }
        }
    }

    private fun switchTabByType(tabType: String) {
        // A type whose tab is not active returns -1 and the click is ignored.
        val targetIndex = activeTabTypes.indexOf(tabType)
        if (targetIndex != -1) {
            binding.viewPager.currentItem = targetIndex
        }
    }


    /**
     * 刷新Tab选中状态的高亮显示
     *
     * @param category    分类标识符
     * @param targetIndex 目标索引（在动态列表中的位置）
     */
    private fun updateTabHighlight(category: String?, targetIndex: Int) {
        // 隐藏所有Tab文字的底部分割线
        binding.ivChunOriginalBox.gone()
        // All five underline views are hidden first, so exactly one, or none for an unknown
        // category, ends up visible.
        binding.ivOriginalBox.gone()
        binding.ivCardmine.gone()
        binding.ivBian.gone()
        binding.ivFu.gone()

        // 显示当前选中分类的底部分割线
        when (category) {
            TYPE_CHUN_ORIGINAL_BOX -> binding.ivChunOriginalBox.visible()
            TYPE_FUN_ORIGINAL_BOX -> binding.ivOriginalBox.visible()
            TYPE_RUBBED_CARD -> binding.ivCardmine.visible()
            TYPE_EDGE_BOX -> binding.ivBian.visible()
            TYPE_FORTUNE_BOX -> binding.ivFu.visible()
        }

        // 选中最后一个Tab时滚动到末尾，否则回到开头
        scrollToView(targetIndex == activeTabTypes.size - 1)
    }


    /**
     * Only cleared in onDestroy.
     */
    var topLeftMaskBitmap: Bitmap? = null

    /**
     * Copy of the latest card list, used by the swipe callback to pick which logo shows in
     * ivDiamond.
     */
    var mCardList: MutableList<CommonCardCorp> = ArrayList()

    /**
     * 获取当前fragment
     */
    val currentPage: HomePageGoodsFragment
        get() = viewPagerAdapter.getItem(binding.viewPager.currentItem) as HomePageGoodsFragment
    /**
     * 左上角动态
     */
    fun setSwipeCard(list: List<CommonCardCorp>) {
        // Requires a non-empty list because of index 0; the observer only calls this with
        // non-empty results.
        mCardList.clear()
        mCardList.addAll(list)
        mCardList[0].corpLogo?.let { ImageLoadUtil.loadImg(context, it, binding.ivDiamond) }
        // The stack shows at most 3 cards, each tilted and offset in 5-unit steps.
        binding.cardStackView.initRotationStep = 5f
        binding.cardStackView.maxCardRotation = 5f
        binding.cardStackView.stackTranslationYStep = 5f
        binding.cardStackView.maxVisible = 3
        binding.cardStackView.setOnCardChangedListener(object :
            CardStackView.OnCardChangedListener {
            override fun onCardSwiped(index: Int) {
                // Wraps to the first card after the last. With 4 cards, swiping index 3 gives next
                // 4, which equals size, so 0.
                val nextIndex = (index + 1)
                showTopLeftBgBySwiped(if (nextIndex == mCardList.size) 0 else nextIndex)
            }
        })

    }

    private fun showTopLeftBgBySwiped(index: Int) {
        mCardList[index].corpLogo?.let { ImageLoadUtil.loadImg(context, it, binding.ivDiamond) }
    }

    /**
     * An empty string means no sort. Page selection clears it, and refresh uses it to choose
     * between refreshData and sortData.
     */
    var mSortType = ""

    lateinit var recommendAdapter: RecommendAdapter
    var isUserTouching = false  // 标记用户是否正在触摸
    /**
     * Holds the single carousel timer. Every start cancels the previous one before scheduling a
     * new one.
     */
    var timer: Timer? = null
    lateinit var manager2: CardCarouselLayoutManager

    /**
     * Index chosen in the sort popup, where 0 means unsorted. It is passed to sortData alongside
     * mSortType.
     */
    var mSortMode: Int = 0

    /**
     * banner数据填充
     */
    fun setBanner(mBannerList: List<CommonGoods>) {
        // Fewer than 4 items hides the carousel, and the auto scroll timer is not started.
        if (mBannerList.isEmpty() || mBannerList.size < 4) {
            binding.recyclerViewBanner.gone()
        } else {
            recommendAdapter = RecommendAdapter()
            recommendAdapter.items = mBannerList
            binding.recyclerViewBanner.setAdapter(recommendAdapter)
            // After 50 ms the carousel is shown, moved to position 3 and put on auto scroll.
            binding.recyclerViewBanner.postDelayed({
                if (mBannerList.size > 1) {
                    binding.recyclerViewBanner.visible()
                    binding.recyclerViewBanner.smoothScrollToPosition(3)
                    startAutoScroll()
                }
            }, 50)
        }
    }

    /**
     * The first tick comes after 1500 ms, then every 2500 ms. Each tick runs on the UI thread and
     * scrolls by the width of the last visible card, so one card advances per tick.
     */
    fun startAutoScroll() {
        timer?.cancel()
        timer = null
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Once the fragment is detached, activity is null and ticks do nothing until the
                // timer is cancelled.
                activity?.runOnUiThread {
                    val position = manager2.findLastVisibleItemPosition()
                    val childAt = manager2.findViewByPosition(position)
                    if (childAt != null) {
                        binding.recyclerViewBanner.smoothScrollBy(childAt.width, 0)
                    }
                }
            }
        }, 1500, 2500)
    }

    fun stopAutoScroll() {
        // A cancelled Timer cannot be scheduled again, which is why startAutoScroll always builds
        // a new one.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Resuming restarts the stack from its first card. Pausing only stops it.
        binding.cardStackView.resetAllCards()
        binding.cardStackView.startAutoSwipe()
    }

    override fun onPause() {
        super.onPause()
        binding.cardStackView.stopAutoSwipe()
    }


    override fun lazyInit() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the carousel timer so no further ticks reach the binding after destruction.
        stopAutoScroll()
        timer = null
        topLeftMaskBitmap = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Mirrors setUserVisibleHint for show/hide transactions: hidden pauses swiping, and shown
        // restarts from the first card.
        if (hidden) { // 隐藏Fragment
            binding.cardStackView.stopAutoSwipe()
        } else { // 显示Fragment
            binding.cardStackView.resetAllCards()
            binding.cardStackView.startAutoSwipe()
        }
    }
}
