/*
 * Shows the user's vouchers as three swipeable pages of `VoucherItemFragment` under a sliding tab
 * strip, and lets the user redeem a code, open the history screen or filter every page by
 * merchant. Page selection records the current index and refreshes that page. The redeem dialog
 * and the merchant search go through `VoucherViewModel`. Their results come back through the
 * LiveData observers set up in `initObserver`, which then refresh the pages or push the chosen
 * merchant id to them. The same `fragments` list backs the pager, the index-based lookups and the
 * refresh loops.
 */
package com.bridalix.box.view.goods

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.bean.FilterShopBean
import com.bridalix.box.databinding.ActivityMyVoucherBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.VoucherViewModel
import com.bridalix.box.widget.dialog.CouponCodeDialog
import com.bridalix.box.widget.dialog.FilterCorpDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast

class MyVoucherActivity : BaseActivity<ActivityMyVoucherBinding>() {

    /**
     * Position in this list is the pager page and tab position, so `fragments[mCurrentIndex]` and
     * `fragments[position]` both rely on it matching `titles`.
     */
    var fragments = mutableListOf<Fragment>()

    override fun initContentView(): Int {
        return R.layout.activity_my_voucher
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvHistory.background = ShapeUtils.commonShape(this, Color.parseColor("#3A3B3D"), 6F)
        binding.tvUse.background = ShapeUtils.commonShape(this, Color.parseColor("#3A3B3D"), 6F)
        val titles = arrayOf("全部", "商家券", "平台券")
        val adapter = MyFragmentPagerAdapter(supportFragmentManager)
        // Page order differs from argument order: page 1 gets 2 and page 2 gets 1, so the argument
        // is not the tab index. Keep this in step with titles.
        fragments.add(VoucherItemFragment().newInstance(0))
        fragments.add(VoucherItemFragment().newInstance(2))
        fragments.add(VoucherItemFragment().newInstance(1))
        adapter.addFragments(fragments)
        binding.viewPager.adapter = adapter
        // With only three pages, a limit of 3 keeps every page's fragment attached, so the refresh
        // and merchant-filter loops reach live fragments rather than detached ones.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // This is the only place `mCurrentIndex` changes, so the merchant button always
                // acts on the page last selected here.
                mCurrentIndex = position
                var item = fragments[position] as? VoucherItemFragment
                // The newly shown page reloads each time it is selected, not only the first time.
                item?.refreshData()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)

        binding.tvHistory.setOnClickListener {
            VoucherHistoryActivity.startActivity(this)
        }

        binding.tvUse.setOnClickListener {
            val dialog = CouponCodeDialog(this)
            dialog.show()
            // The entered code goes to `exchangeReceive`; success is handled by the
            // `couponReceiveResult` observer, which refreshes all pages.
            dialog.onReceiverListener = {
                binding.viewModel?.exchangeReceive(it)
            }
        }

        binding.headView.rightImg?.clickDelay {
            // The current page supplies its own time type and platform type, so the merchant list
            // reflects that tab's filters; the list arrives through `getCorpListResult`.
            val fragment = fragments[mCurrentIndex] as VoucherItemFragment
            binding.viewModel?.searchCorps(0, fragment.mTimeType, fragment.platformType)
        }
        binding.headView.llBack?.setOnClickListener {
            finish()
        }
    }

    override fun initViewModel(): ViewModel {
        return VoucherViewModel()
    }

    override fun initObserver() {
        binding.viewModel?.couponReceiveResult?.observe(this) {
            toast("兑换成功")
            // Every page reloads, not just the visible one, after a successful redemption.
            for (i in 0 until fragments.size) {
                val fragment = fragments[i]
                if (fragment is VoucherItemFragment) {
                    fragment.refreshData()
                }
            }
        }
        binding.viewModel?.getCorpListResult?.observe(this) {
            var records = it.records
            var shopBean = FilterShopBean()
            shopBean.corpId = ""
            shopBean.corpName = "查看全部"
            shopBean.corpLogo = ""
            shopBean.corpRes = R.mipmap.ic_corp_tag
            // Inserted at index 0 so this synthetic entry is the first row; it is added to the
            // `records` list from the result itself, with a blank id and logo and a local icon in
            // `corpRes`.
            records.add(0, shopBean)
            // The chosen entry is remembered and its `corpId` is sent to every page; the hard cast
            // holds because `initView` only adds `VoucherItemFragment` instances.
            FilterCorpDialog(getMySelf(), records) { dialogShopBean ->
                mShopBean = dialogShopBean
                for (i in 0 until fragments.size) {
                    val fragment = fragments[i]
                    (fragment as VoucherItemFragment).setCorpSearch(dialogShopBean.corpId)
                }
            }.show()
        }
    }

    /**
     * Starts at 0 to match `currentItem = 0` set in `initView`.
     */
    var mCurrentIndex = 0
    var mShopBean: FilterShopBean? = null

    override fun initData() {
    }

    /**
     * Coming back to a stopped screen, for example from the history activity, reloads all three
     * pages.
     */
    override fun onRestart() {
        super.onRestart()
        for (i in 0 until fragments.size) {
            val fragment = fragments[i]
            if (fragment is VoucherItemFragment) {
                fragment.refreshData()
            }
        }
    }
}
