/*
 * Shows the final outcome of an application from a CustomResponse passed in fragment arguments.
 * newInstance stores it under "custom", and initData reads it back and picks the result icon,
 * title and hint from its auditStatus.
 */
package com.bridalix.box.view.custom

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentCustomResultBinding
import com.bridalix.box.response.CustomResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.CustomSettledViewModel

class CustomResultFragment: BaseFragment<FragmentCustomResultBinding>() {

    companion object {
        fun newInstance(custom: CustomResponse): CustomResultFragment {
            val args = Bundle()
            val fragment = CustomResultFragment()
            args.putSerializable("custom",custom)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_custom_result
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(CustomSettledViewModel::class.java)
    }

    override fun initData() {
        // A missing argument casts to null, which leaves the layout's default icon and texts in
        // place.
        val custom = arguments?.getSerializable("custom") as CustomResponse?
        this.custom = custom
        if (custom != null) {
            // 1-审核通过，2-审核未通过
            when(custom.auditStatus){
                // Only statuses 1 and 2 change the views; any other value, 0 included, falls
                // through the when without an else and leaves them unchanged.
                1 -> {
                    binding.ivResult.setImageResource(R.mipmap.ic_settled_success)
                    binding.tvResult.text = getString(R.string.settled_in_success)
                    binding.tvResultTips.text = getString(R.string.apply_has_been_approved)
                }
                2 -> {
                    binding.ivResult.setImageResource(R.mipmap.ic_custom_reject)
                    binding.tvResult.text = getString(R.string.prohibit_apply)
                    binding.tvResultTips.text = getString(R.string.prohibit_apply_for_custom)
                }

            }

        }

    }

    /**
     * Set in initData; nothing in this class reads it afterwards.
     */
    var custom: CustomResponse? = null

    override fun lazyInit() {
    }

    override fun initView() {
         // Gives the status block a white rounded shape from ShapeUtils, matching the cards of the
         // pending screen.
         binding.llStatus.background = ShapeUtils.commonShape(activity,Color.WHITE, 5f)
    }

    override fun initObserver() {

    }
}
