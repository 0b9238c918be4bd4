/*
 * A two-column category picker: the left list shows top-level categories from the view model's
 * category result, and the right list shows the children of whichever one is selected. When a
 * result arrives, the first category is marked selected, reported to the host, and its children
 * fill the right list. Taps on the left swap the right list the same way. Each pick goes to the
 * host through onColumnSelect, tagged 1 for a left-column category or 2 for a right-column child.
 */
package com.bridalix.box.view.business

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.CategoryAdapter
import com.bridalix.box.adapter.CategoryChildAdapter
import com.bridalix.box.bean.Category
import com.bridalix.box.databinding.FragmentFirstColumnBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

class CategoryColumnFragment : BaseFragment<FragmentFirstColumnBinding>() {

    /**
     * Set by the host to receive each picked category; the Int is the column it came from, 1 for
     * left and 2 for right.
     */
    var onColumnSelect: ((Category, Int) -> Unit)? = null

    var categoryAdapter = CategoryAdapter()
    var categoryChildAdapter = CategoryChildAdapter()

    override fun initContentView() = R.layout.fragment_first_column

    override fun initData() {
        // Only starts the request; the result is handled by the observer in initObserver, not
        // here.
        binding.viewModel?.getCategoryList(1)

        binding.recyclerViewLeft.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerViewLeft.addItemDecoration(SpaceItemDecoration(6, true, false))
        binding.recyclerViewLeft.adapter = categoryAdapter
        binding.recyclerViewRight.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerViewRight.adapter = categoryChildAdapter
        categoryChildAdapter.onCategoryChildSelect = {
            onColumnSelect?.invoke(it, 2)
        }
    }

    override fun initView() {

    }

    override fun lazyInit() {

    }

    override fun initViewModel(): ViewModel = ViewModelProviders.of(this)[BusinessCardCenterViewModel::class.java]

    override fun initObserver() {
        // Every item's isSelected is rewritten, so a flag left from an earlier result is cleared;
        // for [A, B, C], only A ends up selected and only A is reported. On an empty result
        // nothing is reported and the right list keeps its previous items.
        binding.viewModel?.onGetCategoryResult?.observe(this) {
            it.forEachIndexed { index, item ->
                item.isSelected = index == 0
                if (index == 0) {
                    onColumnSelect?.invoke(item, 1)
                    categoryChildAdapter.items = item.childrenDto ?: arrayListOf()
                    categoryChildAdapter.notifyDataSetChanged()
                }
            }
            // Assigned after the loop, so the adapter receives the updated isSelected flags before
            // it redraws.
            categoryAdapter.items = it
            // The listener is set again on every result. When the picked category has null
            // childrenDto, the right list is emptied.
            categoryAdapter.onCategorySelect = {
                onColumnSelect?.invoke(it, 1)
                categoryChildAdapter.items = it.childrenDto ?: arrayListOf()
                categoryChildAdapter.notifyDataSetChanged()
            }
            categoryAdapter.notifyDataSetChanged()
        }
    }
}
