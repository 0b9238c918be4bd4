/*
 * A form fragment that collects an applicant's contact, company, image and payout details,
 * optionally prefilled from a CustomResponse, and sends them through CustomSettledViewModel.
 * initData fills the views from the "custom" argument, and the listeners update shared state: the
 * isAddVx and isPlatform choices, payWay, additionalList and uploadParamList. On submit, the view
 * contents are copied into request, and checkParams decides whether applyCreate is called. When
 * onApplyCreateResult emits, the host activity is refreshed and uploadConfirm sends the id and md5
 * of every uploaded image that the form still uses.
 */
package com.bridalix.box.view.custom

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bridalix.box.R
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.bean.UploadParam
import com.bridalix.box.databinding.FragmentInputInformationBinding
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.Uploads
import com.bridalix.box.response.CustomResponse
import com.bridalix.box.response.CustomSettledResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.ImageUploader
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.CustomSettledViewModel

class CustomInputInformationFragment : BaseFragment<FragmentInputInformationBinding>(){
    /**
     * The same instance is reused for every submit attempt. Fields that are not reassigned, such
     * as addSupport when no choice was made, keep the value from an earlier attempt.
     */
    var request = CustomSettledResponse() // 入驻申请的提交数据
    var isAddVx = -1; // 是否在其它主播加成为好友（1:是、0:否，-1:未选择）
    var isPlatform = -1; //是否在其他主播平台注册过（1:是、0:否，-1:未选择）
    var payWay = 2; //打款方式0:全部渠道,1:银行卡,2:支付宝
    /**
     * This stays null when no "custom" argument was passed, and initData then leaves the form
     * empty.
     */
    var custom: CustomResponse?  = null
    /**
     * Remote paths of the supplementary pictures, capped at three by the select handler. It is
     * rebuilt from viewDescribe on each submit and in uploadConfirm.
     */
    var additionalList = arrayListOf<String>()
    /**
     * Records every image uploaded while the fragment lives and is only ever appended to.
     * uploadConfirm filters it down to the images still shown.
     */
    var uploadParamList: MutableList<UploadParam> = mutableListOf<UploadParam>()

    companion object {
        // The argument is stored as a Serializable under the key "custom", which initData reads
        // back.
        fun newInstance(custom: CustomResponse): CustomInputInformationFragment {
            val args = Bundle()
            val fragment =
                CustomInputInformationFragment()
            args.putSerializable("custom", custom)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(): Int = R.layout.fragment_input_information

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this)[CustomSettledViewModel::class.java]
    }

    override fun initView() {
        binding.llInformation.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llIntroduce.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llReceivePayment.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.tvSubmit.background = ShapeUtils.commonShape(activity, Color.BLACK, 9f)
        initListeners()
    }

    override fun initData() {
        setPayType(2);
        // The nullable cast turns a missing argument into null. An argument of another type would
        // still throw.
        custom = arguments?.getSerializable("custom") as CustomResponse?
        binding.tvSubmit.text = getString(R.string.submit_information)
        if (custom != null) {
            binding.viewName.setContent(custom!!.contactName)
            binding.viewPhone.setContent(custom!!.contactPhone)
            binding.viewVxNumber.setContent(custom!!.wechatId)
            binding.viewSocietyName.setContent(custom!!.corpName)
            binding.viewSocietyIntroduce.setContent(custom!!.corpDescribe)
            binding.viewAlipayAccount.setContent(custom!!.alipayAccount)
            binding.viewAlipayName.setContent(custom!!.alipayAccountName)
            binding.viewCardNumber.setContent(custom!!.bankAccount)
            binding.viewAccountName.setContent(custom!!.bankAccountName)
            binding.viewDeposit.setContent(custom!!.bankName)
            binding.viewLicenseNumber.setContent(custom!!.businessLicenseNumber)
            binding.viewQrcode.canDelete()
            binding.viewLogo.canDelete()
            binding.viewDescribe.canDelete()
            binding.viewLicense.canDelete()
            binding.viewQrcode.setImage(custom!!.wechatQrCode)
            binding.viewLogo.setImage(custom!!.logo)
            additionalList.clear()
            // The list is split on commas, so "a,b" gives two entries. An empty string gives one
            // empty entry, which still counts toward the limit of three in the describe picker.
            additionalList.addAll(custom!!.additionalPic.split(","))
            binding.viewDescribe.setImages(custom!!.additionalPic.split(","))
            binding.viewLicense.setImage(custom!!.businessLicense)
            // Only 1 and 0 check a card, so any other stored value leaves both cards unchecked.
            binding.cardYes.isCheck = custom!!.addSupport == 1
            binding.cardNo.isCheck = custom!!.addSupport == 0
            isAddVx = custom!!.addSupport
            isPlatform = custom!!.regOtherPlatform
            binding.platformYes.isCheck = custom!!.regOtherPlatform == 1
            binding.platformNo.isCheck = custom!!.regOtherPlatform == 0
            // setPayType already sets the three check marks and the field visibility from this
            // value. The next three lines set the same check marks again.
            payWay = custom!!.payTypeLike
            setPayType(payWay);
            binding.checkAlipay.isCheck = custom!!.payTypeLike == 2
            binding.checkBankCard.isCheck = custom!!.payTypeLike == 1
            binding.checkWhole.isCheck = custom!!.payTypeLike == 0
            binding.tvSubmit.text = getString(R.string.submit_information_again)
        }
        // These run whether or not prefill data exists, so delete controls are enabled in both
        // cases.
        binding.viewQrcode.canDelete()
        binding.viewLogo.canDelete()
        binding.viewDescribe.canDelete()
        binding.viewLicense.canDelete()
    }

    fun initListeners() {
        // Detects the soft keyboard on every global layout by comparing the root view height with
        // the visible window frame. For example, a height of 2000 and a visible frame 1200 tall
        // give a difference of 800, which is above 150. The bottom padding then becomes 800 minus
        // the status bar height, so the inputs sit above the keyboard.
        binding.llRoot.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                binding.llRoot.getWindowVisibleDisplayFrame(r)
                val screenHeight = binding.llRoot.rootView.height  //手机高度
                val heightDifference = screenHeight - (r.bottom - r.top) //键盘高度
                if (heightDifference > 150) { // 说明键盘是弹出状态
                    binding.llRoot.setPadding(0, 0, 0, heightDifference - SUtil.getStatusBarHeight(activity))
                } else {
                    binding.llRoot.setPadding(0, 0, 0, 0)
                }
            }
        })

        // Each yes/no pair acts like a radio group: a click stores 1 or 0 and sets both cards, so
        // exactly one is checked.
        binding.cardYes.setOnClickListener {
            isAddVx = 1
            binding.cardYes.isCheck = true
            binding.cardNo.isCheck = false
        }

        binding.cardNo.setOnClickListener {
            isAddVx = 0
            binding.cardYes.isCheck = false
            binding.cardNo.isCheck = true
        }

        binding.platformYes.setOnClickListener {
            isPlatform = 1
            binding.platformYes.isCheck = true
            binding.platformNo.isCheck = false
        }

        binding.platformNo.setOnClickListener {
            isPlatform = 0
            binding.platformYes.isCheck = false
            binding.platformNo.isCheck = true
        }

        //支付宝
        binding.checkAlipay.setOnClickListener {
            setPayType(2)
            binding.checkAlipay.isCheck = true
            binding.checkBankCard.isCheck = false
            binding.checkWhole.isCheck = false
            binding.viewAlipayName.visibility = View.VISIBLE
            binding.viewAlipayAccount.visibility = View.VISIBLE
            binding.viewCardNumber.visibility = View.GONE
            binding.viewAccountName.visibility = View.GONE
            binding.viewDeposit.visibility = View.GONE
        }

        //银行卡
        binding.checkBankCard.setOnClickListener {
            setPayType(1)
            binding.checkAlipay.isCheck = false
            binding.checkBankCard.isCheck = true
            binding.checkWhole.isCheck = false
            binding.viewAlipayName.visibility = View.GONE
            binding.viewAlipayAccount.visibility = View.GONE
            binding.viewCardNumber.visibility = View.VISIBLE
            binding.viewAccountName.visibility = View.VISIBLE
            binding.viewDeposit.visibility = View.VISIBLE
        }

        //全部渠道
        binding.checkWhole.setOnClickListener {
            // setPayType alone handles the check marks and shows all payout fields for type 0.
            setPayType(0)
        }

        // Single-image pickers use only the first returned file, show its remote path and record
        // it for confirmation. A replaced image stays in uploadParamList but is dropped later by
        // the filter in uploadConfirm.
        binding.viewQrcode.setOnSelectClick {
            ImageUploader
                .start(
                    this@CustomInputInformationFragment.activity,
                    1,
                    PictureType.getCorpWeChatQRImg()
                ) {
                    val uploadFile: UploadFile = it.first()
                    binding.viewQrcode.setImage(uploadFile.remotePath)
                    uploadParamList.add(
                        UploadParam(
                            uploadFile.remotePath,
                            uploadFile.id,
                            uploadFile.resMd5
                        )
                    )
                }
        }

        binding.viewDescribe.setOnSelectClick {
            // 最多3张补充图片
            val count = 3 - additionalList.size
            ImageUploader
                .start(
                    this@CustomInputInformationFragment.activity,
                    count,
                    PictureType.getCorpWeChatQRImg()
                ) {

                    it.forEach {
                        uploadParamList.add(
                            UploadParam(
                                it.remotePath,
                                it.id,
                                it.resMd5
                            )
                        )
                    }

                    // The new paths are appended after the existing ones, and the whole list is
                    // redisplayed, so earlier pictures keep their order.
                    additionalList.addAll(it.map { it.remotePath })
                    binding.viewDescribe.setImages(additionalList)
                }
        }

        binding.viewLogo.setOnSelectClick {
            ImageUploader
                .start(
                    this@CustomInputInformationFragment.activity,
                    1,
                    PictureType.getCorpLogoImg()
                ) {
                    val uploadFile: UploadFile = it.first()
                    uploadParamList.add(
                        UploadParam(
                            uploadFile.remotePath,
                            uploadFile.id,
                            uploadFile.resMd5
                        )
                    )
                    binding.viewLogo.setImage(it.first().remotePath)
                }
        }

        binding.viewLicense.setOnSelectClick {
            ImageUploader
                .start(
                    this@CustomInputInformationFragment.activity,
                    1,
                    PictureType.getCorpBusinessLicenseImg()
                ) {
                    val uploadFile: UploadFile = it.first()
                    uploadParamList.add(
                        UploadParam(
                            uploadFile.remotePath,
                            uploadFile.id,
                            uploadFile.resMd5
                        )
                    )
                    binding.viewLicense.setImage(it.first().remotePath)
                }
        }

        // Removes the tapped entry from the view's data and also from additionalList, unless it is
        // the "add_image" placeholder. The placeholder is appended again when it is absent and the
        // data is below maxCount. With maxCount 3, deleting b from [a, b, c] gives [a, c,
        // add_image].
        binding.viewDescribe.mAdapter?.onDeleteClickListener = { pos ->
            val deleteItem = binding.viewDescribe.mData.removeAt(pos)
            if (deleteItem != "add_image") {
                additionalList.remove(deleteItem)
            }
            binding.viewDescribe.mAdapter?.items = binding.viewDescribe.mData
            if (!binding.viewDescribe.mData.contains("add_image") && binding.viewDescribe.mData.size < binding.viewDescribe.maxCount) {
                binding.viewDescribe.mData.add("add_image")
            }
            binding.viewDescribe.mAdapter?.notifyDataSetChanged()
        }

        // Copies every visible field into request before validation, so checkParams sees only
        // current input.
        binding.tvSubmit.setOnClickListener {
            request.apply {
                contactName = binding.viewName.getContent()
                contactPhone = binding.viewPhone.getContent()
                wechatId = binding.viewVxNumber.getContent()
                corpName = binding.viewSocietyName.getContent()
                corpDescribe = binding.viewSocietyIntroduce.getContent()
                businessLicenseNumber = binding.viewLicenseNumber.getContent()
                wechatQrCode = binding.viewQrcode.getImage()
                logo = binding.viewLogo.getImage()
                val images = binding.viewDescribe.getImages()
                // additionalList is rebuilt from the view, so it matches what is shown after adds
                // and deletes. It is joined with commas, so ["a","b"] becomes "a,b".
                additionalList.clear()
                images?.let { images ->
                    images.forEach {
                        additionalList.add(it)
                    }
                }
                additionalPic = additionalList.joinToString(",")
                businessLicense = binding.viewLicense.getImage()
                // With no choice made, setUnCheck is called on both cards and addSupport is left
                // unchanged. checkParams then fails on isAddVx == -1.
                if (isAddVx == -1) {
                    binding.cardYes.setUnCheck()
                    binding.cardNo.setUnCheck()
                } else
                    addSupport = isAddVx

                if (isPlatform == -1) {
                    binding.platformYes.setUnCheck()
                    binding.platformNo.setUnCheck()
                } else
                    regOtherPlatform = isPlatform
            }
            // An invalid form sends nothing, and this handler gives no other feedback.
            if (checkParams()) {
                binding.viewModel?.applyCreate(request)
            }
        }
    }

    override fun initObserver() {
        // The host activity must be a CustomSettledActivity, because the cast throws otherwise.
        // uploadConfirm runs only after a create result arrives.
        binding.viewModel?.onApplyCreateResult?.observe(this, Observer {
            (this@CustomInputInformationFragment.activity as CustomSettledActivity).refreshData()
            uploadConfirm()
        })
    }

    /**
     * Recomputes the image fields from the views and collects every URL still in use. It keeps
     * only the recorded uploads whose imageUrl appears among them and sends their ids and md5
     * values with the session id. If the logo was uploaded as L1 and then replaced by L2, only L2
     * is confirmed.
     */
    fun uploadConfirm() {
        request.wechatQrCode = binding.viewQrcode.getImage()
        request.logo =  binding.viewLogo.getImage()
        val images = binding.viewDescribe.getImages()
        additionalList.clear()
        images?.let { images ->
            images.forEach {
                additionalList.add(it)
            }
        }
        request.additionalPic = additionalList.joinToString(",")
        request.businessLicense = binding.viewLicense.getImage()

        // orEmpty keeps the lookup list free of nulls. An empty entry can only match a recorded
        // upload whose imageUrl is empty.
        val mList = listOf(
            request.wechatQrCode.orEmpty(),
            request.logo.orEmpty(),
            request.businessLicense.orEmpty()
        ).toMutableList()

        mList.addAll(additionalList)
        // 只确认最终仍在使用的图片
        val uploadList: MutableList<UploadParam> = uploadParamList.filter {
            mList.contains(it.imageUrl)
        }.toMutableList()

        val uploads = uploadList.map {
            val upload = Uploads()
            // A missing id or md5 becomes an empty string instead of null in the confirmation
            // payload.
            upload.id = it.resId.orEmpty()
            upload.md5 = it.resMd5.orEmpty()
            upload
        }
        // Nothing is sent when no recorded upload is still in use, for example when resubmitting
        // with only the prefilled images.
        if(uploads.isNotEmpty()) {
            val params = FileParams()
            params.sessionId = MySharedPreferences.getSessionId()
            params.uploads = uploads
            binding.viewModel?.uploadConfirm(params)
        }
    }

    /**
     * Checks only that the values are present, not their format or the payout fields. It reads
     * additionalList instead of request.additionalPic, so it depends on the submit handler having
     * just rebuilt that list.
     */
    fun checkParams(): Boolean {
        // 检查各个请求字段是否为空
        if (
            request.contactName.isNullOrEmpty() ||
            request.contactPhone.isNullOrEmpty() ||
            request.wechatId.isNullOrEmpty() ||
            request.corpName.isNullOrEmpty() ||
            request.corpDescribe.isNullOrEmpty() ||
            request.wechatQrCode.isNullOrEmpty() ||
            request.logo.isNullOrEmpty() ||
            request.businessLicense.isNullOrEmpty() ||
            request.businessLicenseNumber.isNullOrEmpty() ||
            additionalList.isEmpty() ||
            isAddVx == -1 ||
            isPlatform == -1
        ) {
            // 如果任何字段为空，不发起请求
            return false
        }
        return true
    }

    override fun lazyInit() {
    }
    /**
     * 设置打款方式
     * type : 打款方式 1:银行卡, 2:支付宝, 0:全部渠道
     */
    fun setPayType(type: Int) {
        // Each branch sets the three check marks and shows only the matching payout inputs. Type 0
        // shows both the Alipay and the bank card inputs.
        if (type == 0) {
            binding.checkAlipay.isCheck = false
            binding.checkBankCard.isCheck = false
            binding.checkWhole.isCheck = true
            binding.viewAlipayName.visibility = View.VISIBLE
            binding.viewAlipayAccount.visibility = View.VISIBLE
            binding.viewCardNumber.visibility = View.VISIBLE
            binding.viewAccountName.visibility = View.VISIBLE
            binding.viewDeposit.visibility = View.VISIBLE
        } else if (type == 1) {
            binding.checkAlipay.isCheck = false
            binding.checkBankCard.isCheck = true
            binding.checkWhole.isCheck = false
            binding.viewAlipayName.visibility = View.GONE
            binding.viewAlipayAccount.visibility = View.GONE
            binding.viewCardNumber.visibility = View.VISIBLE
            binding.viewAccountName.visibility = View.VISIBLE
            binding.viewDeposit.visibility = View.VISIBLE
        } else if (type == 2) {
            payWay = 2
            binding.checkAlipay.isCheck = true
            binding.checkBankCard.isCheck = false
            binding.checkWhole.isCheck = false
            binding.viewAlipayName.visibility = View.VISIBLE
            binding.viewAlipayAccount.visibility = View.VISIBLE
            binding.viewCardNumber.visibility = View.GONE
            binding.viewAccountName.visibility = View.GONE
            binding.viewDeposit.visibility = View.GONE
        }
        // This assignment runs for every type. A value other than 0, 1 or 2 is stored in payWay
        // while the views are left unchanged.
        payWay = type;
    }
}
