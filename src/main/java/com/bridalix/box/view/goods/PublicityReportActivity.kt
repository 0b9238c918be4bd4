/*
 * Shows a report screen for one goods id: a header filled from the view model's title query, plus
 * two pager tabs holding the gift-based and player-based report fragments. A single pagination bar
 * is shared by both tabs. Its buttons and page field forward to whichever fragment is showing,
 * through PageController, and that fragment reports back through updatePagination, which updates
 * the bar and button states.
 */
package com.bridalix.box.view.goods

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bridalix.box.R
import com.bridalix.box.adapter.MyFragmentPagerAdapter
import com.bridalix.box.api.PageController
import com.bridalix.box.databinding.ActivityPublicityReportBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.PublicityReportViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

//公示报告
class PublicityReportActivity : BaseActivity<ActivityPublicityReportBinding>() {

    /**
     * Both values come from the launch intent in initData and are passed to each fragment.
     */
    private var isFuGoods = false
    private var mGoodsId: String = ""
    private val fragments = mutableListOf<Fragment>()
    /**
     * Looks the fragment up by the pager's current index, so it is null until initData has filled
     * the list.
     */
    private val currentPageFragment: Fragment?
        get() = fragments.getOrNull(binding.viewPager.currentItem)

    /**
     * These mirror what the visible fragment last reported through updatePagination;
     * updateButtonStatus compares them.
     */
    private var currentPage = 1
    private var totalPage = 1

    companion object {
        /**
         * initData reads these extras back, with an empty id and false as the defaults.
         */
        fun startAct(context: Context, goodsId: String, isFuGoods: Boolean? = false) {
            val intent = Intent(context, PublicityReportActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("isFuGoods", isFuGoods)
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_publicity_report
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llTitle.background =
            ShapeUtils.commonShape(this, 0xFFFFFFFF.toInt(), 6f)
        binding.llContent.background =
            ShapeUtils.commonShape(this, 0xFFFFFFFF.toInt(), 6f)
        binding.llCount.background =
            ShapeUtils.commonShape(this, 0xFFE7F1FF.toInt(), 6f, 1f, 0xFF0089FF.toInt())

        // Lifts the bottom bar above the keyboard without counting the navigation bar twice. For
        // example, an IME inset of 900 and a bars inset of 48 give a margin of 852. With the
        // keyboard hidden, 0 − 48 is clamped to 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.clBot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.bottomMargin = maxOf(imeInsets.bottom - barsInsets.bottom, 0)
            }
            insets
        }
    }

    override fun initViewModel(): PublicityReportViewModel {
        return ViewModelProvider(this)[PublicityReportViewModel::class.java]
    }

    override fun initData() {
        // A missing id becomes an empty string and is still sent to the title query and the
        // fragments.
        mGoodsId = intent.getStringExtra("goodsId") ?: ""
        binding.viewModel?.reportQueryTitle(mGoodsId)

        isFuGoods = intent.getBooleanExtra("isFuGoods", false)
        val adapter = MyFragmentPagerAdapter(supportFragmentManager)
        fragments.add(GiftPublicityReportFragment.newInstance(mGoodsId, isFuGoods))
        fragments.add(PlayerPublicityReportFragment.newInstance(mGoodsId, isFuGoods))
        adapter.addFragments(fragments)
        binding.viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewPager.offscreenPageLimit = 2 // Keep all fragments loaded
        binding.viewPager.currentItem = 0

//        设置滑动tabLayout
        val titles = arrayOf("赠品维度", "玩家维度")
        // The title order must match the order in which the fragments were added.
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles)
    }

    override fun initListener() {
        super.initListener()
        // Both buttons do nothing if the current fragment does not implement PageController.
        binding.tvPreviousPage.setOnClickListener {
            (currentPageFragment as? PageController)?.prePage()
        }
        binding.tvNextPage.setOnClickListener {
            (currentPageFragment as? PageController)?.nextPage()
        }

        binding.tvPageNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Text that is not a number skips the jump, but the keyboard is still hidden and
                // the action is consumed.
                val page = binding.tvPageNumber.text.toString().toIntOrNull()
                page?.let { (currentPageFragment as? PageController)?.jumpToPage(it) }
                KeyboardUtils.hideKeyboard(binding.tvPageNumber)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each tab switch restarts the selected report at page 1, which in turn calls
            // updatePagination with fresh values.
            override fun onPageSelected(position: Int) {
                (currentPageFragment as? PageController)?.jumpToPage(1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initObserver() {
        super.initObserver()
        binding.viewModel?.onReportQueryTitleResult?.observe(this) {
            binding.tvGoodsName.text = it.goodsName

            // The time row is hidden entirely when the publicity time is empty.
            binding.tvTime.visibleOrGone(it.publicityTime.isNotEmpty())
            if (it.publicityTime.isNotEmpty())
                binding.tvTime.text = "公示时间：${it.publicityTime}"

            binding.tvCardNumber.text = "商家代搓数量：${it.corpRubNum}"
        }
    }

    // 对 Fragment 暴露的方法
    fun updatePagination(current: Int, total: Int) {
        currentPage = current
        totalPage = total
        binding.tvPageNumber.setText("$currentPage")
        binding.tvPageNumber.setSelection("$currentPage".length)
        binding.tvPageNumberTotal.text = "/$totalPage"
        updateButtonStatus()
    }

    /**
     * Previous is enabled only above page 1, and Next only below the last page.
     */
    private fun updateButtonStatus() {
        binding.tvPreviousPage.setStatus(currentPage > 1)
        binding.tvNextPage.setStatus(currentPage < totalPage)
    }

    /**
     * Sets the enabled state together with matching colours, so a disabled button both looks
     * inactive and ignores clicks.
     */
    private fun TextView.setStatus(enable: Boolean) {
        isEnabled = enable
        background =
            ShapeUtils.commonShape(this@PublicityReportActivity, (if (enable) 0xFF2A2D3A else 0xFFE3E5E8).toInt(), 5f)
        setTextColor(if (enable) 0xFFFFFFFF.toInt() else 0xFFACAEB1.toInt())
    }
}
