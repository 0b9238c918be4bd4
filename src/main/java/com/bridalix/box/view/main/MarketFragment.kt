/*
 * Shows a market screen with a horizontal category strip, a banner carousel and a two-column goods
 * grid that pages through results with pull-to-refresh and load-more. Data arrives through
 * LiveData on a MainViewModel scoped to this fragment, and the observers registered in
 * initObserver update the views and lists. currentPage and currentCategoryId are shared between
 * the listeners and those observers. Every goods query path sets both fields before it calls
 * searchMallGoods, and the goods observer reads currentPage to decide whether to replace or
 * append. Banner taps are routed by jumpType and internalLinksType to screens inside the app or to
 * the system browser.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.bridalix.box.R
import com.bridalix.box.adapter.CommonGoodsAdapter
import com.bridalix.box.adapter.MarketCategoryAdapter
import com.bridalix.box.bean.CommonGoods
import com.bridalix.box.bean.GoodsCategory
import com.bridalix.box.bean.MarketBanner
import com.bridalix.box.databinding.FragmentMarketBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.mall.MallGoodsDetailActivity
import com.bridalix.box.view.search.SearchHistoryActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.MainViewModel
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList

class MarketFragment : BaseFragment<FragmentMarketBinding>() {
    var adapter: CommonGoodsAdapter? = null
    var mList: MutableList<GoodsCategory> = ArrayList()
    var mGoods: MutableList<CommonGoods> = ArrayList()


    /**
     * Refresh, category selection and a new category list reset this to 1, and load-more
     * increments it. The goods observer treats 1 as a fresh list.
     */
    var currentPage = 1
    /**
     * Set from the first entry of a category result or from a tapped category, and passed with
     * every goods query.
     */
    var currentCategoryId: String = ""


    var categoryAdapter = MarketCategoryAdapter()

    override fun initContentView(): Int = R.layout.fragment_market

    override fun initView() {
        // The top spacer is sized to the status bar height so the content below starts underneath
        // the bar.
        val statusBarHeight = SUtil.getStatusBarHeight(activity)
        val params = binding.viewTop.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = statusBarHeight
        binding.viewTop.layoutParams = params
        binding.llSearch.background =
            ShapeUtils.commonShape(activity, Color.parseColor("#c9f5f4f8"), 6f)

        val layoutManager = GridLayoutManager(activity, 2)
        adapter = CommonGoodsAdapter()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            val goods = adapter.getItem(position) as CommonGoods
            activity?.let { MallGoodsDetailActivity.startActivity(it, goods.goodsId) }
        }
        //轮播图
        binding.banner.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(activity))

        // Refresh reloads page 1 of the current category and repeats the searchByUser(2) request
        // from initData.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            currentPage = 1
            binding.viewModel?.searchMallGoods(currentPage, currentCategoryId)
            binding.viewModel?.searchByUser(2)
        })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // The page number is raised before the query, and the observer appends the returned
            // records to the list.
            currentPage += 1
            binding.viewModel?.searchMallGoods(currentPage, currentCategoryId)
        })

        var manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.HORIZONTAL

        binding.recyclerViewCategory.layoutManager = manager
        binding.recyclerViewCategory.adapter = categoryAdapter

        // A newly selected category restarts at page 1, so the observer clears the goods from the
        // previous category.
        categoryAdapter.onCategorySelect = {
            currentPage = 1
            currentCategoryId = it.goodsCategoryId
            binding.viewModel?.searchMallGoods(currentPage, currentCategoryId)
        }

    }

    override fun lazyInit() {

    }

    override fun initObserver() {
        // With totalCount 25 and records arriving 10 at a time, pages 1 and 2 leave 10 and then 20
        // items and call finishLoadMore. Page 3 brings the total to 25, which is at least 25, so
        // load-more is shut off.
        binding.viewModel?.onMallGoodsResult?.observe(this, Observer { result ->
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                // Clears a no-more-data state left from an earlier list, so load-more works again
                // after a refresh or a category change.
                binding.refreshLayout.setNoMoreData(false)
                mGoods.clear()
                if (result.records.isNullOrEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.llEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }
            // On later pages an empty records list leaves mGoods unchanged but still runs the
            // total check below.
            mGoods.addAll(result.records)

            // The adapter is given the same mGoods list object on each update, and
            // notifyDataSetChanged redraws the whole grid.
            adapter?.items = mGoods
            adapter?.notifyDataSetChanged()
            if (mGoods.size >= result.totalCount) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        })


        // Each category result rebuilds the strip, selects its first entry and immediately
        // requests page 1 for that entry. Any category the user picked earlier is therefore
        // replaced whenever the categories are delivered again.
        binding.viewModel?.onGetCategoryResult?.observe(this, Observer { result ->
            mList.clear()

            if (!result.isNullOrEmpty()) {
                result[0].isSelected = true
                currentCategoryId = result[0].goodsCategoryId
            }

            mList.addAll(result!!)
            categoryAdapter.submitList(mList)

            currentPage = 1
            binding.viewModel?.searchMallGoods(currentPage, currentCategoryId)

        })

        binding.viewModel?.onGetBannerResult?.observe(this, Observer { result ->

            if (result != null) {
                // The banner is hidden when the list is empty, and a new adapter is built for
                // every delivered list.
                binding.banner.visibleOrGone(result.isNotEmpty())
                binding.banner.setAdapter(object : BannerImageAdapter<MarketBanner>(result) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: MarketBanner,
                        position: Int,
                        size: Int
                    ) {
                        ImageLoadUtil.loadImg(activity, data.adPic, holder.imageView)
                        // Nothing happens when the jump or link type matches none of the listed
                        // values.
                        holder.imageView.setOnClickListener {

                            when (data.jumpType) {
                                1 -> //内部链接
                                    when (data.internalLinksType) {
                                        1 -> //跳转到h5
                                            MyWebViewActivity.start(
                                                requireActivity(),
                                                "",
                                                data.link
                                            )

                                        2 -> //跳转到商品详情页面
                                            GoodsDetailActivity.startActivity(
                                                requireActivity(),
                                                data.goodsId
                                            )

                                        3 -> //SHOP
                                            ShopDetailActivity.startActivity(
                                                requireActivity(),
                                                data.corpId
                                            )
                                    }

                                2 -> //外部链接
                                    openBrowser(requireActivity(), data.link)
                            }


                        }
                    }
                })
            }

        })
    }

    /**
     * 打开系统浏览器
     *
     * @param context 上下文
     * @param url     链接地址
     */
    fun openBrowser(context: Context, url: String) {
        // resolveActivity checks that some app can handle the VIEW intent before startActivity.
        // Without this check, a device with no browser would throw instead of showing the toast.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) {
            //有浏览器
            startActivity(intent)
        } else {
            toast("没有可用的浏览器")
        }
    }

    /**
     * The same two requests run again in onHiddenChanged each time this fragment is shown after
     * being hidden.
     */
    override fun initData() {
        binding.viewModel?.querySearchParent()
        binding.viewModel?.searchByUser(2)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            binding.viewModel?.querySearchParent()
            binding.viewModel?.searchByUser(2)
        }
    }

    /**
     * ViewModelProviders.of(this) scopes the model to this fragment, so its state is not shared
     * with the host activity.
     */
    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    override fun initListener() {
        // activity is null-checked because the fragment may be detached when the click arrives.
        binding.llSearch.setOnClickListener {
            activity?.let { it1 -> SearchHistoryActivity.startAct(it1, true) }
        }
    }
}
