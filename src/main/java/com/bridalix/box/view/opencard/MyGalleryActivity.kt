/*
 * Lets the user page through stored gallery pictures in a four-column grid, pick up to a limit of
 * them, delete the picked ones on the server, upload new photos from the device album, and return
 * the picks to the caller. Pages are requested through OpenCardViewModel.searchPic and handled in
 * the onGetImagesResult observer, which tracks currentPage and totalPage. Uploads run one file at
 * a time as a chain: a token request, then the storage put in uploadImage, then saveByCorp, whose
 * result observer calls uploadNext to start the next file. uploadList and uploadIndex are shared
 * by these steps, so the index must stay on the current file until its save result has been
 * handled. The caller opens the screen with startActivityForResult and reads the selection from
 * the "pic_list" extra.
 */
package com.bridalix.box.view.opencard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.GalleryAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.ProductPic
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.ActivityMyGalleryBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.request.RemovePicRequest
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.toast
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MyGalleryActivity : BaseActivity<ActivityMyGalleryBinding>() {
    /**
     * Number of 50-record pages reported by the server, recomputed from totalCount on every page
     * result.
     */
    var totalPage = 0
    /**
     * Page number sent with the next searchPic call; it advances only after a page that is not the
     * last.
     */
    var currentPage = 1
    /**
     * Selection limit, replaced in initData by the "maxCount" extra, which defaults to 5.
     */
    var maxCount = 5
    var mImagesList: ArrayList<ProductPic> = ArrayList()
    /**
     * Picked pictures in the order they were chosen; this list is returned on completion and its
     * resIds are sent for deletion.
     */
    var selectList: ArrayList<ProductPic> = ArrayList<ProductPic>()
    lateinit var mAdapter: GalleryAdapter
    /**
     * Position in uploadList of the file currently going through the token, upload and save chain.
     */
    var uploadIndex = 0
    var currentRemoteUrl = ""
    var uploadFile = UploadFile()
    var uploadList: ArrayList<UploadFile> = ArrayList()

    override fun initView() {
        setStatusColor(R.color.transparent)
        mAdapter = GalleryAdapter()
        val layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration2(this, 4, 5, 5))
        binding.tvAddImage.background =
            ShapeUtils.commonShape(this, Color.WHITE, 6f, 2f, Color.parseColor("#2A2D3A"))
        binding.tvDeleteImage.background =
            ShapeUtils.commonShape(this, Color.WHITE, 6f, 2f, Color.parseColor("#2A2D3A"))
        binding.tvComplete.background =
            ShapeUtils.commonShape(this, Color.parseColor("#2A2D3A"), 6f)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            binding.viewModel?.searchPic(currentPage.toString())
        }
        mAdapter.setSelectListener(object : GalleryAdapter.OnSelectListener {
            override fun onSelect(item: ProductPic) {
                if (item.isSelected == true) {
                    // Removal matches on resId rather than object identity, so the selected entry
                    // is cleared even when the tapped item is a different instance with the same
                    // resId.
                    selectList.firstOrNull { it.resId == item.resId }?.let { selectList.remove(it) }
                    mAdapter.items.forEach { if (it.resId == item.resId) it.isSelected = false }
                } else {
                    // A new pick is refused once the limit is reached, but deselecting is always
                    // allowed. For example, with maxCount 5 and five already picked, a sixth tap
                    // only shows the toast and changes nothing.
                    if (selectList.size >= maxCount) {
                        MyToast(
                            this@MyGalleryActivity,
                            "最多只能选择${maxCount}张图片"
                        )
                        return
                    }
                    mAdapter.items.forEach { if (it.resId == item.resId) it.isSelected = true }
                    selectList.add(item)
                }
                binding.tvComplete.text =
                    "${getString(R.string.finish)}(${selectList.size}/${maxCount})"
                // Every row is rebound with the "payload_select" payload, so the adapter can
                // refresh just the selection mark instead of the whole item.
                mAdapter.notifyItemRangeChanged(
                    0, mAdapter.items.size, "payload_select"
                )
            }
        })
    }

    override fun initContentView() = R.layout.activity_my_gallery

    override fun initData() {
        maxCount = intent.getIntExtra("maxCount", 5)
        binding.viewModel?.searchPic(currentPage.toString())
        binding.tvComplete.text = "${getString(R.string.finish)}(0/${maxCount})"
    }

    override fun initViewModel(): ViewModel {
        return OpenCardViewModel()
    }

    override fun initListener() {
        binding.tvDeleteImage.setOnClickListener {
            if (selectList.isEmpty()) {
                toast("请选择要删除的图片")
                return@setOnClickListener
            }
            val dialog1 =
                SDialog(
                    this,
                    R.string.prompt,
                    true,
                    getString(R.string.ready_to_delete),
                    object : SDialog.SDialog2Listener {
                        override fun onClick(cancel: Boolean, view: View?) {
                            if (!cancel) {
                                val request = RemovePicRequest()
                                request.sessionId = MySharedPreferences.getSessionId()
                                // Each selected picture's resId is sent as a string in one
                                // request.
                                request.resIds = selectList.map { it.resId.toString() }
                                binding.viewModel?.removePic(request)
                            }
                        }
                    },
                    2
                )
            dialog1.setTitleColor(Color.parseColor("#F5222D"))
            dialog1.show()
        }
        binding.tvComplete.setOnClickListener {
            val intent = Intent()
            // Returns the current selection under "pic_list", even when it is empty.
            intent.putExtra("pic_list",selectList)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.tvAddImage.setOnClickListener { openAlbum() }
    }

    override fun initObserver() {
        binding.viewModel?.onGetImagesResult?.observe(this) { images ->
            if (images.totalCount % 50 > 0) {
                totalPage = images.totalCount / 50 + 1
            } else {
                totalPage = images.totalCount / 50
            }
            if (currentPage == 0) {
                mImagesList.clear()
                mAdapter.submitList(images.records)
            } else {
                mAdapter.addAll(images.records)
            }
            mImagesList.addAll(images.records)
            // When the page just shown is the last, load-more is switched off. Otherwise
            // currentPage moves on so the next pull fetches the following page. With totalPage 3,
            // pages 1 and 2 advance the counter and page 3 ends paging.
            if (currentPage >= totalPage) {
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
                currentPage++
            }
        }
        binding.viewModel?.onGetTokenResult?.observe(this) { ossTokenResponse: OssTokenResponse ->
            val remotePath = ossTokenResponse.filePath + "/" + ossTokenResponse.fileName
            val file = uploadList[uploadIndex]
            file.remotePath = remotePath
            file.id = ossTokenResponse.id
            uploadImage(file, ossTokenResponse)
        }
        binding.viewModel?.onRemovePicResult?.observe(this) {
            // Drops every displayed item whose resId is in the selection, then clears the
            // selection and resets the counter text, since all picked pictures were sent for
            // removal.
            val items = mAdapter.items.toMutableList()
            items.removeAll { pic ->
                selectList.any { select -> select.resId == pic.resId }
            }
            selectList.clear()
            mAdapter.items = items
            mAdapter.notifyDataSetChanged()
            toast(getString(R.string.delete_success))
            binding.tvComplete.text = "${getString(R.string.finish)}(0/${maxCount})"
        }
        binding.viewModel?.onSaveByCorpResult?.observe(this) {
            // uploadList[uploadIndex] is read before uploadNext advances the index, so the new
            // picture gets the id and path of the file just saved. It is placed first in both
            // lists, and the grid scrolls up to show it.
            mImagesList.add(0, ProductPic().apply {
                resId = uploadList[uploadIndex].id
                addr = uploadList[uploadIndex].remotePath
            })
            mAdapter.add(0,ProductPic().apply {
                resId = uploadList[uploadIndex].id
                addr = uploadList[uploadIndex].remotePath
            })
            binding.recyclerView.scrollToPosition(0)
            // The success toast appears only after the last file. For earlier files, uploadNext
            // starts the next token request instead.
            if (!uploadNext()) MyToast(this, "保存成功")
        }
    }

    /**
     * If files remain, the next token request restarts the chain for the next file and this
     * returns true. After the last file the progress dialog is closed and this returns false.
     */
    private fun uploadNext(): Boolean {
        if (uploadIndex < uploadList.size - 1) {
            uploadIndex++
            binding.viewModel?.getOssToken(
                PictureType.merchantGoodsImg,
                uploadList[uploadIndex].localPath,
                "1"
            )
            return true
        }
        dismissDialog()
        return false
    }

    fun openAlbum() {
        PermissionHelper.requestPermission(
            this, arrayOf(PermissionHelper.AppPermission.STORAGE), {
                EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
                    .setCount(9)
                    .setFileProviderAuthority("${packageName}.fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            showDialog()
                            // Resets the chain for the new batch. The loading dialog stays up
                            // until uploadNext runs past the last file.
                            uploadList.clear()
                            uploadIndex = 0
                            for (photo in photos) {
                                val file = UploadFile()
                                file.localPath = photo.path
                                uploadList.add(file)
                            }
                            binding.viewModel?.getOssToken(
                                PictureType.merchantGoodsImg,
                                uploadList[uploadIndex].localPath,
                                "1"
                            )
                        }

                        override fun onCancel() {}
                    })
            })
    }

    fun uploadImage(uploadFile: UploadFile, ossTokenResponse: OssTokenResponse) {
        showDialog()
        // Wrapping the local path in an Observable lets the blocking synchronizePutImage in map
        // run on the IO scheduler. The callbacks below then run on the main thread, where binding
        // and the view model are used.
        Observable.create<OssService.OssUnit> { emitter ->
            run {
                emitter.onNext(OssService.OssUnit(uploadFile.localPath, "path"))
                emitter.onComplete()
            }
        }.map { fileObservable ->
                val ossService =
                    MyApplication.getInstance().getOssService(ossTokenResponse, null)
                ossService.synchronizePutImage(
                    uploadFile.remotePath,
                    fileObservable.path,
                    fileObservable.tag
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OssService.OssUnit> {
                override fun onSubscribe(d: Disposable) {}
                // An upload error is reported and that file is skipped. Any later files in
                // uploadList still go through the chain; after the last one the dialog is closed.
                override fun onError(e: Throwable) {
                    MyToast(this@MyGalleryActivity, "上传失败")
                    uploadNext()
                }

                override fun onComplete() {
                    binding.viewModel?.saveByCorp(uploadFile.remotePath ,"gallery_image_${System.currentTimeMillis()}")
                }

                override fun onNext(t: OssService.OssUnit) {
                    // Replaces remotePath with the path returned by the put. onComplete, which
                    // follows, then saves that path under a timestamped name.
                    uploadFile.remotePath = t.path
                }
            })
    }

    companion object {
        fun startActivityForResult(
            activity: Activity?,
            maxCount: Int, requestCode:Int
        ) {
            val intent = Intent(activity, MyGalleryActivity::class.java)
            // With a null activity, the safe call skips the launch and nothing is started.
            intent.putExtra("maxCount", maxCount)
            activity?.startActivityForResult(intent, requestCode)
        }
    }
}
