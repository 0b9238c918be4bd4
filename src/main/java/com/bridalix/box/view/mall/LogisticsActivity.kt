/*
 * Shows the logistics tracking screen for one order. The launching Intent carries goods details
 * and an optional material list, which initView binds. initData then asks MallDetailViewModel for
 * tracking data, and the observer set in initListener fills in the carrier name, tracking number
 * and trace list. When materials are passed, a collapsible material list replaces the single-goods
 * card. logisticsBean stays null until a result arrives, so the copy and report actions pass a
 * null tracking number before then.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.bean.mall.LogisticsBean
import com.bridalix.box.bean.mall.OrderMaterialGoodsDto
import com.bridalix.box.databinding.ActivityLogisticsBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.business.adapter.OrderMaterialDetailAdapter
import com.bridalix.box.view.mall.adapter.LogisticsAdapter
import com.bridalix.box.viewmodel.MallDetailViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

class LogisticsActivity : BaseActivity<ActivityLogisticsBinding>() {
    /**
     * Null until the view model delivers a non-null result; the click handlers read logisticsNo
     * from it with safe calls.
     */
    var logisticsBean: LogisticsBean? = null
    var logisticsAdapter: LogisticsAdapter? = null
    /**
     * getIntExtra falls back to 0 when the extra is absent, so this field and logisticsOrderId are
     * never null after initView.
     */
    var pageType: Int? = null
    var logisticsOrderId: Int? = null
    var goodsUrl: String? = null
    var goodsName: String? = null
    var goodsNum: String? = null
    /**
     * Replaced by the "material" extra when one is present; staying empty selects the single-goods
     * layout.
     */
    var materialList: ArrayList<OrderMaterialGoodsDto> = ArrayList()
    var isShowMore: Boolean = false
    /**
     * Assigned only in the non-empty branch of initView, so the llMore click handler depends on
     * that branch having run.
     */
    lateinit var mAdapter: OrderMaterialDetailAdapter

    override fun initContentView(): Int {
        return R.layout.activity_logistics
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llMaterial.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#FFFFFF"),
            6f
        )
        pageType = intent.getIntExtra("pageType", 0)
        logisticsOrderId = intent.getIntExtra("logisticsOrderId", 0)
        goodsUrl = intent.getStringExtra("goodsUrl")
        goodsName = intent.getStringExtra("goodsName")
        goodsNum = intent.getStringExtra("goodsNum")
        // The extra is read twice; without it the empty default list is kept.
        if (intent.getSerializableExtra("material") != null) {
            materialList =
                intent.getSerializableExtra("material") as ArrayList<OrderMaterialGoodsDto>
        }

        ImageLoadUtil.loadImg(this, goodsUrl, binding.ivGoods, 4f)
        binding.ivGoods.background = ShapeUtils.commonShape(
            this,
            Color.parseColor("#00000000"),
            4f, 0.5f, Color.parseColor("#E0E0E0")
        )
        binding.tvGoodsName.text = goodsName
        // Prefixes the quantity with "x", so "3" shows as "x3".
        binding.tvGoodsNum.text = "x$goodsNum"

        binding.rvList.layoutManager = LinearLayoutManager(this)
        logisticsAdapter = LogisticsAdapter()
        binding.rvList.adapter = logisticsAdapter

        // Materials take priority over the goods card: the material panel is shown and clGoods is
        // hidden, or the reverse when the list is empty.
        if (materialList.isNotEmpty()) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            mAdapter = OrderMaterialDetailAdapter()
            // Only the first material item is shown until the list is expanded
            mAdapter.submitList(materialList.take(1))
            binding.recyclerView.adapter = mAdapter
            binding.llMaterial.visibility = View.VISIBLE
            binding.clGoods.visibility = View.GONE
            // The expand toggle appears only when something is hidden. With 3 items, one row plus
            // the toggle shows; with 1 item, no toggle.
            binding.llMore.visibleOrGone(materialList.size > 1)
        } else {
            binding.clGoods.visibility = View.VISIBLE
            binding.llMaterial.visibility = View.GONE
        }
    }

    override fun initData() {
        // Sends the order id and page type read in initView; the answer comes back through
        // queryLogisticsDetailResult.
        binding.viewModel?.queryLogisticsDetail(logisticsOrderId, pageType)
    }

    override fun initListener() {
        binding.headView.setOnRightBtnClick {
            LogisticsReportActivity.start(this, logisticsBean?.logisticsNo)
        }
        binding.tvCopy.setOnClickListener {
            SUtil.copyToClipboard(logisticsBean?.logisticsNo)
        }
        // Switches between the first item and the full list, flipping the arrow by 180 degrees.
        // notifyDataSetChanged is needed because items is replaced directly rather than through
        // submitList.
        binding.llMore.setOnClickListener {
            if (isShowMore) {
                isShowMore = false
                binding.tvMore.text = "更多"
                binding.ivMore.rotation = 0f
                mAdapter.items = materialList.take(1)
            } else {
                binding.tvMore.text = "收起"
                binding.ivMore.rotation = 180f
                isShowMore = true
                mAdapter.items = materialList
            }
            mAdapter.notifyDataSetChanged()
        }
        // A null result or an empty trace list shows the empty view. A non-null result still fills
        // in the carrier name and number even when its trace list is empty.
        binding.viewModel?.queryLogisticsDetailResult?.observe(this) { it ->
            if (it != null) {
                logisticsBean = it
                if (!logisticsBean!!.logisticsValueObjectList.isNullOrEmpty()) {
                    binding.clEmpty.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                } else {
                    binding.clEmpty.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                }
                binding.tvLogisticsName.text = logisticsBean!!.logisticsCorpName
                binding.tvLogisticsCode.text = logisticsBean!!.logisticsNo
                logisticsAdapter?.submitList(logisticsBean!!.logisticsValueObjectList)
            } else {
                binding.clEmpty.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            }
        }
    }

    override fun initViewModel(): ViewModel? {
        return MallDetailViewModel()
    }

    companion object {
        fun start(
            context: Context,
            pageType: Int,
            logisticsOrderId: Int?,
            goodsUrl: String?,
            goodsName: String?,
            goodsNum: String?,
            materialList: ArrayList<OrderMaterialGoodsDto>? = null
        ) {
            // These extra keys must match those read in initView. A null materialList makes the
            // activity fall back to the goods card.
            val intent = Intent(context, LogisticsActivity::class.java)
            intent.putExtra("pageType", pageType)
            intent.putExtra("logisticsOrderId", logisticsOrderId)
            intent.putExtra("goodsUrl", goodsUrl)
            intent.putExtra("goodsName", goodsName)
            intent.putExtra("goodsNum", goodsNum)
            intent.putExtra("material", materialList)
            context.startActivity(intent)
        }
    }
}
