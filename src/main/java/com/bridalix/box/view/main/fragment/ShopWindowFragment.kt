/*
 * Shows a scrollable shop window: one RecyclerView whose QuickAdapterHelper places header adapters
 * ahead of a paged list of recommended shops. initData asks the view model for followed shops and
 * one page of recommendations, and the observers then choose which headers to show and either
 * replace or append list items. A follow or unfollow tap stores the row position, and the matching
 * result later updates that row's follow flag and count. Scrolling fades a picture group out and a
 * title group in.
 */
package com.bridalix.box.view.main.fragment

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentShopWindowBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.view.main.adapter.ShopWindowAdapter
import com.bridalix.box.view.main.adapter.ShopWindowTitle1Adapter
import com.bridalix.box.view.main.adapter.ShopWindowTitle2Adapter
import com.bridalix.box.view.main.adapter.ShopWindowTitle3Adapter
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.viewmodel.ShopWindowViewModel
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.noAnimations
import com.bridalix.box.widget.expanend.toast

class ShopWindowFragment : BaseFragment<FragmentShopWindowBinding>() {
    override fun initContentView(): Int {
        return R.layout.fragment_shop_window
    }

    override fun initView() {
        // Starting state for the scroll fade: the picture is fully visible and the title is
        // hidden, matching a scroll offset of zero.
        binding.groupPic.setupAlpha(1F)
        binding.groupTitle.setupAlpha(0F)

        with(binding.rvList) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(6))
            noAnimations()
            adapter = adapterHelper.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var totalDy = 0
                // totalDy adds up the signed dy, so scrolling back up lowers it. total is 69dp in
                // pixels, the distance over which the fade completes.
                private var total = 69F.dip2px().toFloat()
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalDy += dy
                    // Example: with total at 207px and totalDy at 103.5, alpha is 0.5, so the
                    // picture shows at 0.5 and the title at 0.25. Squaring makes the title appear
                    // later than the picture fades, and past 207px both values stay clamped.
                    val alpha = (totalDy /total).coerceIn(0F, 1F)
                    binding.groupPic.setupAlpha(1 - alpha)
                    binding.groupTitle.setupAlpha(alpha* alpha)
                }
            })
        }

    }

    /**
     * Also runs on every refresh and load-more, so each call asks for the followed-shop header
     * again along with the page held in currentPage.
     */
    override fun initData() {
        binding.viewModel?.searchFollowCorp()
        binding.viewModel?.hotRecommend(currentPage)
    }

    override fun initObserver() {
        binding.viewModel?.onHotRecommendResult?.observe(this) {
            // Page 1 replaces the list and clears the no-more flag, while later pages append to
            // it.
            if (currentPage == 1) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.resetNoMoreData()
                mAdapter.submitList(it.records)
            } else mAdapter.addAll(it.records)
            //判断下是否加载全部数据了
            if (it.records.size < it.limit) {
                // A page shorter than its limit, for example 7 records with a limit of 10, is
                // treated as the last page, so load-more stays off until the next refresh.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else binding.refreshLayout.finishLoadMore()
        }
        binding.viewModel?.onSearchShopListResult?.observe(this) {
            // When there are followed shops, only the attention header is kept and the whole list
            // goes in as a single header item. When there are none, that header is dropped and hot
            // shops are requested instead.
            if (it?.isNotEmpty() == true) {
                adapterHelper.removeAdapter(hotAdapter)
                adapterHelper.removeAdapter(newAdapter)
                adapterHelper.addBeforeAdapter(attentionAdapter)
                attentionAdapter.submitList(listOf(it))
            } else {
                adapterHelper.removeAdapter(attentionAdapter)
                binding.viewModel?.searchHotCorp()
            }
        }
        binding.viewModel?.searchHotResult?.observe(this) {
            // searchGoodCorp is requested on every hot result, even an empty one, so the chain
            // continues without a hot header.
            binding.viewModel?.searchGoodCorp()
            if (it?.isNotEmpty() == true) {
                adapterHelper.addBeforeAdapter(hotAdapter)
                hotAdapter.submitList(listOf(it))
            }
        }
        binding.viewModel?.searchNewResult?.observe(this) {
            if (it?.isNotEmpty() == true) {
                adapterHelper.addBeforeAdapter(newAdapter)
                newAdapter.submitList(listOf(it))
            }
        }
        binding.viewModel?.onFollowResult?.observe(this) {
            // Stays NO_POSITION until a follow button is tapped, so results that arrive earlier are
            // ignored.
            if (currentPosition < 0) return@observe
            // Changes the stored row in place and then redraws it, raising the count by one to
            // match the new follow state.
            mAdapter.getItem(currentPosition)?.apply {
                isFollow = 1
                number += 1
                toast("关注成功")
            }
            mAdapter.notifyItemChanged(currentPosition)
        }
        binding.viewModel?.onDelFollowResult?.observe(this) {
            if (currentPosition < 0) return@observe
            // Mirrors the follow case: it clears the flag and lowers the count by one.
            mAdapter.getItem(currentPosition)?.apply {
                isFollow = 0
                number -= 1
                toast("取消关注成功")
            }
            mAdapter.notifyItemChanged(currentPosition)

        }
    }

    override fun initListener() {
        // currentPosition must be set before the request, because the result observers read it to
        // find the row to update.
        mAdapter.addOnItemChildClickListener(R.id.tv_follow) { adapter, view, position ->
            currentPosition = position
            // A missing item or id turns into an empty string, which is still passed to the view
            // model.
            binding.viewModel?.followCorp(adapter.getItem(position)?.corpInfoId?.toString().orEmpty())
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_unfollow) { adapter, view, position ->
            currentPosition = position
            binding.viewModel?.deleteFollowCorp(adapter.getItem(position)?.corpInfoId?.toString().orEmpty())
        }
        mAdapter.addOnItemChildClickListener(R.id.view_banner) { adapter, view, position ->
            ShopDetailActivity.startActivity(context, adapter.getItem(position)?.corpInfoId?.toString().orEmpty())
        }
        // Setting currentPage back to 1 makes the result observer replace the list instead of
        // appending to it.
        binding.refreshLayout.setOnRefreshListener {
            currentPage = 1
            initData()
            binding.refreshLayout.setNoMoreData(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Advances the page before initData, so hotRecommend asks for the next page.
            currentPage++
            initData()
        }
    }

    /**
     * 列表自定义数据
     */
    private var currentPage = 1
    /**
     * Each tap overwrites this value, so a result is applied to whichever row was tapped last.
     */
    private var currentPosition = RecyclerView.NO_POSITION
    private val mAdapter by lazy { ShopWindowAdapter() }
    /**
     * mAdapter is the base adapter. Header adapters are added before it and removed by instance.
     */
    private val adapterHelper by lazy { QuickAdapterHelper.Builder(mAdapter).build() }
    private val attentionAdapter by lazy { ShopWindowTitle1Adapter() }
    private val hotAdapter by lazy { ShopWindowTitle2Adapter() }
    private val newAdapter by lazy { ShopWindowTitle3Adapter() }

    /**
     * A Group only records ids, so each referenced view is looked up under the binding root and
     * its alpha is set directly. Ids that are not found are skipped.
     */
    private fun Group.setupAlpha(value: Float) {
        referencedIds.forEach { id ->
            binding.root.findViewById<View>(id)?.alpha = value
        }
    }

    override fun initViewModel(): ViewModel = ShopWindowViewModel()

    override fun lazyInit() {

    }
}
