/*
 * Shows a list of gift images in a four-column grid, lets the user add photos from the camera or
 * album, and uploads each new photo to OSS before it appears in the grid. A pick fills uploadList,
 * resets uploadIndex and requests a token for the first file. The token observer then stamps the
 * remote path and id onto uploadList[uploadIndex] and calls uploadImage. Each successful upload
 * adds the file to the adapter and requests the next token, so uploads run one after another. Save
 * returns the adapter's current images under "giftList", and preview mode hides the save button.
 */
package com.bridalix.box.view.business

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.NewUploadPicAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.ActivityFreeGiftBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.SelectPhotoDialog
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FreeGiftActivity : BaseActivity<ActivityFreeGiftBinding>() {
    lateinit var uploadPicAdapter: NewUploadPicAdapter
    /**
     * Images handed in by the caller under the "giftList" extra; they are loaded into the adapter
     * only when the list is non-empty.
     */
    var giftList:ArrayList<UploadFile> = arrayListOf()
    /**
     * Photos from the latest camera or album pick that are waiting for upload; each new pick
     * rebuilds this list.
     */
    var uploadList: ArrayList<UploadFile> = arrayListOf()
    /**
     * Position in uploadList of the file whose token was last requested; the token observer and
     * the upload callbacks both read it to know which file they are handling.
     */
    var uploadIndex = 0
    /**
     * Set when startAct was called from a FifthStepFuFragment; it only changes the header title.
     */
    var isFuMode = false
    /**
     * Passed to the adapter and used to hide the save button.
     */
    var isPreView = false

    override fun initContentView(): Int {
        return R.layout.activity_free_gift
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        isFuMode = intent.getBooleanExtra("isFuMode",false)
        isPreView = intent.getBooleanExtra("isPreView",false)
        if (isFuMode) {
            binding.headView.setTitle(getString(R.string.goods_card_title))
        }
        binding.tvSave.background = ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 5f)
        binding.llContent.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        // startAct always puts this extra, so the cast finds an ArrayList of UploadFile.
        giftList = intent.getSerializableExtra("giftList") as ArrayList<UploadFile>

        uploadPicAdapter = NewUploadPicAdapter(this)
        uploadPicAdapter.setPreview(isPreView)
        // The span count of 4 matches the span count given to GridSpaceItemDecoration2.
        val layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration2(this, 4, 5, 5))
        binding.recyclerView.adapter = uploadPicAdapter
        if(giftList.isNotEmpty()){
            uploadPicAdapter.setImages(giftList)
        }
        uploadPicAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                toSelectPhoto()
            }

            override fun onImageClick(position: Int) {
                // The preview receives the remotePath of every adapter image in adapter order, so
                // the clicked position selects the same image there.
                val data = uploadPicAdapter.images
                val strings = ArrayList<String>()
                data.forEach { it ->
                    strings.add(it.remotePath)
                }
                ImagePreviewActivity.start(this@FreeGiftActivity, strings, position)
            }

            override fun onImageDelete(list: ArrayList<UploadFile>) {
            }
        })
        binding.tvSave.visibleOrGone(isPreView.not())
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvSave.setOnClickListener {
            // The result is read from the adapter rather than giftList, so it includes both the
            // original images and any uploaded during this visit.
            val images = uploadPicAdapter.images
            val intent = Intent()
            intent.putExtra("giftList",images)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun initObserver() {
        // A token always belongs to the file at uploadIndex. For example, filePath "img" and
        // fileName "a.jpg" give the remote path "img/a.jpg".
        binding.viewModel?.onGetTokenResult?.observe(this, {
            var filePath = it.filePath + "/" + it.fileName
            val file = uploadList[uploadIndex]
            file.remotePath = filePath
            file.id = it.resId
            uploadImage(file, it)
        })
    }

    /**
     * 弹出选择框，拍照或从相册选择图片
     */
    fun toSelectPhoto() {
        // A type of 1 opens the camera and 2 opens the album; any other value does nothing.
        SelectPhotoDialog(this).apply {
            setOnTypePick { type ->
                if (type == 1) {
                    takePhoto()
                } else if (type == 2) {
                    openAlbum()
                }
            }
        }.show()
    }

    fun takePhoto() {
        PermissionHelper.requestPermission(
                this,
                arrayOf(
                        PermissionHelper.AppPermission.CAMERA,
                        PermissionHelper.AppPermission.STORAGE
                ),
                {
            EasyPhotos.createCamera(this, false)
                    .setFileProviderAuthority(packageName + ".fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            showDialog()
                            // The batch is cleared and the index reset, so index 0 refers to the
                            // first newly taken photo and not to leftovers from an earlier pick.
                            uploadList.clear()
                            uploadIndex = 0

                            photos.forEach {
                                uploadList.add(UploadFile().apply {
                                    localPath = it.path
                                })
                            }
                            // Only the first token is requested here; each later request is made
                            // from uploadImage after the previous file succeeds.
                            binding.viewModel?.getOssToken(
                                    PictureType.corpLogoImg,
                                    uploadList[uploadIndex].localPath,
                                    "1"
                            )
                        }

                        override fun onCancel() {
                        }
                    })
        })
    }

    fun openAlbum() {
        // This caps the grid at 9 images in total. With 6 images already shown, the album allows 3
        // more to be picked.
        val maxCount = 9 - uploadPicAdapter.images.size
        PermissionHelper.requestPermission(
                this,
                arrayOf(PermissionHelper.AppPermission.STORAGE),
                {
            EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                    .setCount(maxCount)
                    .setFileProviderAuthority(packageName + ".fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            showDialog()
                            uploadList.clear()
                            uploadIndex = 0
                            photos.forEach {
                                uploadList.add(UploadFile().apply {
                                    localPath = it.path
                                })
                            }

                            binding.viewModel?.getOssToken(
                                    PictureType.corpLogoImg,
                                    uploadList[uploadIndex].localPath,
                                    "1"
                            )
                        }

                        override fun onCancel() {
                        }
                    })
        })
    }

    /**
     * Wraps one OssUnit in an Observable, performs the blocking put inside map on the io
     * scheduler, and handles the result on the main thread.
     */
    fun uploadImage(uploadFile: UploadFile, ossTokenResponse: OssTokenResponse) {
        showDialog()
        Observable.create<OssService.OssUnit> {
            it.onNext(
                    OssService.OssUnit(
                            uploadFile.localPath,
                            "path"
                    )
            )
            it.onComplete()
        }
                .map {
                    // synchronizePutImage blocks until the put finishes, which is why it runs
                    // under subscribeOn(Schedulers.io()) instead of on the main thread.
                    MyApplication.getInstance().getOssService(
                            ossTokenResponse,
                            null
                    ).synchronizePutImage(
                            uploadFile.remotePath,
                            it.path,
                            it.tag
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<OssService.OssUnit> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: OssService.OssUnit) {
                        // Only a successful upload adds the file to the grid. If more files
                        // remain, the index advances and the next token request sets off the next
                        // upload through the observer.
                        uploadPicAdapter.addImage(uploadFile)
                        if (uploadIndex < uploadList.size - 1) {
                            uploadIndex++
                            binding.viewModel?.getOssToken(
                                    PictureType.corpLogoImg,
                                    uploadList[uploadIndex].localPath,
                                    "1"
                            )
                        }
                    }
                    // After an error no further token is requested, so the rest of the batch is
                    // not uploaded.
                    override fun onError(e: Throwable) {
                        dismissDialog()
                        toast("上传失败")
                    }
                    override fun onComplete() {
                        // onComplete follows onNext, so the index has already advanced while files
                        // remain. With 3 photos: after the first upload the index is 1, and 1 < 2
                        // keeps the dialog open. After the third upload the index is 2, and 2 >= 2
                        // dismisses it.
                        if (uploadIndex >= uploadList.size - 1) {
                            dismissDialog()
                        }
                        uploadPicAdapter.notifyDataSetChanged()
                    }
                })
    }

    companion object{
        /**
         * Starts the screen for a result from a fragment. isFuMode comes from the fragment's type
         * rather than from a parameter, and the result comes back under the same "giftList" key.
         */
        public fun startAct(fragment:Fragment,giftList:ArrayList<UploadFile>,isPreView:Boolean,requestCode:Int){
            val intent = Intent(fragment.activity, FreeGiftActivity::class.java)
            intent.putExtra("giftList",giftList)
            intent.putExtra("isFuMode",fragment is FifthStepFuFragment)
            intent.putExtra("isPreView",isPreView)
            fragment.startActivityForResult(intent,requestCode)
        }
    }
}
