/*
 * Runs the first step of product creation. The user picks a block type, then a goods item from a
 * list fetched for that type, and the next-step button is enabled only once both are picked. The
 * picks are written into params, which initData takes from CreateCardActivity. A sticky
 * LiveEventBus event on GET_GOODS_INFO can instead prefill the whole form from an existing
 * CreateProductParams kept as netParams. The goods list arrives through the view model's
 * onGetGoodsListResult, observed in initObserver, which reopens the shared wheel dialog with goods
 * names.
 */
package com.bridalix.box.view.business

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.ImageAdapter
import com.bridalix.box.databinding.FragmentOneStepCreateBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.response.BlockType
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.CommonWheelDialog
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible

class FirstStepFragment : BaseFragment<FragmentOneStepCreateBinding>() {
    /**
     * Invoked by the next-step click, after the free-item flag has been written to netParams and
     * params.
     */
    var onNextStepClickListener: (() -> Unit)? = null

    //板块列表
    var blockTypeList: List<BlockType> = mutableListOf()

    //板块的选择类型
    var mBlockType = ""
    var mProductType: Int = 0

    var params: CreateProductParams? = null
    /**
     * Set only by the sticky event. When non-null, the next-step click posts it again, and the
     * identity check in the observer ignores that echo.
     */
    var netParams: CreateProductParams? = null

    override fun initContentView(): Int {
        return R.layout.fragment_one_step_create
    }

    /**
     * Together with isSelectGoods, decides in checkEnable whether the next-step button is enabled.
     */
    var isSelectType = false
    var isSelectGoods = false
    /**
     * One dialog instance serves both the type picker and the goods picker. Each opening replaces
     * its data, title and pick callback.
     */
    var mWheelDialog: CommonWheelDialog? = null

    override fun initView() {
        binding.llContent.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.typeView.titleText?.setTextSize(14f)
        binding.tradingCardView.titleText?.setTextSize(14f)
        binding.typeView.rightText?.setTextSize(14f)
        binding.tradingCardView.rightText?.setTextSize(14f)
        binding.itemFreeGoods.background =
            ShapeUtils.commonShape(activity, Color.WHITE, 5F)

        binding.typeView.rightText?.setTextColor(Color.parseColor("#8C000000"))
        binding.tradingCardView.rightText?.setTextColor(Color.parseColor("#8C000000"))

        checkEnable()

        activity?.let {
            mWheelDialog = CommonWheelDialog(it)
        }

        binding.typeView.setOnClickListener {
            // The cast throws if the host activity is not a CreateCardActivity.
            var activity = activity as CreateCardActivity
            activity.blockType?.xK_BLOCK_TYPE_ZH?.let { lis ->
                blockTypeList = lis
            }

            var blockTypeNames = mutableListOf<String>()
            blockTypeList?.forEach { type ->
                blockTypeNames.add(type.itemName)
            }

            mWheelDialog?.show()
            mWheelDialog?.setWheelData(blockTypeNames)
            mWheelDialog?.setTitle(getString(R.string.select_sector_type))
            // Example: picking index 2 shows blockTypeList[2].itemName and stores its itemValue.
            // If that value differs from the previous mBlockType, isSelectGoods falls to false and
            // checkEnable greys the button until goods are picked again.
            mWheelDialog?.setOnItemPick { index ->
                binding.typeView.rightText?.text = blockTypeList!![index].itemName
                binding.typeView.rightText?.setTextColor(Color.parseColor("#000000"))
                // Goods are picked per block type, so another type needs its goods picked again.
                if (mBlockType != blockTypeList!![index].itemValue) isSelectGoods = false
                mBlockType = blockTypeList!![index].itemValue
                isSelectType = true
                // Shares the chosen value with the host activity.
                activity.blockValue = mBlockType
                checkEnable()
            }
        }

        binding.tradingCardView.setOnClickListener {
            if (mBlockType.isNullOrEmpty()) {
                ToastUtil.showCustomToast(
                    activity, getString(R.string.please_select_sector_type)
                )
                return@setOnClickListener
            }
            // The loading dialog is dismissed in initObserver when the goods list result arrives.
            showDialog()
            binding.viewModel?.getGoodsList(mBlockType)
        }

        // Keeps params.freeItemStatus in step with the switch as it toggles. The next-step click
        // writes the same value again from the switch state.
        binding.itemFreeGoods.switchBtn?.setOnCheckedChangeListener { buttonView, isChecked ->
            params?.freeItemStatus = if (isChecked) 1 else 0
        }

        // Writes the switch state as 1 or 0 onto both params objects. netParams is posted back on
        // the same event key before the listener moves to the next step.
        binding.tvNextStep.setOnClickListener {
            netParams?.let {
                it.freeItemStatus =
                    if (binding.itemFreeGoods.switchBtn?.isChecked == true) 1 else 0
                LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).post(netParams)
            }
            params?.let {
                it.freeItemStatus =
                    if (binding.itemFreeGoods.switchBtn?.isChecked == true) 1 else 0
            }
            onNextStepClickListener?.invoke()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        val activity = activity as CreateCardActivity
        //缓存第一步基本数据
        params = activity.createRequest()
        mProductType = activity.productType
        params?.productType = mProductType
        // observeSticky also delivers a value posted before this fragment subscribed, so a
        // prefilled product shows up when the fragment first loads.
        LiveEventBus
            .get<CreateProductParams>(EventConstant.GET_GOODS_INFO)
            .observeSticky(this) { netPara: CreateProductParams? ->
                if (netPara != null && netPara === netParams) return@observeSticky
                netPara?.let {
                    netParams = it
                    params?.productType = it.productType
                    params?.collectibleCardId = it.collectibleCardId
                    binding.typeView.rightText?.setTextColor(Color.parseColor("#000000"))
                    // Only a type whose itemValue equals the incoming blockType is shown and sets
                    // isSelectType. If none matches, the type stays unselected, and the
                    // checkEnable call at the end disables the button again.
                    activity.blockType?.xK_BLOCK_TYPE_ZH?.forEach { type ->
                        if (type.itemValue == it.blockType) {
                            binding.typeView.rightText?.text = type.itemName
                            it.blockType = type.itemValue
                            mBlockType = type.itemValue
                            isSelectType = true
                        }
                    }
                    binding.tradingCardView.setRightTxt(it.collectibleCardName.toString())
                    // The button is enabled here without checking the flags, but checkEnable at
                    // the end recomputes its state from them.
                    binding.tvNextStep.background = ShapeUtils.commonShape(
                        activity, Color.parseColor("#2A2D3A"), 5f
                    )
                    binding.tvNextStep.isEnabled = true
                    binding.tvSeries.text = it.seriesName
                    binding.tvAmount.text = "${SUtil.getAmountString(it.unitPrice)}${
                        getString(
                            R.string.sale_amount_unit
                        )
                    }"

                    val pics = it.collectibleCardPicList
                    // Only pictures with businessResType 4 are shown. For a null or empty list,
                    // the previous adapter is left in place.
                    if (pics.isNullOrEmpty().not()) {
                        val urls = mutableListOf<String>()
                        it.collectibleCardPicList?.forEach { pic ->
                            if (pic.businessResType == 4) {
                                urls.add(pic.addr.toString())
                            }
                        }
                        binding.recyclerView.adapter = ImageAdapter().apply {
                            items = urls
                        }
                    }
                    binding.llGoodsPic.visibility = View.VISIBLE
                    isSelectGoods = true
                    binding.itemFreeGoods.switchBtn?.isChecked =
                        it.freeItemStatus == 1
                    params?.freeItemStatus = it.freeItemStatus

                    binding.llSeries.visible()
                    binding.llAmount.visible()
                    // A true isPreview locks the pickers and the switch. False changes nothing.
                    initViews(it.isPreview == true)
                    checkEnable()
                }
            }

        // Lays out the goods pictures in a three-column grid.
        binding.recyclerView.layoutManager =
            GridLayoutManager(activity, 3)

    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this)[BusinessCardCenterViewModel::class.java]
    }

    override fun initObserver() {
        activity?.let { act ->
            binding.viewModel?.onGetGoodsListResult?.observe(act) {
                dismissDialog()
                // A null or empty result shows a toast and opens no dialog.
                if (it.isNullOrEmpty()) {
                    toast("当前板块类型没有商品")
                    return@observe
                }
                val tradingCardNames = mutableListOf<String>()
                it.forEach { goods ->
                    tradingCardNames.add(goods.goodsName)
                }

                mWheelDialog?.show()
                mWheelDialog?.setWheelData(tradingCardNames)
                mWheelDialog?.setTitle(getString(R.string.select_trading_card))
                // The callback captures this result list, so the pick index points into the same
                // list whose names fill the wheel.
                mWheelDialog?.setOnItemPick { index ->
                    val item = it[index]
                    binding.tradingCardView.rightText?.text = item.goodsName
                    binding.tradingCardView.rightText?.setTextColor(Color.parseColor("#000000"))
                    binding.tvAmount.text =
                        "${SUtil.getAmountString(item.amount)}${getString(R.string.sale_amount_unit)}"
                    binding.tvTips.visibility = View.VISIBLE
                    binding.tvSeries.text = item.seriesName
                    if (item.productPicList.isNullOrEmpty().not()) {
                        val urls = mutableListOf<String>()
                        item.productPicList?.forEach { pic ->
                            if (pic.businessResType == 4) {
                                urls.add(pic.addr.toString())
                            }
                        }
                        binding.recyclerView.adapter = ImageAdapter().apply {
                            items = urls
                        }
                    }
                    binding.llGoodsPic.visibility = View.VISIBLE

                    isSelectGoods = true
                    binding.llSeries.visible()
                    binding.llAmount.visible()
                    checkEnable()
                    // Only the goods id goes into params. The name, amount, series and pictures
                    // are just displayed.
                    params?.collectibleCardId = item.goodsId
                }
            }
        }
    }

    //判断是不是预览状态
    fun initViews(isPreView: Boolean) {
        // Only turns preview on. Passing false never undoes an earlier preview.
        if (isPreView) {
            binding.typeView.isPreview(true)
            binding.tradingCardView.isPreview(true)
            binding.llSeries.isEnabled = false
            binding.itemFreeGoods.isPreview(true)
        }
    }

    //如果板块类型 没选，交易卡商品 没选，按钮置灰不让用户点。
    //正确填写 按钮可点击
    fun checkEnable() {
        // Both flags must be true for the dark, enabled button. Otherwise it is drawn grey and
        // disabled.
        if (isSelectType && isSelectGoods) {
            binding.tvNextStep.background = ShapeUtils.commonShape(
                activity, Color.parseColor("#2A2D3A"), 5f
            )
            binding.tvNextStep.isEnabled = true
        } else {
            binding.tvNextStep.background = ShapeUtils.commonShape(
                activity, Color.parseColor("#E3E5E8"), 5f
            )

            binding.tvNextStep.isEnabled = false
        }
    }

    override fun lazyInit() {
    }

}
