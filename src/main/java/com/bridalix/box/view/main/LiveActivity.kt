/*
 * Hosts a live-stream screen that shows either the anchor fragment or the user page fragment in
 * fl_content, picked from the "type" extra. The companion's startActivity writes the beans as
 * Serializable extras, and onCreate reads them back under the same keys, "anchorBean" and "item".
 * The keep-screen-on flag added in initView is cleared in onDestroy. When the activity finishes
 * after being started with fromH5 set, it brings MainActivity back to the front.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.bridalix.box.R
import com.bridalix.box.bean.AnchorBean
import com.bridalix.box.bean.LiveAllBean
import com.bridalix.box.databinding.ActivityLiveBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.viewmodel.LiveViewModel
import java.io.Serializable

class LiveActivity : BaseActivity<ActivityLiveBinding>() {
    private val viewModel by viewModels<LiveViewModel>()

    override fun initContentView(): Int {
        return R.layout.activity_live
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusColor(R.color.transparent, true)
        val anchorBean = intent.getSerializableExtra("anchorBean") as AnchorBean?
        val liveAllBean = intent.getSerializableExtra("item") as LiveAllBean?
        if (intent.getStringExtra("type") == ANCHOR) {
            // After recreation the fragment manager has already restored the tagged fragment, so
            // these checks stop a second one being added; the user branch below checks only the
            // tag.
            if (savedInstanceState == null && supportFragmentManager.findFragmentByTag("LiveAnchor") == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content, LiveAnchorFragment.newInstance(anchorBean), "LiveAnchor")
                    .commit()
            }
        } else if (supportFragmentManager.findFragmentByTag("LiveUser") == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, LiveUserPageFragment.newInstance(liveAllBean), "LiveUser")
                .commit()
        }
    }
    override fun initData() {

    }
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // isFinishing separates a real close from a destroy caused by recreation. CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity in the task and drops the activities above
        // it.
        if (isFinishing && intent.getBooleanExtra("fromH5", false)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }
    companion object {
        const val TAG = "LiveActivity"
        const val ANCHOR = "anchor"
        const val USER = "user"
        /**
         * Only a type equal to ANCHOR opens the anchor fragment; USER or any other string opens
         * the user page.
         */
        fun startActivity(activity: Context, anchorBean: AnchorBean?, liveAllBean: LiveAllBean?, type: String, fromH5: Boolean = false) {
            Intent(activity, LiveActivity::class.java).apply {
                // as? gives null for a bean that is not Serializable, so the extra is stored as
                // null and onCreate then reads null.
                putExtra("anchorBean", anchorBean as? Serializable)
                putExtra("item", liveAllBean as? Serializable)
                putExtra("type", type)
                putExtra("fromH5", fromH5)
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
