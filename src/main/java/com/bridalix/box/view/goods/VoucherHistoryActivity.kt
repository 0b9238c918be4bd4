/*
 * Shows three VoucherHistoryFragment pages in a ViewPager with a sliding tab strip and lets the
 * user filter all of them by corp. The page listener keeps mCurrentIndex on the visible page, so
 * the header's right image can read that fragment's platformType and expiredType when it asks
 * VoucherViewModel for the corp list. When the list arrives, a catch-all entry is put first and a
 * FilterCorpDialog opens. The picked corp id is then passed to every fragment, not just the
 * visible one.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.bean.FilterShopBean
import com.bridalix.box.databinding.ActivityVoucherHistoryBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.viewmodel.VoucherViewModel
import com.bridalix.box.widget.dialog.FilterCorpDialog

class VoucherHistoryActivity : BaseActivity<ActivityVoucherHistoryBinding>() {

    var mShopBean: FilterShopBean? = null
    var mCurrentIndex: Int = 0

    var fragments: MutableList<Fragment> = mutableListOf()

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, VoucherHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_voucher_history
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        // Titles match fragments by position, but the second and third pages are built with
        // arguments 2 and 1, so tab order and argument value differ.
        val titles = arrayOf("全部", "商家券", "平台券")
        val fragmentManager = supportFragmentManager
        val adapter = MyFragmentPagerAdapter(fragmentManager)
        fragments.add(VoucherHistoryFragment().newInstance(0))
        fragments.add(VoucherHistoryFragment().newInstance(2))
        fragments.add(VoucherHistoryFragment().newInstance(1))
        adapter.addFragments(fragments)
        binding.viewPager.adapter = adapter
        // With only three pages, this limit keeps every page in range of the current one, so
        // switching tabs does not destroy any of them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)

        binding.headView.rightImg?.setOnClickListener {
            // The cast holds because initView adds only VoucherHistoryFragment instances to
            // fragments.
            val voucherFragment = fragments[mCurrentIndex] as VoucherHistoryFragment
            binding.viewModel?.searchCorps(
                1,
                platformType = voucherFragment.platformType,
                expiredType = voucherFragment.expiredType
            )
        }
    }

    override fun initData() {
    }

    override fun initViewModel(): ViewModel {
        return VoucherViewModel()
    }

    override fun initObserver() {
        binding.viewModel?.getCorpListResult?.observe(this) {
            val records = it.records
            val filterShopBean = FilterShopBean().apply {
                this.corpId = ""
                this.corpName = "查看全部"
                this.corpLogo = ""
                this.corpRes = R.mipmap.ic_corp_tag
            }
            // The catch-all entry is inserted into the received list itself, ahead of the real
            // corps, each time a result arrives.
            records.add(0, filterShopBean)
            FilterCorpDialog(getMySelf(), records) {
                // mShopBean records the last picked corp; within this class it is only written
                // here.
                mShopBean = it
                for (fragment in fragments) {
                    (fragment as VoucherHistoryFragment).setCorpSearch(it.corpId)
                }
            }.show()
        }
    }

}
