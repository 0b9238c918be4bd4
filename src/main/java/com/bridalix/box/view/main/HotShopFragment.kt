/*
 * Shows a vertical list of ranked shops and picks one of two shop searches from the integer given
 * to newInstance. That value travels through the fragment's arguments. initData reads it back and
 * asks the MainViewModel for hot or good shops, and the observer on onShopListResult pushes each
 * non-empty result into RankShopAdapter.
 */
package com.bridalix.box.view.main

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.RankShopAdapter
import com.bridalix.box.databinding.FragmentHotShopBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.MainViewModel

class HotShopFragment : BaseFragment<FragmentHotShopBinding>() {

    companion object {
        /**
         * Stores cropType in the arguments bundle under the key "cropType", where initData reads
         * it back.
         */
        fun newInstance(cropType: Int): HotShopFragment {
            val fragment = HotShopFragment()
            val bundle = Bundle()
            bundle.putInt("cropType", cropType)
            fragment.arguments = bundle
            return fragment
        }
    }
    var cropType = 0

    override fun initContentView(): Int {
        return R.layout.fragment_hot_shop
    }

    var mAdapter: RankShopAdapter? = null
    override fun initView() {
        mAdapter = RankShopAdapter()
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        // A missing bundle yields 0, which falls to the else branch. For example, cropType 2 calls
        // searchHotCorp, while 0 or 1 calls searchGoodCorp.
        cropType = arguments?.getInt("cropType") ?: 0
        if (cropType == 2) {
            binding.viewModel?.searchHotCorp()
        } else {
            binding.viewModel?.searchGoodCorp()
        }
    }

    override fun initViewModel(): ViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)

    override fun initObserver() {
        binding.viewModel?.onShopListResult?.observe(this, Observer { datas ->
            if (datas.isNullOrEmpty()) {
                return@Observer
            }
            mAdapter?.items = datas
            mAdapter?.notifyDataSetChanged()
        })
    }

    override fun lazyInit() {
    }
}
