/*
 * Runs a screen for filing a product feedback work order about one goods item. It shows the item's
 * first product picture and names, and collects a title, a description and up to eight pictures.
 * Camera and album picks are uploaded one file at a time: each token result fills in the file at
 * uploadIndex and starts its storage put, and each success or failure moves to the next file until
 * the batch ends. Pictures picked from the in-app gallery are added without uploading. Confirming
 * creates the work order, and its result triggers an upload confirmation, the finish screen and
 * closing.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.NewUploadPicAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.GoodsDetail
import com.bridalix.box.bean.GoodsInfo
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.bean.UploadParam
import com.bridalix.box.bean.WorkOrderCreateBean
import com.bridalix.box.commenum.ImageTypeMap
import com.bridalix.box.databinding.ActivityGoodsReportBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.Uploads
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ImageLoadUtil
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
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.EnvironmentManager

class GoodsReportActivity : BaseActivity<ActivityGoodsReportBinding>() {

    /**
     * Read from the intent in initView, where a missing extra or one of another type becomes an
     * empty GoodsDetail, so it is non-null from then on.
     */
    private var currentGoodsDetail: GoodsDetail? = null

    /**
     * Position in uploadList of the file whose token request or upload is in flight. The token
     * observer reads it, so it must stay put until that file's upload ends.
     */
    var uploadIndex = 0
    lateinit var uploadPicAdapter: NewUploadPicAdapter
    /**
     * Holds only the current camera or album batch and is cleared when a new batch starts; the
     * adapter's images hold everything accumulated so far.
     */
    var uploadList: ArrayList<UploadFile> = ArrayList()
    /**
     * Limit on adapter images; with 3 pictures already shown, the pickers are asked for at most 8
     * - 3 = 5 more.
     */
    private val maxPicCount = 8
    /**
     * Keeps only resources whose resType equals the ProductPictures message; the first one
     * supplies the icon and the work order's picture address.
     */
    private var bannerList: ArrayList<GoodsDetail.Resource> = ArrayList()

    private var uploadParamList: List<UploadParam> = ArrayList()

    companion object {
        // Passes the detail as a Serializable extra under the same key that initView reads back.
        fun start(context: Context, currentGoodsDetail: GoodsDetail?) {
            val intent = Intent(context, GoodsReportActivity::class.java)
            intent.putExtra("currentGoodsDetail", currentGoodsDetail)
            context.startActivity(intent)
        }
    }


    override fun initContentView(): Int {
        return R.layout.activity_goods_report
    }

    override fun initViewModel(): ViewModel {
        return KefuViewModel()
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        currentGoodsDetail =
            intent.getSerializableExtra("currentGoodsDetail") as? GoodsDetail ?: GoodsDetail()
        binding.tvDesc.enableSmartScroll()
        currentGoodsDetail?.let {
            bannerList = ArrayList()
            it.resList?.forEach { resource ->
                if (resource.resType == ImageTypeMap.ProductPictures.message) {
                    bannerList.add(resource)
                }
            }
        }
        // The names and icon are set only when at least one product picture exists, so an item
        // without one shows none of them.
        if (bannerList.isNotEmpty()) {
            binding.tvGoodsName.text = currentGoodsDetail?.cardGoods?.collectionCardName
            binding.tvGiftName.text = currentGoodsDetail?.goodsName
            ImageLoadUtil.loadImg(this, bannerList[0].resAddr, binding.ivIcon, 4f)
        }

        // Four columns, matching the span count given to the item decoration.
        binding.rvImg.layoutManager = GridLayoutManager(this, 4)
        binding.rvImg.addItemDecoration(GridSpaceItemDecoration2(this, 4, 5, 5))
        uploadPicAdapter = NewUploadPicAdapter(this)
        uploadPicAdapter.setSelectMax(maxPicCount)
        binding.rvImg.adapter = uploadPicAdapter

    }

    override fun initObserver() {
        // Each token result belongs to the file at uploadIndex. The remote path joins filePath and
        // fileName with a slash, e.g. "a" and "b.jpg" give "a/b.jpg". The id and md5 stored here
        // are sent later by the upload confirmation.
        binding.viewModel?.onGetTokenResult?.observe(this) { it ->
            val uploadPath = "${it.filePath}/${it.fileName}"
            uploadList[uploadIndex].remotePath = uploadPath
            uploadList[uploadIndex].id = it.resId
            uploadList[uploadIndex].resId = it.id
            uploadList[uploadIndex].resMd5 = it.md5
            uploadImage(uploadList[uploadIndex], it)
        }
    }

    override fun initListener() {
        uploadPicAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                //判断数量
                val index = uploadPicAdapter.images.size
                toSelectPhoto(maxPicCount - index)
            }

            override fun onImageDelete(pictureList: ArrayList<UploadFile>) {

            }

            override fun onImageClick(position: Int) {
                // Positions match the adapter's image list, so the clicked index selects the same
                // file's remote path.
                val list = uploadPicAdapter.images.map { it.remotePath }
                val pic = list[position]
                // Paths ending in .mp4 are opened by an external video viewer after prefixing the
                // file domain; anything else opens the in-app preview as a one-item list.
                if (pic.endsWith(".mp4")) {
                    val uri = Uri.parse(EnvironmentManager.instance.FILE_DOMAIN + pic)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "video/*")
                    startActivity(intent)
                } else {
                    ImagePreviewActivity.start(this@GoodsReportActivity, arrayListOf(pic), 0)
                }
            }
        })
        binding.tvDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 200, e.g. 12 characters give "12/200"; a null
                // text counts as 0.
                binding.tvCount.text = "${p0?.length ?: 0}/200"
            }
        })
        // Runs once the work order exists. It confirms every adapter image by resId and resMd5,
        // using an empty string for a null value, then opens the finish screen and closes without
        // waiting for the confirmation result.
        binding.viewModel?.workOrderCreateResult?.observe(this) {
            //confirm
            val uploads = ArrayList<Uploads>()
            uploadPicAdapter.images.forEach { file ->
                val upload = Uploads()
                upload.id = file.resId ?: ""
                upload.md5 = file.resMd5 ?: ""
                uploads.add(upload)
            }
            binding.viewModel?.uploadConfirm(FileParams().apply {
                sessionId = MySharedPreferences.sessionId
                this.uploads = uploads
            })
            //success page
            KefuFinishActivity.start(this, "商品反馈")
            finish()
        }
        binding.tvConfirm.clickDelay {
            if (!checkEnable()) {
                toast("请完善反馈内容")
                return@clickDelay
            }
            val viewModel: KefuViewModel = binding.viewModel ?: return@clickDelay
            viewModel.workOrderCreate(WorkOrderCreateBean().apply {
                sessionId = MySharedPreferences.sessionId
                problemDescription = binding.tvDesc.text.toString()
                problemTypes = 3
                goodsInfo = GoodsInfo(
                    currentGoodsDetail?.goodsName ?: "",
                    currentGoodsDetail?.goodsId?.toInt() ?: 0,
                    bannerList.getOrNull(0)?.resAddr ?: "",
                    currentGoodsDetail?.cardGoods?.collectionCardName ?: ""
                )
                title = binding.tvTitle.text.toString()
                // Duplicate remote paths are sent once.
                picUrls = uploadPicAdapter.images.map { it.remotePath }.distinct().toMutableList()
            })
        }
    }

    fun toSelectPhoto(count: Int) {
        SelectPhotoDialog(this, false).apply {
            // Type 1 uses the camera, 2 the album, and 3 the in-app gallery limited to count,
            // whose result arrives in onActivityResult under request code 10001; any other type
            // does nothing.
            onTypePick = { type ->
                when (type) {
                    1 -> takePhoto()
                    2 -> openAlbum()
                    3 -> {
                        val intent = Intent(this@GoodsReportActivity, MyGalleryActivity::class.java)
                        intent.putExtra("maxCount", count)
                        startActivityForResult(intent, 10001)
                    }

                }
            }
        }.show()
    }

    fun takePhoto() {
        PermissionHelper.requestPermission(
            this, arrayOf(
                PermissionHelper.AppPermission.CAMERA,
                PermissionHelper.AppPermission.STORAGE
            ), {
                EasyPhotos.createCamera(this, false)
                    .setFileProviderAuthority("${packageName}.fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            // An empty result returns before the progress dialog is shown.
                            if (photos.isNullOrEmpty()) {
                                return
                            }
                            showDialog()
                            // Starts a fresh batch and requests the first file's token; the
                            // observer, uploadImage and uploadNext carry the chain through the
                            // rest.
                            uploadList.clear()
                            uploadIndex = 0
                            photos.forEach { photo ->
                                val uploadFile = UploadFile().apply {
                                    localPath = photo.path
                                }
                                uploadList.add(uploadFile)
                            }
                            binding.viewModel?.getOssToken(
                                PictureType.serviceWorkOrderCredential,
                                uploadList[uploadIndex].localPath, "1"
                            )
                        }

                        override fun onCancel() {
                        }
                    })
            })
    }

    fun openAlbum() {
        PermissionHelper.requestPermission(
            this, arrayOf(
                PermissionHelper.AppPermission.STORAGE
            ), {
                // The limit is computed when permission is granted, from the adapter's size at
                // that moment.
                val count = maxPicCount - uploadPicAdapter.images.size
                EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                    .setCount(count)
                    .setVideo(true)
                    .setFileProviderAuthority("${packageName}.fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            // Same batch start as the camera path: clear, reset the index, and
                            // request the token for file 0.
                            showDialog()
                            uploadList.clear()
                            uploadIndex = 0
                            photos.forEach { photo ->
                                val uploadFile = UploadFile().apply {
                                    localPath = photo.path
                                }
                                uploadList.add(uploadFile)
                            }
                            binding.viewModel?.getOssToken(
                                PictureType.serviceWorkOrderCredential,
                                uploadList[uploadIndex].localPath, "1"
                            )
                        }

                        override fun onCancel() {
                        }
                    })
            })
    }

    fun uploadImage(uploadFile: UploadFile, ossTokenResponse: OssTokenResponse) {
        // Emits a single unit for the local file, performs the blocking put inside map on an IO
        // thread, and delivers the outcome on the main thread.
        Observable.create<OssService.OssUnit> { emitter ->
            emitter.onNext(OssService.OssUnit(uploadFile.localPath, "path"))
            emitter.onComplete()
        }.map { ossUnit ->
            MyApplication.instance.getOssService(ossTokenResponse, null).synchronizePutImage(
                uploadFile.remotePath, ossUnit.path, ossUnit.tag
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            Observer<OssService.OssUnit> {
            override fun onSubscribe(d: Disposable) {
            }

            // Replaces the token-derived remote path with the path returned by the put.
            override fun onNext(ossUnit: OssService.OssUnit) {
                //发送成功
                uploadFile.remotePath = ossUnit.path
            }

            // A failed file is never added to the adapter, but the chain still advances, so one
            // failure does not stall the rest of the batch.
            override fun onError(e: Throwable) {
                toast("上传失败")
                uploadNext()
            }

            override fun onComplete() {
                // onComplete runs only after a successful put. It adds the file, then goes on.
                uploadPicAdapter.addImage(uploadFile)
                uploadNext()
            }
        })
    }

    /** Requests the next token or, after the last file, closes the progress dialog. */
    private fun uploadNext() {
        // With 3 files the indices run 0, 1, 2; after index 2 finishes, 2 < 2 is false and the
        // dialog closes.
        if (uploadIndex < uploadList.size - 1) {
            uploadIndex += 1
            binding.viewModel?.getOssToken(
                PictureType.serviceWorkOrderCredential,
                uploadList[uploadIndex].localPath,
                "1"
            )
        } else {
            dismissDialog()
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // Gallery picks already have remote addresses, so they skip upload. remotePath comes
            // from addr and id from resId, and resId and resMd5 are not set here.
            val list = data?.getSerializableExtra("pic_list") as ArrayList<ProductPic>
            list.forEach {
                val uploadFile = UploadFile().apply {
                    remotePath = it.addr ?: ""
                    id = it.resId ?: ""
                }
                uploadPicAdapter.addImage(uploadFile)
            }
            // Refreshes the whole grid once, after the batch has been added.
            uploadPicAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Requires a non-empty description, a non-empty title and at least one image; text made only
     * of spaces still counts as non-empty.
     */
    fun checkEnable(): Boolean {
        var enable = true
        if (binding.tvDesc.text.toString().isEmpty()) {
            enable = false
        }
        if (binding.tvTitle.text.toString().isEmpty()) {
            enable = false
        }
        return enable && uploadPicAdapter.images.isNotEmpty()
    }
}
