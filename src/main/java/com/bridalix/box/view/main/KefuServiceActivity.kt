/*
 * Shows a customer-service hub with eight category views that each open MakeKefuServiceActivity, a
 * header button leading to the history screen, and three problem tabs in a ViewPager2. initView
 * only wires the tab-pager sync. The tabs, fragments and adapter are created only after the
 * request made in initData delivers a result to commonProblemListResult, so until then the pager
 * has no adapter.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.bridalix.box.R
import com.bridalix.box.bean.CommonProblemListBean
import com.bridalix.box.databinding.ActivityKefuServiceBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.view.main.fragment.KefuServiceFragment
import com.bridalix.box.viewmodel.KefuViewModel
import com.bridalix.box.widget.expanend.clickDelay

class KefuServiceActivity : BaseActivity<ActivityKefuServiceBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, KefuServiceActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val tabs = listOf("常见问题", "商户相关", "平台相关")
    /**
     * Holds the last list delivered by the view model. It is read only inside the observer that
     * assigns it.
     */
    private var commonProblemList : List<CommonProblemListBean>?=null
    private val fragments = arrayListOf<KefuServiceFragment>()

    override fun initContentView(): Int {
        return R.layout.activity_kefu_service
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // A limit of 3 keeps all three tab pages in memory once the adapter is attached.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.getTabAt(position)?.select()
            }
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

    }

    override fun initListener() {
        binding.headView.setOnRightBtnClick {
            KefuHistoryActivity.start(this)
        }
        // Each category view passes its own displayed text as the title of the new request screen.
        listOf(
            binding.tvPay, binding.tvOrder, binding.tvGoods,
            binding.tvLogistics, binding.tvLive, binding.tvAccount, binding.tvOther, binding.tvBug
        ).forEach { view ->
            clickDelay(view) {
                MakeKefuServiceActivity.start(this, view.text.toString())
            }
        }

        binding.viewModel?.commonProblemListResult?.observe(this, Observer {
            commonProblemList = it
            // For example, tab index 1 looks for the first bean with workOrderType 2. When none
            // matches, that tab's fragment gets a null bean.
            tabs.forEachIndexed { index, title ->
                // work order types are numbered from 1 in tab order
                val bean = commonProblemList?.firstOrNull { it.workOrderType == index + 1}
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title))
                fragments.add((KefuServiceFragment.newInstance(index,bean)))
            }
            // The adapter is attached after the loop, so getItemCount already counts every
            // fragment added for the tabs.
            binding.viewPager.adapter = ViewPagerAdapter(this)
        })

    }

    override fun initData() {
        binding.viewModel?.commonProblemList()
    }

    /**
     * The view model is constructed directly here, unlike HotShopFragment, which obtains its
     * MainViewModel through ViewModelProviders.
     */
    override fun initViewModel(): ViewModel = KefuViewModel()


    inner class ViewPagerAdapter(fm: FragmentActivity) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

}
