/*
 * Shows a read-only summary of a submitted application held in a CustomResponse passed through
 * fragment arguments. newInstance stores the object in the arguments bundle. initData reads it
 * back into the custom field and fills the status badge, contact, company, image and payment views
 * from it. initListener opens a full-size image from that same field when a picture is tapped. The
 * payment section is cut down to the account types that are actually filled in, and the edit
 * button posts a CUSTOM_EDIT event for other code to react to.
 */
package com.bridalix.box.view.custom

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.databinding.FragmentCustomPendingBinding
import com.bridalix.box.response.CustomResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.setting.LookBigPicActivity
import com.bridalix.box.viewmodel.CustomSettledViewModel

class CustomPendingFragment: BaseFragment<FragmentCustomPendingBinding>() {

    companion object {
        /**
         * Puts the response into the arguments under the key "custom" so the fragment can be
         * re-created with it; initData reads it back with the same key.
         */
        fun newInstance(custom: CustomResponse): CustomPendingFragment {
            val args = Bundle()
            val fragment = CustomPendingFragment()
            args.putSerializable("custom",custom)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_custom_pending
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(CustomSettledViewModel::class.java)
    }

    override fun initData() {
        // The cast to a nullable type yields null when the arguments or the key are missing, and
        // then every view keeps its layout defaults.
        val custom = arguments?.getSerializable("custom") as CustomResponse?
        this.custom = custom
        // The when below handles only auditStatus 0 and 2; any other value leaves the badge text,
        // colours and edit button untouched.
        if (custom != null) {
            // 0-待审核，2-审核未通过
            when(custom.auditStatus){
                0 -> {
                    binding.tvStatus.text = getString(R.string.pending_audit)
                    binding.tvStatus.setTextColor(Color.parseColor("#1677FF"))
                    binding.tvStatus.background = ShapeUtils.commonShape(activity, Color.parseColor("#141677FF"), 5f, 1f, Color.parseColor("#1677FF"))
                }
                // The rejection text is the label, a colon, then refuseRemark; only this branch
                // makes the edit button visible.
                2 -> {
                    binding.tvStatus.text = getString(R.string.reason_for_rejection)+":"+custom.refuseRemark
                    binding.tvStatus.setTextColor(Color.parseColor("#FF4D4F"))
                    binding.tvStatus.background = ShapeUtils.commonShape(activity, Color.parseColor("#14FF4D4F"), 5f, 1f, Color.parseColor("#FF4D4F"))
                    binding.tvEditInformation.visibility = View.VISIBLE
                }
            }
            binding.tvName.text = custom.contactName
            binding.tvPhone.text = custom.contactPhone
            binding.tvVxNumber.text = custom.wechatId
            //二维码
            ImageLoadUtil.loadImg(
                activity,
                custom.wechatQrCode,
                binding.ivQrcode,
                8f
            )
            // Each of these flags reads as yes only when it is exactly 1; any other value shows
            // no.
            if (custom.addSupport == 1) {
                binding.tvAddStatus.text = getString(R.string.yes)
            } else {
                binding.tvAddStatus.text = getString(R.string.no)
            }
            if (custom.regOtherPlatform == 1) {
                binding.tvPlatformStatus.text = getString(R.string.yes)
            } else {
                binding.tvPlatformStatus.text = getString(R.string.no)
            }
            binding.tvSocietyName.text = custom.corpName
            binding.tvSocietyIntroduce.text = custom.corpDescribe
            //公司logo
            ImageLoadUtil.loadImg(
                activity,
                custom.logo,
                binding.ivLogo,
                8f
            )
            //营业执照图片
            ImageLoadUtil.loadImg(
                activity,
                custom.businessLicense,
                binding.ivLicense,
                8f
            )
            binding.tvAlipayAccount.text = custom.alipayAccount
            binding.tvAlipayName.text = custom.alipayAccountName
            binding.tvBankNumber.text = custom.bankAccount
            binding.tvAccountName.text = custom.bankAccountName
            binding.tvBankDeposit.text = custom.bankName
            binding.tvLicenseNumber.text = custom.businessLicenseNumber
            //  (0-都开通，1-银行卡，2-支付宝)
            if(!custom.alipayAccount.isNullOrEmpty() && !custom.bankAccount.isNullOrEmpty()){
                //  (0-都开通，1-银行卡，2-支付宝)
                custom.payTypeLike = 0
            }else if(!custom.alipayAccount.isNullOrEmpty()){

                // An account counts as filled when it is neither null nor empty; for example, a
                // non-empty alipayAccount with an empty bankAccount lands here and gives 2.
                custom.payTypeLike = 2
            }else if(!custom.bankAccount.isNullOrEmpty()){
                custom.payTypeLike = 1
            }
            // payTypeLike was just recomputed from the filled accounts. With both accounts set it
            // is 0 and every row stays visible. With both empty, none of the branches above ran,
            // so it keeps whatever value the response carried.
            when(custom.payTypeLike){
                0 -> {
                    binding.tvReceiveWay.text = getString(R.string.whole)
                }
                // Hides the rows of the account type that is absent, so only the bank or only the
                // Alipay details remain.
                1 -> {
                    binding.tvReceiveWay.text = getString(R.string.bank_card)
                    binding.rlAlipay.visibility = View.GONE
                    binding.rlAlipayName.visibility = View.GONE
                }
                2 ->{
                    binding.tvReceiveWay.text = getString(R.string.alipay)
                    binding.rlBankNumber.visibility = View.GONE
                    binding.rlBankDeposit.visibility = View.GONE
                    binding.rlAccountName.visibility = View.GONE
                }
            }
            // additionalPic holds all extra pictures in one comma-separated string; for example,
            // "a,b" becomes a two-item list for the image view.
            binding.selectImageView.setImages(custom.additionalPic.split(",").toList(),false)

        }

    }

    override fun initListener() {
        // Returns without wiring any listener when the fragment has no activity; otherwise that
        // captured activity is reused on every click.
        val  activity = activity ?: return
        binding.ivLogo.setOnClickListener {
            // custom is read when the click happens, so each handler sees whatever initData stored
            // and does nothing while it is null.
            custom?.let {
                LookBigPicActivity.startActivity(activity, it.logo)
            }
        }
        binding.ivLicense.setOnClickListener {
            custom?.let {
                LookBigPicActivity.startActivity(activity, it.businessLicense)
            }
        }

        binding.ivQrcode.setOnClickListener {
            custom?.let {
                LookBigPicActivity.startActivity(activity, it.wechatQrCode)
            }
        }
    }

    /**
     * Holds the response read in initData for the image click handlers; it stays null when no
     * argument was passed.
     */
    var custom: CustomResponse? = null

    override fun lazyInit() {
    }

    override fun initView() {
        // Gives the three cards white rounded backgrounds, the edit button a black one, and the
        // introduction and licence number boxes a light grey one.
        binding.clPersonalInformation.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.clSocietyInformation.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llReceive.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.tvEditInformation.background = ShapeUtils.commonShape(activity, Color.BLACK, 5f)
        binding.tvEditInformation.background = ShapeUtils.commonShape(activity, Color.BLACK, 5f)
        binding.tvSocietyIntroduce.background = ShapeUtils.commonShape(activity, Color.parseColor("#F4F6F7"), 5f)
        binding.tvLicenseNumber.background = ShapeUtils.commonShape(activity, Color.parseColor("#F4F6F7"), 5f)
        // Tapping edit only posts an empty string on the CUSTOM_EDIT key of LiveEventBus; any
        // subscriber to that key decides what happens next.
        binding.tvEditInformation.setOnClickListener {
            LiveEventBus.get<String>(EventConstant.CUSTOM_EDIT).post("")
        }
    }
}
