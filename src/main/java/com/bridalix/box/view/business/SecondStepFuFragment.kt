/*
 * Runs the second step of the product-creation flow inside CreateFuBoxActivity: it collects four
 * text fields, up to 12 reorderable banner images, up to 5 voucher images and one video, and
 * writes them into the activity's shared CreateProductParams when Next is tapped. Banner and
 * voucher images come back already uploaded through ImageUploader callbacks. A video goes through
 * a chain: pick it, ask the view model for an OSS token, receive the token in initObserver, upload
 * it in uploadImage, then act in onComplete. picType, uploadList and uploadIndex carry that
 * chain's state between those callbacks. A sticky GET_GOODS_INFO event pre-fills the form, and
 * checkEnable gates the Next button after every change.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ScreenUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.NewUploadPicAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.FragmentFuSecondStepBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ImageUploader
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.SUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.EnvironmentManager

class SecondStepFuFragment : BaseFragment<FragmentFuSecondStepBinding>() {

    /**
     * Banner grid adapter, capped at 12 in initView; its images' ids become pictureResIdList in
     * the order they are shown, so dragging changes that order.
     */
    lateinit var uploadPicAdapter: NewUploadPicAdapter

    /**
     * Voucher grid adapter, capped at 5; its images' ids become sourceCredentialResIdList, but
     * checkEnable does not require any vouchers.
     */
    lateinit var voucherAdapter: NewUploadPicAdapter

    override fun initContentView(): Int = R.layout.fragment_fu_second_step

    /**
     * Shared request object taken from the host activity in initData; while it is still null,
     * tapping Next skips the field copy but still fires onNextStepClickListener.
     */
    var mRequest: CreateProductParams? = null

    var isAddBanner = false

    /**
     * Feeds checkEnable and decides whether tapping the video tile plays the current video or
     * opens the picker.
     */
    var isAddVideo = false

    /**
     * The three type codes are stored in picType and pick the branch taken in both the token
     * observer and uploadImage's onComplete.
     */
    val BANNER_TYPE = 1

    val VOUCHER_TYPE = 2

    val VIDEO_TYPE = 3

    /**
     * Starts at 0, which matches no branch, so a token result that arrives before any pick is
     * ignored.
     */
    var picType = 0

    /**
     * Its remotePath becomes productVideoAddr on Next; the delete button resets it to an empty
     * string.
     */
    var videoUploadFile = UploadFile()

    /**
     * Position in uploadList of the file whose token or upload is in progress; advanced only by a
     * successful onComplete.
     */
    var uploadIndex = 0

    /**
     * Read by the drag callback and set to false by preview mode, which makes banner items
     * impossible to drag.
     */
    var canDragBanner = true

    /**
     * The files picked in the current batch; it is cleared at the start of each video pick.
     */
    var uploadList = arrayListOf<UploadFile>()

    /**
     * Invoked by Next after mRequest has been filled, so the host can move on and read complete
     * data.
     */
    var onNextStepClickListener: (() -> Unit)? = null

    override fun initView() {
        // All four section cards get the same white rounded background with a 5f radius.
        binding.llInformation.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llBanner.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llVideo.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llVoucher.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        val columnCount = 4

        // 创建 RecyclerView 的装饰器
        val decoration = GridSpaceItemDecoration2(activity, columnCount, 5, 5)
        // This decoration is also captured by the drag callback below, so its spacing can change
        // while an item is being dragged.
        binding.recyclerView.addItemDecoration(decoration)
        val itemTouchCallback = object : ItemTouchHelper.Callback() {
            // Allows dragging in all four directions while canDragBanner is true; swipe flags are
            // 0, so onSwiped is never called.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = if (canDragBanner) {
                ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or
                        ItemTouchHelper.RIGHT} else {
                 0
                }
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                if (!canDragBanner) return false
                val fromPos = viewHolder.adapterPosition
                val toPos = target.adapterPosition
                // The trailing "add" tile sits at index images.size, for example index 3 when
                // there are 3 images, and it must never move or be displaced.
                if (isAddItem(fromPos) || isAddItem(toPos)) return false
                // Swaps the two items in the adapter's list, so the new order is the one copied
                // into pictureResIdList later.
                uploadPicAdapter.swapItem(fromPos, toPos)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                val isDragging = actionState == ItemTouchHelper.ACTION_STATE_DRAG
                // Dragging styling is turned on only when a drag starts and dragging is allowed;
                // clearView turns it off again.
                decoration.setDragging(isDragging && canDragBanner)

                // 刷新 RecyclerView 以更新装饰器
                binding.recyclerView.invalidateItemDecorations()
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                decoration.setDragging(false) // 恢复到非拖动状态

                // 刷新 RecyclerView 以更新装饰器
                recyclerView.invalidateItemDecorations()
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 滑动事件不需要处理
            }


        }

        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Uses four columns, the same as columnCount above, so the decoration's spacing lines up
        // with the grid.
        val manager = GridLayoutManager(activity, 4)
        binding.recyclerView.setLayoutManager(manager)
        uploadPicAdapter = NewUploadPicAdapter(activity)
        uploadPicAdapter.setSelectMax(12)
        binding.recyclerView.setAdapter(uploadPicAdapter)
        uploadPicAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                // Only the remaining slots are requested; for example, with 9 banners already
                // shown the picker allows 12 - 9 = 3 more.
                val count = uploadPicAdapter.images.size
                ImageUploader.start(
                    this@SecondStepFuFragment,
                    12 - count,
                    PictureType.merchantGoodsImg, true, true,
                    true
                ) { resultList ->
                    val list = ArrayList(uploadPicAdapter.images)
                    val uploadFiles = resultList.map {
                        UploadFile().apply {
                            remotePath = it.remotePath
                            id = it.resId
                        }
                    }
                    list.addAll(uploadFiles)
                    uploadPicAdapter.images = list
                    checkEnable()
                }
            }

            override fun onImageClick(position: Int) {
                val list = uploadPicAdapter.images.map { it.remotePath }
                ImagePreviewActivity.start(activity, ArrayList(list), position)
            }

            // Receives the list left after the deletion; when it is empty, no banner remains.
            override fun onImageDelete(list: ArrayList<UploadFile>) {
                if (list.isEmpty()) isAddBanner = false
                checkEnable()
            }
        })

        // Posted so that the layout params exist; the tile is made square, sized (screen width
        // minus 71dp) / 4 with integer division, to match one grid cell.
        binding.ivUploadVideo.post {
            val layoutParams: ViewGroup.LayoutParams = binding.ivUploadVideo.layoutParams
            layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(activity, 71F)) / 4
            layoutParams.height = layoutParams.width
            binding.ivUploadVideo.layoutParams = layoutParams
        }

        val manager1 = GridLayoutManager(activity, 4)
        binding.recyclerVoucher.setLayoutManager(manager1)
        voucherAdapter = NewUploadPicAdapter(activity)
        binding.recyclerVoucher.setAdapter(voucherAdapter)
        // Caps vouchers at 5, which is also where the 5 - count slot math below comes from.
        voucherAdapter.setSelectMax(5)
        binding.recyclerVoucher.addItemDecoration(GridSpaceItemDecoration2(activity, 4, 5, 5))
        voucherAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                val count = voucherAdapter.images.size
                ImageUploader.start(
                    this@SecondStepFuFragment,
                    5 - count,
                    PictureType.merchantGoodsImg, true, true,
                    true
                ) { resultList ->
                    val list = ArrayList(voucherAdapter.images)
                    val uploadFiles = resultList.map {
                        UploadFile().apply {
                            remotePath = it.remotePath
                            id = it.resId
                        }
                    }
                    list.addAll(uploadFiles)
                    voucherAdapter.images = list
                    checkEnable()
                }
            }

            override fun onImageClick(position: Int) {
                val list = voucherAdapter.images.map { it.remotePath }
                ImagePreviewActivity.start(activity, ArrayList(list), position)
            }

            // Vouchers are not part of checkEnable, so deleting one needs no re-check.
            override fun onImageDelete(list: ArrayList<UploadFile>) {}
        })
    }

    /**
     * Applies SUtil's character filter to all four text inputs; initData skips this in copy mode.
     */
    fun setInputFilter() {
        SUtil.setEditTextInhibitInputSpeChat(binding.editSeries)
        SUtil.setEditTextInhibitInputSpeChat(binding.editSpec)
        SUtil.setEditTextInhibitInputSpeChat(binding.editGiftName)
        SUtil.setEditTextInhibitInputSpeChat(binding.editIntroduce)
    }

    override fun initData() {
        val parentActivity = activity as CreateFuBoxActivity

        // This object is shared with the activity; the Next click writes into it directly.
        mRequest = parentActivity.createRequest()
        if (!parentActivity.isCopyMode) {
            setInputFilter()
        }
        // observeSticky also delivers the last value posted before this observer was registered,
        // so data sent ahead of this fragment still fills it.
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO)
            .observeSticky(this) { info: CreateProductParams? ->
                info?.let {
                    binding.editSeries.setText(info.giftSeriesConfig)
                    binding.editGiftName.setText(info.goodsName)
                    binding.editSpec.setText(info.giftSpecification)
                    binding.editIntroduce.setText(info.goodsDescribe)
                    // With no video address the delete icon stays hidden; otherwise the tile shows
                    // the video's first frame and the video counts as present.
                    if (info.productVideoAddr.isNullOrEmpty()) {
                        binding.ivDelete.visibility = View.GONE

                    } else {

                        videoUploadFile.remotePath = "${info.productVideoAddr}"
                        ImageLoadUtil.loadVideoFirstFrameWithRadius(
                            parentActivity,
                            "${info.productVideoAddr}",
                            binding.ivUploadVideo,
                            5f
                        )
                        isAddVideo = true
                        binding.ivDelete.visibility = View.VISIBLE

                    }
                    // Each picture's businessResType sends it to a place: 7 to the voucher grid, 4
                    // to the banner grid, and 8 to the video tile, where it also replaces
                    // videoUploadFile.
                    info.productPicList?.let {
                        it.forEach {
                            when (it.businessResType) {
                                7 -> {
                                    val uploadFile = UploadFile()
                                    uploadFile.remotePath = "${it.addr}"
                                    uploadFile.id = "${it.resId}"
                                    voucherAdapter.addImage(uploadFile)

                                }
                                4 -> {
                                    val uploadFile = UploadFile()
                                    uploadFile.remotePath = "${it.addr}"
                                    uploadFile.id = "${it.resId}"
                                    isAddBanner = true
                                    uploadPicAdapter.addImage(uploadFile)

                                }
                                8 -> {
                                    val uploadFile = UploadFile()
                                    uploadFile.remotePath = "${it.addr}"
                                    uploadFile.id = "${it.resId}"
                                    ImageLoadUtil.loadImg(
                                        parentActivity,
                                        uploadFile.remotePath,
                                        binding.ivUploadVideo,
                                        5f
                                    )
                                    isAddVideo = true
                                    videoUploadFile = uploadFile
                                    binding.ivDelete.visibility = View.VISIBLE
                                }

                                else -> {}
                            }
                        }
                    }


                }

                // Runs after the fields are filled so that preview mode can check whether the
                // voucher grid ended up empty.
                initViews(info!!)
            }
        // Sets the Next button's starting state before any user input.
        checkEnable()
    }


    override fun initViewModel(): ViewModel =
        ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)

    override fun initObserver() {
        // The remote path is built as folder + "/" + file name, for example "goods" and "a.mp4"
        // give "goods/a.mp4"; every branch writes it and the resId onto the current batch entry,
        // then uploads that entry.
        binding.viewModel?.onGetTokenResult?.observe(this, Observer { token ->
            val filePath = token.filePath + "/" + token.fileName
            when (picType) {
                BANNER_TYPE -> {
                    val file = uploadList[uploadIndex]
                    file.remotePath = filePath
                    file.id = token.resId
                    uploadImage(file, token)
                }

                VOUCHER_TYPE -> {
                    val file = uploadList[uploadIndex]
                    file.remotePath = filePath
                    file.id = token.resId
                    uploadImage(file, token)
                }

                VIDEO_TYPE -> {
                    val file = uploadList[uploadIndex]
                    file.remotePath = filePath
                    file.id = token.resId
                    uploadImage(file, token)
                }
            }
        })
    }


    override fun initListener() {
        binding.tvNextStep.setOnClickListener {

            // Copies the four text fields, banner ids, video path and voucher ids into the shared
            // request just before handing control to the host.
            mRequest?.let {

                it.goodsDescribe = binding.editIntroduce.text.toString()
                it.giftSpecification = binding.editSpec.text.toString()
                it.goodsName = binding.editGiftName.text.toString()
                it.giftSeriesConfig = binding.editSeries.text.toString()
                // Banner ids are added in adapter order, so the on-screen order after dragging is
                // the order that gets saved.
                it.pictureResIdList = ArrayList<String>().apply {
                    uploadPicAdapter.images.map {
                        this.add(it.id)
                    }
                }
                it.productVideoAddr = videoUploadFile.remotePath
                it.sourceCredentialResIdList = ArrayList<String>().apply {
                    voucherAdapter.images.map {
                        this.add(it.id)
                    }
                }
            }
            onNextStepClickListener?.invoke()
        }

        // Each of the four watchers re-runs checkEnable after every edit, so clearing any field
        // disables Next.
        binding.editSeries.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                checkEnable()
            }
        })

        binding.editSpec.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                checkEnable()
            }
        })

        binding.editGiftName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                checkEnable()
            }
        })

        binding.editIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                checkEnable()
            }
        })

        // When a video exists, the tile opens it in an external viewer at FILE_DOMAIN +
        // remotePath; otherwise it asks for storage permission and opens a video-only album
        // picker.
        binding.llVideo.setOnClickListener {
            if (isAddVideo) {
                val uri =
                    Uri.parse(EnvironmentManager.getInstance().FILE_DOMAIN + videoUploadFile.remotePath)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "video/*")
                startActivity(intent)
            } else {
                activity?.let { hostActivity ->
                    PermissionHelper.requestPermission(
                        hostActivity, arrayOf(PermissionHelper.AppPermission.STORAGE), {
                            //有权限访问状态下的操作
                            EasyPhotos.createAlbum(
                                activity,
                                false,
                                false,
                                GlideEngine.getInstance()
                            ).filter("video")
                                .setFileProviderAuthority("${activity?.packageName}.fileprovider")
                                .start(object : SelectCallback() {
                                    override fun onResult(
                                        photos: java.util.ArrayList<Photo>,
                                        isOriginal: Boolean
                                    ) {
                                        // A non-empty pick starts a new batch: dialog shown,
                                        // picType set to VIDEO_TYPE, list rebuilt from the local
                                        // paths, index reset to 0, and a token requested for the
                                        // first file.
                                        if (photos.isNotEmpty()) {
                                            showDialog(false)
                                            picType = VIDEO_TYPE
                                            uploadList.clear()
                                            uploadIndex = 0
                                            photos.map {
                                                uploadList.add(UploadFile().apply {
                                                    localPath = it.path
                                                })
                                            }
                                            binding.viewModel?.getOssToken(
                                                PictureType.merchantGoodsImg,
                                                uploadList[uploadIndex].localPath,
                                                "5"
                                            )
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                    )
                }


            }
        }

        // Clearing remotePath to empty makes Next send an empty productVideoAddr; the placeholder
        // icon returns and the button is re-checked.
        binding.ivDelete.setOnClickListener {
            videoUploadFile.remotePath = ""
            binding.ivDelete.visibility = View.GONE
            binding.ivUploadVideo.setImageResource(R.mipmap.ic_upload_video)
            isAddVideo = false
            checkEnable()
        }

    }

    /**
     * Uploads one batch entry: on an IO thread it gets an OssService built from the token and
     * synchronously puts the local file at the entry's remotePath, then returns to the main
     * thread, where onComplete decides what comes next based on picType.
     */
    fun uploadImage(uploadFile: UploadFile, params: OssTokenResponse) {
        // The progress dialog is closed again in onError or onComplete.
        showDialog(false)
        // Emits exactly one unit holding the local path with tag "path", so the map step runs once
        // per call.
        Observable.create<OssService.OssUnit> { emitter ->
            emitter.onNext(OssService.OssUnit(uploadFile.localPath, "path"))
            emitter.onComplete()
        }.map { ossUnit ->
            val ossService = MyApplication.instance.getOssService(params, null)
            // 上传OSS
            ossService.synchronizePutImage(uploadFile.remotePath, ossUnit.path, ossUnit.tag)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<OssService.OssUnit> {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: OssService.OssUnit) {
                    // Replaces remotePath with the path returned by the put call, on the main
                    // thread, before onComplete reads the entry.
                    uploadFile.remotePath = t.path
                }

                // A failure closes the dialog and shows a notice. uploadIndex does not advance, so
                // the remaining files in the batch are not uploaded.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    toast("上传失败")
                }

                // Each branch adds the finished file to its target, and the banner and voucher
                // branches then request the next token, which is how a batch uploads one file at a
                // time.
                override fun onComplete() {
                    dismissDialog()
                    when (picType) {
                        BANNER_TYPE -> {
                            uploadPicAdapter.addImage(uploadFile)
                            isAddBanner = true
                            // For example, with 3 files the index goes 0 to 1 to 2; at index 2 the
                            // condition fails and the batch ends.
                            if (uploadIndex < uploadList.size - 1) {
                                uploadIndex++
                                binding.viewModel?.getOssToken(
                                    PictureType.corpLogoImg,
                                    uploadList[uploadIndex].localPath,
                                    "1"
                                )

                            } else {
                                dismissDialog()
                                checkEnable()
                            }
                            checkEnable()
                        }

                        VOUCHER_TYPE -> {
                            voucherAdapter.addImage(uploadFile)

                            if (uploadIndex < uploadList.size - 1) {
                                uploadIndex++
                                binding.viewModel?.getOssToken(
                                    PictureType.corpLogoImg,
                                    uploadList[uploadIndex].localPath,
                                    "1"
                                )
                            } else {
                                dismissDialog()
                            }
                        }

                        // The video tile shows frame 0 of the local file, center-cropped with 5dp
                        // rounded corners, and the uploaded entry becomes videoUploadFile.
                        VIDEO_TYPE -> {
                            isAddVideo = true
                            activity?.let { hostActivity ->
                                Glide.with(hostActivity)
                                    .setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                                    .load(uploadList[uploadIndex].localPath)
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(
                                            DensityUtil.dip2px(
                                                context,
                                                5F
                                            )
                                        )
                                    )
                                    .into(binding.ivUploadVideo)
                            }
                            videoUploadFile = uploadList[uploadIndex]
                            binding.ivDelete.visibility = View.VISIBLE
                            checkEnable()
                            dismissDialog()

                        }
                    }

                }
            })
    }

    /**
     * True only for the trailing add tile, whose index equals the image count.
     */
    fun isAddItem(position: Int): Boolean {
        return uploadPicAdapter.getImages().size == position
    }

    /**
     * Next is enabled only when all four text fields are non-empty, at least one banner exists and
     * a video is present; the dark and light backgrounds show the enabled and disabled states.
     */
    fun checkEnable() {
        //这些都没有输入内容, 按钮不可用
        var canClick = binding.editSeries.text.toString().isNotEmpty()
        canClick = canClick && binding.editSpec.text.toString().isNotEmpty()
        canClick = canClick && binding.editGiftName.text.toString().isNotEmpty()
        canClick = canClick && binding.editIntroduce.text.toString().isNotEmpty()
        canClick = canClick && uploadPicAdapter.images.isNotEmpty()
        canClick = canClick && isAddVideo
        if (canClick) {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
            binding.tvNextStep.isEnabled = true
        } else {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
            binding.tvNextStep.isEnabled = false
        }
    }


    /**
     * Preview mode makes the step read-only: both grids enter preview, the inputs and the video
     * delete icon are disabled or hidden, an empty voucher section is hidden, and dragging is
     * turned off.
     */
    fun initViews(createRequest: CreateProductParams) {
        if (createRequest.isPreview == true) {
            uploadPicAdapter.setPreview(true)
            voucherAdapter.setPreview(true)
            binding.editGiftName.isEnabled = false
            binding.editSeries.isEnabled = false
            binding.editSpec.isEnabled = false
            binding.editIntroduce.isEnabled = false
            binding.ivDelete.gone()
            if (voucherAdapter.getImages().isNullOrEmpty()) {
                binding.llVoucher.gone()
            }
            canDragBanner = false
            // Refreshes the decorations so their drawing reflects canDragBanner now being false.
            binding.recyclerView.invalidateItemDecorations()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to ImageUploader, which delivers the picks started from the grids'
        // add tiles back to their callbacks.
        ImageUploader.onActivityResult(requestCode, resultCode, data)
    }


    override fun lazyInit() {

    }
}
