package com.bridalix.box.view.main

import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.AttentionShopListAdapter
import com.bridalix.box.bean.CommonShop
import com.bridalix.box.databinding.ActivityAttentionShopListBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.MainViewModel
import com.bridalix.box.widget.expanend.toast

/**
 * The shops the user follows, filtered by name through the search box; the follow button
 * unfollows a shop and drops it from the list.
 */
class MyAttentionShopActivity : BaseActivity<ActivityAttentionShopListBinding>() {

    private val adapter = AttentionShopListAdapter()
    private var shops: List<CommonShop> = emptyList()

    override fun initContentView(): Int {
        return R.layout.activity_attention_shop_list
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llSearch.background = ShapeUtils.commonShape(this, Color.parseColor("#c9f5f4f8"), 6f)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(6))
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        binding.viewModel?.searchFollowCorp()
    }

    override fun initListener() {
        adapter.onShopUnFollowListener = {
            binding.viewModel?.deleteFollowCorp(it.corpInfoId)
        }
        binding.ivSearch.setOnClickListener { showShops() }
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showShops()
                true
            } else false
        }
    }

    override fun initObserver() {
        binding.viewModel?.onSearchShopListResult?.observe(this) {
            shops = it ?: emptyList()
            showShops()
        }
        binding.viewModel?.onDelFollowResult?.observe(this) {
            // The result names no shop, so the followed shops are read again; each shop whose
            // delete went through drops out, also when several were in flight.
            binding.viewModel?.searchFollowCorp()
            toast("取消关注成功")
        }
    }

    // An empty search box shows every followed shop.
    private fun showShops() {
        val keyword = binding.editSearch.text.toString().trim()
        val list = if (keyword.isEmpty()) shops else shops.filter { it.corpInfoName.contains(keyword) }
        adapter.submitList(list)
        binding.tvCount.text = "共${list.size}家"
    }
}
