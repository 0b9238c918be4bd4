/*
 * Loads a series tree, lets the user set prices on its second-level nodes, and returns the edited
 * tree to the caller. initData reads the ids and an optional prior Series from the intent and
 * starts searchOriginalTeam. initObserver stores the fetched tree in currentSeries, copies prices
 * from the prior Series onto it, and shows its children. Price edits arrive as EDIT_TEAM_PRICE
 * events and are written into currentSeries. The next button is enabled only while checkData finds
 * no zero price, and it returns currentSeries under result code 10004.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.SeriesAdapter
import com.bridalix.box.bean.Series
import com.bridalix.box.databinding.ActivityTeamConfigDetailBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

/**
 * 商品前置配置详情
 */
class TeamConfigDetailActivity : BaseActivity<ActivityTeamConfigDetailBinding>() {
    /**
     * The fetched tree; price edits are applied to it in place, and it is the object sent back on
     * next step.
     */
    var currentSeries: Series? = null
    /**
     * Series passed in by the caller; only its prices are used, copied onto the fetched tree by
     * syncFrom.
     */
    var mSeries: Series? = null
    var groupId = ""
    var seriesCategoryId = ""
    override fun initContentView(): Int {
        return R.layout.activity_team_config_detail
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvTips.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        binding.tvNextStep.background =
            ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
        binding.tvNextStep.isEnabled = false

        // Pads the bottom by the taller of the keyboard and the system bar. For example, a
        // keyboard inset of 800 with a bar inset of 48 gives 800 px, and a hidden keyboard gives
        // 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { v, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 获取键盘和系统栏底部高度中较大的一个
            val bottomPadding =
                maxOf(imeInsets.bottom, systemBarsInsets.bottom)

            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomPadding)


// 键盘弹出时，滚动到底部
            if (imeInsets.bottom > 0) {
                binding.recyclerView.apply {
                    val count = adapter?.itemCount ?: 0
                    if (count > 0) {
                        // If nothing has focus, the chain yields null, which never equals count -
                        // 1, so no scroll happens.
                        val focusedView = findFocus()
                        // 检查获得焦点的 View 是否在列表的最后一项
                        val isFocusedOnBottomItem =
                            focusedView?.let { findContainingViewHolder(it) }
                                ?.bindingAdapterPosition == count - 1
                        if (isFocusedOnBottomItem) {
                            // Posted so the scroll runs after the new padding has been laid out.
                            post { smoothScrollToPosition(count - 1) }
                        }
                    }
                }
            }

            // Returned unconsumed so child views still receive the insets.
            windowInsets
        }

    }

    override fun initData() {
        // A missing extra becomes an empty string, which is passed as is to searchOriginalTeam.
        seriesCategoryId = intent.getStringExtra("seriesCategoryId") ?: ""
        groupId = intent.getStringExtra("groupId") ?: ""
        if (intent.hasExtra("series")) {
            mSeries = intent.getSerializableExtra("series") as? Series
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // An empty placeholder so that the cast in checkData succeeds before the series result
        // arrives.
        binding.recyclerView.adapter = SeriesAdapter()

        binding.viewModel?.searchOriginalTeam(seriesCategoryId, groupId)
        LiveEventBus.get<Series>(EventConstant.EDIT_TEAM_PRICE).observe(this) {
            if (checkData()) {
                binding.tvNextStep.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
                binding.tvNextStep.isEnabled = true
            } else {
                binding.tvNextStep.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
                binding.tvNextStep.isEnabled = false
            }

            // Walks only two levels: first it finds the child whose nodeId equals the event's
            // parentId, then that child's child with the event's nodeId. It copies both price and
            // num; deeper nodes are never reached.
            currentSeries?.run {
                for (series in childrenDto.iterator()) {
                    if (series.nodeId == it.parentId) {
                        for (series1 in series.childrenDto.iterator()) {
                            if (series1.nodeId == it.nodeId) {
                                series1.price = it.price
                                series1.num = it.num
                            }
                        }
                    }
                }
            }
        }

    }

    override fun initObserver() {
        binding.viewModel?.onGetSeriesDetailResult?.observe(this) {
            currentSeries = it
            // Prior prices are copied onto the fresh tree before it is shown, so returning to this
            // screen keeps earlier entries.
            if (mSeries != null) {
                syncFrom(it?.childrenDto, mSeries?.childrenDto)
            }

            binding.recyclerView.apply {
                // Replaces the placeholder adapter with a new one for every result.
                adapter = SeriesAdapter().apply {
                    items = currentSeries?.childrenDto ?: arrayListOf()
                }
            }

            if (checkData()) {
                binding.tvNextStep.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
                binding.tvNextStep.isEnabled = true
            } else {
                binding.tvNextStep.background =
                    ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
                binding.tvNextStep.isEnabled = false
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this)
            .get(BusinessCardCenterViewModel::class.java)
    }

    override fun initListener() {
        binding.tvNextStep.setOnClickListener {
            val intent = Intent()
            intent.putExtra("series", currentSeries)
            // The caller receives currentSeries under the "series" key, with result code 10004.
            setResult(10004, intent)
            finish()
        }
    }

    /**
     * Returns false as soon as any second-level price is exactly 0.0. For example, a child list of
     * [12.5, 0.0] gives false. Top-level prices are not checked, and an empty list gives true.
     */
    fun checkData(): Boolean {
        val adapter = binding.recyclerView.adapter as SeriesAdapter
        for (item in adapter.items) {
            for (series in item.childrenDto) {
                if (series.price == 0.0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Matches nodes by nodeId at each level and copies only price, not num, then recurses into
     * matched children. Target nodes with no source match keep their price. If source nodes share
     * a nodeId, associateBy keeps the last one.
     */
    fun syncFrom(target: List<Series>?, source: List<Series>?) {
        if (target == null || source == null) return

        val sourceMap = source.associateBy { it.nodeId }
        for (t in target) {
            sourceMap[t.nodeId]?.let { s ->
                t.price = s.price
                syncFrom(t.childrenDto, s.childrenDto)
            }
        }
    }
}
