/*
 * Builds the user's personal page: a header with name, avatar, level icon and id, an order strip
 * whose rows and icon switch between order types 3, 4 and 1, a grid of function entries, an ad
 * banner, and a rotating notice flipper. Requests go out through binding.viewModel, the
 * MineViewModel from initViewModel, and their LiveData results are observed in initData,
 * initObserver and initListener, which update the views. mOrderType is shared by the tab
 * listeners, the order strip click handler and the orderStatusCount requests, so it must match the
 * rows in list. initView creates mAdapter and functionAdapter, so setOrderMenu and setFunctionList
 * (through initLayout) can only run after it.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.FunctionAdapter
import com.bridalix.box.adapter.OrderMenuAdapter
import com.bridalix.box.bean.FunctionBean
import com.bridalix.box.bean.MarketBanner
import com.bridalix.box.bean.mall.OrderStatusCountBean
import com.bridalix.box.databinding.FragmentMineBinding
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.business.BusinessCardCenterActivity
import com.bridalix.box.view.custom.CustomSettledActivity
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.goods.MyVoucherActivity
import com.bridalix.box.view.goods.OrderBoxListActivity
import com.bridalix.box.view.mall.MyCardActivity
import com.bridalix.box.view.mall.orderlist.OrderGiftListActivity
import com.bridalix.box.view.mall.orderlist.OrderGoodsListActivity
import com.bridalix.box.view.setting.AddressListActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.setting.SettingActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.MineViewModel
import com.bridalix.box.widget.dialog.KeepLiveDialogFragment
import com.bridalix.box.widget.dialog.ShareDialogFragment
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import com.bridalix.box.widget.expanend.visibleOrGone
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.EnvironmentManager

/**
 * Fragment behind fragment_mine; all view access goes through the non-null-asserted binding, so
 * every method here assumes the view has been inflated.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {

    var mEnvironmentIndex = 0
    /**
     * True only when initLayout saw userType "MERCHANT_KAS" together with corpStatus 1;
     * setFunctionList reads it to decide whether the merchant centre entry leads the grid.
     */
    var isCustom = false
    /**
     * Snapshot of UserInfoManager's user taken by the latest initLayout call; null leaves the
     * header as it was.
     */
    var userInfo: UserInfoResponse? = null
    /**
     * Created in initView; setOrderMenu and the count observer both touch it, so neither may run
     * before initView.
     */
    lateinit var mAdapter: OrderMenuAdapter

    /**
     * Current order type: 3 (tvGoodsOrder, the default), 4 (tvGiftOrder) or 1 (tvMarketOrder); it
     * is also sent as a string to orderStatusCount.
     */
    var mOrderType = 3
    /**
     * Rows of the order strip, cleared and refilled by setOrderMenu; the same object becomes
     * mAdapter.items, so the count observer edits the rows in place.
     */
    var list: MutableList<FunctionBean> = ArrayList()

    override fun initContentView(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        //初始化状态栏高度
        val barHeight = SUtil.getStatusBarHeight(activity)
        // Sizes the top spacer to the status bar height so the content below starts under the bar.
        val layoutParams = binding!!.viewTop.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = barHeight
        binding!!.viewTop.layoutParams = layoutParams
        //设置圆角
        binding!!.viewAttention.setBackground(
            ShapeUtils.commonShape(
                activity,
                Color.parseColor("#F55F4E"),
                8f
            )
        )
        //图片设置宽高
        val joinParams = binding!!.ivJoin.layoutParams
        // The join image spans the screen minus 32dp and keeps a 343:84 ratio; for a width of 1000
        // px the height is 1000 * 84 / 343 = 244.9, truncated to 244.
        joinParams.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 32f)
        joinParams.height = (joinParams.width * 84f / 343).toInt()
        binding!!.ivJoin.layoutParams = joinParams
        //全部订单
        binding!!.llMore.setBackground(
            ShapeUtils.commonShape(
                activity,
                Color.WHITE,
                6f
            )
        )
        binding!!.llFlipper.setBackground(
            ShapeUtils.commonShape(
                activity,
                Color.WHITE,
                6f
            )
        )
        //订单
        binding!!.llOrderTop.setBackground(
            ShapeUtils.commonTopRadius(
                activity,
                Color.parseColor("#7A8CB1"),
                6f
            )
        )
        binding!!.recyclerViewOrder.setBackground(
            ShapeUtils.commonBottomRadius(
                activity,
                Color.WHITE, 6f
            )
        )
        // Adds four more flipper children on each call without removing earlier ones.
        setViewFlipper()

        mAdapter = OrderMenuAdapter()
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding!!.recyclerViewOrder.layoutManager = layoutManager
        binding!!.recyclerViewOrder.adapter = mAdapter
        // Maps a row position to the list page argument per order type. Type 1 leaves 0 and shifts
        // the rest by one (1→2, 2→3, 3→4); type 3 passes 0 and 1 unchanged and turns 2, 3, 4 into
        // 3, 4, 5, so 2 is never sent; type 4 passes the position as is.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mOrderType) {
                1 -> {
                    OrderGoodsListActivity.start(
                        requireActivity(),
                        if (position == 0) position else position + 1
                    )
                }
                3 -> {
                    when (position) {
                        0, 1 -> OrderBoxListActivity.start(
                            requireActivity(),
                            position
                        )
                        2, 3, 4 -> OrderBoxListActivity.start(
                            requireActivity(),
                            position + 1
                        )
                    }
                }
                4 -> OrderGiftListActivity.start(
                    requireActivity(),
                    position
                )
            }
        }
        // Builds the first strip for the default type 3 before any tab is tapped.
        setOrderMenu(mOrderType)
        // Version label built from the environment name, the channel name string and the current
        // app version; it is hidden right after and its click listener does nothing.
        binding!!.tvVersion.text = "星卡" + EnvironmentManager.getInstance().environmentName + "版_" +
                getString(R.string.CHANNEL_NAME) + "_" +
                FunctionUtils.getCurrentVersion(activity)
        binding!!.tvVersion.visibility = View.GONE
        // Four-column grid for the function entries; the span count of 4 is passed to the spacing
        // decoration as well.
        val gridLayoutManager = GridLayoutManager(activity, 4)
        binding!!.recyclerView.layoutManager = gridLayoutManager
        binding!!.recyclerView.addItemDecoration(
            GridSpaceItemDecoration2(
                activity,
                4,
                10,
                0
            )
        )
        functionAdapter = FunctionAdapter()
        binding!!.recyclerView.adapter = functionAdapter
        // Dispatches on the entry's functionName resource id, not on its position, so entries can
        // change order; position still has to index the same functionList that setFunctionList
        // submitted.
        functionAdapter.setOnItemClickListener { adapter, view, position ->
            when (functionList[position].functionName) {
                R.string.merchant_center -> startActivity(
                    Intent(
                        activity,
                        BusinessCardCenterActivity::class.java
                    )
                )
                R.string.voucher -> //我的代金券
                    startActivity(Intent(activity, MyVoucherActivity::class.java))
                R.string.collect_and_follow -> //收藏和关注
                    startActivity(Intent(activity, MyAttentionShopActivity::class.java))
                R.string.shipping_address -> //地址管理
                    startActivity(Intent(activity, AddressListActivity::class.java))
                R.string.contact_customer -> {
                }
                R.string.kefu_service -> KefuServiceActivity.start(requireActivity())
                // Opens a waiting dialog before the share request; the onShareResult observer
                // closes it and shows the share sheet.
                R.string.app_share ->run {
                    showDialog()
                    binding!!.viewModel?.shareBusiness()
                }
                R.string.my_card -> MyCardActivity.start(requireActivity())
            }
        }
        //是否展示更多
        if (MySharedPreferences.isUseCheck) {
            binding!!.fmAttention.visibleOrGone(MySharedPreferences.updateMode == 0)
        } else {
            binding!!.fmAttention.visible()
        }
    }

    /**
     * Created in initView; setFunctionList calls submitList on it, so initLayout fails if it runs
     * first.
     */
    lateinit var functionAdapter: FunctionAdapter

    override fun initData() {
        // Fills the header from the cached user and rebuilds the function grid before the bus
        // subscription exists.
        initLayout()

        //全局观察者，修改个人信息后的回调
        LiveEventBus.get<Any>(EventConstant.UPDATE_USER_INFO)
            .observe(this) {
                val user = UserInfoManager.getInstance().user
                binding!!.tvName.text = user?.nickname
                ImageLoadUtil.loadCircleImg(activity, user?.picId, binding!!.ivAvatar)
                initLayout()
            }
        // Its result is handled in initListener, which shows a KeepLiveDialogFragment for the
        // first element only.
        binding!!.viewModel?.getKeepProgramShow()
    }

    override fun initObserver() {
        binding!!.viewModel?.onShareResult?.observe(this) {
            // Closes the waiting dialog opened by the app_share entry before showing the share
            // dialog.
            dismissDialog()
            DialogUtils.showDialogFragment(ShareDialogFragment(it))
        }

        //广告
        binding!!.viewModel?.onGetBannerResult?.observe(this) {
            // A null result leaves the banner untouched, while an empty list hides it; the adapter
            // is replaced on every result.
            if (it != null) {
                binding!!.banner.visibleOrGone(!it.isEmpty())
                binding!!.banner.setAdapter(object : BannerImageAdapter<MarketBanner>(
                    it
                ) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: MarketBanner,
                        position: Int,
                        size: Int
                    ) {
                        ImageLoadUtil.loadImg(
                            activity,
                            data.adPic,
                            holder.imageView,
                            radius = 6f
                        )
                        // jumpType 1 is an in-app link, routed by internalLinksType: 2 goods
                        // detail by goodsId, 1 web view with an empty title, 3 shop detail by
                        // corpId. jumpType 2 opens data.link in an outside browser. Any other
                        // value does nothing on click.
                        holder.imageView.setOnClickListener(View.OnClickListener { view: View? ->
                            val type = data.jumpType
                            when (type) {
                                1 -> {
                                    val linksType = data.internalLinksType
                                    when (linksType) {
                                        2 -> GoodsDetailActivity.startActivity(
                                            requireActivity(),
                                            data.goodsId
                                        )
                                        1 -> MyWebViewActivity.start(
                                            requireActivity(),
                                            "",
                                            data.link
                                        )
                                        3 -> ShopDetailActivity.startActivity(
                                            requireActivity(),
                                            data.corpId
                                        )
                                    }
                                }
                                2 -> openBrowser(requireActivity(), data.link)
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW only when resolveActivity finds a handler, because
     * startActivity with no matching activity throws ActivityNotFoundException; otherwise it shows
     * a toast.
     */
    fun openBrowser(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // 检查是否有可用的浏览器
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            toast("没有可用的浏览器")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When the fragment is shown again it refreshes the searchByUser(3) request and the user
        // information.
        if (!isHidden) {
            binding!!.viewModel?.searchByUser(3)
            binding!!.viewModel?.getUserInformation()
        }
    }

    fun initLayout() {
        // If no user is cached, the header stays as it was, but setFunctionList still runs with
        // the previous isCustom value.
        userInfo = UserInfoManager.getInstance().user
        if (userInfo != null) {
            binding!!.tvName.text = userInfo?.nickname
            ImageLoadUtil.loadCircleImg(
                activity,
                userInfo?.gradeIco,
                binding!!.ivLevel
            )
            binding!!.tvId.text = userInfo?.userId
            ImageLoadUtil.loadCircleImg(
                activity,
                userInfo?.picId,
                binding!!.ivAvatar
            )
            isCustom = if ("MERCHANT_KAS" == userInfo?.userType
                && userInfo?.corpStatus == 1
            ) {
                true
            } else {
                false
            }
            // The join banner needs corpUserType other than "MERCHANT_KAS" and isApplyMode 1; with
            // isUseCheck it also needs updateMode 0. This tests corpUserType, while isCustom tests
            // userType.
            if (!MySharedPreferences.isUseCheck) {
                binding!!.ivJoin.visibleOrGone(
                    !("MERCHANT_KAS" == userInfo?.corpUserType) && MyApplication.instance.isApplyMode == 1
                )
            } else {
                binding!!.ivJoin.visibleOrGone(
                    !("MERCHANT_KAS" == userInfo?.corpUserType) && MySharedPreferences.updateMode == 0 && MyApplication.instance.isApplyMode == 1
                )
            }
        }
        setFunctionList()
    }

    override fun onResume() {
        super.onResume()
        // Each resume requests counts for whichever tab is current, so the badges follow
        // mOrderType.
        binding!!.viewModel?.orderStatusCount(mOrderType.toString())
        binding!!.viewModel?.searchByUser(3)
    }

    override fun initViewModel(): ViewModel {
        return MineViewModel()
    }

    override fun initListener() {
        // Header icons open settings, the notice list and the join page.
        binding!!.ivSet.setOnClickListener { startActivity(Intent(activity, SettingActivity::class.java)) }
        binding!!.ivAttention.setOnClickListener { startActivity(Intent(activity, NoticeListActivity::class.java)) }
        binding!!.ivJoin.setOnClickListener { startActivity(Intent(activity, CustomSettledActivity::class.java)) }
        // Each tab stores its type, rebuilds the strip and requests counts for that type, keeping
        // mOrderType, the rows and the counts in step.
        binding!!.tvGoodsOrder.setOnClickListener {
            mOrderType = 3
            setOrderMenu(mOrderType)
            binding!!.viewModel?.orderStatusCount(mOrderType.toString())
        }
        binding!!.tvGiftOrder.setOnClickListener {
            mOrderType = 4
            setOrderMenu(mOrderType)
            binding!!.viewModel?.orderStatusCount(mOrderType.toString())
        }
        binding!!.tvMarketOrder.setOnClickListener {
            mOrderType = 1
            setOrderMenu(mOrderType)
            binding!!.viewModel?.orderStatusCount(mOrderType.toString())
        }
        // Rebuilds the strip for type 3 once more, whatever mOrderType holds at this point.
        setOrderMenu(3)
        // Copies all four counts into every row, turning null counts into 0; the rows are edited
        // in place, so notifyDataSetChanged is needed to redraw them.
        binding!!.viewModel?.orderStatusCountResult?.observe(this) { data: OrderStatusCountBean ->
            for (menu in list) {
                menu.waitPaidCount = data.waitPaidCount ?: 0
                menu.toBeReceivedCount = data.toBeReceivedCount ?: 0
                menu.toBeShippedCount = data.toBeShippedCount ?: 0
                menu.waitPublicityCount = data.waitPublicityCount ?: 0
            }
            mAdapter.notifyDataSetChanged()
        }
        binding!!.viewModel?.keepProgramResult?.observe(this) { data ->
            if (data != null && !data.isEmpty()) {
                DialogUtils.showDialogFragment(KeepLiveDialogFragment(data[0]))
            }
        }

        binding!!.tvVersion.setOnClickListener {
        }
    }


    override fun lazyInit() {
    }

    /**
     * Clears the shared list and refills it for type 1 or 4 (four rows) or type 3 (five rows),
     * sizes the order icon to 44dp tall and slides it over 200 ms. Type must be 1, 3 or 4: any
     * other value leaves list empty, and the integer division by list.size then throws.
     */
    fun setOrderMenu(type: Int) {
        list.clear()
        val layoutParams = binding!!.ivOrder.layoutParams
        var menu: FunctionBean?
        when (type) {
            //商品订单
            1 -> {
                layoutParams.height = DensityUtil.dip2px(context, 44f)
                // The icon width follows a 146:44 ratio; at density 3, 44dp is 132 px and the
                // width is 132 / 44 * 146 = 438 px.
                layoutParams.width = (layoutParams.height / 44f * 146).toInt()
                menu = FunctionBean()
                menu.functionType = 0
                menu.functionId = R.mipmap.icon_order_all
                menu.functionName = R.string.whole
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 5
                menu.functionId = R.mipmap.icon_order_send
                menu.functionName = R.string.wait_for_send
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 6
                menu.functionId = R.mipmap.icon_order_receiver
                menu.functionName = R.string.wait_for_receive
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 3
                menu.functionId = R.mipmap.icon_order_complete
                menu.functionName = R.string.already_complete
                list.add(menu)
                binding!!.ivOrder.layoutParams = layoutParams
                binding!!.ivOrder.setImageResource(R.mipmap.icon_market_order)
                // Moves the icon to the strip's right edge plus 1dp; with a 984 px strip, a 438 px
                // icon and 1dp = 3 px, x = 984 - 438 + 3 = 549.
                binding!!.ivOrder.animate()
                    .x(binding!!.recyclerViewOrder.width.toFloat() - layoutParams.width + DensityUtil.dip2px(
                        activity,
                        1f
                    ))
                    .setDuration(200).start()
            }
            //寄售订单
            3 -> {
                layoutParams.height = DensityUtil.dip2px(context, 44f)
                layoutParams.width = (layoutParams.height / 44f * 146).toInt()
                menu = FunctionBean()
                menu.functionType = 0
                menu.functionId = R.mipmap.icon_order_all
                menu.functionName = R.string.whole
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 1
                menu.functionId = R.mipmap.icon_order_send
                menu.functionName = R.string.obligation
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 2
                menu.functionId = R.mipmap.icon_order_publish
                menu.functionName = R.string.wait_publish
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 3
                menu.functionId = R.mipmap.icon_order_complete
                menu.functionName = R.string.already_complete
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 4
                menu.functionId = R.mipmap.icon_order_card
                menu.functionName = R.string.receiver_card
                list.add(menu)
                binding!!.ivOrder.layoutParams = layoutParams
                binding!!.ivOrder.setImageResource(R.mipmap.icon_goods_order)
                // Type 3 moves the icon back to the left edge.
                binding!!.ivOrder.animate().x(0f).setDuration(200).start()
            }
            //福利订单
            4 -> {
                layoutParams.height = DensityUtil.dip2px(context, 44f)
                // Gift orders use the wider 185:44 ratio; at 132 px tall that is 555 px.
                layoutParams.width = (layoutParams.height / 44f * 185).toInt()
                menu = FunctionBean()
                menu.functionType = 0
                menu.functionId = R.mipmap.icon_order_all
                menu.functionName = R.string.whole
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 5
                menu.functionId = R.mipmap.icon_order_send
                menu.functionName = R.string.wait_for_send
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 6
                menu.functionId = R.mipmap.icon_order_receiver
                menu.functionName = R.string.wait_for_receive
                list.add(menu)
                menu = FunctionBean()
                menu.functionType = 3
                menu.functionId = R.mipmap.icon_order_complete
                menu.functionName = R.string.already_complete
                list.add(menu)
                binding!!.ivOrder.setImageResource(R.mipmap.icon_gift_order)
                // Centres the icon: with a 984 px strip, x = 492 - 555 / 2 = 214.5.
                binding!!.ivOrder.animate()
                    .x(binding!!.recyclerViewOrder.width / 2f - layoutParams.height / 44f * 185 / 2).setDuration(200)
                    .start()
            }
        }
        // Hands over the same list object, so later in-place count edits reach the adapter.
        mAdapter.items = list
        // Splits the screen width minus 32dp evenly, using integer division; at 1080 px and
        // density 3, (1080 - 96) / 5 = 196 px for type 3 and 984 / 4 = 246 px for types 1 and 4.
        val itemWidth =
            (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(activity, 32f)) / list.size
        val itemHeight = DensityUtil.dip2px(activity, 88f)
        mAdapter.setItemWidth(itemWidth, itemHeight)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Entries behind the function grid; the click handler indexes it by adapter position.
     */
    var functionList: MutableList<FunctionBean> = ArrayList()
    /**
     * Produces six entries, or seven with the merchant centre first when isCustom is true; the
     * rest keep a fixed order: voucher, app share, collect and follow, shipping address, customer
     * service, my card.
     */
    fun setFunctionList() {
        functionList.clear()
        if (isCustom) {
            var bean = FunctionBean()
            bean!!.functionId = R.mipmap.icon_function_center
            bean!!.functionName = R.string.merchant_center
            functionList.add(bean)
        }
        var bean = FunctionBean()
        bean!!.functionId = R.mipmap.icon_function_voucher
        bean!!.functionName = R.string.voucher
        functionList.add(bean)
        var bean1 = FunctionBean()
        bean1!!.functionId = R.mipmap.icon_function_app_share
        bean1!!.functionName = R.string.app_share
        functionList.add(bean1)
        var bean2 = FunctionBean()
        bean2!!.functionId = R.mipmap.icon_function_attention
        bean2!!.functionName = R.string.collect_and_follow
        functionList.add(bean2)
        var bean3 = FunctionBean()
        bean3!!.functionId = R.mipmap.icon_function_address
        bean3!!.functionName = R.string.shipping_address
        functionList.add(bean3)
        var bean5 = FunctionBean()
        bean5!!.functionId = R.mipmap.icon_function_kehu
        bean5!!.functionName = R.string.kefu_service
        functionList.add(bean5)
        var bean4 = FunctionBean()
        bean4!!.functionId = R.mipmap.icon_function_my_card
        bean4!!.functionName = R.string.my_card
        functionList.add(bean4)
        // Submits the same list instance on every rebuild after clearing and refilling it.
        functionAdapter.submitList(functionList)
    }

    /**
     * Inflates one item_view_flipper row per string into the flipper, which then rotates every
     * 3000 ms using the bottom-in and top-out animations.
     */
    fun setViewFlipper() {
        val list: MutableList<String> = ArrayList()
        list.add("七****卡，由于违反平台规定，暂停上架30天")
        list.add("七****卡，由于违反平台规定，暂停上架30天")
        list.add("七****卡，由于违反平台规定，暂停上架30天")
        list.add("七****卡，由于违反平台规定，暂停上架30天")
        for (content in list) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_view_flipper, null, false)
            val textView: TextView = view.findViewById(R.id.tv_content)
            textView.text = content
            binding!!.viewFlipper.addView(view)
        }
        // Autostart plus the explicit startFlipping call begin rotation right away.
        binding!!.viewFlipper.setFlipInterval(3000)
        binding!!.viewFlipper.isAutoStart = true
        binding!!.viewFlipper.setInAnimation(activity, R.anim.in_from_bottom)
        binding!!.viewFlipper.setOutAnimation(activity, R.anim.out_from_top)
        binding!!.viewFlipper.startFlipping()
    }
}
