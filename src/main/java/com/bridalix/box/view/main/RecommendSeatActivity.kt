/*
 * Shows recommendation records filtered by the block, recommend and group types passed in its
 * start intent, and opens RecommendSeatGoodsActivity for a tapped record. startActivity packs the
 * values into extras, and initData reads them back, sets the header title and builds the list.
 * onResume queries page 1 each time the screen comes to the front, and initObserver fills the
 * adapter or leaves the empty view showing.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.CorpCommendAdapter
import com.bridalix.box.bean.CorpCommend
import com.bridalix.box.databinding.ActivityRecommendSeatBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import java.util.ArrayList

/**
 * 推荐模块
 */
class RecommendSeatActivity : BaseActivity<ActivityRecommendSeatBinding>() {
    var mBlockType = 0
    var mCorpRecommendType = 0
    var mGroupType = 0
    var currentPage = 1
    lateinit var mAdapter: CorpCommendAdapter
    var mTitle = ""


    /**
     * The extra keys written here must match the ones initData reads. When the context is null,
     * nothing is launched.
     */
    companion object {
        fun startActivity(
            context: Context?,
            title: String,
            blockType: Int,
            corpRecommendType: Int,
            groupType: Int,
            data: ArrayList<CorpCommend>?
        ) {
            val intent = Intent(context, RecommendSeatActivity::class.java)
            intent.putExtra("blockType", blockType)
            intent.putExtra("corpRecommendType", corpRecommendType)
            intent.putExtra("groupType", groupType)
            intent.putExtra("title", title)
            intent.putExtra("data", data)
            context?.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_recommend_seat
    }

    override fun initViewModel(): ViewModel {
        return BusinessCardCenterViewModel()
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
    }

    override fun initData() {
        // Missing extras fall back to 0 for each type and to an empty title. An empty title leaves
        // the header's own title unchanged.
        mBlockType = intent.getIntExtra("blockType", 0)
        mCorpRecommendType = intent.getIntExtra("corpRecommendType", 0)
        mGroupType = intent.getIntExtra("groupType", 0)
        mTitle = intent.getStringExtra("title") ?: ""
        if (mTitle.isNotEmpty()) {
            binding.headView.setTitle(mTitle)
        }
        mAdapter = CorpCommendAdapter()
        val manager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = mAdapter
        // Passes the title, the tapped record's corpRecommendId (an empty string if no item is
        // found at that position) and the block and group types. The recommend type is not
        // forwarded.
        mAdapter.setOnItemClickListener { _, _, pos ->
            RecommendSeatGoodsActivity.startActivity(
                this@RecommendSeatActivity, mTitle,
                mAdapter.getItem(pos)?.corpRecommendId ?: "", mBlockType, mGroupType
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and always asks for page 1, so returning from the goods screen
        // reloads the first page.
        binding.viewModel?.searchCorpRecommend(1, mBlockType, mCorpRecommendType, mGroupType)
    }

    override fun initObserver() {
        binding.viewModel?.onQueryRecommendResult?.observe(this) {
            // The empty view is shown first and hidden only when records are present. A null
            // result or empty records leave it visible, and the adapter keeps its previous list.
            binding.llEmpty.visibility = View.VISIBLE
            if (!it?.records.isNullOrEmpty()) {
                mAdapter.submitList(it?.records)
                binding.llEmpty.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
    }
}
