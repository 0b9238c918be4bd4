/*
 * Shows one product-type and block tab of the home page as a two-column, paged goods grid backed
 * by a MainViewModel scoped to this fragment. Pages are requested either from the refresh layout's
 * load-more callback or from a scroll listener that fires near the bottom. Both paths advance
 * mPager and call searchGoods when a sort type is set, and searchIndexTop otherwise. The observers
 * in initObserver close that loop: page 1 replaces the list, later pages append, a short
 * non-cached page marks the end, and an error rolls the page back. Banner goods are relayed over
 * LiveEventBus while this tab is visible, and lazyInit also starts a delayed video pre-download.
 */
package com.bridalix.box.view.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.adapter.RecommendAdapter
import com.bridalix.box.adapter.SearchGoodsAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.databinding.FragmentHomePageGoodsBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.CommonConstant
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.VideoFileCacheManager
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.viewmodel.MainViewModel
import java.io.File
import unnamed.EnvironmentManager

class HomePageGoodsFragment : BaseFragment<FragmentHomePageGoodsBinding>() {

    var adapter: SearchGoodsAdapter? = null
    var recommendAdapter: RecommendAdapter? = null
    var currentProductType: Int = 0
    var mBlockType: Int = 0
    /**
     * 1-based index of the last page requested. refreshData and sortData reset it to 1, and the
     * error observer decrements it so the failed page is requested again.
     */
    var mPager: Int = 1
    /**
     * Empty means no sort is chosen. Once sortData sets it, every later page goes through
     * searchGoods instead of searchIndexTop.
     */
    var mSortType: String = ""
    var mSortMode: Int = 0

    var isCreate: Boolean = false

    // 标记是否已全部加载
    var isAllLoaded = false

    /**
     * Only the scroll-triggered loadNextPage sets this, and the result or error observer clears
     * it, so checkLoadMore sends one request at a time.
     */
    var isLoading = false

    /**
     * Set when the first banner result arrives, so setUserVisibleHint knows there is something to
     * repost.
     */
    var isDataInit = false

    /**
     * Mirrors the last setUserVisibleHint value. Banner results that arrive while this is false
     * are stored but not posted.
     */
    var isPageShow = false
    var mBanner: List<CommonGoods> = mutableListOf()

    override fun initContentView(): Int {
        return R.layout.fragment_home_page_goods
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCreate = true
    }

    override fun initView() {
        adapter = SearchGoodsAdapter().apply {
            this.isStateViewEnable = true
        }

        val manager = GridLayoutManager(activity, 2)
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration2(activity, 2, 7, 7))
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // When there are no items, the empty state view sits at position 0 and spans both
                // columns. Every goods cell takes one of the two spans.
                return if ((adapter == null || adapter?.items == null || adapter?.items?.isEmpty() == true) && position == 0) manager.spanCount else 1
            }
        }
        binding.recyclerView.layoutManager = manager

        // Inflated against refreshLayout only to get its layout params, without attaching it, then
        // widened to MATCH_PARENT so the empty view fills the row.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_layout, binding.refreshLayout, false)
        val params = view.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params

        adapter?.stateView = view

        binding.recyclerView.adapter = adapter

        // Opens the detail page for the tapped goods. Nothing happens if the fragment is no longer
        // attached to an activity.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommonGoods
            activity?.let {
                GoodsDetailActivity.startActivity(it, item.goodsId)
            }
        }
        binding.recyclerView.setHasFixedSize(true);
        recommendAdapter?.setOnItemClickListener { adapter, view, position ->
            val realPosition = position % adapter.items.size // 处理虚拟位置
            val item = adapter.getItem(realPosition)
            activity?.let {
                item?.let { goods ->
                    GoodsDetailActivity.startActivity(it, goods.goodsId)
                }
            }
        }

        binding.refreshLayout.setEnableRefresh(false)
        // Pull-up load more from the refresh layout. It advances the page and picks the endpoint
        // by whether a sort is active, and it leaves isLoading untouched.
        binding.refreshLayout.setOnLoadMoreListener {
            mPager++
            if (mSortType.isNotEmpty()) {
                binding.viewModel?.searchGoods(mPager, currentProductType.toString(), mBlockType, mSortType, mSortMode, false)
            } else {
                binding.viewModel?.searchIndexTop(mPager, currentProductType.toString(), mBlockType.toString(), false)
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 判断是否到达列表底部
                if (dy > 0) {
                    checkLoadMore()
                }
            }
        })
    }

    private fun checkLoadMore() {
        // The cast works because GridLayoutManager extends LinearLayoutManager.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
        val totalItemCount = layoutManager!!.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        // Prefetches when four or fewer items remain below the last visible one. For example, with
        // 20 items and last visible position 16, 20 <= 20, so the next page is requested.
        if (!isLoading && !isAllLoaded && totalItemCount <= lastVisibleItem + 4) {
            // 触发加载下一页
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // Skipped while the refresh layout is running its own load or refresh, so the two load
        // paths don't both advance mPager.
        if (!binding.refreshLayout.isLoading && !binding.refreshLayout.isRefreshing) {
            mPager++
            isLoading  = true
            if (mSortType.isNotEmpty()) {
                binding.viewModel?.searchGoods(
                    mPager,
                    currentProductType.toString(),
                    mBlockType,
                    mSortType,
                    mSortMode,
                    false
                )
            } else {
                binding.viewModel?.searchIndexTop(
                    mPager,
                    currentProductType.toString(),
                    mBlockType.toString(),
                    false
                )
            }
        }
    }

    override fun initData() {
        // Reads back the values written by newInstance. A missing bundle or key gives 0.
        currentProductType = arguments?.getInt("productType", 0) ?: 0
        mBlockType = arguments?.getInt("blockType", 0) ?: 0
    }


    override fun lazyInit() {
        // The first load asks for recommended goods and the first index page together. The
        // trailing true differs from the false passed by every later reload.
        binding.viewModel?.recommendGoods(
            mPager,
            currentProductType.toString(),
            mBlockType.toString(),
            true
        )
        binding.viewModel?.searchIndexTop(
            mPager,
            currentProductType.toString(),
            mBlockType.toString(),
            true
        )
        // The video pre-download is posted to run 200 ms later on the root view instead of running
        // inside lazyInit.
        binding.root.postDelayed({
            preCacheVideos()
        }, 200)

    }

    fun refreshData() {
        mPager = 1
        // Requests go out only once binding is set up. mSortType is kept, so later pages still
        // follow the current sort.
        if (isBindingInit()) {
            binding.viewModel?.searchIndexTop(
                mPager,
                currentProductType.toString(),
                mBlockType.toString(),
                false
            )
            binding.viewModel?.recommendGoods(
                mPager,
                currentProductType.toString(),
                mBlockType.toString(),
                false
            )
        }
    }

    fun sortData(sortType: String, sortMode: Int) {
        mPager = 1
        mSortType = sortType
        mSortMode = sortMode
        binding.viewModel?.searchGoods(mPager, currentProductType.toString(), mBlockType, sortType, mSortMode, false)
    }


    override fun initObserver() {
        binding.viewModel?.run {
            onQueryGoodsErrorResult.observe(this@HomePageGoodsFragment) {
                // Requires this fragment to be hosted by HomePageItemFragment, because any other
                // parent makes this cast throw. The refresh layouts of both the parent and this
                // fragment are stopped.
                val itemFragment = parentFragment as HomePageItemFragment
                itemFragment.binding.refreshLayout.finishRefresh()
                itemFragment.binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // Steps the page back so the next load repeats it. A failed page 3 leaves mPager
                // at 2, so the next request asks for 3 again.
                if (mPager > 1) {
                    mPager--
                }
                isLoading = false
            }
            onQueryGoodsResult.observe(this@HomePageGoodsFragment) {
                LogUtil.i("onQueryGoodsResult  ${it.records?.size}  page:$mPager")
                // Page 1 replaces the list and clears any no-more-data footer left from an earlier
                // pass. Later pages are appended.
                if (mPager == 1) {

                    (parentFragment as HomePageItemFragment).binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.setNoMoreData(false)
                    isAllLoaded = false
                    adapter?.submitList(it.records)
                } else {
                    adapter?.addAll(it.records)
                }
                // For cached results, the footer state and isLoading are left unchanged.
                if (it.isCache != true) {
                    // Elvis binds tighter than <, so null records count as 0. A page of fewer than
                    // 10 records, such as 7, is treated as the last one and stops further scroll
                    // loads.
                    if (it.records?.size ?: 0 < 10) {
                        isAllLoaded = true
                        LogUtil.i("finishLoadMoreWithNoMoreData ${it.records?.size}  total:${it.totalCount}")
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                        LogUtil.i("finishLoadMore ${it.records?.size}  total:${it.totalCount}")
                    }
                    isLoading = false
                }

            }

            onQueryBannerGoodsResult.observe(this@HomePageGoodsFragment) {
                isDataInit = true
                mBanner = it as List<CommonGoods>
                // Posting waits for visibility, so only the tab on screen pushes its banner. A
                // hidden tab keeps it in mBanner.
                if (isPageShow) {
                    LiveEventBus.get<List<CommonGoods>>(EventConstant.HOME_PAGE_BANNER).post(mBanner)
                }
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isPageShow = isVisibleToUser
        // Covers the other order: banner data that loaded while the tab was hidden is posted once
        // the tab becomes visible.
        if (isVisibleToUser && isDataInit) {
            LiveEventBus.get<List<CommonGoods>>(EventConstant.HOME_PAGE_BANNER).post(mBanner)
        }
    }

    /**
     * Scoped to this fragment, so each tab instance has its own MainViewModel and its own results.
     */
    override fun initViewModel(): ViewModel = ViewModelProviders.of(this)[MainViewModel::class.java]

    companion object {
        /**
         * Packs the tab's product type and block type into the arguments, which initData reads
         * back.
         */
        fun newInstance(productType: Int, blockType: Int): HomePageGoodsFragment {
            val bundle = Bundle()
            val fragment = HomePageGoodsFragment()
            bundle.putInt("productType", productType)
            bundle.putInt("blockType", blockType)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun preCacheVideos() {
        // 获取 Activity 或 Context
        val activity: FragmentActivity? = this.activity
        // Does nothing if the fragment is detached by the time the delayed call runs.
        if (activity != null) {
            val cacheDir = File(activity.cacheDir, "exoCache")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs() // 如果目录不存在，创建它
            }

            // Builds one mp4 URL for each entry in CACHE_TEAM_LIST under the file domain's team
            // video path.
            val videoUrls = CommonConstant.CACHE_TEAM_LIST.map {
                EnvironmentManager.instance.FILE_DOMAIN + "xka/static/team/video/$it.mp4"
            }

            VideoFileCacheManager.init(activity)
            // Progress, completion and per-URL errors are only logged. Nothing here retries or
            // updates the UI.
            VideoFileCacheManager.downloadVideos(
                activity,
                videoUrls,
                onProgress = { url, progress ->
                    LogUtil.d("$url 下载进度: $progress%")
                },
                onComplete = {
                    LogUtil.d("所有视频下载完成")
                },
                onError = { url, error ->
                    LogUtil.e("下载失败: $url")
                }
            )
        }
    }
}
