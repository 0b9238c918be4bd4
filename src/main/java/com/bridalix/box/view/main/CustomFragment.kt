/*
 * Gives tvCustom an outlined background over a fully transparent fill. The click listener on
 * constraint does nothing, and neither initData nor lazyInit loads anything.
 */
package com.bridalix.box.view.main

import android.graphics.Color
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentCustomBinding
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils

class CustomFragment : BaseFragment<FragmentCustomBinding>() {
    override fun initContentView(): Int {
        return R.layout.fragment_custom
    }

    override fun initView() {
        binding.tvCustom.background = ShapeUtils.commonShape(activity, Color.parseColor("#00000000"), 2.5f, 0.5f, Color.parseColor("#FFECECEC"))
    }

    override fun initListener() {
        binding.constraint.setOnClickListener {
        }
    }

    override fun initData() {

    }

    override fun lazyInit() {
    }
}
