/*
 * Shows a paged list of the user's gifts, filtered by order number, goods id, search text, a
 * card-only switch and an all/limited-edition tab. Each control updates one filter field, usually
 * resets currentPage to 1, and calls initData, which sends the fields to the view model. The
 * giftListResult observer then fills the adapter, switches between the list and the empty view,
 * and recomputes totalPage and the pager buttons. The badge and code checkboxes do not reload;
 * they only change how the adapter draws rows already loaded.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.KeyboardUtils
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityMyGiftBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.view.mall.adapter.MyGiftAdapter
import com.bridalix.box.viewmodel.MyGiftViewModel
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.visibleOrGone

import kotlin.math.max
import kotlin.math.min

class MyGiftActivity : BaseActivity<ActivityMyGiftBinding>() {

    var onlyLimitEdition = 0 //是否仅展示限定版：0、展示全部 1、仅展示限定版

    var orderNo: String? = null //订单编号

    var giftStatus: String? = null

    var goodsId: String? = null //商品id

    var giftPrizeStatus: String? = null //筛选卡片时为 "3"，否则为空

    /**
     * Page number starting at 1 that is sent with every request; the pager buttons, the page box
     * and every filter change write it.
     */
    var currentPage = 1

    /**
     * Never below 1; only the list observer writes it, and the page box clamps typed numbers
     * against it.
     */
    private var totalPage = 1

    var giftBusinessName: String? = null

    /**
     * giftPageStatusChange keeps this in step with the two checkboxes and pushes it into the
     * adapter; it is never part of the request.
     */
    var giftPageStatus: Int = NORMAL // 1：普通 2：仅徽章 3：仅卡密 4：徽章+卡密

    var myGiftAdapter: MyGiftAdapter? = null

    /**
     * Read from the intent; when true, the badge checkbox, both tabs and their underline stay
     * hidden.
     */
    var isFuGoods = false

    companion object {
        fun startActivity(context: Context, orderNo: String?, giftStatus: String?, goodsId: String?, isFuGoods: Boolean? = false) {
            val intent = Intent(context, MyGiftActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("giftStatus", giftStatus)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("isFuGoods", isFuGoods)
            context.startActivity(intent)
        }

        const val NORMAL = 1 // 普通

        const val ONLY_ICON = 2// 仅徽章

        const val ONLY_CODE = 3 // 仅卡密

        const val ICON_CODE = 4 // 徽章+卡密
    }

    override fun initContentView(): Int {
        return R.layout.activity_my_gift
    }

    override fun initView() {
        setStatusColor(R.color.transparent, false)
        orderNo = intent.getStringExtra("orderNo")
        giftStatus = intent.getStringExtra("giftStatus")
        goodsId = intent.getStringExtra("goodsId")
        isFuGoods = intent.getBooleanExtra("isFuGoods", false)
        binding.tvSelectIcon.visibleOrGone(!isFuGoods)
        binding.tvNormal.visibleOrGone(!isFuGoods)
        binding.lineNormal.visibleOrGone(!isFuGoods)
        binding.tvOnly.visibleOrGone(!isFuGoods)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // giftPageStatus is still NORMAL here; later checkbox changes reach the adapter through
        // giftPageStatusChange.
        myGiftAdapter = MyGiftAdapter(giftPageStatus)
        binding.recyclerView.adapter = myGiftAdapter
        binding.editQuery.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        KeyboardUtils.hideSoftInput(binding.editQuery)
                        // The text is trimmed, so an empty box sends an empty string rather than
                        // null, and every search restarts at page 1.
                        giftBusinessName = v.text.toString().trim()
                        currentPage = 1
                        initData()
                        return true
                    }
                }
                // Other IME actions are left to the default handling.
                return false
            }
        })
    }

    override fun initListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            //获取当前窗口输入法的高度
            val bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            //获取当前窗口底部系统栏的高度
            val navBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            //根据输入法高度更新底部栏的下边距
            binding.constraintBottom.updateLayoutParams<MarginLayoutParams> {
                // Lifts the bottom bar above the keyboard, minus the system bar it already sits
                // above: an IME inset of 900 and a bar of 120 give 780, and with the keyboard
                // hidden the IME inset of 0 gives -120, which clamps to 0.
                bottomMargin = max(bottom - navBarHeight, 0)
            }
            insets
        }
        binding.tvLast.clickDelay(400L) {
            // Stays at 1 when already on the first page, but still reloads.
            currentPage--
            if (currentPage < 1) {
                currentPage = 1
            }
            initData()
        }
        binding.tvNext.clickDelay(400L) {
            // There is no upper check here; the observer disables tvNext once currentPage reaches
            // the page count.
            currentPage++
            initData()
        }
        binding.tvSelectCard.setOnCheckedChangeListener { compoundButton, b ->
            giftPrizeStatus = if (b) "3" else null
            currentPage = 1
            initData()
        }
        binding.tvSelectIcon.setOnCheckedChangeListener { compoundButton, b ->
            giftPageStatusChange()
        }
        binding.tvSelectCode.setOnCheckedChangeListener { compoundButton, b ->
            giftPageStatusChange()
        }
        binding.tvNormal.setOnClickListener {
            binding.lineNormal.visibleOrGone(!isFuGoods)
            binding.lineOnly.gone()
            // 0 shows all gifts and 1 shows only limited editions; switching tabs restarts at page
            // 1.
            onlyLimitEdition = 0
            currentPage = 1
            initData()
        }
        binding.tvOnly.setOnClickListener {
            binding.lineNormal.gone()
            binding.lineOnly.visibleOrGone(!isFuGoods)
            onlyLimitEdition = 1
            currentPage = 1
            initData()
        }
        binding.viewModel?.giftListResult?.observe(this) {
            // Each response replaces the whole list with the records of one page.
            myGiftAdapter?.submitList(it.records)
            if (it.records.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            binding.tvPageNumber.setText(currentPage.toString())
            // Puts the cursor after the page number so that typing continues from its end.
            binding.tvPageNumber.setSelection(binding.tvPageNumber.text.length)
            // Rounds up at ten items per page: 25 items give (25 + 9) / 10 = 3 pages, and 0 items
            // give 0 pages, which the next lines show as "/1".
            val page = (it.totalCount + 10 - 1) / 10
            totalPage = max(page, 1)
            if (page == 0) {
                binding.tvPageNumberTotal.text = "/1"
            } else {
                binding.tvPageNumberTotal.text = "/$page"
            }
            if (currentPage == 1) {
                binding.tvLast.isEnabled = false
            } else {
                binding.tvLast.isEnabled = true
            }
            // With 0 pages this is false even on page 1, so an empty result disables both buttons.
            binding.tvNext.isEnabled = currentPage < page
        }
        binding.tvPageNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Text that is not a number keeps the current page. The next line keeps the
                // input between 1 and the last known page count.
                currentPage = binding.tvPageNumber.text.toString().toIntOrNull() ?: currentPage
                // For example, 0 becomes 1, and 9 becomes 3 when totalPage is 3; before the first
                // response totalPage is 1.
                currentPage = max(1, min(currentPage, totalPage))
                initData()
                com.bridalix.box.utils.KeyboardUtils.hideKeyboard(binding.tvPageNumber)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Maps the two checkboxes to four modes: both checked gives ICON_CODE, badge alone gives
     * ONLY_ICON, code alone gives ONLY_CODE, and neither gives NORMAL. The full rebind then
     * redraws every visible row in the new mode.
     */
    private fun giftPageStatusChange() {
        giftPageStatus = if (binding.tvSelectCode.isChecked && binding.tvSelectIcon.isChecked) {
            ICON_CODE
        } else if (binding.tvSelectIcon.isChecked) {
            ONLY_ICON
        } else if (binding.tvSelectCode.isChecked) {
            ONLY_CODE
        } else {
            NORMAL
        }
        myGiftAdapter?.giftPageStatus = giftPageStatus
        myGiftAdapter?.notifyDataSetChanged()
    }

    override fun initData() {
        // giftPageStatus is not sent, so a change of display mode never needs a reload.
        binding.viewModel?.giftList(
            currentPage,
            orderNo,
            onlyLimitEdition,
            giftBusinessName,
            giftPrizeStatus,
            goodsId
        )
    }

    override fun initViewModel(): ViewModel {
        return MyGiftViewModel()
    }
}
