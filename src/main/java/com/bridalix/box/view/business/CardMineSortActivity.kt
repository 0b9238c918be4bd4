/*
 * Shows one category's items as a paged list in one of two modes, chosen by the isFuBox intent
 * extra. The default mode has default and limited tabs and searches through searchOriginal. The
 * other mode searches through searchSpecialByGoodsId with the goods id. Clicks and search actions
 * change the shared currentPage, keyword and isLimit fields, then ask the view model for a page.
 * Two LiveData observers take the results, work out totalPage at ten items per page, refresh the
 * page controls and put the matching adapter on the list.
 */
package com.bridalix.box.view.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bridalix.box.R
import com.bridalix.box.adapter.CarmineFuSortAdapter
import com.bridalix.box.adapter.CarmineSortAdapter
import com.bridalix.box.databinding.ActivityCardMineSortBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.KeyboardUtils
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * 卡密/赠品列表
 */
class CardMineSortActivity : BaseActivity<ActivityCardMineSortBinding>() {

    /**
     * Set only by the result observers. It stays 0 until the first result arrives, so the
     * next-page button cannot move past page 1 before then.
     */
    var totalPage = 0//总页数
    /**
     * Each observer installs its own adapter on the recycler view, so the list shows whichever
     * result came last.
     */
    var sortAdapter = CarmineSortAdapter()
    var sortFuAdapter = CarmineFuSortAdapter()

    var currentPage = 1 //当前页数
    var keyword = ""    //关键字
    /**
     * Only passed to searchOriginal and only changed by the two tab clicks.
     */
    var isLimit = false //是否限购商品
    var currentCategoryId = ""
    var goodsId: String? = null
    var isFuBox = false

    override fun initContentView() = R.layout.activity_card_mine_sort

    override fun initView() {
        setStatusColor(R.color.transparent)
        // A missing extra becomes an empty string, and initData then sends no request.
        currentCategoryId = intent?.getStringExtra("id") ?: ""
        isFuBox = intent?.getBooleanExtra("isFuBox", false) ?: false
        goodsId = intent?.getStringExtra("goodsId")
        // Title and tabs are hidden in gift mode because the tab clicks always call
        // searchOriginal.
        binding.tvTitle.visibleOrGone(!isFuBox)
        binding.llTab.visibleOrGone(!isFuBox)
        binding.headView.titleText?.text = if (isFuBox) "赠品列表" else "卡密列表"
        binding.editSearch.hint = if (isFuBox) "请输入搜索内容" else "请输入搜索内容，多关键词空格分隔"
        binding.llSearch.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        binding.llContent.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    override fun initData() {
        if (currentCategoryId.isEmpty()) return
        // goodsId may be null here when the launcher did not pass it.
        if (isFuBox) binding.viewModel?.searchSpecialByGoodsId(currentCategoryId, keyword, currentPage,goodsId)
        else binding.viewModel?.searchOriginal(currentPage, currentCategoryId, keyword, isLimit)
    }

    override fun initListener() {
        // Lifts clBot above the keyboard by the IME height minus the system-bar height. For
        // example, a 800 px keyboard with a 48 px nav bar gives a 752 px margin. With no keyboard,
        // 0 minus 48 is clamped to 0. The insets are returned unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.clBot.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = (imeInsets.bottom - navigationInsets.bottom).coerceAtLeast(0)
            }
            insets
        }
        // Switching tabs restarts at page 1 and swaps which indicator view is visible.
        binding.llLimit.setOnClickListener {
            showDialog()
            currentPage = 1
            isLimit = true
            binding.viewModel?.searchOriginal(currentPage, currentCategoryId, keyword, isLimit)
            binding.viewDefault.visibility = View.INVISIBLE
            binding.viewLimit.visibility = View.VISIBLE
        }
        binding.llDefault.setOnClickListener {
            showDialog()
            currentPage = 1
            isLimit = false
            binding.viewModel?.searchOriginal(currentPage, currentCategoryId, keyword, isLimit)
            binding.viewDefault.visibility = View.VISIBLE
            binding.viewLimit.visibility = View.INVISIBLE
        }
        binding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled. Other actions return false so the default
                // editor behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The raw text is used as typed, and an empty field searches with an empty
                    // keyword.
                    keyword = binding.editSearch.text.toString()
                    currentPage = 1
                    initData()
                    return true
                }
                return false
            }
        })
        binding.tvPreviousPage.setOnClickListener {
            showDialog()
            // The bounds check keeps the page at 1 or above. setPageNumber updates the buttons
            // before the new page arrives.
            if (currentPage > 1) {
                currentPage--
                setPageNumber()
                initData()
            }
        }
        binding.tvNextPage.setOnClickListener {
            showDialog()
            if (currentPage < totalPage) {
                currentPage++
                setPageNumber()
                initData()
            }
        }
        binding.tvPageNumber.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val page = binding.tvPageNumber.text.toString().trim()
                // A blank field consumes the action without changing the page.
                if (page.isNullOrEmpty()) {
                    return@setOnEditorActionListener true
                }
                // Text that is not a number keeps the current page; the page is kept between 1 and
                // the last known page count.
                currentPage = (page.toIntOrNull() ?: currentPage).coerceIn(1, totalPage.coerceAtLeast(1))
                // With no result yet, totalPage is 0 and the upper bound becomes 1. Any typed
                // number then loads page 1.
                initData()
                KeyboardUtils.hideKeyboard(binding.tvPageNumber)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initObserver() {
        binding.viewModel?.onSearchOriginalResult?.observe(this) {
            dismissDialog()
            binding.recyclerView.adapter = sortAdapter
            // Ceiling division by a page size of 10. For example, 0 gives 0 pages, 10 gives 1 and
            // 11 gives 2.
            totalPage = (it.totalCount + 9) / 10 //总页数
            // An empty result still shows a total of one page.
            if (totalPage == 0) binding.tvPageNumberTotal.text = "/1"
            else binding.tvPageNumberTotal.text = "/$totalPage"
            setPageNumber()
            // Writes the current page back into the field, which replaces clamped or invalid
            // input, and puts the cursor at the end.
            binding.tvPageNumber.setText(currentPage.toString())
            binding.tvPageNumber.setSelection(binding.tvPageNumber.text.length)
            // Null records leave the previous items on screen.
            it.records?.let {
                sortAdapter.items = it
                sortAdapter.notifyDataSetChanged()
            }
        }

        // Handles the gift-mode result the same way, with the second adapter.
        binding.viewModel?.onGetCardMineResult?.observe(this) {
            dismissDialog()
            binding.recyclerView.adapter = sortFuAdapter
            totalPage = (it.totalCount + 9) / 10 //总页数
            if (totalPage == 0) binding.tvPageNumberTotal.text = "/1"
            else binding.tvPageNumberTotal.text = "/$totalPage"
            setPageNumber()
            binding.tvPageNumber.setText(currentPage.toString())
            binding.tvPageNumber.setSelection(binding.tvPageNumber.text.length)
            it.records?.let {
                sortFuAdapter.items = it
                sortFuAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initViewModel(): ViewModel = ViewModelProviders.of(this)[BusinessCardCenterViewModel::class.java]

    /**
     * Previous is enabled only when currentPage is above 1, and next only when currentPage is
     * below totalPage. For example, page 1 of 0 or 1 pages disables both, and page 2 of 3 enables
     * both.
     */
    fun setPageNumber() {
        if (currentPage >= totalPage) {
            if (currentPage == 1) setStatus(binding.tvPreviousPage, false)
            else setStatus(binding.tvPreviousPage, true)
            setStatus(binding.tvNextPage, false)
        } else {
            if (currentPage == 1) setStatus(binding.tvPreviousPage, false)
            else setStatus(binding.tvPreviousPage, true)
            setStatus(binding.tvNextPage, true)
        }
    }

    /**
     * Restyles the button and sets isEnabled, so a disabled button also stops taking clicks.
     */
    fun setStatus(textView: TextView, isEnable: Boolean) {
        if (isEnable) {
            textView.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
            textView.setTextColor(Color.WHITE)
        } else {
            textView.background = ShapeUtils.commonShape(this, Color.parseColor("#E3E5E8"), 5f)
            textView.setTextColor(Color.parseColor("#ACAEB1"))
        }
        textView.isEnabled = isEnable
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads. A null goodsId is stored as a null
         * extra.
         */
        fun startActivity(context: Context, id: String, goodsId: String? = null,isFuBox: Boolean = false) {
            val intent = Intent(context, CardMineSortActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isFuBox", isFuBox)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }
}
