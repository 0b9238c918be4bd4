/*
 * Shows a four-column grid of the product types that the server reports as open, and opens the
 * matching creation screen when one is tapped. initData requests the open-module list. The
 * observer in initObserver turns each enabled product-type entry into a SelectGoodsTypeBean and
 * submits the list to the adapter. The click listener uses the bean's drawable id to pick the
 * target screen. The screen finishes itself whenever a CREATE_GOODS event is posted.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivitySelectGoodsTypeBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.business.adapter.SelectGoodsTypeAdapter
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

/**
 * 选择商品种类
 */
class SelectGoodsTypeActivity : BaseActivity<ActivitySelectGoodsTypeBinding>() {
    /**
     * Created on first use; initView attaches it to the RecyclerView before initListener registers
     * the click handler on it.
     */
    private val mAdapter by lazy { SelectGoodsTypeAdapter() }
    /**
     * Holds the tiles built in initObserver and is the list handed to the adapter.
     */
    private val mList = mutableListOf<SelectGoodsTypeBean>()

    override fun initContentView(): Int {
        return R.layout.activity_select_goods_type
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llBg.background = ShapeUtils.commonShape(this, Color.WHITE, 6f)
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.addItemDecoration(
            GridSpaceItemDecoration2(this, 4, 15, 12)
        )
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
        // Any post on CREATE_GOODS closes this picker while it is the active lifecycle owner,
        // whatever the payload.
        LiveEventBus.get<Any>(EventConstant.CREATE_GOODS).observe(this) {
            finish()
        }
        // The result arrives through onOpenListResult, which initObserver handles.
        binding.viewModel?.queryListOpen()
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this)
            .get(BusinessCardCenterViewModel::class.java)
    }

    override fun initObserver() {
        binding.viewModel?.onOpenListResult?.observe(this) {
            if (it != null) {
                for (item in it) {
                    // Only modules of type PRODUCT_TYPE with status 1 become tiles; any
                    // businessType not matched below is ignored.
                    if ("PRODUCT_TYPE" == item.moduleType && item.status == 1) {
                        when (item.businessType) {
                            "EDGE_BOX" -> {
                                mList.add(SelectGoodsTypeBean(R.mipmap.ic_bian_box, "\u8fb9\u950b\u76d2\u5b50"))
                            }

                            "RUBBED_CARD_PACK" -> {
                                mList.add(SelectGoodsTypeBean(R.mipmap.ic_card_psw, "\u6413\u5361\u5bc6"))
                            }

                            "FORTUNE_BOX" -> {
                                mList.add(SelectGoodsTypeBean(R.mipmap.ic_fu_box, "\u798f\u76d2"))
                            }

                            "ORIGINAL_BOX" -> {
                                mList.add(SelectGoodsTypeBean(R.mipmap.ic_original_box, "\u8da3\u5473\u539f\u76d2"))
                            }

                            "PURE_ORIGINAL_BOX" -> {
                                mList.add(
                                    SelectGoodsTypeBean(
                                        R.mipmap.ic_chun_original_box,
                                        "\u7eaf\u51c0\u539f\u7bb1"
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Runs even when the result is null, so the adapter still receives whatever mList
            // holds.
            mAdapter.submitList(mList)
        }
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The drawable resource id doubles as the type key, so each icon must stay unique to
            // one branch; the number passed to CreateCardActivity selects its mode.
            when (item?.url) {
                R.mipmap.ic_original_box -> CreateCardActivity.startActivity(this,4)
                R.mipmap.ic_card_psw -> CreateCardActivity.startActivity(this,3)
                R.mipmap.ic_fu_box -> startActivity(Intent(this, CreateFuBoxActivity::class.java))
                R.mipmap.ic_bian_box -> CreateCardActivity.startActivity(this,2)
                R.mipmap.ic_chun_original_box -> CreateCardActivity.startActivity(this,5)
            }
        }
    }

    /**
     * url holds a drawable resource id rather than a link; the default -1 matches no click branch.
     */
    data class SelectGoodsTypeBean(var url: Int = -1, var name: String = "")
}
