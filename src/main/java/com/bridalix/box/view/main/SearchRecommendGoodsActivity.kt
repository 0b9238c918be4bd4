/*
 * Lets the user search goods, tick some and save them into one recommendation slot together with
 * goods already chosen for it. startActivity packs the slot id, title, type filters and already
 * chosen ids into the intent, and initData reads them and runs the first search through the view
 * model. The query observer fills mList and the adapter from first-page results. The item select
 * listener toggles selection under a cap of five goods, counting the already chosen ones, and
 * keeps the complete button's state in step. The complete button sends the ids to
 * updateRecommendGoods, and the update observer then closes the screen.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.CorpCommendSearchGoodsAdapter
import com.bridalix.box.databinding.ActivitySearchRecommendGoodsBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import androidx.lifecycle.ViewModel

class SearchRecommendGoodsActivity : BaseActivity<ActivitySearchRecommendGoodsBinding>() {
    companion object {
        /**
         * The extra keys written here must match the ones initData reads; a null context makes
         * this do nothing.
         */
        fun startActivity(context: Context?, title: String, recommendId: String, selectId: String, blockType: Int, productType: Int) {
            val intent = Intent(context, SearchRecommendGoodsActivity::class.java)
            intent.putExtra("blockType", blockType)
            intent.putExtra("productType", productType)
            intent.putExtra("select_id", selectId)
            intent.putExtra("recommendId", recommendId)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_search_recommend_goods
    }

    var mBlockType = 0
    var mProductType = 0
    var currentPager = 1
    var mSelectIds = ""  //已经选择的商品ID
    var currentId = ""  //当前选择的位置ID
    lateinit var mAdapter: CorpCommendSearchGoodsAdapter
    var mKeyWord = ""
    /**
     * Records backing the adapter; a non-empty first page replaces them.
     */
    var mList: MutableList<CreateProductParams> = mutableListOf()
    var mSelectGoods :MutableList<String> = mutableListOf()
    var mTitle = ""
    override fun initView() {
        setStatusColor(R.color.transparent)
        binding!!.llSearchEdit.background = ShapeUtils.commonShape(this@SearchRecommendGoodsActivity,Color.parseColor("#FFFFFF"), 6f)
        mAdapter = CorpCommendSearchGoodsAdapter()
        val manager = LinearLayoutManager(this@SearchRecommendGoodsActivity)
        binding!!.recyclerView.layoutManager = manager
        binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        manager.orientation = RecyclerView.VERTICAL
        binding!!.recyclerView.adapter = mAdapter

        // Both gestures start disabled, so the two listeners below are not reached by pulling
        // until re-enabled.
        binding!!.refreshLayout.setEnableRefresh(false)
        binding!!.refreshLayout.setEnableLoadMore(false)
        binding!!.refreshLayout.setOnRefreshListener {
            currentPager = 1
            binding?.viewModel?.searchSelectRecommendGoods(currentPager,mKeyWord,mBlockType,mProductType,mSelectIds)
        }
        binding!!.refreshLayout.setOnLoadMoreListener {
            currentPager++
            binding?.viewModel?.searchSelectRecommendGoods(currentPager,mKeyWord,mBlockType,mProductType,mSelectIds)
        }
        // Selection is kept on the adapter's items through isSelect, and the button is first
        // enabled and then disabled again if nothing ends up selected.
        mAdapter.onItemSelectListener = {
            setConfirmStatus(true)
            val selectedItems = mAdapter.items.filter { item -> item.isSelect == true }
            // at most 5 goods together with the already chosen ones; deselecting is always allowed
            if (selectedItems.size + mSelectGoods.size < 5 || it.isSelect != false) {
                // The item is found again by goodsId, and its flag is flipped on that copy.
                val params = mAdapter.items.firstOrNull { item ->
                    item.goodsId == it.goodsId
                }
                if (params != null) {
                    if (params.isSelect == null || params.isSelect == false) {
                        params.isSelect = true
                    } else {
                        params.isSelect = false
                    }
                }
                val remainingSelected = mAdapter.items.filter { item ->
                    item.isSelect == true
                }
                // Deselecting the last ticked item turns the complete button back off.
                if (remainingSelected.isNullOrEmpty()) {
                    setConfirmStatus(false)
                }
                mAdapter.notifyDataSetChanged()
            }else {
                // With ids a, b, c already chosen and two goods ticked here, 2 + 3 is not below 5,
                // so a third unticked good is refused with this toast.
                if (selectedItems.isEmpty()) {
                    setConfirmStatus(false)
                }
                MyToast(this@SearchRecommendGoodsActivity,"最多选择5个商品")
            }
        }
    }

    override fun initData() {
        mBlockType = intent.getIntExtra("blockType", 0)
        mProductType = intent.getIntExtra("productType", 0)
        mSelectIds = intent.getStringExtra("select_id") ?: ""
        currentId = intent.getStringExtra("recommendId") ?: ""
        mTitle = intent.getStringExtra("title")?:""
        // Splitting an empty string would give one empty id, so the list is left empty instead;
        // "a,b" becomes [a, b].
        if (mSelectIds.isNotEmpty()) {
            mSelectGoods = mSelectIds.split(",").toMutableList()
        }
        binding?.viewModel?.searchSelectRecommendGoods(currentPager,mKeyWord,mBlockType,mProductType,mSelectIds)
        binding?.headView?.setTitle(mTitle)
    }

    override fun initViewModel(): ViewModel {
        return BusinessCardCenterViewModel()
    }

    override fun initListener() {
        // Ticked goods come first, followed by the ids already chosen, all joined with ";" rather
        // than the "," used in the extras; ticked g1 with a, b gives "g1;a;b".
        binding?.tvComplete?.setOnClickListener {
            val selectIds = mAdapter.items.filter {
                it.isSelect == true
            }.map { it.goodsId }.toMutableList()
            selectIds.addAll(mSelectGoods)
            binding?.viewModel?.updateRecommendGoods(selectIds.joinToString(";"),currentId)
        }

        binding?.tvSearch?.setOnClickListener {
            // A new keyword reuses currentPager as it stands and the other filters unchanged.
            mKeyWord = binding!!.editSearch.text.toString()
            binding?.viewModel?.searchSelectRecommendGoods(currentPager,mKeyWord,mBlockType,mProductType,mSelectIds)
        }

        // Only the keyboard's search action is consumed; any other action returns false and keeps
        // its default handling.
        binding?.editSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeyWord = binding!!.editSearch.text.toString()
                binding?.viewModel?.searchSelectRecommendGoods(currentPager,mKeyWord,mBlockType,mProductType,mSelectIds)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initObserver() {
        binding?.viewModel?.onUpdateGoodsResult?.observe(this){
            MyToast(this,"推荐位更新成功")
            finish()
        }
        binding?.viewModel?.onQuerySelectGoodsResult?.observe(this){
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.setNoMoreData(false)
            // Results are applied only when currentPager is 1; other pages leave the list
            // untouched.
            if (currentPager == 1) {
                if (it.records.isNullOrEmpty()) {
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.llBottom.visibility = View.GONE
                    binding!!.llEmpty.visibility = View.VISIBLE
                } else {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding!!.llBottom.visibility = View.VISIBLE
                    binding!!.llEmpty.visibility = View.GONE
                    // On an empty first page mList is not cleared, so the hidden adapter keeps its
                    // earlier items.
                    mList.clear()
                }
                // Every fetched record starts unticked, so a new search drops selections made on
                // earlier results.
                it.records.forEach {
                    it.isSelect = false
                }
                mList.addAll(it.records)
                mAdapter.items = mList
                mAdapter.notifyDataSetChanged()
                // Load-more stays possible only while the accumulated count is below totalCount,
                // for example 10 of 25 records.
                if (mList.size >= it.totalCount) {
                    binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding!!.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    //保存按钮状态
    fun setConfirmStatus(isEnable: Boolean) {
        if (isEnable) {
            binding?.tvComplete?.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
            binding!!.tvComplete.setTextColor(Color.WHITE)
        } else {
            binding!!.tvComplete.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
            binding!!.tvComplete.setTextColor(Color.parseColor("#ACAEB1"))
        }
        binding!!.tvComplete.isEnabled = isEnable
    }
}
