/*
 * Displays one image, fetched by RuleViewModel.searchNorm, into ivImg.
 */
package com.bridalix.box.view.business.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityRuleBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.viewmodel.RuleViewModel

class RuleActivity : BaseActivity<ActivityRuleBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RuleActivity::class.java))
        }
    }

    override fun initContentView(): Int = R.layout.activity_rule

    override fun initView() {
        setStatusColor(R.color.transparent)

    }

    override fun initData() {
        // The request is started before the observer is attached. A LiveData observer still
        // receives the latest value once it becomes active, so a result that arrives first is not
        // lost.
        binding.viewModel?.searchNorm()
        binding.viewModel?.onSearchNormResult?.observe(this) {
            // A null result leaves the image as it was.
            it?.let {
                ImageLoadUtil.loadImgCenter(this, it.imgUrl, binding.ivImg)
            }
        }
    }

    /**
     * Obtained through ViewModelProviders, so the instance is scoped to this activity.
     */
    override fun initViewModel(): ViewModel =
        ViewModelProviders.of(this).get(RuleViewModel::class.java)


}
