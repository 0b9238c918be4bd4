/*
 * Shows the shops the user follows and those shops' goods, or shows scrollView instead when the
 * user follows no shops. initView lays out the status-bar spacer, a two-page ViewPager of
 * HotShopFragment with matching tab headers, a horizontal shop strip and a two-column goods grid.
 * initData requests the followed shops, and initObserver reacts to the results. A non-empty shop
 * result fills the strip, resets paging and requests goods page 1, and the refresh layout's
 * load-more listener requests each later page. Goods pages accumulate in mList, and paging stops
 * once the list reaches the reported total.
 */
package com.bridalix.box.view.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bridalix.box.R
import com.bridalix.box.adapter.AttentionShopAdapter
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.adapter.SearchGoodsAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.ActivityAttentionBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.HorizontalSpaceItemDecoration
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.search.SearchHistoryActivity
import com.bridalix.box.viewmodel.MainViewModel

class AttentionActivity : BaseActivity<ActivityAttentionBinding>() {

    lateinit var topAdapter : AttentionShopAdapter
    lateinit var bottomAdapter : SearchGoodsAdapter
    /**
     * Holds goods from every page loaded so far; bottomAdapter is given this same list, so it is
     * rebuilt in place rather than replaced.
     */
    var mList: MutableList<CommonGoods> = mutableListOf()
    /**
     * Current goods page, counted from 1. It is reset to 1 by each non-empty shop result and
     * increased before each load-more request.
     */
    var mPager = 1

    companion object {
        fun start(context : Context){
            context.startActivity(Intent(context, AttentionActivity::class.java))
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_attention
    }

    override fun initView() {
        val context: Context = this
        val statusBarHeight: Int = SUtil.getStatusBarHeight(context)
        val layoutParams: ViewGroup.LayoutParams = binding.viewTop.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Sizes the top spacer to the status bar height so the content starts below it.
        layoutParams.height = statusBarHeight
        binding.viewTop.layoutParams = layoutParams

        binding.llSearch.background = ShapeUtils.commonShape(context, Color.parseColor("#c9f5f4f8"), 6f)
        binding.llAttention.background = ShapeUtils.commonShape(context, Color.WHITE, 6f)
        binding.recyclerViewTop.background = ShapeUtils.commonShape(context, Color.parseColor("#ffffff"), 6f)


        //初始化ViewPager
        val adapter = MyFragmentPagerAdapter(supportFragmentManager)
        adapter.addFragment(HotShopFragment.newInstance(2))
        adapter.addFragment(HotShopFragment.newInstance(3))
        binding.viewPager.adapter = adapter
        // With only two pages, a limit of 1 keeps both fragments alive while either one is
        // showing.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab headers in step with swipes; the header click listeners in
                // initListener go the other way, setting the tab and the page together.
                setTab(position)
            }
        })
        // The page change listener does not fire for the initial item, so the header for page 0 is
        // set here by hand.
        setTab(0)

        topAdapter = AttentionShopAdapter(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewTop.addItemDecoration(HorizontalSpaceItemDecoration(10))
        binding.recyclerViewTop.layoutManager = manager
        binding.recyclerViewTop.adapter = topAdapter

        bottomAdapter = SearchGoodsAdapter()
        val manager1 = GridLayoutManager(this, 2)
        binding.recyclerViewBottom.addItemDecoration(GridSpaceItemDecoration2(this, 2, 7, 7))
        binding.recyclerViewBottom.layoutManager = manager1
        binding.recyclerViewBottom.adapter = bottomAdapter

        val activity: Activity? = this
        // The cast relies on the adapter's items coming from mList, which only holds CommonGoods.
        bottomAdapter.setOnItemClickListener { adapter, view, position ->
            val good = adapter.getItem(position) as CommonGoods
            if (activity != null) {
                GoodsDetailActivity.startActivity(activity, good.goodsId)
            }
        }

        // Only load-more paging is offered, with no pull-to-refresh. The page number is raised
        // before the request, so the goods observer sees a value above 1 and appends instead of
        // clearing. If viewModel is null, the safe call skips the request.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            mPager++
            binding.viewModel?.searchFollowCorpGoods(mPager)
        }
    }

    override fun initData() {
        binding.viewModel?.searchFollowCorp()
    }

    override fun initListener() {
        val activity: Activity? = this
        binding.constraintHot.setOnClickListener {
                setTab(0)
                binding.viewPager.currentItem = (0)
        }
        binding.constraintNew.setOnClickListener {
                setTab(1)
                binding.viewPager.currentItem = (1)
        }
        binding.llSearch.setOnClickListener { if (activity != null) SearchHistoryActivity.startAct(activity,false) }

    }

    override fun initObserver() {
        // An empty result never resets mPager or requests goods, so the grid keeps whatever it
        // last held.
        binding.viewModel?.onSearchShopListResult?.observe(this) {
            if (it.isNotEmpty()){
                topAdapter.setCorpList(it)
                mPager = 1
                binding.viewModel?.searchFollowCorpGoods(mPager)
                binding.llShop.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            }
            else
            {
                binding.llShop.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
            }
        }
        binding.viewModel?.onSearchShopGoodsListResult?.observe(this) {
            // Page 1 replaces the list, and any later page is appended to it.
            if (mPager==1) mList.clear()
            mList.addAll(it.records)
            bottomAdapter.items = mList
            bottomAdapter.notifyDataSetChanged()
            // For example, with totalCount 25 and pages of 10 records, 20 loaded items still allow
            // another load, while 25 ends paging.
            if (it.totalCount > mList.size){
                binding.refreshLayout.finishLoadMore(true)
            }else{
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return  MainViewModel()
    }

    /**
     * Only indexes 0 and 1 change the headers; any other value leaves them as they are.
     */
    fun setTab(index : Int){
        when (index) {
            0 -> {
                binding.ivHot.setImageResource(R.mipmap.icon_hot_customer)
                binding.viewHot.visibility = View.VISIBLE
                binding.ivNew.setImageResource(R.mipmap.icon_new_customer_unselect)
                binding.viewNew.visibility = View.INVISIBLE
            }
            1 -> {
                binding.ivHot.setImageResource(R.mipmap.icon_hot_customer_unselect)
                binding.viewHot.visibility = View.INVISIBLE
                binding.ivNew.setImageResource(R.mipmap.icon_new_customer)
                binding.viewNew.visibility = View.VISIBLE
            }
        }
    }
}
