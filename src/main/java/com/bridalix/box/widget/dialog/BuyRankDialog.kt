/*
 * Shows a bottom-anchored dialog with a list of buyers and a footer row for the signed-in user.
 * The constructor copies the passed list into mList. onCreate inflates the layout and then runs
 * initView, which sizes the window and binds the views. initView then fills the footer from the
 * user in UserInfoManager, the matching entry in mList and mUserBuyRsp, and last hands mList to
 * BuyRankAdapter. The view fields stay null until the dialog is shown and onCreate has run.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.BuyRankAdapter
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.utils.SystemUtils
import com.bridalix.box.utils.UserInfoManager

class BuyRankDialog(
    mContext: Context,
    list: ArrayList<GoodsDetail.BuyerInfo>,
    var mUserBuyRsp: GoodsDetail.BuyerInfo?
) : Dialog(mContext, R.style.BottomDialog) {

    /**
     * A separate list filled in init, so later additions or removals in the caller's list do not
     * change the rows shown here.
     */
    var mList: ArrayList<GoodsDetail.BuyerInfo> = arrayListOf()
    var constraintBottom: ConstraintLayout? = null
    var tvRank: TextView? = null
    var tvName: TextView? = null
    var tvScore: TextView? = null
    var tvRankTips: TextView? = null
    var tvRight: TextView? = null
    var ivUserAvatar: ImageView? = null

    init {
        mList.addAll(list)
    }

    /**
     * Assigned only at the end of initView, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BuyRankAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_buy_rank)
        initView()
    }


    private fun initView() {
        val window = window
        val p = window?.attributes
        p?.width = SystemUtils.getScreenWidth(context)
        // The height is fixed at 245 dp, converted through DensityUtil, while the width spans the
        // whole screen.
        p?.height = DensityUtil.dip2px(context, 245f)
        window?.attributes = p
        window?.setGravity(Gravity.BOTTOM)
        constraintBottom = findViewById(R.id.constraint_bottom)
        tvRank = findViewById(R.id.tv_rank)
        tvName = findViewById(R.id.tv_name)
        tvScore = findViewById(R.id.tv_score)
        tvRankTips = findViewById(R.id.tv_rank_tips)
        tvRight = findViewById(R.id.tv_right)
        ivUserAvatar = findViewById(R.id.iv_user_avatar)
        findViewById<LinearLayout>(R.id.ll_question).background = ShapeUtils.commonLRShadeShape(
            context, intArrayOf(
                Color.parseColor("#8FF3E9"),
                Color.parseColor("#0D22C0")
            ), 2f
        )
        findViewById<ConstraintLayout>(R.id.constraint).background =
            ShapeUtils.commonTopRadius(context, Color.WHITE, 8f)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // The count comes from the list size, so 10 entries give "前10名".
        tvRankTips?.text = "购买最多的前${mList.size}名玩家送礼"
        val user = UserInfoManager.getInstance().user
        ImageLoadUtil.loadCircleImg(
            context, user?.picId,
            ivUserAvatar
        )
        tvName?.text = user?.nickname
        // These defaults stay when the user has no entry in mList: score 0, rank "-" and "未上榜".
        tvScore?.text = "积分：0"
        tvRank?.text = "-"
        tvRight?.text = "未上榜"
        // mList is never null, so this is only an empty check. An empty list hides the whole
        // footer, and the defaults above are never seen.
        if (mList.isNullOrEmpty()){
            constraintBottom?.visibility = View.GONE
        }else{
            // find returns the first entry whose userId equals the current user's. With no user
            // signed in, it compares against null.
            val userInfo = mList.find {
                it.userId == user?.userId
            }
            userInfo?.let {
                tvScore?.text = "积分：${it.point}"
                // A rewardRank of 0 or below keeps "-" and "未上榜" while the score still updates.
                // For example, rewardRank 3 gives "3" and "榜3".
                if (it.rewardRank > 0) {
                    tvRank?.text = "${it.rewardRank}"
                    tvRight?.text = "榜${it.rewardRank}"
                }
            }
            // The purchase record passed in takes precedence for the score
            mUserBuyRsp?.let {
                // This runs only in the non-empty branch. It replaces the score even when the user
                // was not found in mList, and it never changes the rank text.
                tvScore?.text = "积分：${mUserBuyRsp?.point}"
            }
            constraintBottom?.visibility = View.VISIBLE
        }

        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        var layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.addItemDecoration(SpaceItemDecoration(22))
        recyclerView.layoutManager = layoutManager
        mAdapter = BuyRankAdapter()
        // The adapter receives the same mList instance that the footer was computed from.
        mAdapter.items = mList
        recyclerView?.adapter = mAdapter

    }

}
