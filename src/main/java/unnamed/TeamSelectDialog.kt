/*
 * Shows a bottom-sheet dialog for picking quantities of specifications, grouped by buying area,
 * and hands the chosen ones to a buy callback. The area list comes from queryPickCategory. Its
 * first area, or any area the user taps, is sent to queryPickStock, and that result fills the
 * three-column grid. Every count change is kept in map, keyed by categoryName, so picks made in
 * different areas add up. The tag strip, the total passed to the adapter and the visibility of
 * cardSelect are all worked out again from map. initView must run before clearData or the buy
 * button, since both use the lateinit adapters and tvSelect.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.SpecificationAdapter
import com.bridalix.box.adapter.TeamAreaAdapter
import com.bridalix.box.bean.Specification
import com.bridalix.box.databinding.DialogTeamSelectBinding
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.view.business.CardMineSortActivity
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.viewmodel.GoodsViewModel
import com.bridalix.box.widget.TagTextView
import com.bridalix.box.widget.dialog.base.BaseDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

class TeamSelectDialog(
    context: Context,
    cardGroupId: String,
    limitAmount: Int,
    goodsId: String,
    viewModel: GoodsViewModel?
) : BaseDialog<DialogTeamSelectBinding>(context, R.style.BottomDialog) {
    var mGroupId = cardGroupId
    lateinit var mAdapter: SpecificationAdapter
    lateinit var mAreaAdapter: TeamAreaAdapter
    /**
     * Receives only the map entries whose count is above zero. It is called before clearData wipes
     * the selection.
     */
    var onBuyClick: ((data: ArrayList<Specification>) -> Unit)? = null
    var mGoodsId: String = goodsId
    var mContext: Context = context
    lateinit var tvSelect: TagTextView
    var mViewModel: GoodsViewModel? = viewModel
    var mList: MutableList<Specification> = mutableListOf()
    var mLimitAmount = limitAmount
    /**
     * The window spans the full screen width and 85% of the screen height, anchored to the bottom;
     * a 2000 px tall screen gives a height of 1700 px.
     */
    override fun initView() {
        tvSelect = findViewById(R.id.tv_select)
        window?.attributes?.apply {
            width = SystemUtils.getScreenWidth(context)
            height = (ScreenUtils.getScreenHeight() * 0.85f).toInt()
            window!!.attributes = this
            window!!.setGravity(Gravity.BOTTOM)
        }
        mBinding?.apply {
            tvTips.background = ShapeUtils.commonShape(
                context, "#80D8D8D8".toColorInt(), 4f
            )
            constraint.background = ShapeUtils.commonTopRadius(
                context, "#FFFFFFFF".toColorInt(), 8f
            )
            tvCard.background = ShapeUtils.commonShape(
                context, Color.parseColor("#FFFFFF"), 6f,
                1f,
                Color.parseColor("#2A2D3A")
            )
            tvBuy.background = ShapeUtils.commonShape(
                context, Color.parseColor("#2A2D3A"), 6f
            )
            cardSelect.background =
                ShapeUtils.commonTopRadius(context, "#FFFFFF".toColorInt(), 6f)


            ivClose.setOnClickListener {
                dismiss()
            }
            // There are two checks, because map can hold entries whose count fell back to 0. A map
            // holding only {A=0} passes the first check but leaves data empty, so the second check
            // stops it.
            tvBuy.setOnClickListener {
                if (map.isEmpty()) {
                    toast("请选择要购买的队伍")
                    return@setOnClickListener
                }
                val data: ArrayList<Specification> = arrayListOf()
                map.forEach {
                    if (it.value.count > 0) {
                        data.add(it.value)
                    }
                }
                if (data.isEmpty()) {
                    toast("请选择要购买的队伍")
                    return@setOnClickListener
                }
                onBuyClick?.invoke(data)
                // The selection is cleared before dismissing, so reopening the dialog starts with
                // no picks and empty lists.
                clearData()
                dismiss()
            }
            FunctionUtils.expandViewTouchDelegate(ivClose, 20f)
            mAreaAdapter = TeamAreaAdapter()
            recyclerViewArea.adapter = mAreaAdapter
            // Tapping an area asks for that area's stock. The grid is only refilled when
            // onQueryPickStockResult delivers the result.
            mAreaAdapter.onItemClickListener = {
                mViewModel?.queryPickStock(mGoodsId, it.parentId)
            }


            mAdapter = SpecificationAdapter()
            // The limit is handed to the adapter only when it is positive. With 0 or less, the
            // adapter keeps its own mLimitCount.
            if (mLimitAmount > 0) {
                mAdapter.mLimitCount = mLimitAmount
            }
            val gridLayoutManager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = gridLayoutManager
            mAdapter.items = mList
            recyclerView.adapter = mAdapter
            // Each change overwrites the entry for its categoryName and then sums every positive
            // entry across all areas. For example, A=2 in one area and B=1 in another give a total
            // of 3 and the tags [(A,2),(B,1)].
            mAdapter.onGoodsCountChangeListener = { data ->
                var selectedCount = 0
                val tags = mutableListOf<Pair<String, Int>>()
                map[data.categoryName] = data
                map.forEach {
                    if (it.value.count > 0) {
                        selectedCount += it.value.count
                        tags.add(Pair(it.key, it.value.count))
                    }
                }
                mAdapter.mTotalSelectCount = selectedCount
                tvSelect.buildStyledText(context, mLimitAmount, tags)
                visibleOrGone(cardSelect, selectedCount > 0)
            }
            tvSelect.buildStyledText(context, mLimitAmount, listOf())


            // Deleting a tag drops its entry and rebuilds the totals the same way. Only an item in
            // the currently shown list is set back to 0 here. Items from other areas get no count
            // from map the next time they load, because the key is gone.
            tvSelect.setOnTagDeleteListener { tagLabel ->
                map.remove(tagLabel)
                val tags = mutableListOf<Pair<String, Int>>()
                var selectedCount = 0
                map.forEach {
                    if (it.value.count > 0) {
                        selectedCount += it.value.count
                        tags.add(Pair(it.key, it.value.count))
                    }
                }
                // 更新适配器中的选中总数
                mAdapter.mTotalSelectCount = selectedCount
                // 更新标签显示
                tvSelect.buildStyledText(context, mLimitAmount, tags)
                // 更新已选区域显示状态
                visibleOrGone(mBinding!!.cardSelect, selectedCount > 0)


                // 取消选中适配器中的对应项目（如果categoryName匹配）
                val adapter = mAdapter


                val item = adapter.items.find { it.categoryName == tagLabel }
                item?.count = 0
                adapter.notifyDataSetChanged()
            }
            // The limit label only appears when a positive limit exists.
            tvLimitCount.text = "(限购${mLimitAmount})个"
            visibleOrGone(tvLimitCount, mLimitAmount > 0)
        }


        // Starts the area load; the onQueryPickCategory observer below picks up its result.
        mViewModel?.queryPickCategory(mGoodsId)
        // 收到库存结果后，回填已选数量
        mViewModel?.onQueryPickStockResult?.observe(mContext as GoodsDetailActivity) { it ->
            it.forEach {
                // Counts already picked are written into the fresh items before they are
                // submitted, so switching back to an area shows its earlier picks.
                if (map.containsKey(it.categoryName)) {
                    if (map[it.categoryName] != null) {
                        it.count = map[it.categoryName]?.count ?: 0
                    }
                }
            }
            mAdapter.submitList(it)
        }
        mViewModel?.onQueryPickCategory?.observe(mContext as GoodsDetailActivity) { it ->
            // 列数至少为 1，空列表时 GridLayoutManager 不接受 0
            mBinding!!.recyclerViewArea.layoutManager = GridLayoutManager(mContext, it.size.coerceAtLeast(1))
            // The first area is marked selected and its stock is requested. An empty area list
            // requests nothing.
            it.forEachIndexed { index, buyingAreaListBean ->
                if (index == 0) {
                    buyingAreaListBean.isSelected = true
                }
            }
            mAreaAdapter.submitList(it)
            if (it.isNotEmpty()) {
                mViewModel?.queryPickStock(mGoodsId, it[0].parentId)
            }
        }
        findViewById<TextView>(R.id.tv_card).setOnClickListener {
            CardMineSortActivity.startActivity(mContext, mGroupId)
        }
    }

    /**
     * Building the views is delegated entirely to initView.
     */
    override fun initData() {
        initView()
    }

    /**
     * Holds the picks from every area, keyed by categoryName; entries with a count of 0 can stay
     * in it.
     */
    var map = mutableMapOf<String, Specification>()


    /**
     * Reloads the areas, which refills the lists after clearData has emptied them.
     */
    fun toGetData() {
        mViewModel?.queryPickCategory(mGoodsId)
    }

    /**
     * Resets the counts on the adapter's items, empties map and both lists, sets the total to 0
     * and hides cardSelect. After this, only toGetData brings the content back.
     */
    fun clearData() {
        tvSelect.buildStyledText(context, mLimitAmount, listOf())
        mAdapter.items.forEach {
            it.count = 0
        }
        map.clear()
        mList.clear()
        mAdapter.mTotalSelectCount = 0
        // 清空列表
        mAdapter.submitList(listOf())
        mAreaAdapter.submitList(listOf())
        gone(mBinding!!.cardSelect)
    }
}
