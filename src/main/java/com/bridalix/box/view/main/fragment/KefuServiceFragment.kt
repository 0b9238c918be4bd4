/*
 * Shows a fixed list of common problems passed in through the arguments, with an empty view when
 * there are none, and opens the service request screen for a tapped problem. Nothing is fetched
 * here; all data comes from the bean that newInstance stores.
 */
package com.bridalix.box.view.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.bean.CommonProblemListBean
import com.bridalix.box.databinding.FragmentKefuServiceBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.view.main.MakeKefuServiceActivity
import com.bridalix.box.view.main.adapter.KefuServiceAdapter
import com.bridalix.box.widget.expanend.visibleOrGone

class KefuServiceFragment : BaseFragment<FragmentKefuServiceBinding>() {
    private var pageIndex = 0
    private var mBean: CommonProblemListBean? = null

    companion object {

        fun newInstance(pageIndex: Int, bean: CommonProblemListBean? = null): KefuServiceFragment {
            val fragment = KefuServiceFragment()
            val bundle = Bundle()
            bundle.putInt("pageIndex", pageIndex)
            bundle.putSerializable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_kefu_service
    }

    override fun initView() {

        pageIndex = arguments?.getInt("pageIndex") ?: 0
        // The as? cast yields null when no bean was passed or the stored value has another type,
        // and a null bean shows the empty view.
        mBean = arguments?.getSerializable("bean") as? CommonProblemListBean

        // The two checks are not exact opposites: a bean whose list is null hides both the empty
        // view and the list.
        binding.llEmpty.visibleOrGone(mBean?.commonProblemList?.isEmpty() == true || mBean == null)
        binding.rvList.visibleOrGone(mBean != null && !mBean?.commonProblemList.isNullOrEmpty())

        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = KefuServiceAdapter().apply {
                // The tapped problem is read from the bean's list, the same list given to
                // submitList below, so the position matches the row.
                setOnItemClickListener { _, _, position ->
                    MakeKefuServiceActivity.start(
                        context,
                        null,
                        mBean?.commonProblemList?.get(
                            position
                        )
                    )
                }
                submitList(mBean?.commonProblemList)
            }
        }
    }

    override fun initData() {
    }

    override fun lazyInit() {
    }

}
