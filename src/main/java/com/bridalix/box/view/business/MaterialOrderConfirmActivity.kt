/*
 * Shows an order confirmation for materials passed in through the intent, fetches the user's
 * address and a price quote through the view model, and starts payment. initData reads the extras,
 * fills the list and sends both requests. The two observers answer them by storing the first
 * address and the quoted pay amount in fields. The buy button reads those fields when clicked, so
 * it uses whatever has arrived by then. It refuses to order if any material has listing status 2
 * or no address is set; after payment it opens the success screen and closes itself.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.MaterialAdapter
import com.bridalix.box.bean.Material
import com.bridalix.box.bean.SpecDto
import com.bridalix.box.databinding.ActivityMaterialOrderConfirmBinding
import com.bridalix.box.response.AddressItem
import com.bridalix.box.response.MaterialPriceResponse
import com.bridalix.box.response.mall.OrderRequestBean
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.mall.MallPaySuccessActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone
import com.bridalix.box.widget.pay.PayDialogFragment

class MaterialOrderConfirmActivity : BaseActivity<ActivityMaterialOrderConfirmBinding>() {

    lateinit var mAdapter: MaterialAdapter
    /**
     * Starts null and is set either from the first address record or by the user's pick in the
     * address view; while it is null the buy button only shows a toast.
     */
    var address: AddressItem? = null
    var mResponse: MaterialPriceResponse? = null
    /**
     * Copied from the quoted payAmount and sent as the order's pay amount; it stays null until the
     * price result arrives.
     */
    var totalPrice: String? = null
    var goodsNum = 1
    var mSpecList: ArrayList<SpecDto> = arrayListOf()
    var mList: ArrayList<Material> = arrayListOf()
    override fun initContentView(): Int {
        return R.layout.activity_material_order_confirm
    }

    override fun initView() {
        setStatusColor(R.color.transparent)

        binding.vAddress.setBackground(ShapeUtils.commonShape(this@MaterialOrderConfirmActivity, Color.parseColor("#FFFFFF"), 6f))
        binding.itemPrice.setBackground(ShapeUtils.commonShape(this@MaterialOrderConfirmActivity, Color.WHITE, 6f))
        binding.tvBuy.setBackground(ShapeUtils.commonShape(this@MaterialOrderConfirmActivity, Color.parseColor("#2A2D3A"), 6f))

    }

    override fun initViewModel(): ViewModel {
        return BusinessCardCenterViewModel()
    }

    override fun initData() {

        // Both extras must be present, as put by startActivity below; the non-null casts fail if
        // either is missing.
        mSpecList = intent.getSerializableExtra("spec_list") as ArrayList<SpecDto>
        mList = intent.getSerializableExtra("material") as ArrayList<Material>
        // Each request is answered through LiveData observed in initListener and initObserver, and
        // each answer sets only its own field, so the order of arrival does not matter.
        binding.viewModel?.searchUserAddress()
        binding.viewModel?.goodsPrice(mSpecList)
        mAdapter = MaterialAdapter()
        val manager = LinearLayoutManager(this@MaterialOrderConfirmActivity)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(6)
        )
        mAdapter.items = mList
        mAdapter.isOrderPage = true
        binding.recyclerView.adapter = mAdapter
    }

    override fun initListener() {
        binding.itemShippingFee.setOnClickListener {
            showShippingInfoDialog()
        }
        binding.tvBuy.setOnClickListener {
            // One material with listingStatus 2 is enough to block the whole order, and this check
            // runs before the address check.
            if (mList.filter { it.listingStatus == 2 }.isNotEmpty()) {
                toast("商品已下架,无法进行购买")
                return@setOnClickListener
            }

            if (address == null) {
                toast("请选择地址")
                return@setOnClickListener
            }
            val bean = OrderRequestBean()
            bean.userAddressId = address?.userAddressId
            bean.payAmount = totalPrice
            // Filled with one specification id per SpecDto, in the order of mSpecList; for
            // example, two specs give a list of two ids.
            bean.specificationIdList = ArrayList()

            mSpecList.forEach {
                bean.specificationIdList!!.add(it.specificationId)
            }
            // The callback's argument is handed on to the success screen with the type "material",
            // and finish() removes this screen so back does not return to the paid order.
            val order = PayDialogFragment(bean, "material_order", callBack = {
                MallPaySuccessActivity.start(getMySelf(), it, "material")
                finish()
            })

            (order).apply {
                // The dialog observes this activity's lifecycle before it is shown; the
                // onClickListener is set on the value returned by apply and posts true to the
                // ORDER_REQUEST bus channel.
                lifecycle.addObserver(this)
                show(supportFragmentManager, "PayDialogFragment")
            }.onClickListener = {
                LiveEventBus.get<Boolean>(EventConstant.ORDER_REQUEST).post(true)
            }
        }
        // Only the first record becomes the default, and an empty or null list keeps the current
        // address. The setAddress callback replaces it when the user picks another one.
        binding.viewModel?.onGetAddressResult?.observe(this) { response ->
            if (!response.records.isNullOrEmpty()) {
                address = response.records?.get(0)
            }
            binding.vAddress.setAddress(address, this) {
                address = it
            }

        }
    }

    /**
     * Opens a bottom sheet with shipping information; both the confirm button and the close icon
     * only dismiss it.
     */
    private fun showShippingInfoDialog() {
        val dialog = BottomSheetDialog(this@MaterialOrderConfirmActivity)
        val view = layoutInflater.inflate(R.layout.dialog_shipping_info, null)
        dialog.setContentView(view)

        // 设置确定按钮点击事件
        (view.findViewById<Button>(R.id.btn_confirm)).setOnClickListener {
            dialog.dismiss()
        }

        // 设置关闭按钮点击事件
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun initObserver() {
        // Every price result enables the buy button, hides groupNoNum and fills the goods total,
        // the final pay amount and the free-quota texts from the same response.
        binding.viewModel?.onMaterialPriceResult?.observe(this) {
            mResponse = it
            totalPrice = it.payAmount
            gone(binding.groupNoNum)
            binding.tvBuy.isEnabled = true
            binding.tvBuy.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvBuy.setBackground(ShapeUtils.commonShape(this@MaterialOrderConfirmActivity, Color.parseColor("#2A2D3A"), 6f))
            binding.itemGoodsPrice.setRightTxt("¥" + SUtil.getAmountString(it.totalAmount))
// 显示最终支付金额
            binding.itemAllPrice.setRightTxt(
                SUtil.getAmountString(it.payAmount).toString()
            )
            binding.tvAllPrice.text = SUtil.getAmountString(it.payAmount)

            // 仅在优惠大于0时显示优惠信息
            visibleOrGone(binding.itemFreeReduction, it.freeQuota.toLong() > 0)
            binding.itemFreeReduction.setRightTxt("¥${SUtil.getAmountString(it.freeQuota)}(购买后剩余¥${SUtil.getAmountString(it.remainFreeQuota)})")
            binding.tvFreeAmount.text = "¥${SUtil.getAmountString(it.freeQuota)}"
        }
    }

    companion object {

        /**
         * The specs drive both the price request and the order's specification ids, while the
         * materials are only displayed and checked for listing status.
         */
        fun startActivity(context: Context,material:ArrayList<Material>, specList: ArrayList<SpecDto>) {
            context.startActivity(
                Intent(context, MaterialOrderConfirmActivity::class.java).let {
                    // Every Material and SpecDto must be Serializable, or the intent cannot be
                    // written.
                    it.putExtra("spec_list", specList)
                    it.putExtra("material", material)
                    it
                }
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
