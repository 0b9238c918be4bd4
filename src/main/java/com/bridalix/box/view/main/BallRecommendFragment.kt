/*
 * Shows the banner and goods recommendation items for one block type, and opens a detail screen
 * for whichever item is tapped. initListener registers the result observer and the click handlers,
 * and initData asks the view model for recommendations of mBlockType. Each result replaces the
 * cached list mRecommendList and makes the matching items visible. The click handlers read that
 * cache at click time, so taps before the first result pass no list.
 */
package com.bridalix.box.view.main

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.bean.CheckRecommendBean
import com.bridalix.box.bean.CorpCommend
import com.bridalix.box.databinding.FragmentBallRecommendBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.ItemContentView
import com.bridalix.box.widget.expanend.visibleOrGone

class BallRecommendFragment : BaseFragment<FragmentBallRecommendBinding>() {
    /**
     * Sent both to checkRecommend and to RecommendSeatActivity, so it must be set before initData
     * runs to affect the request.
     */
    var mBlockType: Int = 1

    /**
     * Replaced whole on every result, never merged, so a lookup only sees entries from the latest
     * response.
     */
    private var mRecommendList: List<CheckRecommendBean> = ArrayList()//缓存推荐列表

    override fun initContentView(): Int {
        return R.layout.fragment_ball_recommend
    }

    override fun initView() {
        binding.llContent.background = ShapeUtils.commonBottomRadius(activity, Color.parseColor("#FFFFFF"), 6f)
    }

    override fun initData() {
        binding.viewModel?.checkRecommend(mBlockType)
    }

    /**
     * Linear scan that returns the first entry matching both types, so duplicates after it are
     * ignored; entries with a null type never match. Example: (4, 3) returns the first bean with
     * corpRecommendType 4 and groupType 3, or null if none.
     */
    private fun getRecommendBean(corpRecommendType: Int, groupType: Int): CheckRecommendBean? {
        for (bean in mRecommendList) {
            if (bean.corpRecommendType != null && bean.corpRecommendType == corpRecommendType) {
                if (bean.groupType != null && bean.groupType == groupType) {
                    return bean
                }

            }
        }
        return null
    }

    override fun initListener() {
        // The cache is updated before the views are touched, so a click during this pass already
        // sees the new list.
        binding.viewModel?.onCheckRecommendResult?.observe(this, androidx.lifecycle.Observer {
            mRecommendList = it

            for (bean in it!!) {
                // Type 4 drives the banner row and 5 the goods row; any other type is skipped.
                when (bean.corpRecommendType) {
                    4 -> {
                        handleBannerVisibility(bean.groupType)
                    }
                    5 -> {
                        handleGoodsVisibility(bean.groupType)
                    }
                }
            }
        })

        //Banner位的点击
        setItemClickListener(binding.itemFuBanner, 4, 1)
        // These (type, group) pairs must stay in step with the groupType-to-view mapping in the
        // visibility handlers, so each visible item opens its own entry.
        setItemClickListener(binding.itemCardBanner, 4, 3)
        setItemClickListener(binding.itemOriginalBanner, 4, 4)
        setItemClickListener(binding.itemChunOriginalBanner, 4, 5)
        setItemClickListener(binding.itemBianBanner, 4, 2)


        //商品位的点击
        setItemClickListener(binding.itemFuGoods, 5, 1)
        setItemClickListener(binding.itemCardGoods, 5, 3)
        setItemClickListener(binding.itemOriginalGoods, 5, 4)
        setItemClickListener(binding.itemChunOriginalGoods, 5, 5)
        setItemClickListener(binding.itemBianGoods, 5, 2)
    }

    override fun initViewModel(): ViewModel? {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    /**
     * Maps groupType 1 to 5 onto one banner item each, always passing true; null or other values
     * change nothing, so items from earlier results stay as they are.
     */
    fun handleBannerVisibility(groupType: Int?) {
        when (groupType) {
            5 -> {//轮播纯原创特权
                visibleOrGone(binding.itemChunOriginalBanner, true)
            }
            4 -> {//轮播原创特权
                visibleOrGone(binding.itemOriginalBanner, true)
            }
            3 -> {//轮播名片特权
                visibleOrGone(binding.itemCardBanner, true)
            }
            2 -> {//轮播鞭特权
                visibleOrGone(binding.itemBianBanner, true)
            }
            1 -> {
                visibleOrGone(binding.itemFuBanner, true)
            }
            else -> {
            }
        }
    }

    /**
     * Goods counterpart of handleBannerVisibility, with the same groupType-to-item mapping.
     */
    fun handleGoodsVisibility(groupType: Int?) {
        when (groupType) {
            5 -> {//商品纯原创特权
                visibleOrGone(binding.itemChunOriginalGoods, true)
            }
            4 -> {//商品原创特权
                visibleOrGone(binding.itemOriginalGoods, true)
            }
            3 -> {//商品名片特权
                visibleOrGone(binding.itemCardGoods, true)
            }
            2 -> {//商品鞭特权
                visibleOrGone(binding.itemBianGoods, true)
            }
            1 -> {
                visibleOrGone(binding.itemFuGoods, true)
            }
            else -> {
            }
        }
    }

    /**
     * The title is read when tapped, not when registered; the list argument is null when no cached
     * entry matches the pair.
     */
    fun setItemClickListener(view: ItemContentView, corpRecommendType: Int, groupType: Int) {
        view.setOnClickListener {
            val title = view.title

            RecommendSeatActivity.startActivity(activity, title, mBlockType,
                corpRecommendType, groupType, getRecommendBean(corpRecommendType, groupType)?.corpRecommendList as ArrayList<CorpCommend>?)

        }
    }
    override fun lazyInit() {
    }

}
