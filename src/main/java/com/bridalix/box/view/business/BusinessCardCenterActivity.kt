/*
 * Shows a merchant function grid and routes each tile to a native screen or a merchant H5 page. On
 * every resume the ViewModel is asked for the session's menus. The onMenuGetResult observer keeps
 * only the server menus that match the local table, appends three fixed entries, and submits the
 * list to the shared mAdapter. A click listener dispatches on the tapped menu's Chinese name.
 * Separately, initData requests a shipment reminder once, and its observer may show up to two
 * overdue-shipment dialogs. Those dialogs read mAdapter's current items to decide whether the user
 * may open the shipping page.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.MenuAdapter
import com.bridalix.box.bean.Menu
import com.bridalix.box.databinding.ActivityBusinessCardCenterBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.view.business.activity.LocalFileManageActivity
import com.bridalix.box.view.business.activity.RuleActivity
import com.bridalix.box.view.main.RecommendGoodsActivity
import com.bridalix.box.view.opencard.StartBroadcastActivity
import com.bridalix.box.view.setting.AuthActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.shop.MomentManagerActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.toast

class BusinessCardCenterActivity : BaseActivity<ActivityBusinessCardCenterBinding>() {

    /**
     * Created in initView and filled only by the menu observer. Besides rendering the grid, its
     * items act as the permission list that the reminder dialogs search for "物流发货".
     */
    private var mAdapter:MenuAdapter?=null

    override fun initContentView() = R.layout.activity_business_card_center

    override fun initView() {
        setStatusColor(R.color.transparent)
        // The span count of 4 has to match the column count passed to GridSpaceItemDecoration2, or
        // the spacing will not line up with the columns.
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        mAdapter = MenuAdapter()
        binding.recyclerView.adapter = mAdapter
        val itemDecoration =
            GridSpaceItemDecoration2(this, 4, 10, 10)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)

        // Each name matched below must be spelled exactly as in the Menu objects built in the
        // onMenuGetResult observer. The when has no else branch, so an unmatched name or a null
        // item from getItem makes the tap do nothing.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.getItem(position)?.let {
                when (it.menuName) {
                    "物流发货" -> {
                        // Opens the H5 merchant page keyed by SEND_OUT_GOODS_URL. The reminder
                        // dialogs reach the same page.
                        MyWebViewActivity.start(
                            this@BusinessCardCenterActivity,
                            "",
                            CommonConstant.H5MerchantKey.SEND_OUT_GOODS_URL
                        )

                    }
                    "创建商品" -> {
                        startActivity(Intent(this@BusinessCardCenterActivity, ExamineGoodsActivity::class.java))
                    }
                    "开卡" -> {
                        startActivity(Intent(this@BusinessCardCenterActivity, StartBroadcastActivity::class.java))
                    }
                    "推荐位" -> {
                        startActivity(Intent(this@BusinessCardCenterActivity, RecommendGoodsActivity::class.java))
                    }
                    "销售商品" -> {
                        startActivity(Intent(this@BusinessCardCenterActivity, CardMineListActivity::class.java))
                    }
                    "提现" -> {
                        // The user is read from UserInfoManager at tap time rather than cached, so
                        // the check reflects the latest stored user.
                        val userBo = UserInfoManager.getInstance().user
                        // Only faceAuthStatus == 1 opens the withdraw page. A null user or any
                        // other status value shows the real-name auth dialog instead.
                        if (userBo?.faceAuthStatus == 1) {
                            MyWebViewActivity.start(
                                this@BusinessCardCenterActivity,
                                "",
                                CommonConstant.H5MerchantKey.WITHDRAW
                            )
                        } else {
                            showAuthDialog()
                        }
                    }
                    "文件管理" -> {
                        LocalFileManageActivity.start(this)
                    }
                    "物料采购" -> {
                        startActivity(Intent(this@BusinessCardCenterActivity, MaterialActivity::class.java))
                    }
                    "入账统计" -> {
                        MyWebViewActivity.start(
                            this@BusinessCardCenterActivity,
                            "",
                            CommonConstant.H5MerchantKey.FianceDeposited
                        )
                    }
                    "优惠券发放" -> {
                        MyWebViewActivity.start(
                            this@BusinessCardCenterActivity,
                            "",
                            CommonConstant.H5MerchantKey.VOUCHER_GIVE_URL
                        )
                    }
                    "签署协议" -> {
                        XYActivity.start(this)
                    }
                    "精彩瞬间" -> {
                        startActivity(Intent(this@BusinessCardCenterActivity, MomentManagerActivity::class.java))
                    }
                    "规范公告" -> {
                        RuleActivity.start(this@BusinessCardCenterActivity)
                    }
                    "商家代搓" -> {
                        // The screen opens whatever corpRubStatus is. That status only chooses the
                        // tile's open or closed icon in the menu observer.
                        startActivity(Intent(this@BusinessCardCenterActivity, ReplaceCardActivity::class.java))
                    }
                }
            }
        }
    }

    override fun initData() {
        // Fired once per activity creation. The answer arrives through shipmentReminderResult,
        // observed in initObserver, not as a return value.
        binding.viewModel?.shipmentReminder()
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, not once in initData. Returning from another screen therefore
        // rebuilds the grid with the current session menus and the current corpRubStatus icon.
        binding.viewModel?.getMenusBySession()
    }

    override fun initObserver() {
        binding.viewModel?.apply {
            shipmentReminderResult.observe(this@BusinessCardCenterActivity, {
                it?.apply {
                    // Nothing is shown unless the reminder is switched on. The goods check and the
                    // gift check below are independent, so both dialogs can appear together.
                    if (it.isOpen) {
                        // The day counts arrive as strings. toIntOrNull turns blank or non-numeric
                        // text into null, which suppresses the dialog. For example, "3" shows it,
                        // while "0" or "" does not. The message still prints the raw strings, not
                        // the parsed number.
                        val goodsOverdueDays = it.goodsOverdueDays.toIntOrNull()
                        if (goodsOverdueDays != null && goodsOverdueDays > 0) {
                            SDialog(
                                this@BusinessCardCenterActivity,
                                "提示",
                                "您已有超过${it.goodsOverdueDays}天以上的商品订单未发货，如超过${it.goodsFreezeDays}天，平台将冻结提现账户，请处理未发货商品订单",
                                R.string.cancel,
                                R.string.shipment_reminder,
                                true
                            ) { negative, positive ->
                                if (!negative) {
                                    // The positive button (negative == false) only opens the
                                    // shipping page if the current grid contains the "物流发货" tile,
                                    // meaning the server granted it. Otherwise it toasts that
                                    // there is no shipping permission. If the menu fetch has not
                                    // finished yet, the list may still be empty and the toast
                                    // appears.
                                    val find = mAdapter?.items?.find { menu ->
                                        menu.menuName == "物流发货"
                                    }
                                    if (find != null) {
                                        MyWebViewActivity.start(
                                            this@BusinessCardCenterActivity,
                                            "",
                                            CommonConstant.H5MerchantKey.SEND_OUT_GOODS_URL
                                        )
                                    } else {
                                        toast("暂无发货权限")
                                    }
                                }
                            }.show()
                        }
                        // Same flow as above, but driven by the gift-order fields overdueDays and
                        // freezeDays instead of the goods fields.
                        val overdueDays = it.overdueDays.toIntOrNull()
                        if (overdueDays != null && overdueDays > 0) {
                            SDialog(
                                this@BusinessCardCenterActivity,
                                "提示",
                                "您已有超过${it.overdueDays}天以上的赠品订单未发货，如超过${it.freezeDays}天，平台将冻结提现账户，请处理未发货赠品订单",
                                R.string.cancel,
                                R.string.shipment_reminder,
                                true
                            ) { negative, positive ->
                                if (!negative) {
                                    val find = mAdapter?.items?.find { menu ->
                                        menu.menuName == "物流发货"
                                    }
                                    if (find != null) {
                                        MyWebViewActivity.start(
                                            this@BusinessCardCenterActivity,
                                            "",
                                            CommonConstant.H5MerchantKey.SEND_OUT_GOODS_URL
                                        )
                                    } else {
                                        toast("暂无发货权限")
                                    }
                                }
                            }.show()
                        }
                    }
                }
            })

            onMenuGetResult.observe(this@BusinessCardCenterActivity, {
                val userInfo = UserInfoManager.getInstance().user
                // A missing user or missing field falls back to 0, which selects the closed icon
                // for "商家代搓".
                val corpRubStatus = userInfo?.corpRubStatus?:0

                // Local catalogue of the server-controllable tiles. Its order does not affect the
                // grid, because the final order comes from the server list. A name absent here can
                // never be displayed.
                val menus = arrayOfNulls<Menu>(11)
                menus[0] = Menu().apply {
                    menuName = "创建商品"
                    menuRes = R.mipmap.icon_create_goods
                }

                menus[1] = Menu().apply {
                    menuName = "销售商品"
                    menuRes = R.mipmap.icon_sale_goods
                }

                menus[2] = Menu().apply {
                    menuName = "物料采购"
                    menuRes = R.mipmap.icon_material_purchase
                }

                menus[3] = Menu().apply {
                    menuName = "开卡"
                    menuRes = R.mipmap.icon_open_card
                }

                menus[4] = Menu().apply {
                    menuName = "推荐位"
                    menuRes = R.mipmap.icon_recommend_seat
                }

                menus[5] = Menu().apply {
                    menuName = "物流发货"
                    menuRes = R.mipmap.icon_send_out_goods

                }
                menus[6] = Menu().apply {
                    menuName = "优惠券发放"
                    menuRes = R.mipmap.icon_voucher_send
                }

                menus[7] = Menu().apply {
                    menuName = "入账统计"
                    menuRes = R.mipmap.icon_enter_an_account
                }

                menus[8] = Menu().apply {
                    menuName = "提现"
                    menuRes = R.mipmap.icon_withdraw
                }

                menus[9] = Menu().apply {
                    menuName = "精彩瞬间"
                    menuRes = R.mipmap.icon_moment
                }



                menus[10] = Menu().apply {
                    menuName = "商家代搓"
                    menuRes = if(corpRubStatus==1) R.mipmap.icon_replace_card_open else R.mipmap.icon_replace_card_close
                }

                // All eleven slots are assigned above, so the filter removes nothing now. It only
                // matters if a slot is left unset.
                val allMenus = menus.filterNotNull()
                // Keyed by name for the lookup below. Duplicate names would keep only the last
                // Menu, but the eleven names here are distinct.
                val menuMap = allMenus.associateBy { it.menuName }

                // Keep only the session menus that are known locally, in the server's order
                val finalMenus = it?.mapNotNull { menuMap[it.menuName] }?.toMutableList()?: mutableListOf()

                // These three tiles are always appended after the server-driven ones, even when
                // the server result is null and the list starts empty. For example, a server list
                // of [开卡, 未知, 提现] becomes [开卡, 提现, 文件管理, 规范公告, 签署协议]. A name repeated by the
                // server yields repeated tiles, because mapNotNull keeps each occurrence.
                finalMenus.add(Menu().apply {
                    menuName = "文件管理"
                    menuRes = R.mipmap.icon_file_manage
                })
                finalMenus.add(Menu().apply {
                    menuName = "规范公告"
                    menuRes = R.mipmap.icon_rule
                })
                finalMenus.add(Menu().apply {
                    menuName ="签署协议"
                    menuRes =  R.mipmap.icon_xieyi
                })
                // Replaces the whole grid content. From then on, click handling and the reminder
                // dialogs' permission lookup read this list.
                mAdapter?.submitList(finalMenus)
            })
        }
    }

    /**
     * Shows a single-action dialog whose confirm button opens AuthActivity. The withdraw tile
     * calls it when face authentication is not complete. showTopImg is called only after show().
     */
    fun showAuthDialog() {
        val sDialog = SDialog(
            this,
            "温馨提示",
            "为了给您提供更加安全可靠的服务环境，并符合国家相关法律法规的要求。请您完成实名认证。\n这将帮助我们更好地保护您的账户安全。",
            "立即认证",
            object : SDialog.SDialogListener {
                override fun onOK() {
                    val intent = Intent(this@BusinessCardCenterActivity, AuthActivity::class.java)
                    startActivity(intent)
                }
            }
        )
        sDialog.show()
        sDialog.showTopImg()
    }
}
