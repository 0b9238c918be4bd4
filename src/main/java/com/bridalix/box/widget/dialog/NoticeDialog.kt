/*
 * Shows one market banner image in a dialog and, when the image is tapped, opens the destination
 * described by the banner's fields. jumpType 1 opens an in-app screen chosen by internalLinksType,
 * and jumpType 2 hands link to an external browser. Any other value, at either level, makes the
 * tap do nothing. Only the close button dismisses the dialog; tapping the image leaves it open.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.MarketBanner
import com.bridalix.box.databinding.DialogNoticeBinding
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.view.goods.GoodsDetailActivity
import com.bridalix.box.view.setting.MyWebViewActivity
import com.bridalix.box.view.shop.ShopDetailActivity
import com.bridalix.box.widget.expanend.toast

class NoticeDialog(context: Context,private val notices: MarketBanner) : Dialog(context, R.style.BottomDialog) {
    lateinit var mBinding: DialogNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogNoticeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    /**
     * Computed once on first use as the screen width minus 40dp.
     */
    private val dialogWidth by lazy {
        ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 40f)
    }

    private fun initView(){
        window?.apply {
            val params = attributes
            params.width = dialogWidth // 设置宽度为屏幕宽度减去两侧边距
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // FIT_CENTER scales the whole banner to fit inside the view without cropping.
        ImageLoadUtil.loadImg(context, notices.adPic, mBinding.ivNotice,
            placeholder = R.mipmap.er_default_img_select_bkg, scaleType = ImageView.ScaleType.FIT_CENTER)

        mBinding.ivNotice.setOnClickListener {
            when(notices.jumpType){
                1   ->{
                    when(notices.internalLinksType){
                        // 1 opens link in the in-app web view, 2 opens the goods page for goodsId
                        // and 3 opens the shop page for corpId.
                        1   ->{
                            MyWebViewActivity.start(this.context,"",notices.link)
                        }

                        2   ->{
                            GoodsDetailActivity.startActivity(this.context,notices.goodsId)
                        }
                        3   ->{
                            ShopDetailActivity.startActivity(this.context,notices.corpId)
                        }
                    }
                }
                2   ->{
                    openBrowser(this.context,notices.link)
                }
            }
        }
    }

    private fun openBrowser(context: Context, url: String) {
        // resolveActivity returns null when no installed activity handles ACTION_VIEW for this
        // URI. In that case a toast appears instead of calling startActivity, which would throw
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            // 处理没有安装浏览器的情况
            "没有可用的浏览器".toast()
        }
    }
}
