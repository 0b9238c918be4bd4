/*
 * Shows a panel of five banner items and five goods items, and opens RecommendSeatActivity for
 * whichever item is tapped. initData asks the view model for the recommendations of block type
 * mBlockType. The observer set up in initListener keeps the returned list and shows or hides each
 * item by the bean's corpRecommendType and groupType. Each click handler looks up its matching
 * bean in that kept list and passes its corpRecommendList to the activity.
 */
package com.bridalix.box.view.main

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.bean.CheckRecommendBean
import com.bridalix.box.bean.CorpCommend
import com.bridalix.box.databinding.FragmentAnimeRecommendBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

//公司推荐座位（番）
class AnimeRecommendFragment : BaseFragment<FragmentAnimeRecommendBinding>() {


    /**
     * Block type sent with the recommendation request and with every activity launch. It is public
     * and read in initData, so any change must be made before initData runs.
     */
    var mBlockType = 2
    /**
     * Replaced whole on each observed result. Until the first result arrives it is empty, so a
     * click finds no bean and passes null as the list.
     */
    private var mRecommendList = listOf<CheckRecommendBean>()
    override fun initContentView(): Int {
        return R.layout.fragment_anime_recommend
    }

    override fun lazyInit() {

    }

    override fun initView() {
        binding.llContent.background =
            ShapeUtils.commonBottomRadius(activity, Color.parseColor("#FFFFFF"), 6f)
    }

    override fun initData() {
        // Does nothing when the binding has no view model set, and in that case no result is ever
        // observed.
        binding.viewModel?.checkRecommend(mBlockType)

    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    /**
     * Returns the first bean that matches both keys, or null when none does; for example, (5, 3)
     * finds the goods bean whose groupType is 3.
     */
    private fun getRecommendBean(corpRecommendType: Int, groupType: Int): CheckRecommendBean? {
        return mRecommendList.firstOrNull {
            it.corpRecommendType == corpRecommendType && it.groupType == groupType
        }
    }

    override fun initListener() {
        binding.viewModel?.onCheckRecommendResult?.observe(this, Observer {
            mRecommendList = it
            it.forEach {
                // Each bean sets all five items of its type. When several beans share a type, the
                // last one in the list decides which single item stays visible. Types other than 4
                // and 5 change nothing.
                when (it.corpRecommendType) {
                    4 -> {
                        // Type 4 drives the banner items, and each item is visible only for its
                        // own groupType (1, 5, 2, 3 or 4).
                        binding.itemOriginalBanner.visibleOrGone(it.groupType == 1)
                        binding.itemChunOriginalBanner.visibleOrGone(it.groupType == 5)
                        binding.itemCardBanner.visibleOrGone(it.groupType == 2)
                        binding.itemBianBanner.visibleOrGone(it.groupType == 3)
                        binding.itemFuBanner.visibleOrGone(it.groupType == 4)
                    }
                    // Type 5 drives the goods items, with the same mapping from groupType to item
                    // as the banners.
                    5 -> {
                        binding.itemOriginalGoods.visibleOrGone(it.groupType == 1)
                        binding.itemChunOriginalGoods.visibleOrGone(it.groupType == 5)
                        binding.itemCardGoods.visibleOrGone(it.groupType == 2)
                        binding.itemBianGoods.visibleOrGone(it.groupType == 3)
                        binding.itemFuGoods.visibleOrGone(it.groupType == 4)
                    }

                }
            }
        })

        // The arguments are title, block type, recommend type, a second number and the bean's
        // list. The second number differs from the groupType used for the lookup: here 1 for
        // groupType 4, and likewise 3 for 2, 4 for 1, 5 for 5 and 2 for 3.
        binding.itemFuBanner.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemFuBanner.title,
                mBlockType,
                4,
                1,
                getRecommendBean(4, 4)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemCardBanner.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemCardBanner.title,
                mBlockType,
                4,
                3,
                getRecommendBean(4, 2)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemOriginalBanner.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemOriginalBanner.title,
                mBlockType,
                4,
                4,
                getRecommendBean(4, 1)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemChunOriginalBanner.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemChunOriginalBanner.title,
                mBlockType,
                4,
                5,
                getRecommendBean(4, 5)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemBianBanner.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemBianBanner.title,
                mBlockType,
                4,
                2,
                getRecommendBean(4, 3)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }

        // The goods handlers repeat the banner pattern with recommend type 5 and the same mapping;
        // for example, itemFuGoods looks up (5, 4) and passes 1.
        binding.itemFuGoods.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemFuGoods.title,
                mBlockType,
                5,
                1,
                getRecommendBean(5, 4)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemCardGoods.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemCardGoods.title,
                mBlockType,
                5,
                3,
                getRecommendBean(5, 2)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemOriginalGoods.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemOriginalGoods.title,
                mBlockType,
                5,
                4,
                getRecommendBean(5, 1)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemChunOriginalGoods.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemChunOriginalGoods.title,
                mBlockType,
                5,
                5,
                getRecommendBean(5, 5)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
        binding.itemBianGoods.setOnClickListener {
            RecommendSeatActivity.startActivity(
                activity,
                binding.itemBianGoods.title,
                mBlockType,
                5,
                2,
                getRecommendBean(5, 3)?.corpRecommendList as ArrayList<CorpCommend>?
            )

        }
    }


}
