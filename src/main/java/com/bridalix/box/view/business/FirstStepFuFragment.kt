/*
 * Runs the first step of creating a product. The user picks a sector type from a wheel dialog,
 * then picks a trading card that the view model fetches for that type, and the Next button is
 * enabled only once both picks are made. The host must be a CreateFuBoxActivity, which supplies
 * the request params and the sector type list, and which receives the chosen type. A sticky
 * LiveEventBus event can prefill the whole form from existing product params and mark both picks
 * as done. The flags isSelectType and isSelectGoods gate the button through checkEnable, and
 * currentCardId carries the picked card into params when Next is tapped.
 */
package com.bridalix.box.view.business

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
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
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class FirstStepFuFragment : BaseFragment<FragmentOneStepCreateBinding>() {

    /**
     * Set in initData from the activity's createRequest; the Next handler writes the picked card
     * id into it.
     */
    var params: CreateProductParams? = null

    /**
     * Both flags must be true for checkEnable to enable Next.
     */
    var isSelectType = false
    var isSelectGoods = false
    var blockTypeList: List<BlockType> = mutableListOf()
    /**
     * Item value of the chosen sector type; while it is empty, the card picker refuses to open.
     */
    var mBlockType: String = ""
    var currentCardId = ""
    /**
     * One dialog serves both pickers, and each use replaces its data, title and pick callback, so
     * only the latest setOnItemPick handler runs.
     */
    var mWheelDialog: CommonWheelDialog? = null

    /**
     * Fires after Next has stored the card id and passed the type to the activity, so the host
     * sees a complete first step.
     */
    var onNextStepClickListener: (() -> Unit)? = null

    override fun initContentView(): Int {
        return R.layout.fragment_one_step_create
    }

    override fun initView() {
        binding.llContent.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.typeView.titleText?.textSize = 14f
        binding.tradingCardView.titleText?.textSize = 14f
        binding.typeView.rightText?.textSize = 14f
        binding.tradingCardView.rightText?.textSize = 14f
        binding.typeView.rightText?.setTextColor(Color.parseColor("#8C000000"))
        binding.tradingCardView.rightText?.setTextColor(Color.parseColor("#8C000000"))
        binding.itemFreeGoods.gone()

        // Runs before any pick, so the button starts grey and disabled.
        checkEnable()

        // The dialog is built only when a host is attached; if it is not, every later mWheelDialog
        // call is skipped by the safe calls.
        if (activity != null) {
            mWheelDialog = CommonWheelDialog(requireActivity())
        }
        binding.typeView.setOnClickListener {
            val activity = activity as CreateFuBoxActivity
            // The type list is reloaded on every tap; if the activity has no list, the previous
            // one is kept.
            activity.blockType?.apply {
                this.xK_BLOCK_TYPE_ZH?.let { blockTypeList = it }
            }
            val tempList = mutableListOf<String>()
            // Wheel rows keep the order of blockTypeList, so the picked index maps straight back
            // to its entry.
            for (block in blockTypeList) {
                tempList.add(block.itemName)
            }
            mWheelDialog?.show()
            mWheelDialog?.setWheelData(tempList)
            mWheelDialog?.setTitle(getString(R.string.select_sector_type))
            mWheelDialog?.setOnItemPick {
                binding.typeView.rightText?.text = blockTypeList[it].itemName
                binding.typeView.rightText?.setTextColor(Color.BLACK)
                // Switching to a different type clears the card choice, so Next stays disabled
                // until a new card is picked; picking the same type again keeps the card.
                if (mBlockType != blockTypeList[it].itemValue) {
                    isSelectGoods = false
                    currentCardId = ""
                }
                mBlockType = blockTypeList[it].itemValue
                isSelectType = true
                checkEnable()
            }
        }

        binding.tradingCardView.setOnClickListener {
            // Cards are queried per type, so there is nothing to fetch without one.
            if (mBlockType.isEmpty()) {
                ToastUtil.showCustomToast(activity, getString(R.string.please_select_sector_type))
                return@setOnClickListener
            }
            // This loading dialog is dismissed by either the result observer or the error observer
            // in initObserver.
            showDialog()
            binding.viewModel?.getGoodsList(mBlockType)
        }

        binding.tvNextStep.setOnClickListener {
            val baseAc = activity as CreateFuBoxActivity
            // If params is null, the id is not recorded, but the type still reaches the activity
            // and the listener still fires.
            params?.collectibleCardId = currentCardId
            baseAc.toSetBlockType(mBlockType)
            onNextStepClickListener?.invoke()
        }
    }

    override fun initData() {
        val activity = activity as CreateFuBoxActivity
        params = activity.createRequest()
        // Defaults to 1; a prefill event replaces it with its own productType.
        params?.productType = 1
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO)
            .observeSticky(this) {
                it?.apply {
                    // A null blockType or card id becomes the text "null" here, which is not
                    // empty, so the card picker is not blocked.
                    mBlockType = this.blockType.toString()
                    currentCardId = this.collectibleCardId.toString()
                    params?.productType = this.productType
                    binding.typeView.rightText?.setTextColor(Color.BLACK)
                    activity.blockType?.let { response ->
                        for (i in response.xK_BLOCK_TYPE_ZH) {
                            if (i.itemValue == this.blockType) {
                                binding.typeView.rightText?.text = i.itemName
                                this.blockType = i.itemValue
                                isSelectType = true
                            }
                        }
                    }

                    binding.tradingCardView.setRightTxt(this.collectibleCardName.toString())
                    binding.tvNextStep.background = ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
                    binding.tvNextStep.isEnabled = true

                    binding.tvSeries.text = this.seriesName
                    binding.tvAmount.text =
                        SUtil.getAmountString(this.unitPrice) + getString(R.string.sale_amount_unit)
                    // With no pictures, any adapter already set is left in place.
                    if (!this.collectibleCardPicList.isNullOrEmpty()) {
                        val tempList = mutableListOf<String>()
                        this.collectibleCardPicList?.forEach {
                            // Only pictures whose businessResType is 4 are shown.
                            if (it.businessResType == 4) {
                                tempList.add(it.addr.toString())
                            }

                        }
                        binding.recyclerView.adapter = ImageAdapter().apply {
                            items = tempList
                        }
                    }
                    binding.llSeries.visible()
                    binding.llAmount.visible()
                    binding.llGoodsPic.visibility = View.VISIBLE

                    isSelectGoods = true
                    // In preview mode the pickers are locked.
                    initViews(this.isPreview == true)
                    checkEnable()
                }
            }
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 3)
    }

    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun initObserver() {
        binding.viewModel?.apply {
            activity?.let {
                // These observers follow the activity's lifecycle, not the fragment's view
                // lifecycle.
                onGetGoodsListResult.observe(it, Observer { goods ->
                    dismissDialog()
                    val data = mutableListOf<String>()
                    // Rows keep the order of goods, so the index passed to the pick handler
                    // selects the same item.
                    for (item in goods!!) {
                        data.add(item.goodsName)
                    }
                    mWheelDialog?.show()
                    mWheelDialog?.setWheelData(data)
                    mWheelDialog?.setTitle(getString(R.string.select_trading_card))
                    mWheelDialog?.setOnItemPick {
                        val pickedGoods = goods[it]
                        currentCardId = pickedGoods.goodsId

                        binding.tradingCardView.rightText?.text = pickedGoods.goodsName
                        binding.tradingCardView.rightText?.setTextColor(Color.BLACK)

                        binding.tvAmount.text =
                            SUtil.getAmountString(pickedGoods.amount) + getString(R.string.sale_amount_unit)
                        binding.tvTips.visibility = View.VISIBLE
                        binding.tvSeries.text = pickedGoods.seriesName
                        // If the new card has no pictures, the images from the previous card stay
                        // on screen.
                        if (pickedGoods.productPicList.isNotEmpty()) {
                            val tempList = mutableListOf<String>()
                            for (item in pickedGoods.productPicList) {
                                tempList.add(item.addr.toString())
                            }
                            binding.recyclerView.adapter = ImageAdapter().apply {
                                this.items = tempList
                            }
                        }
                        binding.llSeries.visible()
                        binding.llAmount.visible()
                        binding.llGoodsPic.visibility = View.VISIBLE

                        isSelectGoods = true
                        checkEnable()
                    }
                })
                onGetGoodsError.observe(it, Observer {
                    dismissDialog()
                })
            }
        }
    }

    /**
     * Applies the enabled or disabled look from the two flags; it runs after each pick and after a
     * prefill.
     */
    fun checkEnable() {
        if (isSelectType && isSelectGoods) {
            binding.tvNextStep.background = ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
            binding.tvNextStep.isEnabled = true
        } else {
            binding.tvNextStep.background = ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
            binding.tvNextStep.isEnabled = false
        }
    }

    /**
     * Only true changes anything; false leaves the pickers as they are.
     */
    fun initViews(preview: Boolean) {
        if (preview) {
            binding.typeView.isPreview(true)
            binding.tradingCardView.isPreview(true)
            binding.llSeries.isEnabled = false
        }
    }

    /**
     * Nothing is deferred; all setup happens in initView, initData and initObserver.
     */
    override fun lazyInit() {
    }

}
