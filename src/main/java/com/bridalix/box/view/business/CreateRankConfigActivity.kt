/*
 * Lets the user edit a ranked list of RankConfig reward rows and hand it back to the calling
 * fragment. startAct passes the list and a preview flag, and initData reads them and adds one row
 * with rank 1 when the list is empty. initData also builds the RankConfigAdapter, whose add and
 * delete callbacks change rankList directly. The save click checks every row's reward type and
 * reward, then returns the same list with RESULT_OK, and initBoard keeps the layout bottom above
 * the keyboard or system bars.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.RankConfigAdapter
import com.bridalix.box.bean.RankConfig
import com.bridalix.box.databinding.ActivityCreateRankConfigBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone
import java.util.ArrayList
import kotlin.math.max

class CreateRankConfigActivity :
    BaseActivity<ActivityCreateRankConfigBinding>() {

    var rankList: ArrayList<RankConfig> = arrayListOf()
    var isPreView = false

    companion object {
        /**
         * The result comes back to the fragment under requestCode, with the list under the same
         * "rankList" key.
         */
        fun startAct(fragment: Fragment, rankList: ArrayList<RankConfig>, isPreView:Boolean, requestCode: Int) {
            val intent = Intent(fragment.activity, CreateRankConfigActivity::class.java)
            intent.putExtra("rankList", rankList)
            intent.putExtra("isPreView", isPreView)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun initContentView(): Int = R.layout.activity_create_rank_config

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvSave.background = ShapeUtils.commonShape(this, "#2A2D3A".toColorInt(), 5f)
        binding.headView.setTitle(getString(R.string.rank_config_title))
    }

    override fun initData() {
        // 获取传递过来的排名配置列表
        rankList = intent.getSerializableExtra("rankList") as ArrayList<RankConfig>
        isPreView = intent.getBooleanExtra("isPreView", false)

        // 如果列表为空，则创建默认的排名配置
        if (rankList.isEmpty()) {
            val rankConfig = RankConfig()
            rankConfig.rewardRank = 1
            rankList.add(rankConfig)
        }

        rankAdapter = RankConfigAdapter(this, rankList)
        rankAdapter.setPreView(isPreView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = rankAdapter

        // Removes the first element equal to the clicked rank and animates only that row; -1 means
        // nothing changes.
        rankAdapter.setOnDeleteClickListener { rank ->
            val removeIndex = rankList.indexOf(rank)
            if (removeIndex != -1) {
                rankList.removeAt(removeIndex)
                rankAdapter.notifyItemRemoved(removeIndex)
            }
        }

        rankAdapter.setOnAddClickListener {
            val rank = RankConfig()
            // A new row is numbered after the current count, e.g. with 3 rows it gets rank 4;
            // deleting a row does not renumber the others.
            rank.rewardRank = rankList.size + 1
            rankList.add(rank)
            rankAdapter.notifyDataSetChanged()
        }

        // 如果是预览状态，隐藏保存按钮
        binding.tvSave.visibleOrGone(!isPreView)

        initBoard()
    }

    override fun initListener() {
        binding.tvSave.setOnClickListener {
            // Type 0 means no reward type was chosen, and it is reported before the reward check.
            if (rankList.any { it.rewardType == 0 }) {
                toast("请选择奖励类型")
                return@setOnClickListener
            }
            // Types 1 and 2 both need a non-empty reward; any other type counts as incomplete, so
            // only those two types can pass.
            if (rankList.any {
                    when (it.rewardType) {
                        1 -> it.reward.isNullOrEmpty()
                        2 -> it.reward.isNullOrEmpty()
                        else -> true
                    }
                }) {
                toast("请填写完整奖励信息")
                return@setOnClickListener
            }
            // The list goes back as edited, with no conversion of its values.
            val resultIntent = Intent()
            resultIntent.putExtra("rankList", rankList)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun initViewModel(): ViewModel =
        ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)


    /**
     * Assigned in initData; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var rankAdapter: RankConfigAdapter

    fun initBoard() {
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            WindowCompat.setDecorFitsSystemWindows(this, false)
            // The bottom padding is the larger of the keyboard and system-bar bottom insets, each
            // plus 10dp, and the insets are returned unconsumed so child views still get them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val imeInsets = insets.getInsets(
                    WindowInsetsCompat.Type.ime()
                )
                v.setPadding(
                    0,
                    0,
                    0,
                    max(
                        imeInsets.bottom + 10f.dip2px(),
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + 10f.dip2px()
                    )
                )
                insets
            }
        }
    }

}
