/*
 * Shows the settling-in flow for a custom account. It asks the view model for the current status,
 * then updates a step indicator and swaps the fragment in frameLayout to match the returned
 * auditStatus. mCustomResponse holds the last status result. A later CUSTOM_EDIT event uses that
 * stored result to reopen the input form with the previous data. A failure result shows an empty
 * input form, and refreshData re-runs the same query so the observers redraw the screen.
 */
package com.bridalix.box.view.custom

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityCustomSettledBinding
import com.bridalix.box.response.CustomResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.CustomSettledViewModel

class CustomSettledActivity : BaseActivity<ActivityCustomSettledBinding>() {
    /**
     * Set only by the status observer from non-null results; while it is still null, CUSTOM_EDIT
     * events change nothing.
     */
    var mCustomResponse:CustomResponse? = null
    override fun initContentView(): Int {
        return R.layout.activity_custom_settled
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llStatus.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
    }

    override fun initData() {
        // Nothing is drawn here; the result reaches the observers registered in initObserver,
        // which pick the fragment.
        binding.viewModel?.applyCorpQuery()
        // The event's string payload is not read. The form is rebuilt from mCustomResponse, and
        // the review step is set back to its gray icon and to_examine text.
        LiveEventBus.get<String>(EventConstant.CUSTOM_EDIT).observe(this) {
            mCustomResponse?.let {
                binding.ivStatusRight.visibility = View.VISIBLE
                binding.llLast.visibility = View.VISIBLE
                binding.ivStatusLeft.setImageResource(R.mipmap.ic_passed)
                binding.ivExamineRight.setImageResource(R.mipmap.ic_examine_gray)
                binding.tvExamine.setTextColor(Color.parseColor("#40000000"))
                binding.tvExamine.text = getString(R.string.to_examine)
                val fragment = CustomInputInformationFragment.newInstance(it)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, fragment)
                    .commit()
            }
        }
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this)[CustomSettledViewModel::class.java]
    }

    override fun initObserver() {
        binding.viewModel?.onGetCustomStatusResult?.observe(this) {
            // A null result returns early, so mCustomResponse keeps its earlier value and the
            // screen stays as it was.
            it ?: return@observe
            mCustomResponse = it
            // auditStatus picks the layout. Any value other than 0, 1 or 2 only updates
            // mCustomResponse and leaves the current fragment and indicators unchanged.
            when (it.auditStatus) {
                // 0: the first step is marked passed and the review step is highlighted, while the
                // pending fragment shows the submitted data.
                0 -> {
                    binding.ivStatusRight.visibility = View.VISIBLE
                    binding.llLast.visibility = View.VISIBLE
                    binding.ivStatusLeft.setImageResource(R.mipmap.ic_passed)
                    binding.ivExamineRight.setImageResource(R.mipmap.ic_examine)
                    binding.tvExamine.setTextColor(Color.parseColor("#1677FF"))
                    val fragment = CustomPendingFragment.newInstance(it)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.frameLayout, fragment)
                        .commit()
                }
                // 1: every step, including the final settled one, is marked, and the result
                // fragment replaces the content.
                1 -> {
                    binding.tvExamine.text = getString(R.string.to_examine)
                    binding.ivStatusRight.visibility = View.VISIBLE
                    binding.llLast.visibility = View.VISIBLE
                    binding.ivStatusLeft.setImageResource(R.mipmap.ic_passed)
                    binding.ivExamineRight.setImageResource(R.mipmap.ic_examine)
                    binding.tvExamine.setTextColor(Color.parseColor("#1677FF"))
                    binding.ivStatusRight.setImageResource(R.mipmap.ic_passed)
                    binding.ivSettledRight.setImageResource(R.mipmap.ic_settled)
                    binding.tvFace.setTextColor(Color.parseColor("#1677FF"))
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.frameLayout, CustomResultFragment.newInstance(it))
                        .commit()
                }
                // 2: the review step shows rejected with the reject icon, the last step is hidden,
                // and the pending fragment is reused.
                2 -> {
                    binding.tvExamine.text = getString(R.string.rejected)
                    binding.ivStatusLeft.setImageResource(R.mipmap.ic_passed)
                    binding.ivExamineRight.setImageResource(R.mipmap.ic_examine_reject)
                    binding.tvExamine.setTextColor(Color.parseColor("#FF4D4F"))
                    // INVISIBLE rather than GONE keeps the space of the hidden step, so the
                    // remaining indicator items do not shift.
                    binding.llLast.visibility = View.INVISIBLE
                    binding.ivStatusRight.visibility = View.INVISIBLE
                    val fragment = CustomPendingFragment.newInstance(it)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.frameLayout, fragment)
                        .commit()
                }
            }

        }
        // The failure value is not inspected; a new input fragment with no arguments replaces
        // whatever is shown.
        binding.viewModel?.onCustomSettledFailResult?.observe(this) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, CustomInputInformationFragment())
                .commit()
        }
    }

    /**
     * Public entry point that repeats the status query; the result passes through the same
     * observers and replaces the fragment again.
     */
    fun refreshData() {
        binding.viewModel?.applyCorpQuery()
    }

}
