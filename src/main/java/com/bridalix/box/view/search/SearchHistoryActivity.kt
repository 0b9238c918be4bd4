/*
 * Hosts a search screen that swaps three fragments inside one container: a history page, a general
 * result page and a mall-goods result page. The launch extras decide whether the screen runs in
 * market mode, which picks the hint text, the history store and which result page a search opens;
 * blockType is only passed on to the general result page. Submitting from the keyboard or tapping
 * a history tag records the term and calls showPage. showPage hides every created fragment, adds
 * or shows the chosen one, commits, then hands the keyword over through toSearch. Emptying the
 * text, by hand or through the cancel button, brings back the history page.
 */
package com.bridalix.box.view.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.FragmentTransaction

import com.bridalix.box.R
import com.bridalix.box.databinding.ActivitySearchHistoryBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.SearchHistoryManager
import com.bridalix.box.utils.ShapeUtils

class SearchHistoryActivity : BaseActivity<ActivitySearchHistoryBinding>() {

    /**
     * Set from the isMarket extra in initData; picks the hint, the history list written to, and
     * whether a search opens page 2 or page 1.
     */
    var isSearchMarket : Boolean = false
    /**
     * Set from the blockType extra, 0 if absent; only forwarded to the general result page in
     * toSearch.
     */
    var mBlockType = 0

    /**
     * Each page fragment is created at most once, on its first showPage, and then reused through
     * hide and show, so null means that page was never shown.
     */
    var historyFragment: SearchHistoryFragment?=null
    var comprehensiveFragment: SearchComprehensiveFragment?=null

    var searchMallGoodsFragment: SearchMallGoodsFragment?=null

    override fun initContentView(): Int {
        return R.layout.activity_search_history
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llSearch.background = ShapeUtils.commonShape(this, Color.parseColor("#F5F4F8"), 6f)
        (binding.llTop.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Only the top margin is set, to 10dp converted to pixels; the other three margins
            // become 0.
            setMargins(0, DensityUtil.dip2px(this@SearchHistoryActivity, 10f), 0, 0)
        }
    }

    override fun initData() {
        isSearchMarket = intent.getBooleanExtra("isMarket", false)
        mBlockType = intent.getIntExtra("blockType", 0)
        if (isSearchMarket){
            binding.etSearch.setHint(R.string.input_search_content_you_want)
        }else{
            binding.etSearch.setHint(R.string.input_search_history)
        }
        // Opens on the history page; the empty keyword makes toSearch do nothing.
        showPage(0, "")
    }

    override fun initListener() {
        // 取消
        binding.tvCancel.setOnClickListener {
            // For a null fragment the safe call yields null, which is not equal to false, so the
            // text is cleared only when a result page exists and is visible. Clearing fires the
            // watcher below, which shows the history page; otherwise the screen closes.
            if (comprehensiveFragment?.isHidden == false || searchMallGoodsFragment?.isHidden == false) {
                binding.etSearch.setText("")
            } else {
                finish()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(edit: Editable?) {
                // Only a fully empty field returns to history; text put in by setEditContent is
                // non-empty and leaves the result page in place.
                if (edit.toString().isEmpty()) {
                    showPage(0, "")
                }
            }

        })
        // 输入框搜索
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input such as only spaces is neither saved nor searched.
                binding.etSearch.text.toString().run {
                    if (this.isNotBlank()) {
                        if (isSearchMarket){
                            SearchHistoryManager.addSearchMarketHistory(this@SearchHistoryActivity,this)
                        }else{
                            SearchHistoryManager.addSearchHistory(this@SearchHistoryActivity, this)
                        }
                        // Market mode opens the mall-goods page (2), otherwise the general result
                        // page (1).
                        if (isSearchMarket){
                            showPage(2, this)
                        }else{
                            showPage(1, this)
                        }

                    }
                }
            }
            // Returning true consumes every editor action, including ones that are not a search.
            true
        }
    }

    fun setEditContent(content: String) {
        binding.etSearch.setText(content)
        // Puts the cursor after the last character.
        binding.etSearch.setSelection(content.length)
    }

    /**
     * Index 0 is history, 1 general results, 2 mall goods; any other index hides every page and
     * shows none.
     */
    fun showPage(index: Int, keyWord: String) {
        val ft = supportFragmentManager.beginTransaction()
        // Hiding first keeps only the chosen page visible in the shared container.
        hidePages(ft)
        when (index) {
            0 -> {
                if (null == historyFragment) {
                    historyFragment = SearchHistoryFragment.newInstance(isSearchMarket)
                    ft.add(R.id.frameLayout, historyFragment!!)
                } else {
                    ft.show(historyFragment!!)
                }
            }
            1 -> {
                if (null == comprehensiveFragment) {
                    comprehensiveFragment = SearchComprehensiveFragment()
                    ft.add(R.id.frameLayout, comprehensiveFragment!!)
                } else {
                    ft.show(comprehensiveFragment!!)
                }
            }
            2->{
                if (null == searchMallGoodsFragment) {
                    searchMallGoodsFragment = SearchMallGoodsFragment()
                    ft.add(R.id.frameLayout, searchMallGoodsFragment!!)
                } else {
                    ft.show(searchMallGoodsFragment!!)
                }
            }
        }
        ft.commit()
        // A blank keyword, as passed for the history page, makes this call do nothing.
        toSearch(index, keyWord)
    }

    fun toSearch(index: Int, keyWord: String) {
        if (keyWord.isBlank()) {
            return
        }
        // Index 0 has no branch, so the history page never receives a keyword; a page that was
        // never created is skipped by the safe calls.
        when (index) {
            1 -> {
                comprehensiveFragment?.setSearchPage(keyWord,mBlockType)
            }
            2 -> {
                searchMallGoodsFragment?.toSearchGoods(keyWord)
            }
        }
    }

    fun hidePages(ft: FragmentTransaction) {
        // Only fragments that have already been created are hidden in the transaction.
        if (null != historyFragment) {
            ft.hide(historyFragment!!)
        }
        if (null != comprehensiveFragment) {
            ft.hide(comprehensiveFragment!!)
        }
        if (null != searchMallGoodsFragment) {
            ft.hide(searchMallGoodsFragment!!)
        }
    }

    companion object {
        /**
         * Sets only isMarket, so blockType reads as 0 in initData.
         */
        fun startAct(context: Context, isMarket: Boolean) {
            val intent = Intent(context, SearchHistoryActivity::class.java)
            intent.putExtra("isMarket", isMarket)
            context.startActivity(intent)
        }

        /**
         * Sets only blockType, so the screen runs in non-market mode.
         */
        fun startAct(context: Context, blockType: Int) {
            val intent = Intent(context, SearchHistoryActivity::class.java)
            intent.putExtra("blockType", blockType)
            context.startActivity(intent)
        }
    }
}
