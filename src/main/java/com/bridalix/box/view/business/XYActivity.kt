/*
 * Shows a list of records loaded by XYViewModel and opens each record's receiverSignUrl in
 * MyWebViewActivity when a row is tapped. initView sets up the RecyclerView and its empty-state
 * view, initData calls corpPager, and initObserver pushes each corpPagerResult's records into the
 * adapter. Every view model call goes through binding.viewModel with a safe call, so nothing loads
 * if the binding holds no view model.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityXyBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.view.business.adapter.XYAdapter
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.viewmodel.XYViewModel
import com.bridalix.box.widget.EmptyView

class XYActivity : BaseActivity<ActivityXyBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, XYActivity::class.java))
        }
    }

    private val mAdapter by lazy { XYAdapter() }

    override fun initContentView(): Int = R.layout.activity_xy

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        val emptyView = EmptyView(this, binding.rvList).view
        // With isStateViewEnable set, the adapter shows this view in place of rows whenever the
        // submitted list is empty.
        mAdapter.stateView = emptyView
        mAdapter.isStateViewEnable = true
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
        binding.viewModel?.corpPager()
    }

    override fun initObserver() {
        binding.viewModel?.corpPagerResult?.observe(this) {
            mAdapter.submitList(it.records)
        }
        // getItem can return null for the position, in which case a null URL is passed on.
        mAdapter.setOnItemClickListener { _, _, position ->
            MyWebViewActivity.start(this, "", mAdapter.getItem(position)?.receiverSignUrl)
        }
    }

    override fun initViewModel(): ViewModel {
        return XYViewModel()
    }

}
