/*
 * Shows the cards just opened in a three-column grid over a blurred background. The list arrives
 * as a sticky LiveEventBus event under "dates", so it is delivered even when it was posted before
 * this screen started observing. The first delivery builds the grid, and tapping a cell opens
 * ShowCardDialog for that entry. isFuBox comes from the intent and only reaches the adapter.
 */
package com.bridalix.box.view.mall

import android.app.Dialog
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.ActivityOpenCardFinishBinding
import com.bridalix.box.response.FortuneDataRsp
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.mall.adapter.OpenCardFinishAdapter
import com.bridalix.box.widget.dialog.ShowCardDialog

import jp.wasabeef.glide.transformations.BlurTransformation

class OpenCardFinishActivity : BaseActivity<ActivityOpenCardFinishBinding>() {
    companion object {
        fun start(context: Context, isFuBox: Boolean) {
            context.startActivity(
                Intent(context, OpenCardFinishActivity::class.java)
                    .putExtra("isFuBox", isFuBox)
            )
        }
    }

    private lateinit var mAdapter: OpenCardFinishAdapter

    /**
     * Holds the latest delivered list, raw and ungrouped.
     */
    private var mDataRspList: List<FortuneDataRsp>? = null

    private var isFuBox = false

    private var showDialog: Dialog? = null

    override fun initContentView(): Int {
        return R.layout.activity_open_card_finish
    }

    override fun initView() {
        isFuBox = intent.getBooleanExtra("isFuBox", false)
        LiveEventBus.get<ArrayList<FortuneDataRsp>>("dates").observeSticky(this) {
            mDataRspList = it
            // Later deliveries only replace mDataRspList; the grid, the click handler and the
            // background keep the first list.
            if (::mAdapter.isInitialized) return@observeSticky

            // 分离幸运徽章
            val luckyTag =
                it?.filter { it.giftBusinessType == 3 }
            val fortuneDataList =
                mDataRspList?.filter { it.giftBusinessType != 3 }
                    ?.toMutableList()
            if (!(luckyTag.isNullOrEmpty())) {
                fortuneDataList?.add(
                    0,
                    FortuneDataRsp(
                        null, null, null, null, null, null,
                        itemList = luckyTag,
                        giftBusinessType = 3, glowStatus = null, goodsId = null,
                    )
                )
            }
            binding.rvList.layoutManager = GridLayoutManager(this, 3)
            mAdapter = OpenCardFinishAdapter(isFuBox)
            mAdapter.mOnItemCLickListener = {
                fortuneDataList?.get(it)?.apply {
                    showDialog = ShowCardDialog(this@OpenCardFinishActivity, this)
                    if (showDialog?.isShowing == false) {
                        showDialog?.show()
                    }
                }
            }
            binding.rvList.adapter = mAdapter

            mAdapter.submitList(fortuneDataList)
            val backGroundAddr = mDataRspList?.getOrNull(0)?.backGroundAddr
            // Only an empty address takes the default branch; a null or non-empty address goes
            // through resolveUrl, with bg_open_card as the error image.
            if (backGroundAddr?.isEmpty() != true) {
                Glide.with(this)
                    .load(ImageLoadUtil.resolveUrl(mDataRspList?.getOrNull(0)?.backGroundAddr))
                    .error(R.mipmap.bg_open_card)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 2)))
                    .into(binding.bgDefault)
            } else {
                Glide.with(this)
                    .load(R.mipmap.bg_open_card)
                    .error(R.mipmap.bg_open_card)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 2)))
                    .into(binding.bgDefault)
            }

        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }
}
