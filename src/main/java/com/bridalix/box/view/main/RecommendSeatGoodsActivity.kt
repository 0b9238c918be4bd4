/*
 * Shows the goods recommended for one id as a vertical list, lets the user remove an item, and
 * opens a search screen to add more. Launch values (id, block type, product type, title) come from
 * intent extras read in initData. onResume asks the view model for the current goods, and the
 * result observer replaces the adapter contents. Removing an item sends the remaining ids to the
 * view model as an update, and the update result triggers a fresh query, so the list reloads after
 * every change.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.CorpCommendGoodsAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.ActivityRecommendSeatGoodsBinding
import com.bridalix.box.response.CorpCommendResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

class RecommendSeatGoodsActivity : BaseActivity<ActivityRecommendSeatGoodsBinding>() {

    lateinit var mAdapter: CorpCommendGoodsAdapter

    var currentId: String = ""

    var mBlockType: Int = 0
    var mProductType: Int = 0

    var mTitle: String = ""

    override fun initContentView(): Int {
        return R.layout.activity_recommend_seat_goods
    }

    override fun initView() {
        setStatusColor(R.color.transparent)

        val activity = this

        binding.llTop.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#FFFFFF"), 6f)

        mAdapter = CorpCommendGoodsAdapter()

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))

        binding.recyclerView.adapter = mAdapter

        // Drop the removed goods and save the remaining ids as a ';'-separated list
        mAdapter.onRemoveClick = {
            val list = mAdapter.items.toMutableList()
            var removeElement: CommonGoods? = null

            for (item in list) {
                // Only the first item with a matching goodsId is dropped; if none matches, the
                // full list is still sent as the update.
                if (item?.goodsId == it) {
                    removeElement = item
                    break
                }
            }

            removeElement?.let { remove ->
                list.remove(remove)
            }

            var goodIds = ""
            list.forEachIndexed { index, item ->
                goodIds += if (index == list.size - 1) {
                    // The last id gets no separator, so ids a, b, c become "a;b;c", and an empty
                    // list sends "".
                    item.goodsId
                } else {
                    "${item.goodsId};"
                }
            }

            binding.viewModel?.updateRecommendGoods(goodIds, currentId)
        }
    }

    override fun initListener() {
        val activity = this

        binding.llTop.setOnClickListener {
            if (mAdapter.items.isNotEmpty()) {
                val tempIds = mAdapter.items

                val sb = StringBuffer()
                tempIds.forEach { tempId ->
                    sb.append(tempId?.goodsId).append(",")
                }
                // Cuts the trailing comma, so "a,b," becomes "a,b". The branch needs a non-empty
                // list, so there is always a comma to cut. The search screen gets ','-joined ids,
                // while the update call uses ';'.
                val goodIds = sb.substring(0, sb.length - 1)
                SearchRecommendGoodsActivity.startActivity(activity, mTitle, currentId, goodIds , mBlockType, mProductType)
            } else {
                // With no goods shown, the search screen gets an empty id string.
                SearchRecommendGoodsActivity.startActivity(activity, mTitle, currentId, "", mBlockType, mProductType)
            }
        }
    }

    override fun initData() {
        // Missing extras fall back to "" and 0. The keys must match those written in
        // startActivity.
        currentId = intent.getStringExtra("id") ?: ""
        mBlockType = intent.getIntExtra("blockType", 0)
        mProductType = intent.getIntExtra("productType", 0)
        mTitle = intent.getStringExtra("title") ?: ""

        binding.headView.setTitle(mTitle)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so goods added on the search screen show up when the user comes
        // back.
        binding.viewModel?.searchCorpRecommendGoods(currentId)
    }

    override fun initViewModel(): ViewModel? {
        return BusinessCardCenterViewModel()
    }

    override fun initObserver() {
        val activity = this

        binding.viewModel?.onQueryRecommendGoodsResult?.observe(activity) { t: CorpCommendResponse? ->
            mAdapter.submitList(emptyList())
            t?.goodsDetailList?.let { goodsDetailList ->
                if (goodsDetailList.isNotEmpty()) {
                    mAdapter.submitList(t.goodsDetailList)
                }
            }
        }

        // Any update result, whatever its value, triggers a reload for the current id.
        binding.viewModel?.onUpdateGoodsResult?.observe(activity){ t: Any? ->
            binding.viewModel?.searchCorpRecommendGoods(currentId)
        }
    }

    companion object {
        fun startActivity(
            context: Context?,
            title: String,
            id: String,
            blockType: Int,
            productType: Int
        ) {
            val intent = Intent(context, RecommendSeatGoodsActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("blockType", blockType)
            intent.putExtra("productType", productType)
            intent.putExtra("title", title)
            // With a null context, nothing is started.
            context?.startActivity(intent)
        }
    }

}
