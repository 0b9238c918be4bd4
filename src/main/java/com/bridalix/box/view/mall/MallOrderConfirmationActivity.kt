/*
 * Runs checkout for one mall product. It reads the product from the intent and shows its name,
 * unit price and stock limit. It then asks the view model for the user's addresses and for a
 * server price for the current quantity. Each number-picker change asks for the price again. A
 * price result stores totalAmount in totalPrice and turns the buy button on, while a price error
 * greys the button out and turns it off. Buying needs an address and opens a payment dialog with
 * an order built from specificationsId, goodsNum, the address id and totalPrice. A successful
 * payment opens the success screen and closes this one.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.graphics.toColorInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridalix.box.R
import com.bridalix.box.commenum.ImageTypeMap
import com.bridalix.box.databinding.ActivityMallOrderConfirmationBinding
import com.bridalix.box.response.AddressItem
import com.bridalix.box.response.mall.MallGoodsDetailResponse
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.mall.orderdetail.MallOrderDetailActivity
import com.bridalix.box.viewmodel.MallGoodsViewModel
import com.bridalix.box.widget.NumberPickerView
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.pay.PayDialogFragment

class MallOrderConfirmationActivity : BaseActivity<ActivityMallOrderConfirmationBinding>() {
    companion object {
        /**
         * initData reads the product back with getSerializableExtra under the same
         * "MallGoodsInfoBean" key, so the product has to travel as a Serializable for the cast
         * there to succeed.
         */
        fun startActivity(
            context: Context,
            currentGood: MallGoodsDetailResponse,
        ) {
            val intent =
                Intent(
                    context,
                    MallOrderConfirmationActivity::class.java,
                )
            intent.putExtra(
                "MallGoodsInfoBean",
                currentGood,
            )
            context.startActivity(intent)
        }
    }

    /**
     * Quantity used both for the price query and as buyCount in the order; it starts at 1 and is
     * replaced by every value the number picker reports.
     */
    var goodsNum: Int = 1
    var goodsDetailResponse: MallGoodsDetailResponse? = null

    override fun initContentView(): Int = R.layout.activity_mall_order_confirmation

    /**
     * Amount sent as payAmount. showGoodsInfo first sets it from the unit price, and every price
     * result then overwrites it with totalAmount.
     */
    var totalPrice: String? = null
    /**
     * Shipping address for the order. It is filled from the first record of the address lookup or
     * by the address view's callback; while it is null the buy button only shows a toast.
     */
    var address: AddressItem? = null

    override fun initView() {
        setStatusColor(R.color.transparent)
        // 注册键盘监听
        binding.numberPicker.registerKeyBoardListener(this)
        binding.vAddress.background =
            ShapeUtils.commonShape(
                this,
                "#FFFFFF".toColorInt(),
                6f,
            )
        binding.itemPrice.background =
            ShapeUtils.commonShape(
                this,
                Color.WHITE,
                6f,
            )
        binding.tvBuy.background =
            ShapeUtils.commonShape(
                this,
                "#2A2D3A".toColorInt(),
                6f,
            )
        binding.viewAvatar.background =
            ShapeUtils.commonShape(
                this,
                "#FFFFFF".toColorInt(),
                6f,
                0.5f,
                "#FFE0E0E0".toColorInt(),
            )
    }

    /**
     * Price and address requests go out here for quantity 1. If the extra is missing or of another
     * type, goodsDetailResponse is null: goodsPrice gets a null specificationsId and no product
     * views are filled.
     */
    override fun initData() {
        goodsDetailResponse =
            (intent.getSerializableExtra("MallGoodsInfoBean") as? MallGoodsDetailResponse)
        binding.viewModel?.searchUserAddress()
        binding.viewModel?.goodsPrice(goodsDetailResponse?.specificationsId, goodsNum)
        goodsDetailResponse?.let {
            showGoodsInfo()
            if (!it.resList.isNullOrEmpty()) {
                // The labelled run lets return@outerLoop end the forEach at the first resource
                // whose resType is ProductPictures. Only that picture is loaded; if none match,
                // ivGoods stays as the layout left it.
                run outerLoop@{
                    it.resList!!.forEach {
                        if (it.resType == ImageTypeMap.ProductPictures.message) {
                            ImageLoadUtil.loadImg(
                                getMySelf(),
                                it.resAddr,
                                binding.ivGoods,
                                scaleType = ImageView.ScaleType.FIT_CENTER,
                            )
                            return@outerLoop
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the views from the unit price before any server price arrives. For example,
     * specifications "box" makes tvPrice the formatted price followed by "元/box"; with empty or
     * null specifications, only the formatted price is shown.
     */
    private fun showGoodsInfo() {
        binding.tvGoodsName.text = goodsDetailResponse?.goodsName
        totalPrice =
            goodsDetailResponse?.price.toString()
        binding.tvPrice.text =
            SUtil.getAmountString(goodsDetailResponse?.price ?: 0) +
            if ((goodsDetailResponse?.specifications?.isNotEmpty() == true)) {
                "元/${goodsDetailResponse?.specifications ?: ""}"
            } else {
                ""
            }
        // Both the goods row and the total row show the unit price here; a price result replaces
        // them with payAmount and totalAmount.
        binding.itemGoodsPrice.setRightTxt("¥" + SUtil.getAmountString(goodsDetailResponse?.price ?: 0))
        binding.itemAllPrice.setRightTxt("¥" + SUtil.getAmountString(goodsDetailResponse?.price ?: 0))
        binding.tvAllPrice.text = SUtil.getAmountString(goodsDetailResponse?.price ?: 0)
        // The picker's upper bound is the remaining stock, or 0 when surplusStock is null.
        binding.numberPicker.setMaxValue(goodsDetailResponse?.surplusStock ?: 0)
    }

    override fun initViewModel(): androidx.lifecycle.ViewModel = MallGoodsViewModel()

    override fun initListener() {
        binding.numberPicker.setOnValueChangeListener(
            object : NumberPickerView.OnValueChangeListener {
                override fun onValueChanged(
                    picker: NumberPickerView,
                    newValue: Int,
                ) {
                    // Only the quantity is stored here; totalPrice and the button state change
                    // when the requested price result or error comes back.
                    goodsNum = newValue
                    binding.viewModel?.goodsPrice(goodsDetailResponse?.specificationsId, goodsNum)
                }
            },
        )

        // 设置运费信息点击事件
        binding.itemShippingFee.setOnClickListener {
            showShippingInfoDialog()
        }

        binding.tvBuy.setOnClickListener {
            // The address check comes before the order is built, so no payment dialog opens
            // without an address id.
            if (address == null) {
                "请选择地址".toast()
                return@setOnClickListener
            }
            val orderReq =
                OrderRequestBean().apply {
                    specificationId = goodsDetailResponse?.specificationsId
                    buyCount = goodsNum
                    userAddressId = address?.userAddressId ?: null
                    payAmount = totalPrice
                }
            // The callback gets the created order id, opens the success screen in MALL mode, and
            // closes this screen so Back does not return to checkout.
            val payDialog =
                PayDialogFragment(
                    orderRequestBean = orderReq,
                    orderType = "mallOrder",
                    callBack = { orderid ->
                        MallPaySuccessActivity.start(getMySelf(), orderid, MallPaySuccessActivity.MALL)
                        finish()
                    },
                )
            payDialog.lifecycle.addObserver(payDialog)
            payDialog.show(supportFragmentManager, "PayDialogFragment")
        }

        // If records is empty or null, address keeps its earlier value, which is null at first.
        // setAddress also gets a callback that replaces address whenever the user picks another
        // one.
        binding.viewModel?.onGetAddressResult?.observe(this) {
            if (!it.records.isNullOrEmpty()) {
                address = it.records?.get(0)
            }
            binding.vAddress.setAddress(address, this) { adr ->
                address = adr
            }
        }
        // Undoes the error state: hides groupNoNum and turns the buy button back on with the same
        // dark background and white text set in initView.
        binding.viewModel?.onGetGoodsPriceResult?.observe(this) {
            totalPrice = it.totalAmount
            binding.groupNoNum.visibility = View.GONE
            binding.tvBuy.isEnabled = true
            binding.tvBuy.setTextColor("#FFFFFF".toColorInt())
            binding.tvBuy.background =
                ShapeUtils.commonShape(
                    this,
                    "#2A2D3A".toColorInt(),
                    6f,
                )
            binding.itemGoodsPrice.setRightTxt("¥" + SUtil.getAmountString(it.payAmount))
            binding.itemAllPrice.setRightTxt("¥" + SUtil.getAmountString(it.totalAmount))
            binding.tvAllPrice.text = SUtil.getAmountString(it.totalAmount)
        }
        binding.viewModel?.onGetGoodsPriceError?.observe(this) {
            // Any error leaves totalPrice at the previous count's figure, so buying is disabled
            // until a price result comes. Only status 13001 also shows groupNoNum.
            binding.tvBuy.background =
                ShapeUtils.commonShape(
                    this,
                    "#E3E5E8".toColorInt(),
                    6f,
                )
            binding.tvBuy.setTextColor("#ACAEB1".toColorInt())
            if (it.statuCode == 13001) {
                binding.groupNoNum.visibility = View.VISIBLE
            }
            binding.tvBuy.isEnabled = false
        }
        // 注册监听回调
        binding.viewModel?.onCreateTestOrderResult?.observe(this) {
            // Opens the order detail for the returned order, passing an empty string when orderNo
            // is null.
            MallOrderDetailActivity.startActivity(this, it.orderNo ?: "")
        }
    }

    /**
     * 显示运费信息底部弹窗
     */
    private fun showShippingInfoDialog() {
        // Both the confirm button and the close icon only dismiss the sheet; nothing else is read
        // from it.
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_shipping_info, null)
        bottomSheetDialog.setContentView(view)

        // 设置确定按钮点击事件
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // 设置关闭按钮点击事件
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * Removes the keyboard listener that initView registered on the number picker.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.numberPicker.unRegisterKeyBoardListener(this)
    }
}
