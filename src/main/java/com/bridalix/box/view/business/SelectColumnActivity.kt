/*
 * An activity that lets the user pick a card group, either by walking from a category column list
 * into a card list or by keyword search, and hands the picked group back to the fragment that
 * opened it. showFragment swaps two fragments inside fl_content and keeps the breadcrumb labels in
 * step with the column callback set in initListener. A search keyword is appended to the stored
 * search history and then sent to the view model. The results come back through the observer in
 * initObserver into the adapter that showSearchResult builds on first use.
 */
package com.bridalix.box.view.business

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.CarmineAdapter
import com.bridalix.box.databinding.ActivitySelectColumnBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

class SelectColumnActivity :BaseActivity<ActivitySelectColumnBinding>() {

    /**
     * Holds the index last passed to showFragment.
     */
    var pageIndex=0

    var categoryFragment:CategoryColumnFragment?=null
    var cardMineFragment:CardMineFragment?=null

    var carmineAdapter: CarmineAdapter? = null
    /**
     * Set when a category is chosen in column 2. It seeds CardMineFragment the first time that
     * fragment is created.
     */
    var currentCategoryId=""

    /**
     * Read from the launching intent, or empty if the extra is absent. It is passed with each
     * search keyword.
     */
    var blockType=""

    companion object {
        fun startActivityForResult(
            fragment: Fragment,
            blockType: String,
            requestCode: Int
        ) {
            // The extra written here is read back in initData. The result code is the caller's
            // requestCode.
            val intent = Intent(fragment.activity, SelectColumnActivity::class.java)
            intent.putExtra("blockType", blockType)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_select_column
    }

    override fun initData() {
        blockType=intent.getStringExtra("blockType") ?: ""
    }

    override fun initView() {
        setStatusColor(R.color.transparent)

        // All three panels get the same white shape with a 5f corner value.
        binding.llSearch.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        binding.llContent.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        binding.llSearchResult.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)

        showFragment(0)
    }

    override fun initObserver() {
        // When records is null the adapter keeps its previous list.
        binding.viewModel?.onGetCategoryGroupResult?.observe(this){response->
            response.records?.let{
                carmineAdapter?.submitList(it)
            }
        }
    }

    override fun initListener() {

        // The callback is only assigned if showFragment(0) has already created categoryFragment.
        // Column 1 only relabels the first breadcrumb. Column 2 reveals the second and third
        // breadcrumbs and switches to the card list. Any other column value is ignored.
        categoryFragment?.onColumnSelect = { category, column ->
            when (column) {
                1 -> {
                    binding.tvFirstStep.text = category.name
                }
                2 -> {
                    binding.tvSecondStep.text = category.name
                    binding.tvSecondStep.setVisibility(View.VISIBLE)
                    binding.tvThirdStep.setVisibility(View.VISIBLE)
                    binding.tvThirdStep.text = getString(R.string.card_mine_list)
                    currentCategoryId=category.serialGroupCategoryId
                    showFragment(1,currentCategoryId)
                }
            }
        }

        // Both breadcrumb taps return to page 0. The second and third labels stay visible.
        binding.tvFirstStep.setOnClickListener {
            showFragment(0)
        }

        binding.tvSecondStep.setOnClickListener {
            showFragment(0)
        }

        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the text hides the result panel but leaves the adapter's list in place.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.llSearchResult.setVisibility(View.GONE)
                }
            }
        })

        binding.editSearch.setOnEditorActionListener { textView: TextView?, actionId: Int, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var keyword = binding.editSearch.text.toString()
                if (keyword.isNotEmpty()) {
                    // History is one comma-joined string. For example, stored "a" plus keyword "b"
                    // gives "a,b". A repeated keyword is appended again.
                    var searchHistory = MySharedPreferences.searchHistory
                    if (searchHistory.isNotEmpty()) {
                        val sb = StringBuffer(searchHistory)
                        sb.append(",")
                        sb.append(keyword)
                        searchHistory = sb.toString()
                        MySharedPreferences.putSearchHistory(searchHistory)
                    } else {
                        MySharedPreferences.putSearchHistory(keyword)
                    }
                    //搜索框结果
                    showSearchResult(keyword)
                }
                // The search action is consumed even when the keyword is empty, so an empty search
                // does nothing.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false

        }
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    @SuppressLint("CommitTransaction")
    fun showFragment(pageIndex: Int, categoryId: String? = null) {
        this.pageIndex = pageIndex

        val ft = supportFragmentManager.beginTransaction()
        // Hiding both fragments first leaves only the one chosen below visible after commit.
        hidePages(ft)
        when (pageIndex) {
            0 -> {
                if (categoryFragment == null) {
                    categoryFragment = CategoryColumnFragment()
                    ft.add(R.id.fl_content, categoryFragment!!)
                } else {
                    if (categoryFragment != null) {
                        ft.show(categoryFragment!!)
                    }
                }
            }
            1->{
                if (cardMineFragment == null) {
                    // On first creation this uses currentCategoryId, which the column-2 callback
                    // sets just before calling, so it matches categoryId. Later calls reuse the
                    // fragment and pass categoryId to updateList instead.
                    cardMineFragment=CardMineFragment.newInstance(currentCategoryId)
                    ft.add(R.id.fl_content, cardMineFragment!!)
                } else {
                    if (cardMineFragment != null) {
                        ft.show(cardMineFragment!!)
                        cardMineFragment?.updateList(categoryId)
                    }
                }
            }
        }
        ft.commit()
    }

    /**
     * 隐藏已有的Fragment
     */
    fun hidePages(ft: FragmentTransaction) {
        if (categoryFragment != null) {
            ft.hide(categoryFragment!!)
        }
        if (cardMineFragment != null) {
            ft.hide(cardMineFragment!!)
        }
    }


    fun showSearchResult(keyword:String){
        binding.llSearchResult.setVisibility(View.VISIBLE)
        // The layout manager, adapter and click handler are built only on the first search. Later
        // searches just refetch.
        if (carmineAdapter == null) {
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            binding.recyclerView.layoutManager=manager
            carmineAdapter=CarmineAdapter()
            binding.recyclerView.setAdapter(carmineAdapter)
            carmineAdapter?.onItemClickListener = { item, isMine ->
                if(isMine){
                 // A group marked as mine opens the sort screen and keeps this activity open.
                 CardMineSortActivity.startActivity(this,item.serialGroupId)
                }else{
                    val intent=Intent()
                    intent.putExtra("categoryGroup",item)
                    // Returns the tapped group under "categoryGroup" with result code 10001 to the
                    // caller's onActivityResult.
                    setResult(10001,intent)
                    finish()
                }
            }
        }

        binding.viewModel?.getSearchCardList(blockType,keyword)
    }

    override fun onBackPressed() {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish()
    }
}
