/*
 * Shows a vertical list of category groups loaded through BusinessCardCenterViewModel for the id
 * given at creation. Tapping a row either opens a sort screen or returns the group to the host
 * activity. newInstance stores the id, initData reads it back and asks for page 1, and
 * initObserver puts each result's records into the adapter.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.CarmineAdapter
import com.bridalix.box.databinding.FragmentCarmineBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel

class CardMineFragment : BaseFragment<FragmentCarmineBinding>() {

    companion object {

        /**
         * The id is kept in the arguments bundle under "id", the same key initData reads back.
         */
        fun newInstance(id: String) = CardMineFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
            }
        }
    }
    var carmineAdapter = CarmineAdapter()

    override fun initContentView(): Int {
        return R.layout.fragment_carmine
    }


    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = carmineAdapter
        carmineAdapter.onItemClickListener = { item,isManage ->
            if (isManage ){
                activity?.let {
                    CardMineSortActivity.startActivity(it,item.serialGroupId)
                }
            }else{
                // Hand the picked group back to the calling activity
                val intent = Intent()
                intent.putExtra("categoryGroup", item)
                // The caller must match result code 10001 and read the "categoryGroup" extra.
                // Finishing right after this hands the result back.
                activity?.setResult(10001,intent)
                activity?.finish()
            }


        }
    }

    override fun initData() {
        val itemId = arguments?.getString("id")

        // A null or empty id sends no request, so the list stays empty.
        if (!itemId.isNullOrEmpty()){
            binding.viewModel?.getCategoryGroupList(1,itemId)
        }
    }

    fun updateList(id: String?){
        if (!id.isNullOrEmpty()){
            binding.viewModel?.getCategoryGroupList(1,id)
        }
    }

    override fun initObserver() {
        binding.viewModel?.onGetCategoryGroupResult?.observe(this, Observer {
            // Null records leave the current items shown.
            it.records?.let {
                carmineAdapter.items = it
                carmineAdapter.notifyDataSetChanged()
            }
        })

    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }


    override fun lazyInit() {
    }


}
