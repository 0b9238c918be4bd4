/*
 * Lets the user file a logistics feedback work order made of a logistics number, a title, a
 * description of up to 200 characters shown in a counter, and up to 8 pictures or videos. Picked
 * camera or album files go into a batch in uploadList and upload one at a time. A token is
 * requested for the file at uploadIndex, initObserver receives it and calls uploadImage, and
 * uploadNext then moves the index on. Confirming creates the work order, and its result triggers
 * an upload confirmation listing the adapter's image ids and md5 values before the finish screen
 * opens.
 */
package com.bridalix.box.view.mall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.NewUploadPicAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.bean.WorkOrderCreateBean
import com.bridalix.box.databinding.ActivityLogisticsReportBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.Uploads
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.view.main.KefuFinishActivity
import com.bridalix.box.view.opencard.MyGalleryActivity
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.viewmodel.KefuViewModel
import com.bridalix.box.widget.dialog.SelectPhotoDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.enableSmartScroll
import com.bridalix.box.widget.expanend.toast
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.EnvironmentManager

class LogisticsReportActivity : BaseActivity<ActivityLogisticsReportBinding>() {

    companion object {
        /**
         * Opens this screen with the given orderId as the "orderId" extra; a null orderId shows as
         * "-" in initView.
         */
        fun start(context: Context, orderId: String? = null) {
            context.startActivity(Intent(context, LogisticsReportActivity::class.java).apply {
                putExtra("orderId", orderId)
            })
        }
    }

    /**
     * Position in uploadList of the file whose token and upload are in progress; each new batch
     * resets it to 0 and only uploadNext advances it.
     */
    var uploadIndex = 0
    lateinit var uploadPicAdapter: NewUploadPicAdapter
    /**
     * Holds only the current upload batch and is cleared whenever a new camera or album result
     * arrives; images kept on screen live in uploadPicAdapter.images.
     */
    var uploadList = ArrayList<UploadFile>()
    /**
     * Cap on images in the adapter; free slots are computed as maxPicCount minus images.size, so
     * with 3 images already added the pickers allow 5 more.
     */
    private val maxPicCount = 8

    private var mLogisticsNo = ""

    override fun initContentView() = R.layout.activity_logistics_report

    override fun initViewModel() = KefuViewModel()

    override fun initView() {
        setStatusColor(R.color.transparent)
        // A missing extra and an empty extra both end up as "-", for example start(context) with
        // no orderId.
        mLogisticsNo = intent.getStringExtra("orderId") ?: "-"
        if (mLogisticsNo.isEmpty()) {
            mLogisticsNo = "-"
        }
        binding.tvOrder.text = mLogisticsNo
        binding.tvDesc.enableSmartScroll()
        binding.rvImg.apply {
            // Four-column grid, matching the column count passed to the spacing decoration.
            layoutManager = GridLayoutManager(this@LogisticsReportActivity, 4)
            addItemDecoration(GridSpaceItemDecoration2(this@LogisticsReportActivity, 4, 5, 5))
            uploadPicAdapter = NewUploadPicAdapter(this@LogisticsReportActivity)
            uploadPicAdapter.setSelectMax(maxPicCount)
            adapter = uploadPicAdapter
        }
    }

    override fun initObserver() {
        // Each token response is applied to the file at uploadIndex, so this relies on one request
        // being in flight at a time; uploadNext only requests the next token after the previous
        // upload ends. The remote path joins filePath and fileName, for example "a/b" and "c.jpg"
        // give "a/b/c.jpg". The response's resId goes into id and its id into resId, and resId and
        // resMd5 are what the confirmation step later sends.
        binding.viewModel?.onGetTokenResult?.observe(this) { response ->
            val remotePath = "${response.filePath}/${response.fileName}"
            val uploadFile = uploadList.get(uploadIndex)
            uploadFile.remotePath = remotePath
            uploadFile.id = response.resId
            uploadFile.resId = response.id
            uploadFile.resMd5 = response.md5
            uploadImage(uploadFile, response)
        }
    }

    override fun initListener() {
        uploadPicAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                // Passes the remaining slot count so that the in-app gallery limits its selection.
                toSelectPhoto(maxPicCount - uploadPicAdapter.images.size)
            }

            override fun onImageClick(position: Int) {
                // Previews use remotePath, so only items that already have a remote path can be
                // opened here.
                val imgList = uploadPicAdapter.images.map { it.remotePath }
                val path = imgList.get(position)
                // Album picks can include videos, so an .mp4 path opens in an external video
                // viewer with FILE_DOMAIN prefixed; any other path opens as a single-image
                // preview.
                if (path.endsWith(".mp4")) {
                    val uri = Uri.parse(
                        EnvironmentManager.getInstance().FILE_DOMAIN + path
                    )
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "video/*")
                    startActivity(intent)
                } else {
                    ImagePreviewActivity.start(this@LogisticsReportActivity, arrayListOf(path), 0)
                }
            }

            override fun onImageDelete(list: ArrayList<UploadFile>) {

            }
        })
        binding.tvDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0 characters.
                binding.tvCount.text = "${s?.length ?: 0}/200"
            }
        })
        // Runs once the work order has been created. It builds one Uploads entry per adapter image
        // and asks the view model to confirm them, then opens the finish screen and closes this
        // one without waiting for the confirmation result.
        binding.viewModel?.workOrderCreateResult?.observe(this) {
            val picList = ArrayList<Uploads>()
            uploadPicAdapter.images.forEach {
                val bean = Uploads()
                // A missing resId or resMd5 is sent as an empty string instead of being skipped,
                // so each adapter image still produces an entry.
                val id = if (it.resId == null) "" else it.resId!!
                val md5 = if (it.resMd5 == null) "" else it.resMd5!!
                bean.id = id
                bean.md5 = md5
                picList.add(bean)
            }
            binding.viewModel?.let { viewModel ->
                val param = FileParams()
                param.sessionId = MySharedPreferences.getSessionId()
                param.uploads = picList
                viewModel.uploadConfirm(param)
            }
            KefuFinishActivity.start(this, "物流反馈")
            finish()
        }
        clickDelay(binding.tvConfirm) {
            // Shows a toast asking the user to complete the work order and sends nothing if any of
            // the four checks in checkEnable fails.
            if (!checkEnable()) {
                toast("请完善工单内容")
                return@clickDelay
            }
            binding.viewModel?.let { viewModel ->
                val bean = WorkOrderCreateBean()
                bean.sessionId = MySharedPreferences.getSessionId()
                bean.problemDescription = binding.tvDesc.text.toString()
                bean.problemTypes = 4
                bean.logisticsNo = mLogisticsNo
                bean.title = binding.tvTitle.text.toString()
                // Duplicate remote paths are dropped, so the same picture added twice is sent once
                // in picUrls.
                val picList = uploadPicAdapter.images.map { it.remotePath }
                bean.picUrls = picList.distinct().toMutableList()
                viewModel.workOrderCreate(bean)
            }
        }
    }

    /**
     * 跳转选择照片
     */
    fun toSelectPhoto(count: Int) {
        // The dialog reports the chosen source as 1 for the camera, 2 for the album or 3 for the
        // in-app gallery, whose result comes back through onActivityResult with request code
        // 10001.
        val selectDialog = SelectPhotoDialog(this, false)
        selectDialog.setOnTypePick {
            when (it) {
                1 -> {
                    takePhoto()
                }

                2 -> {
                    openAlbum()
                }

                3 -> {
                    val intent = Intent(this, MyGalleryActivity::class.java)
                    intent.putExtra("maxCount", count)
                    startActivityForResult(intent, 10001);
                }
            }
        }
        selectDialog.show()
    }

    fun takePhoto() {
        PermissionHelper.requestPermission(
            this,
            arrayOf(
                PermissionHelper.AppPermission.CAMERA,
                PermissionHelper.AppPermission.STORAGE
            ),
            {
                // Camera results start a new batch: the progress dialog is shown, uploadList is
                // refilled from the photo paths, and a token is requested for index 0. The rest of
                // the batch is chained through initObserver, uploadImage and uploadNext.
                EasyPhotos.createCamera(this, false)
                    .setFileProviderAuthority("${packageName}.fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                            if (photos.isNotEmpty()) {
                                showDialog()
                                uploadList.clear()
                                uploadIndex = 0
                                photos.forEach {
                                    val uploadFile = UploadFile()
                                    uploadFile.localPath = it.path
                                    uploadList.add(uploadFile)
                                }
                                binding.viewModel?.getOssToken(
                                    PictureType.serviceWorkOrderCredential,
                                    uploadList.get(uploadIndex).localPath,
                                    "1"
                                )
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }
        )
    }

    fun openAlbum() {
        PermissionHelper.requestPermission(
            this,
            arrayOf(
                PermissionHelper.AppPermission.STORAGE
            ),
            {
                EasyPhotos.createAlbum(
                    this,
                    false,
                    false,
                    GlideEngine.getInstance()
                ) //参数说明：上下文、是否显示相机按钮、是否使用宽高数据（false时宽高数据为0，扫描速度更快）、[配置Glide为图片加载引擎]
                    .setCount(maxPicCount - uploadPicAdapter.images.size)
                    .setVideo(true)
                    .setFileProviderAuthority("${packageName}.fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                            // Same batch setup as the camera path: reset the index, refill
                            // uploadList, and request the first token.
                            showDialog()
                            uploadList.clear()
                            uploadIndex = 0
                            photos.forEach {
                                val uploadFile = UploadFile()
                                uploadFile.localPath = it.path
                                uploadList.add(uploadFile)
                            }
                            binding.viewModel?.getOssToken(
                                PictureType.serviceWorkOrderCredential,
                                uploadList.get(uploadIndex).localPath,
                                "1"
                            )
                        }

                        override fun onCancel() {

                        }

                    })
            }
        )
    }

    /**
     * Uploads one file. The observable emits the local path tagged "path", and the map step calls
     * synchronizePutImage on an io thread using an OSS service built from this token. The
     * callbacks run on the main thread, where onNext replaces remotePath with the path that call
     * returns and onComplete adds the file to the adapter before moving to the next one.
     */
    fun uploadImage(uploadFile: UploadFile, ossTokenResponse: OssTokenResponse) {
        Observable.create(ObservableOnSubscribe<OssService.OssUnit> { e ->
            e.onNext(OssService.OssUnit(uploadFile.localPath, "path"))
            e.onComplete()
        })
            .map { ossUnit: OssService.OssUnit ->
                MyApplication.getInstance().getOssService(ossTokenResponse, null)
                    .synchronizePutImage(uploadFile.remotePath, ossUnit.path, ossUnit.tag)
            }.subscribeOn(Schedulers.io()) //耗时操作在子线程
            .observeOn(AndroidSchedulers.mainThread()) //返回在主线程
            .subscribe(object : Observer<OssService.OssUnit> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(ossUnit: OssService.OssUnit) {
                    val path = ossUnit.path
                    uploadFile.remotePath=path
                }

                // Only onComplete adds the file. After an error the file is skipped and the rest of
                // the batch is still requested, or the dialog is dismissed after the last one.
                override fun onError(e: Throwable) {
                    toast("上传失败")
                    uploadNext()
                }
                override fun onComplete() {
                    uploadPicAdapter.addImage(uploadFile)
                    uploadNext()
                }
            })
    }

    /**
     * Requests the next token or, after the last file, closes the progress dialog. Example: a
     * batch of 3 requests tokens for indices 1 and 2 here, then dismisses the dialog after the
     * third upload.
     */
    private fun uploadNext() {
        if (uploadIndex < uploadList.size - 1) {
            uploadIndex++
            binding.viewModel?.getOssToken(
                PictureType.serviceWorkOrderCredential,
                uploadList.get(uploadIndex).localPath,
                "1"
            )
        } else {
            // Reached after the last file of the batch whether its upload succeeded or failed, so
            // the progress dialog shown when picking always closes.
            dismissDialog()
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // Gallery picks are already remote, so they are added straight to the adapter with
            // their addr and resId and never go through the token and upload chain. A null addr or
            // resId becomes an empty string.
            val picList = data?.getSerializableExtra("pic_list") as ArrayList<ProductPic>
            picList.forEach { pic ->
                val uploadFile = UploadFile()
                uploadFile.remotePath = pic.addr ?: ""
                uploadFile.id = pic.resId ?: ""
                uploadPicAdapter.addImage(uploadFile)
            }
            // Refreshes the whole grid once after the loop instead of once for each added picture.
            uploadPicAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Valid only when the order number, title and description are all non-empty and at least one
     * image has been added; a single failed check is enough to return false.
     */
    fun checkEnable(): Boolean {
        var isEnable = true
        if (binding.tvOrder.text.toString().length == 0) {
            isEnable = false
        }
        if (binding.tvTitle.text.toString().length == 0) {
            isEnable = false
        }
        if (binding.tvDesc.text.toString().length == 0) {
            isEnable = false
        }
        if (uploadPicAdapter.images.isEmpty()) {
            isEnable = false
        }
        return isEnable
    }
}
