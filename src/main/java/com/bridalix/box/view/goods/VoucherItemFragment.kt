/*
 * Shows a paged list of received vouchers with four time filters, pull-to-refresh and load-more.
 * Every request goes through the view model's searchReceived with the current page, platformType,
 * mTimeType and mCorpId. The result and error observers read currentPager to decide whether to
 * replace the list or append to it. initView must run before setFilterStatus or the observers,
 * because it creates mAdapter. initData then reads the arguments, makes the first request and sets
 * isInit, which refreshData checks.
 */
package com.bridalix.box.view.goods

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.VoucherAdapter
import com.bridalix.box.databinding.FragmentMyVoucherBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.VoucherViewModel
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visible

class VoucherItemFragment : BaseFragment<FragmentMyVoucherBinding>() {

    /**
     * Read from the arguments in initData and sent with every request; stays 0 when the argument
     * is absent.
     */
    var platformType = 0
    /**
     * One-based page number. Refresh, filter taps, setCorpSearch and refreshData reset it to 1,
     * load-more increments it, and a failed later page decrements it.
     */
    var currentPager = 1
    /**
     * Stays null until a filter button is tapped, so the first load sends no time type.
     */
    var mTimeType: Int? = null
    var  mCorpId: String ?=null;
    lateinit var mAdapter: VoucherAdapter;
    override fun initContentView(): Int {
        return R.layout.fragment_my_voucher
    }

    override fun initView() {
        // 刷新布局
        binding.refreshLayout.setOnRefreshListener {
            // Page 1 makes the result observer replace the list and finish the refresh rather than
            // append.
            currentPager = 1;
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request. The error observer steps it back if that page fails.
            currentPager++
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)

        }

        binding.recyclerView.background = ShapeUtils.commonShape(
            requireContext(),
            Color.parseColor("#FFFFFF"),
            6f
        );


        binding.llEmpty.background = ShapeUtils.commonShape(
            requireContext(),
            Color.parseColor("#FFFFFF"),
            6f
        );


        mAdapter = VoucherAdapter();

        var manager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = manager;
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6));
        binding.recyclerView.adapter = mAdapter;
        binding.recyclerView.itemAnimator = null;
        mAdapter.mTimeType = mTimeType;
        // 0 matches no branch in setFilterStatus, so all four buttons start grey. It also
        // overwrites the adapter's mTimeType set just above with 0.
        setFilterStatus(0)

    }

    override fun initData() {
        //接受传值
        platformType = arguments?.getInt("platformType") ?: 0

        // currentPager is still 1 here, and mCorpId holds whatever setCorpSearch stored before the
        // binding existed.
        binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)

        // Lets refreshData request only after platformType has been read and the first load sent.
        isInit = true;
    }


    var isInit = false;

    override fun lazyInit() {


    }



    fun setCorpSearch(cropId:String?){

        // Before the binding exists, only the corp id is kept, for initData's first load.
        mCorpId=cropId;
        if(isBindingInit()){
            currentPager=1;
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)

        }
    }

    override fun initListener() {
        // Each of the four buttons resets to page 1, stores its type (1 to 4, matching the
        // branches of setFilterStatus), highlights itself and reloads.
        binding.tvNotEffective.setOnClickListener {
            currentPager = 1;
            mTimeType = 1;
            setFilterStatus(mTimeType)
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)
        }


        binding.tvNew.setOnClickListener {
            currentPager = 1;
            mTimeType = 2;
            setFilterStatus(mTimeType)
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)

        }

        binding.tvNearExpiration.setOnClickListener {
            currentPager = 1;
            mTimeType = 3;
            setFilterStatus(mTimeType)
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)
        }

        binding.tvUpcomingExpiration.setOnClickListener {
            currentPager = 1;
            mTimeType = 4;
            setFilterStatus(mTimeType)
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)
        }
    }

    override fun initObserver() {
        binding.viewModel?.voucherListResult?.observe(this) {
            // Cleared on every result, so an end-of-list reached earlier cannot block load-more
            // after a refresh or filter change.
            binding.refreshLayout.setNoMoreData(false);

            if (currentPager == 1) {
                binding.refreshLayout.finishRefresh()
                // A null or empty first page hides the whole refresh layout and shows the empty
                // view instead.
                if (it.records.isNullOrEmpty()) {
                    binding.llEmpty.visible()
                    binding.refreshLayout.gone()
                } else {
                    binding.llEmpty.gone()
                    binding.refreshLayout.visible()

                    mAdapter.submitList(it.records);

                }
            } else {
                mAdapter.addAll(it.records);
                binding.refreshLayout.finishLoadMore();
            }

            // Compares the rows held against the server total. For example, with totalCount 25,
            // once the adapter holds 25 rows, further load-more is disabled.
            if (mAdapter.items.size >= it.totalCount) {

                binding.refreshLayout.setNoMoreData(true);
            }
        }


        binding.viewModel?.voucherListError?.observe(this) {
            // A failed first page shows the empty view, the same as an empty result. A failed
            // later page ends the load-more spinner, keeps the rows already shown and is not
            // counted, so the next load-more asks for it again.
            if (currentPager == 1) {
                binding.refreshLayout.finishRefresh()
                binding.llEmpty.visible()
                binding.refreshLayout.gone()
            } else {
                binding.refreshLayout.finishLoadMore()
                currentPager--

            }

        }
    }


    /**
     * Each call creates a fresh VoucherViewModel.
     */
    override fun initViewModel(): ViewModel {
        return VoucherViewModel()
    }

    /**
     * Builds a separate fragment whose arguments carry platformType for its initData to read. The
     * fragment it is called on is left untouched.
     */
    fun newInstance(platformType: Int): VoucherItemFragment {
        val args = Bundle()
        val fragment = VoucherItemFragment()
        args.putInt("platformType", platformType)
        fragment.arguments = args
        return fragment
    }

    /**
     * Paints all four buttons grey first, then repaints only the selected one in the accent
     * colour. Any value outside 1 to 4, including null and 0, leaves all four grey.
     */
    fun setFilterStatus(timeType: Int?) {
        binding.tvNotEffective.background = ShapeUtils.commonShape(
            requireContext(),
            Color.parseColor("#D9F5F5F5"),
            2f
        );


        binding.tvNew.background = ShapeUtils.commonShape(
            requireContext(),
            Color.parseColor("#D9F5F5F5"),
            2f
        );

        binding.tvNearExpiration.background = ShapeUtils.commonShape(
            requireContext(),
            Color.parseColor("#D9F5F5F5"),
            2f
        );

        binding.tvUpcomingExpiration.background = ShapeUtils.commonShape(
            requireContext(),
            Color.parseColor("#D9F5F5F5"),
            2f
        );

        when (timeType) {

            1 -> {

                binding.tvNotEffective.background = ShapeUtils.commonShape(
                    requireContext(),
                    Color.parseColor("#58EAEE"),
                    2f
                );
            }

            2 -> {

                binding.tvNew.background = ShapeUtils.commonShape(
                    requireContext(),
                    Color.parseColor("#58EAEE"),
                    2f
                );
            }

            3 -> {
                binding.tvNearExpiration.background = ShapeUtils.commonShape(
                    requireContext(),
                    Color.parseColor("#58EAEE"),
                    2f
                );
            }

            4 -> {

                binding.tvUpcomingExpiration.background = ShapeUtils.commonShape(
                    requireContext(),
                    Color.parseColor("#58EAEE"),
                    2f
                );
            }
        }
        mAdapter.mTimeType = timeType;
        // Rebinds every row so the adapter's new mTimeType takes effect on rows already shown.
        mAdapter.notifyDataSetChanged()

    }


    fun refreshData() {
        // Before initData has run, this does nothing, because platformType is not yet read. After
        // it, page 1 reloads with the current filter and corp id.
        if (isInit) {

            currentPager = 1;
            binding.viewModel?.searchReceived(currentPager, platformType, mTimeType, 0, null,mCorpId)
        }


    }
}
