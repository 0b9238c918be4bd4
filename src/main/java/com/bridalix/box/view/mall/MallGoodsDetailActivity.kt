/*
 * Shows one mall product. It takes a goods id, asks MallGoodsViewModel for the product detail and
 * share data, and fills in a banner of product pictures, the name, price, sales count and HTML
 * description when the detail result arrives. The detail and share results are kept in fields, so
 * the buy button and share icon use whatever has arrived by the time they are tapped. Buying shows
 * a toast until a non-null detail is present, and sharing sends users who are not logged in to the
 * login flow first.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.widget.Button
import android.widget.ImageView

import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridalix.box.R
import com.bridalix.box.bean.mall.ShareBean
import com.bridalix.box.commenum.ImageTypeMap
import com.bridalix.box.databinding.ActivityMallGoodsDetailBinding
import com.bridalix.box.response.mall.MallGoodsDetailResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.OneKeyLoginHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.ToastUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.viewmodel.MallGoodsViewModel
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.widget.dialog.ShareDialogFragment
import com.bridalix.box.widget.dialog.base.DialogUtils
import com.bridalix.box.widget.expanend.clickDelay
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import unnamed.GlideImageGetter

class MallGoodsDetailActivity : BaseActivity<ActivityMallGoodsDetailBinding>() {
    companion object {
        /**
         * An empty id shows a toast and returns without starting the activity; otherwise the id
         * and fromH5 travel as intent extras under the keys "goodsId" and "fromH5".
         */
        fun startActivity(
            context: Context,
            goodsId: String,
            fromH5: Boolean = false,
        ) {
            val intent = Intent(context, MallGoodsDetailActivity::class.java)
            if (goodsId.isEmpty()) {
                ToastUtil.showCustomToast(context, "商品ID不能为空")
                return
            }
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("fromH5", fromH5)
            context.startActivity(intent)
        }
    }

    /**
     * Overwritten on every detail result, null included, and read by the buy button to pass the
     * product on to order confirmation.
     */
    var currentGoodsDetail: MallGoodsDetailResponse? = null

    /**
     * Stays null until onShareResult emits; the share dialog is built with whatever value this
     * holds at tap time.
     */
    var shareBean: ShareBean? = null

    /**
     * Set from the intent in initData before any request is made.
     */
    var currentGoodsId = ""

    override fun initContentView(): Int {
        return R.layout.activity_mall_goods_detail
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.tvBuy.background = ShapeUtils.commonShape(this@MallGoodsDetailActivity, Color.parseColor("#2A2D3A"), 6F)
        binding.llGoodsDetail.background =
            ShapeUtils.commonShape(this@MallGoodsDetailActivity, Color.parseColor("#FFFFFF"), 6F)
        // Ties the banner to this activity's lifecycle and adds a circle page indicator; images
        // are supplied later by the adapter set in initObserver.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
        binding.banner.background = ShapeUtils.commonShape(this@MallGoodsDetailActivity, Color.WHITE, 6F)
    }

    override fun initData() {
        // A missing extra becomes an empty id, which is still passed to both requests.
        currentGoodsId = intent.getStringExtra("goodsId") ?: ""
        binding.viewModel?.getMallGoodsDetail(currentGoodsId)
        // Runs alongside the detail request; its result comes back through onShareResult, observed
        // in initListener.
        binding.viewModel?.shareBusiness(currentGoodsId, "1")
    }

    override fun initViewModel(): ViewModel = MallGoodsViewModel()

    override fun initListener() {
        binding.apply {
            tvShippingFee.setOnClickListener {
                showShippingInfoDialog()
            }
            ivQuestionCircle.setOnClickListener {
                showShippingInfoDialog()
            }
            binding.tvBuy.setOnClickListener {
                // Buying is blocked before the detail arrives or after a null result, so the order
                // screen always receives a non-null detail.
                if (currentGoodsDetail != null) {
                    MallOrderConfirmationActivity.startActivity(
                        this@MallGoodsDetailActivity,
                        currentGoodsDetail!!
                    )
                } else {
                    ToastUtil.showCustomToast("暂无商品数据")
                }
            }
            binding.llCustomer.clickDelay {

            }
            binding.ivShare.clickDelay {
                // Users who are not logged in go to the login check instead of the dialog, and no
                // share happens on that tap.
                if (!UserInfoManager.getInstance().isLogin()) {
                    OneKeyLoginHelper.checkToLogin(this@MallGoodsDetailActivity)
                } else {
                    DialogUtils.showDialogFragment(ShareDialogFragment(shareBean))
                }
            }
        }
        // Registered here, not in initObserver; each emission replaces the stored shareBean.
        binding.viewModel?.onShareResult?.observe(this@MallGoodsDetailActivity) { share ->
            // 处理分享结果
            shareBean = share
        }
    }

    override fun initObserver() {
        // The result is stored before the null check, so a null result also clears an earlier
        // detail and blocks buying.
        binding.viewModel?.onGetGoodsResult?.observe(this@MallGoodsDetailActivity) { result ->
            currentGoodsDetail = result
            if (result != null) {
                // 过滤出商品图片
                val bannerList = arrayListOf<MallGoodsDetailResponse.Res>()
                // Only resources whose resType equals the ProductPictures message go into the
                // banner. For example, three resources with two matching give a two-page banner,
                // and a null resList gives an empty one.
                result.resList?.forEach { res ->
                    if (res.resType == ImageTypeMap.ProductPictures.message) {
                        bannerList.add(res)
                    }
                }
                binding.banner
                    .setAdapter(object :
                        BannerImageAdapter<MallGoodsDetailResponse.Res>(bannerList) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: MallGoodsDetailResponse.Res,
                            position: Int,
                            size: Int
                        ) {
                            ImageLoadUtil.loadImg(
                                this@MallGoodsDetailActivity, data.resAddr,
                                holder.imageView, scaleType = ImageView.ScaleType.FIT_CENTER
                            )
                            // Each tap rebuilds the full address list from bannerList, so the
                            // preview opens at the tapped position with every picture available. A
                            // null address becomes an empty string, which keeps the indices
                            // aligned with the banner.
                            holder.imageView.setOnClickListener {
                                val list = ArrayList<String>()
                                bannerList.forEach { res ->
                                    list.add(res.resAddr.orEmpty())
                                }
                                ImagePreviewActivity.start(
                                    this@MallGoodsDetailActivity,
                                    list,
                                    position
                                )
                            }
                        }
                    })
                binding.tvGoodsName.text = result.goodsName
                binding.tvPrice.text = SUtil.getAmountString(result.price)
                binding.tvSale.text = "销量：" + result.orderNum
                // The getter is bound to tvHtml and loads the images for img tags in the
                // description.
                val imgGetter = GlideImageGetter(binding.tvHtml)
                // From API N the overload with flags is used in compact mode; older devices use
                // the overload without flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvHtml.text = Html.fromHtml(
                        result.description,
                        Html.FROM_HTML_MODE_COMPACT,
                        imgGetter,
                        null
                    )
                } else {
                    binding.tvHtml.text = Html.fromHtml(
                        result.description,
                        imgGetter,
                        null
                    )
                }
            }
        }
    }

    /**
     * A new sheet is inflated on each call. Both the confirm button and the close icon only
     * dismiss it.
     */
    private fun showShippingInfoDialog() {
        val dialog = BottomSheetDialog(
            this@MallGoodsDetailActivity
        )
        val view = layoutInflater.inflate(R.layout.dialog_shipping_info, null)
        dialog.setContentView(view)

        // 初始化视图并设置监听器
        view.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


}
