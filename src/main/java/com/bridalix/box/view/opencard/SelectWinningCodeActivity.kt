/*
 * Shows a card for the product passed in the launch intent (name, publicity time and picture) and,
 * when the select button is tapped, forwards that product to either the multiple-card or the
 * single-card screen. The companion startActivity writes the extras, initData reads them into the
 * fields, and the click listener later reads those fields. A null params leaves the card blank and
 * makes the button do nothing.
 */
package com.bridalix.box.view.opencard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.bridalix.box.R
import com.bridalix.box.bean.GiftReport
import com.bridalix.box.databinding.ActivitySelectWinningCodeBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils.commonShape
import java.util.ArrayList

class SelectWinningCodeActivity : BaseActivity<ActivitySelectWinningCodeBinding>() {

    /**
     * Chooses the destination on click; report and content are forwarded only on the single-card
     * path.
     */
    var isMulti = false
    var params: CreateProductParams? = null
    var report: ArrayList<GiftReport>? = null
    var content = ""

    override fun initContentView(): Int = R.layout.activity_select_winning_code

    override fun initView() {
        setStatusColor(R.color.transparent)
        // Both the button and the card get a rounded background with a corner value of 6f, in
        // different colours.
        binding.tvSelect.background = commonShape(this, Color.parseColor("#2A2D3A"), 6f)
        binding.llCard.background = commonShape(this, Color.parseColor("#FFFFFF"), 6f)
    }

    override fun initListener() {
        binding.tvSelect.setOnClickListener {
            // A null params, from a missing "params" extra, makes the tap a no-op.
            params?.let {
                if (isMulti)
                    MultipleCardMineActivity.startActivity(this, it)
                else
                    SingleCardMineActivity.startActivity(this, it,report,content)
            }
        }

    }

    override fun initData() {
        // The nullable cast turns a missing extra into null, but an extra of another type still
        // throws ClassCastException.
        params = intent.getSerializableExtra("params") as CreateProductParams?
        isMulti = intent.getBooleanExtra("isMulti", false)
        @Suppress("UNCHECKED_CAST")
        report = intent.getSerializableExtra("report") as ArrayList<GiftReport>?
        content = intent.getStringExtra("content") ?: ""
        params?.let { model ->
            binding.tvName.text = model.goodsName
            binding.tvDate.text = model.publicityTime
            // Only the pictures of resource type 4 are shown on the card
            model.productPicList?.forEach {
                if (it.businessResType == 4) {
                    ImageLoadUtil.loadImg(
                        this, it.addr,
                        binding.ivCard, 6f, scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                    )
                }
            }

        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones initData reads; a null context means no
         * screen is started.
         */
        fun startActivity(
            context: Context?, params: CreateProductParams, isMulti: Boolean,
            content: String? = null,
            report: java.util.ArrayList<GiftReport>? = null
        ) {
            val intent = Intent(context, SelectWinningCodeActivity::class.java)
            intent.putExtra("params", params)
            intent.putExtra("isMulti", isMulti)
            intent.putExtra("report", report)
            intent.putExtra("content", content)
            context?.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen only when MultipleCardMineActivity comes back with RESULT_OK; any
        // other result leaves it open.
        if (requestCode == MultipleCardMineActivity.REQUEST_CODE && resultCode == RESULT_OK) finish()
    }
}
