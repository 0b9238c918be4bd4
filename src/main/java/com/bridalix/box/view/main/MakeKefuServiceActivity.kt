/*
 * Builds a customer-service work-order form. The user picks a problem category, fills in a title
 * and a description, adds an order or logistics number where needed, attaches up to eight pictures
 * or videos, and submits. The category arrives either as a display label or through a
 * CommonProblem whose code is turned back into a label. Picked media is uploaded one file at a
 * time: each pick resets uploadList and uploadIndex and asks the view model for an OSS token. The
 * token observer then uploads the current entry, and uploadNext requests the next token.
 * Submitting creates the work order, and its result triggers the upload confirmation and the
 * finish screen.
 */
package com.bridalix.box.view.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.NewUploadPicAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.CommonProblem
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.bean.WorkOrderCreateBean
import com.bridalix.box.databinding.ActivityMakeKefuBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.Uploads
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.view.opencard.MyGalleryActivity
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.viewmodel.KefuViewModel
import com.bridalix.box.widget.dialog.SelectPhotoDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.enableSmartScroll
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visible
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.EnvironmentManager

class MakeKefuServiceActivity : BaseActivity<ActivityMakeKefuBinding>() {

    companion object {
        /**
         * String codes for the problem categories. getType maps display labels to these codes,
         * getNameForType maps them back, and getProblemTypes turns them into the Int sent to the
         * server.
         */
        const val TYPE_PAY = "1"
        const val TYPE_ORDER = "2"
        const val TYPE_GOODS = "3"
        const val TYPE_LOGISTICS = "4"
        const val TYPE_LIVE = "5"
        const val TYPE_ACCOUNT = "6"
        const val TYPE_BUG = "7"
        const val TYPE_OTHER = "8"

        /**
         * Both extras are optional. When a CommonProblem is passed, its category code and name
         * take precedence over the type label during initView.
         */
        fun start(context: Context, type: String? = null, bean: CommonProblem? = null) {
            val intent = Intent(context, MakeKefuServiceActivity::class.java).apply {
                putExtra("type", type)
                putExtra("bean", bean)
            }
            context.startActivity(intent)
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_make_kefu
    }

    override fun initViewModel(): ViewModel {
        return KefuViewModel()
    }

    /**
     * Holds one of the TYPE_ codes, or null when no label or bean matched. A null value is
     * submitted as TYPE_OTHER and does not require an order number in checkEnable.
     */
    private var pageType: String? = null
    private var mBean: CommonProblem? = null

    /**
     * Position in uploadList of the file whose token or upload is in flight. The token observer,
     * uploadImage and uploadNext all read it, so it must only change through uploadNext or a new
     * pick.
     */
    var uploadIndex = 0
    lateinit var uploadPicAdapter: NewUploadPicAdapter
    /**
     * The current upload batch. It is rebuilt on every camera or album pick. Successful entries
     * are copied into the adapter, which is what gets submitted.
     */
    var uploadList = arrayListOf<UploadFile>()

    /**
     * Caps the adapter, the album selection and the gallery's maxCount. For example, with 3 images
     * attached the album allows 5 more.
     */
    private val maxPicCount = 8

    override fun initView() {
        binding.apply {
            setStatusColor(R.color.transparent)
            // The type extra is a display label. It is matched against the labels in getType and
            // shown as-is until getTypeForBean overrides it.
            val type = intent?.getStringExtra("type")
            val bean = intent?.getSerializableExtra("bean")
            if (bean is CommonProblem) {
                mBean = bean
            }
            getType(type)
            tvType.text = type ?: ""
            // Runs after the label-based setup, so a passed bean replaces both pageType and the
            // shown category text.
            getTypeForBean()
            tvDesc.enableSmartScroll()
            rvImg.apply {
                // Four-column grid. The adapter's select limit matches maxPicCount so the add tile
                // is bounded by the same count.
                layoutManager = GridLayoutManager(this@MakeKefuServiceActivity, 4)
                addItemDecoration(GridSpaceItemDecoration2(this@MakeKefuServiceActivity, 4, 5, 5))
                uploadPicAdapter = NewUploadPicAdapter(this@MakeKefuServiceActivity)
                uploadPicAdapter.setSelectMax(maxPicCount)
                adapter = uploadPicAdapter
            }
        }
    }

    private fun getTypeForBean() {
        // Does nothing when no bean was passed. Otherwise problemTypes is taken as a TYPE_ code,
        // and getNameForType both returns its label and reveals the number field for order or
        // logistics codes.
        mBean?.run {
            pageType = problemTypes
            getType(pageType)
            binding.apply {
                tvTitle.setText(name)
                tvType.text = getNameForType(pageType)
            }
        }
    }

    private fun getType(type: String?) {
        // Labels that match nothing leave pageType unchanged. Only the order and logistics
        // categories reveal cl2, the extra number row, and set its caption and hint; every other
        // category keeps it in its default state.
        when (type) {
            "支付问题" -> {
                pageType = TYPE_PAY
            }
            "订单问题" -> {
                pageType = TYPE_ORDER
                binding.apply {
                    cl2.visible()
                    tv2.text = "订单号"
                    tvOrder.hint = "请输入订单编号"
                }
            }
            "商品问题" -> {
                pageType = TYPE_GOODS
            }
            "物流问题" -> {
                pageType = TYPE_LOGISTICS
                binding.apply {
                    cl2.visible()
                    tv2.text = "物流单号"
                    tvOrder.hint = "请输入物流单号"
                }
            }
            "直播问题" -> {
                pageType = TYPE_LIVE
            }
            "账号问题" -> {
                pageType = TYPE_ACCOUNT
            }
            "Bug反馈" -> {
                pageType = TYPE_BUG
            }
            "其他问题" -> {
                pageType = TYPE_OTHER
            }
        }
    }

    /**
     * Returns the display label for a TYPE_ code, falling back to the other-problems label for
     * TYPE_OTHER, null or unknown codes. It also shows the number row for order and logistics
     * codes, mirroring getType.
     */
    private fun getNameForType(type: String?): String {
        var str = "其他问题"
        when (type) {
            TYPE_PAY -> {
                str = "支付问题"
            }
            TYPE_ORDER -> {
                str = "订单问题"
                binding.apply {
                    cl2.visible()
                    tv2.text = "订单号"
                    tvOrder.hint = "请输入订单编号"
                }
            }
            TYPE_GOODS -> {
                str = "商品问题"
            }
            TYPE_LOGISTICS -> {
                str = "物流问题"
                binding.apply {
                    cl2.visible()
                    tv2.text = "物流单号"
                    tvOrder.hint = "请输入物流单号"
                }
            }
            TYPE_LIVE -> {
                str = "直播问题"
            }
            TYPE_ACCOUNT -> {
                str = "账号问题"
            }
            TYPE_BUG -> {
                str = "Bug反馈"
            }
        }
        return str
    }

    override fun initData() {
    }

    override fun initObserver() {
        // Each token response belongs to uploadList[uploadIndex]. The batch advances only from
        // uploadImage via uploadNext, so responses are handled strictly in order.
        binding.viewModel?.onGetTokenResult?.observe(this, {
            // A failed token request posts null: the batch stops there.
            if (it == null) {
                dismissDialog()
                return@observe
            }
            uploadList[uploadIndex].apply {
                // The remote object key is the folder and file name joined by a slash. For
                // example, filePath "a/b" and fileName "c.jpg" give "a/b/c.jpg".
                remotePath = "${it.filePath}/${it.fileName}"
                id = it.resId
                resId = it.id
                resMd5 = it.md5
            }
            uploadImage(uploadList[uploadIndex], it)
        })
    }

    override fun initListener() {
        binding.apply {
            uploadPicAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
                override fun onAddImageClick() {
                    // Counts images already attached, so the picker offers only the remaining
                    // slots out of maxPicCount.
                    val selectCount = uploadPicAdapter.images?.let {
                        it.size
                    } ?: 0
                    toSelectPhoto(maxPicCount - selectCount)
                }

                override fun onImageDelete(list: ArrayList<UploadFile>) {
                }

                override fun onImageClick(position: Int) {
                    // Preview works from remote paths. A path ending in .mp4 is opened in an
                    // external video viewer after prefixing FILE_DOMAIN, and any other path is
                    // shown as a single image in ImagePreviewActivity.
                    val images = uploadPicAdapter.images?.map { it.remotePath }
                    images?.get(position)?.let {
                        if (it.endsWith(".mp4")) {
                            val uri =
                                Uri.parse(EnvironmentManager.getInstance().FILE_DOMAIN + it)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(uri, "video/*")
                            startActivity(intent)
                        } else {
                            ImagePreviewActivity.start(
                                this@MakeKefuServiceActivity,
                                arrayListOf(it),
                                0
                            )
                        }
                    }
                }
            })

            tvDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Displays the typed length against 200. For example, 37 characters shows
                    // "37/200".
                    tvCount.text = "${s?.length ?: 0}/200"
                }
            })

            tvConfirm.clickDelay {
                // Validation fails unless the title, the description and at least one attachment
                // are present, plus the order or logistics number for those categories.
                checkEnable().let {
                    if (!it) {
                        toast("请完善工单内容")
                        return@clickDelay
                    }
                    binding.viewModel?.run {
                        // Clears observers left by earlier taps before adding a new one. Otherwise
                        // each repeated submit would stack another callback that confirms uploads
                        // and starts the finish screen again.
                        workOrderCreateResult.removeObservers(this@MakeKefuServiceActivity)
                        workOrderCreateResult.observe(this@MakeKefuServiceActivity, {
                            // The callback does not inspect the emitted value. Any emission
                            // confirms every attached resource by id and md5 and then leaves this
                            // screen.
                            val uploadArray = arrayListOf<Uploads>()
                            uploadPicAdapter.images.forEach { item ->
                                val bean = Uploads().apply {
                                    id = item.resId ?: ""
                                    md5 = item.resMd5 ?: ""
                                }
                                uploadArray.add(bean)
                            }
                            binding.viewModel?.uploadConfirm(
                                FileParams(
                                    sessionId = MySharedPreferences.sessionId,
                                    uploads = uploadArray
                                )
                            )
                            KefuFinishActivity.start(this@MakeKefuServiceActivity, "创建服务工单")
                            finish()
                        })
                        workOrderCreate(WorkOrderCreateBean().apply {
                            sessionId = MySharedPreferences.sessionId
                            problemDescription = tvDesc.text.toString()
                            // A null pageType is sent as the other-problems code, which
                            // getProblemTypes maps to 8.
                            problemTypes = getProblemTypes(pageType ?: TYPE_OTHER)
                            // Only one of logisticsNo or orderId is filled, chosen by category.
                            // Both read the same tvOrder field.
                            if (pageType == TYPE_LOGISTICS) {
                                logisticsNo = tvOrder.text.toString()
                            } else if (pageType == TYPE_ORDER) {
                                orderId = tvOrder.text.toString()
                            }
                            title = tvTitle.text.toString()
                            // Duplicate remote paths are dropped, so the same file attached twice
                            // is listed once.
                            picUrls = uploadPicAdapter.images.map { it.remotePath }.distinct().toMutableList()
                        })
                    }
                }
            }
        }
    }

    /**
     * Maps a TYPE_ string code to its Int, defaulting to 8. For example, TYPE_LOGISTICS "4" gives
     * 4, and any unmatched string gives 8.
     */
    private fun getProblemTypes(type: String): Int {
        var result = 8
        when (type) {
            TYPE_PAY -> {
                result = 1
            }
            TYPE_ORDER -> {
                result = 2
            }
            TYPE_GOODS -> {
                result = 3
            }
            TYPE_LOGISTICS -> {
                result = 4
            }
            TYPE_LIVE -> {
                result = 5
            }
            TYPE_ACCOUNT -> {
                result = 6
            }
            TYPE_BUG -> {
                result = 7
            }
        }
        return result
    }

    /**
     * Option 1 shoots with the camera and option 2 opens the system album; both upload through the
     * OSS chain. Option 3 opens MyGalleryActivity limited to count items, and its result comes
     * back in onActivityResult under request code 10001.
     */
    fun toSelectPhoto(count: Int) {
        val dialog = SelectPhotoDialog(this, false)
        dialog.setOnTypePick {
            when (it) {
                1 -> takePhoto()
                2 -> openAlbum()
                3 -> {
                    val intent = Intent(this, MyGalleryActivity::class.java)
                    intent.putExtra("maxCount", count)
                    startActivityForResult(intent, 10001)
                }
            }
        }
        dialog.show()
    }

    /**
     * 拍摄
     */
    fun takePhoto() {
        PermissionHelper.requestPermission(
            this,
            arrayOf(PermissionHelper.AppPermission.CAMERA, PermissionHelper.AppPermission.STORAGE)
        ) {
            EasyPhotos.createCamera(this@MakeKefuServiceActivity, false)
                .setFileProviderAuthority(packageName + ".fileprovider")
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                        // An empty result starts nothing. Otherwise the batch is reset and only
                        // the first token is requested here; the rest follow through the observer
                        // and uploadNext.
                        if (photos.isNotEmpty()) {
                            showDialog()
                            uploadList.clear()
                            uploadIndex = 0
                            photos.forEachIndexed { _, item ->
                                val bean = UploadFile().apply {
                                    localPath = item.path
                                }
                                uploadList.add(bean)
                            }
                            binding.viewModel?.getOssToken(
                                PictureType.serviceWorkOrderCredential,
                                uploadList[uploadIndex].localPath,
                                "1"
                            )
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * 打开相册
     */
    fun openAlbum() {
        PermissionHelper.requestPermission(
            this,
            arrayOf(PermissionHelper.AppPermission.STORAGE)
        ) {
            val selectCount = uploadPicAdapter.images?.let {
                it.size
            } ?: 0
            // The selection limit is the free slots left under maxPicCount. Videos are allowed,
            // and they later preview through the .mp4 branch of onImageClick.
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                .setCount(maxPicCount - selectCount)
                .setVideo(true)
                .setFileProviderAuthority(packageName + ".fileprovider")
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                        // Resets the batch and requests a token for index 0. The progress dialog
                        // stays up until uploadNext passes the last index or a token request
                        // fails.
                        showDialog()
                        uploadList.clear()
                        uploadIndex = 0
                        photos.forEachIndexed { _, item ->
                            val bean = UploadFile().apply {
                                localPath = item.path
                            }
                            uploadList.add(bean)
                        }
                        binding.viewModel?.getOssToken(
                            PictureType.serviceWorkOrderCredential,
                            uploadList[uploadIndex].localPath,
                            "1"
                        )
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    fun uploadImage(uploadFile: UploadFile, ossTokenResponse: OssTokenResponse) {
        // Emits one unit carrying the local path, then performs the upload synchronously inside
        // map on an IO thread. The callbacks below run on the main thread.
        Observable.create(ObservableOnSubscribe<OssService.OssUnit> { it ->
            it.onNext(
                OssService.OssUnit(
                    uploadFile.localPath,
                    "path"
                )
            )
            it.onComplete()
        }).map { ossUnit ->
            MyApplication.instance.getOssService(ossTokenResponse, null).synchronizePutImage(
                uploadFile.remotePath,
                ossUnit.path,
                ossUnit.tag
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            Observer<OssService.OssUnit> {
            override fun onComplete() {
                // Only files that uploaded without error reach the adapter. The next file in the
                // batch is started after the add.
                uploadPicAdapter.addImage(uploadFile)
                uploadNext()
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(ossUnit: OssService.OssUnit) {
                // Replaces the key set by the token observer with the path returned from
                // synchronizePutImage, before onComplete adds the file.
                uploadFile.remotePath = ossUnit.path
            }

            override fun onError(e: Throwable) {
                toast("图片上传失败")
                // A failed file is skipped, not retried. The batch still moves on so later files
                // are uploaded and the dialog is eventually dismissed.
                uploadNext()
            }
        })
    }

    /**
     * This chains the batch. The next token is requested only after the current file is uploaded
     * or has failed. After the last index, for example index 2 of 3 files, the progress dialog is
     * dismissed instead.
     */
    private fun uploadNext() {
        if (uploadIndex < uploadList.size - 1) {
            uploadIndex++
            binding.viewModel?.getOssToken(
                PictureType.serviceWorkOrderCredential,
                uploadList[uploadIndex].localPath,
                "1"
            )
        } else {
            dismissDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery picks are already remote. They are added straight to the adapter
                    // with their address and resource id, without going through the OSS upload
                    // chain.
                    val imgList = data?.getSerializableExtra("pic_list") as ArrayList<ProductPic>
                    for (item in imgList) {
                        val bean = UploadFile().apply {
                            remotePath = item.addr ?: ""
                            id = item.resId ?: ""
                        }
                        uploadPicAdapter.addImage(bean)
                    }
                    // Refreshes the grid once after the whole batch of gallery items has been
                    // added.
                    uploadPicAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns true only when every required field is filled. The number field counts as required
     * only for the order and logistics categories.
     */
    fun checkEnable(): Boolean {
        var result = true
        if (pageType != TYPE_ORDER && pageType != TYPE_LOGISTICS) {

        } else {
            if (binding.tvOrder.text.toString().isEmpty()) {
                result = false
            }
        }
        if (binding.tvTitle.text.toString().isEmpty()) {
            result = false
        }
        if (binding.tvDesc.text.toString().isEmpty()) {
            result = false
        }
        // Attachments are required. An empty adapter blocks submission even when all the text
        // fields are filled.
        if (uploadPicAdapter.images.isEmpty()) {
            result = false
        }
        return result
    }
}
