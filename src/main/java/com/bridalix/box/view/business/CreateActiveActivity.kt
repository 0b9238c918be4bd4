/*
 * A screen for editing a list of promotion entries, opened for a result through startAct. The list
 * and a preview flag are read from the intent, and the list is shown through ActiveConfigAdapter.
 * Save accepts the list only when every entry has both a title and content, then returns it under
 * the "activeList" extra with RESULT_OK. In preview mode the save button is hidden, so no result
 * is set. Window insets pad the root so content stays above the keyboard and the system bars.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridalix.box.R
import com.bridalix.box.adapter.ActiveConfigAdapter
import com.bridalix.box.bean.ActiveConfig
import com.bridalix.box.databinding.ActivityCreateActiveBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.visibleOrGone
import kotlin.math.max

class CreateActiveActivity : BaseActivity<ActivityCreateActiveBinding>() {

    companion object {
        /**
         * The caller's onActivityResult gets the list back under "activeList" only when save
         * succeeds.
         */
        fun startAct(fragment: Fragment, activeList: ArrayList<ActiveConfig>, isPreView: Boolean, requestCode: Int) {
            val intent = Intent(fragment.activity, CreateActiveActivity::class.java)
            intent.putExtra("activeList", activeList)
            intent.putExtra("isPreView", isPreView)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private var activeList = arrayListOf<ActiveConfig>()
    private var isPreView = false
    private var activeAdapter: ActiveConfigAdapter? = null

    override fun initContentView(): Int {
        return R.layout.activity_create_active
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvSave.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
        binding.headView.setTitle(getString(R.string.active_config_title))
    }

    override fun initData() {
        // A missing extra, or one of another type, falls back to an empty list.
        activeList = intent.getSerializableExtra("activeList") as? ArrayList<ActiveConfig>
            ?: arrayListOf<ActiveConfig>()
        isPreView = intent.getBooleanExtra("isPreView", false)
        // Guarantees at least one blank entry, so the editor never opens with nothing to fill in.
        if (activeList.isEmpty()) activeList.add(ActiveConfig())
        // The adapter is given this same list object, which save later checks and returns.
        activeAdapter = ActiveConfigAdapter(this, activeList).apply {
            isPreView = this@CreateActiveActivity.isPreView
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = activeAdapter
        activeAdapter?.onAddClickListener = {
            binding.recyclerView.scrollToPosition(activeAdapter!!.itemCount - 1)
		}
        visibleOrGone(binding.tvSave, !isPreView)

        initBoard()
    }

    override fun initListener() {
        binding.tvSave.setOnClickListener {
            // One entry with a null or empty title or content fails the whole list; the user sees
            // a toast and the screen stays open.
            var isRight = true
            activeList.forEach {
                if (it.promotionTitle.isNullOrEmpty() || it.promotionContent.isNullOrEmpty()) isRight = false
			}
            if (!isRight) {
                MyToast(this, getString(R.string.input_active_title_and_content))
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("activeList", activeList)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    // Keeps the content above the keyboard and the system bars
    private fun initBoard() {
        window?.run {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            WindowCompat.setDecorFitsSystemWindows(this, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
                val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The larger of the keyboard and system-bar bottoms is used, each plus 10dp. With
                // a 800px keyboard, a 48px navigation bar and 10dp = 30px, the padding is 830;
                // with the keyboard closed it is 78.
                v.setPadding(0, 0, 0, max(ime.bottom + 10f.dip2px(), bars.bottom + 10f.dip2px()))
                // The insets are returned unconsumed, so child views still receive them.
                return@setOnApplyWindowInsetsListener windowInsets
            }
        }
    }

    override fun initViewModel(): ViewModel = ViewModelProviders.of(this)[BusinessCardCenterViewModel::class.java]

}
