/*
 * Shows the detail of one gift logistics order and lets the user act on it. The activity reads
 * logisticsOrderId and orderNo from its launching Intent, asks MallDetailViewModel for the detail
 * in initData, and redraws the screen on each detail the view model emits. showUI maps the numeric
 * logisticsOrderStatus onto orderState, and upDataUi uses that state to fill the progress bar,
 * address card, goods and order rows and to pick the action buttons. Actions go back through the
 * view model: remind shipping, confirm receipt and address change. A confirm result triggers a
 * fresh query, so the page reloads after confirmation.
 */
package com.bridalix.box.view.mall.orderdetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.bridalix.box.R
import com.bridalix.box.bean.mall.LogisticsGiftDetailBean
import com.bridalix.box.databinding.ActivityMallGiftDetailBinding
import com.bridalix.box.response.AddressItem
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.BoxOrderDetailActivity
import com.bridalix.box.view.mall.LogisticsActivity
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.viewmodel.MallDetailViewModel
import com.bridalix.box.widget.MultiStateProgressView.ProgressState
import com.bridalix.box.widget.dialog.GiftOkQrcodeDialog
import com.bridalix.box.widget.dialog.GiftQrcodeDialog
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * Opened through the companion startActivity, which supplies the two extras that initView reads.
 */
class MallGiftDetailActivity : BaseActivity<ActivityMallGiftDetailBinding>() {
    /**
     * Stays null until the first detail arrives, so listeners read it with safe calls and do
     * nothing, or pass null ids, before loading ends.
     */
    var mDetailBean: LogisticsGiftDetailBean? = null
    /**
     * Taken from the Intent and used both for the detail query and for address updates.
     */
    var logisticsOrderId = ""
    var orderNo = ""
    /**
     * Starts as TO_SHIP and changes only for status 1, 2 or 3, so any other status keeps the
     * previous state.
     */
    var orderState = ProgressState.TO_SHIP
    /**
     * The last address loaded or confirmed by a successful update; a failed update puts this back
     * on the card.
     */
    var addressItem: AddressItem? = null

    override fun initContentView(): Int {
        return R.layout.activity_mall_gift_detail
    }

    override fun initView() {
        setStatusColor(R.color.transparent, false)
        setViewBackground()
        // The elvis fallback turns a missing extra into an empty id instead of null.
        logisticsOrderId = intent.getStringExtra("logisticsOrderId") ?: ""
        orderNo = intent.getStringExtra("orderNo") ?: ""
    }

    private fun setViewBackground() {
        binding.clAddressGoodsInfo.background =
            ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6f)
        binding.clAddress.background = ShapeUtils.commonShadeShape(
            this,
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#EAF1FF"), Color.parseColor("#FFFFFF")),
            6f
        )
        binding.itemOrderInfo.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.tvOrderNumberCopy.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#333333"))
        binding.tvLogisticsNumberCopy.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 1f, Color.parseColor("#333333"))
        binding.tvFaHuo.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
        binding.clContactCustomerService.background =
            ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.tvWuLiu.background = ShapeUtils.commonShape(this, Color.WHITE, 3f, 2f, Color.parseColor("#333333"))
        binding.tvShouHuo.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
        binding.viewAvatar.background = ShapeUtils.commonShape(this, Color.parseColor("#FFFFFF"), 6f, 0.5f, Color.parseColor("#FFE0E0E0"))
    }

    override fun initData() {
        // Only sends the request; the result is drawn by the observer registered in initListener.
        // It runs again after every confirm result.
        binding.viewModel?.queryLogisticsGiftDetail(logisticsOrderId)
    }

    override fun initViewModel(): ViewModel = MallDetailViewModel()

    override fun initListener() {
        binding.ivGoods.setOnClickListener {
            // The emptiness check comes before get(0), so an empty goods list does not throw.
            if (mDetailBean?.goodsDetails?.isNotEmpty() == true) {
                mDetailBean?.goodsDetails?.get(0)?.let {
                    ImagePreviewActivity.start(this, it.goodsImages as ArrayList<String>, 0)
                }
            }
        }
        // Each non-null emission replaces mDetailBean and redraws the whole page; null emissions
        // are ignored.
        binding.viewModel?.queryLogisticsGiftDetailResult?.observe(this, Observer {
            it?.let {
                mDetailBean = it
                showUI()
            }
        })
        binding.tvOrderNumberCopy.setOnClickListener {
            // Copies whatever the text view currently shows, trimmed, so it copies an empty string
            // before data is loaded.
            SUtil.copyToClipboard(binding.tvOrderNumber.text.toString().trim())
        }
        binding.tvLogisticsNumberCopy.setOnClickListener {
            SUtil.copyToClipboard(binding.tvLogisticsNumber.text.toString().trim())
        }
        binding.itemOrderDelivery.setOnClickListener {
            showGiveDialog()
        }
        binding.tvFaHuo.setOnClickListener {
            // Sends the id from the loaded detail rather than the Intent one; this is null until
            // loading ends.
            binding.viewModel?.remindShipping(orderNo, mDetailBean?.logisticsOrderId)
        }
        // Any confirm result, whatever its value, re-queries the detail so that status, times and
        // buttons refresh.
        binding.viewModel?.logisticsConfirmResult?.observe(this, Observer {
            initData()
        })
        binding.tvShouHuo.setOnClickListener {
            // The lambda runs only when the dialog calls it, and only then is receipt confirmed.
            GiftOkQrcodeDialog(this, mDetailBean?.deliverQrCode) {
                binding.viewModel?.logisticsConfirm(mDetailBean?.logisticsOrderId)
            }.show()
        }
        binding.tvWuLiu.setOnClickListener {
            // These keep their empty or null defaults when there are no goods; only the first
            // goods item is used.
            var orderGoodsImage: String? = ""
            var orderGoodsImageName = ""
            var orderNum: String? = ""
            if (mDetailBean?.goodsDetails?.isNotEmpty() == true) {
                if (mDetailBean?.goodsDetails?.get(0)?.goodsImages?.isNotEmpty() == true) {
                    orderGoodsImage = mDetailBean?.goodsDetails?.get(0)?.goodsImages?.get(0)
                }
                orderGoodsImageName = "${mDetailBean?.goodsDetails?.get(0)?.goodsName}"
                orderNum = mDetailBean?.goodsDetails?.get(0)?.goodsNum?.toString()
            }
            // The 4 and the three goods values are passed to LogisticsActivity as they stand.
            LogisticsActivity.start(
                this,
                4,
                mDetailBean?.logisticsOrderId,
                orderGoodsImage,
                orderGoodsImageName,
                orderNum
            )
        }
        binding.tvGuanLian.setOnClickListener {
            BoxOrderDetailActivity.startActivity(this, orderNo)
        }
        binding.clContactCustomerService.setOnClickListener {
        }
        // A successful update stores the returned address, so a later failure falls back to it
        // rather than to the first loaded one.
        binding.viewModel?.updateAddressResult?.observe(this, Observer {
            addressItem = it
            toast("更换地址成功")
        })

        binding.viewModel?.updateAddressErrorResult?.observe(this, Observer {
            toast("更换地址失败")
            // On failure the card is re-bound to the last good address, which undoes the user's
            // choice, and the same update callback is attached again.
            binding.clAddress.setAddress(addressItem, orderState, this@MallGiftDetailActivity) {
                binding.viewModel?.orderGiftAddressUpdate(logisticsOrderId, it)
            }
        })
    }

    private fun showUI() {
        mDetailBean?.let {
            // For example, status 2 gives SHIPPED, and status 0 leaves orderState as it was.
            when (it.logisticsOrderStatus) {
                1 -> {
                    orderState = ProgressState.TO_SHIP
                }
                2 -> {
                    orderState = ProgressState.SHIPPED
                }
                3 -> {
                    orderState = ProgressState.COMPLETED
                }
            }
            // orderState must be set before this call, because upDataUi reads it for the progress
            // bar and buttons.
            upDataUi(it)
        }
    }

    private fun upDataUi(logisticsGiftDetailResult: LogisticsGiftDetailBean) {
        // Any exception is only printed, and the rest of this redraw is skipped, so views already
        // set keep the new values while later ones keep the old.
        try {
            binding.progressView.setGiftState()
            // The progress time follows the state: orderStatusTime for TO_SHIP, sendGoodsTime for
            // SHIPPED, receiveGoodsTime otherwise, with null shown as "".
            if (orderState == ProgressState.TO_SHIP) {
                binding.progressView.setState(orderState, logisticsGiftDetailResult.orderStatusTime ?: "")
            } else if (orderState == ProgressState.SHIPPED) {
                binding.progressView.setState(
                    orderState,
                    logisticsGiftDetailResult.sendGoodsTime ?: ""
                )
            } else {
                binding.progressView.setState(
                    orderState,
                    logisticsGiftDetailResult.receiveGoodsTime ?: ""
                )
            }

            //地址信息的展示
            val bean = AddressItem()
            // The fields are copied into a fresh AddressItem through string templates, so an
            // addressId of 12 becomes "12".
            bean.userAddressId = "${logisticsGiftDetailResult.addressId}"
            bean.consigneeName = "${logisticsGiftDetailResult.name}"
            bean.mobile = "${logisticsGiftDetailResult.mobile}"
            bean.addressSite = "${logisticsGiftDetailResult.addressSite}"
            bean.addressDetail = "${logisticsGiftDetailResult.addressDetail}"
            this.addressItem = bean
            // When the user picks another address, it is sent as an update for this logistics
            // order and replaces addressItem once the update succeeds.
            binding.clAddress.setAddress(this.addressItem, orderState, this) {
                binding.viewModel?.orderGiftAddressUpdate(logisticsOrderId, it)
            }

            // Only the first goods item is drawn; the image loads only if that item has at least
            // one image, otherwise ivGoods keeps what it showed before.
            if (logisticsGiftDetailResult.goodsDetails?.isNotEmpty() == true) {
                //商品信息
                logisticsGiftDetailResult.goodsDetails?.get(0)?.let {
                    if (it.goodsImages?.isNotEmpty() == true) {
                        ImageLoadUtil.loadImg(
                            getMySelf(),
                            logisticsGiftDetailResult.goodsDetails?.get(0)?.goodsImages?.get(0),
                            binding.ivGoods,
                            6f,
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        )
                    }
                }
                binding.tvGoodsName.text = logisticsGiftDetailResult.goodsDetails?.get(0)?.goodsName
            }
            //订单信息
            binding.tvOrderNumber.text = logisticsGiftDetailResult.orderNo
            // The logistics row is hidden when logisticsNo is null or empty.
            binding.itemLogisticsNumber.visibility = if (logisticsGiftDetailResult.logisticsNo.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvOrderDelivery.text = logisticsGiftDetailResult.corpName
            binding.tvOrderNumber.text = logisticsGiftDetailResult.orderNo
            binding.tvLogisticsNumber.text = logisticsGiftDetailResult.logisticsNo
            binding.itemGiveTime.setRightTxt(logisticsGiftDetailResult.orderStatusTime ?: "")
            binding.itemDeliveryTime.setRightTxt(logisticsGiftDetailResult.sendGoodsTime ?: "")
            // A null sendGoodsTime counts as length 0, so the delivery row is hidden; the finish
            // row below follows the same rule.
            binding.itemDeliveryTime.visibleOrGone((logisticsGiftDetailResult.sendGoodsTime?.length ?: 0) > 0)
            binding.itemFinishTime.visibleOrGone((logisticsGiftDetailResult.receiveGoodsTime?.length ?: 0) > 0)
            binding.itemFinishTime.setRightTxt(logisticsGiftDetailResult.receiveGoodsTime ?: "")

            // TO_SHIP shows only tvFaHuo, SHIPPED shows tvWuLiu and tvShouHuo, and COMPLETED shows
            // only tvWuLiu.
            when (orderState) {
                ProgressState.TO_SHIP -> { //待发货
                    binding.tvFaHuo.visibility = View.VISIBLE
                    binding.tvWuLiu.visibility = View.GONE
                    binding.tvShouHuo.visibility = View.GONE
                }
                ProgressState.SHIPPED -> { //待收货
                    binding.tvFaHuo.visibility = View.GONE
                    binding.tvWuLiu.visibility = View.VISIBLE
                    binding.tvShouHuo.visibility = View.VISIBLE
                }
                ProgressState.COMPLETED -> { //已完成
                    binding.tvFaHuo.visibility = View.GONE
                    binding.tvWuLiu.visibility = View.VISIBLE
                    binding.tvShouHuo.visibility = View.GONE
                }
                // Gift orders never take the payment states.
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //显示礼品送达
    private fun showGiveDialog() {
        // The dialog opens only once the detail is loaded and has at least one goods item,
        // although it shows only the carrier fields and the QR code.
        mDetailBean?.let {
            if (it.goodsDetails?.isNotEmpty() == true) {
                GiftQrcodeDialog(
                    this, mDetailBean?.corpName ?: "",
                    mDetailBean?.corpLogo,
                    mDetailBean?.deliverQrCode
                ).show()
            }
        }
    }


    companion object {
        /**
         * orderNo may be null; the extra is then read back as null, and initView stores "".
         */
        fun startActivity(
            context: Context,
            logisticsOrderId: String, orderNo: String?
        ) {
            val intent = Intent(context, MallGiftDetailActivity::class.java)
            intent.putExtra("logisticsOrderId", logisticsOrderId)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }

    }
}
