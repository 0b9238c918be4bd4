/*
 * Shows a paged list of materials from BusinessCardCenterViewModel, keeps a running total of the
 * chosen quantities and the spec picked for each goods, and passes the chosen goods and specs to
 * MaterialOrderConfirmActivity. Pages are requested through the view model and arrive in the
 * onGetMaterialList observer, which reads currentPage to decide whether to replace or append the
 * adapter's items. Pull-to-refresh, the ORDER_REQUEST bus event and reSetData all set currentPage
 * back to 1, so the next result replaces the list. The free quota is fetched in onResume and on
 * refresh.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.MaterialAdapter
import com.bridalix.box.bean.Material
import com.bridalix.box.bean.SpecDto
import com.bridalix.box.databinding.ActivityMaterialBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast

class MaterialActivity : BaseActivity<ActivityMaterialBinding>() {
    var materialAdapter: MaterialAdapter = MaterialAdapter()
    var mSpecList: ArrayList<SpecDto> = arrayListOf()
    /**
     * Keyed by goodsId, so picking a new spec for the same goods replaces the old one; entries
     * with null values are dropped when buying.
     */
    var mSpecMap = hashMapOf<String, SpecDto?>()
    var mGoodsList = arrayListOf<Material>()
    /**
     * The page to request next; the list observer also reads it to tell a first page from a later
     * one.
     */
    var currentPage = 1

    companion object {
        fun startActivity(context: Context) {
            with(context) {
                startActivity(Intent(context, MaterialActivity::class.java))
            }
        }
    }

    override fun initContentView(): Int = R.layout.activity_material

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvBuy.background =
            ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5F)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.adapter = materialAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.tvAmount.text = 0.toString()

        // Recomputes the total from every adapter item on each selection rather than adjusting it;
        // for example, counts 2 and 1 at unit prices 3.5 and 10 give 17.0.
        materialAdapter.onSpecSelectListener = { goodsBean, spec ->
            var amount = 0.0
            materialAdapter?.items?.forEach { bean: Material ->
                if (bean.count != 0) {
                    amount += (bean.count * bean.unitPrice)
                }
            }
            mSpecMap[goodsBean.goodsId] = spec
            binding.tvAmount.text = SUtil.getAmountString(amount).toString()
        }
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            binding.viewModel?.searchFreeQuota()
            binding.viewModel?.searchMaterialList(currentPage)
            reSetData()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so after page 1 the next load asks for page 2.
            currentPage++
            binding.viewModel?.searchMaterialList(currentPage)
        }

        FunctionUtils.expandViewTouchDelegate(binding.tvOrder, 20f)
    }

    override fun initData() {
        binding.viewModel?.searchMaterialList(currentPage)
    }

    override fun onResume() {
        super.onResume()
        binding.viewModel?.searchFreeQuota()
    }

    override fun initObserver() {
        binding.viewModel?.onGetMaterialList?.observe(this) {
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setNoMoreData(false)
                materialAdapter.submitList(it)
            } else {
                binding.refreshLayout.finishLoadMore()
                materialAdapter.addAll(it)
            }
            // An empty page, first or later, marks the end so that load-more stops; the next
            // first-page result clears this with setNoMoreData(false).
            if (it.isEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }
        binding.viewModel?.onFreeQuotaResult?.observe(this) {
            binding.tvFreeAmount.text = ("¥" + SUtil.getAmountString(it.freeQuota))
        }

    }

    override fun initListener() {
        binding.tvOrder.clickDelay {
            OrderMaterialsListActivity.start(this, mOrderStatus = 0)
        }
        // An ORDER_REQUEST event resets the selections and reloads page 1, whatever Boolean it
        // carries.
        LiveEventBus.get<Boolean>(EventConstant.ORDER_REQUEST).observe(this) {
            reSetData()
        }

        binding.tvBuy.setOnClickListener {
            // Removes entries whose spec is null before deciding whether anything is selected.
            mSpecMap = HashMap(mSpecMap.filterValues { specDto -> specDto != null })
            if (mSpecMap.isNotEmpty()) {
                mSpecList.clear()
                mSpecMap.forEach {
                    it.value?.let { it1 -> mSpecList.add(it1) }
                }
                mGoodsList.clear()
                // Only items with a nonzero count are sent, and they are read from the adapter at
                // click time.
                materialAdapter.items.forEach { bean ->
                    if (bean.count != 0) {
                        mGoodsList.add(bean)
                    }
                }
                MaterialOrderConfirmActivity.startActivity(this, mGoodsList, mSpecList)
            } else {
                toast("请选择商品")
            }
        }
    }

    /**
     * Clears the shown total and all selections, then requests page 1 again.
     */
    private fun reSetData() {
        binding.tvAmount.text = 0.toString()
        mGoodsList.clear()
        mSpecList.clear()
        mSpecMap.clear()
        currentPage = 1
        initData()
    }

    override fun initViewModel() =
        ViewModelProviders.of(this)[BusinessCardCenterViewModel::class.java]
}
