/*
 * Collects the second step of creating a product: a banner image grid, a voucher image grid, one
 * video and four text fields, and copies them into the shared CreateProductParams when the
 * next-step button is tapped. The image grids upload through ImageUploader callbacks that append
 * the results to their adapters. The video takes a longer path: picker, then the view model's
 * getOssToken, then initObserver, then uploadImage on an IO thread, whose completion may request
 * the next token. picType, uploadList and uploadIndex tie that chain together and must be set
 * before a token is requested. checkEnable recomputes the button state after every change, and
 * initData refills everything from a sticky event.
 */
package com.bridalix.box.view.business

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.adapter.NewUploadPicAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.FragmentTwoStepCreateBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseFragment
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ImageUploader
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.opencard.MyGalleryActivity
import com.bridalix.box.view.setting.ImagePreviewActivity
import com.bridalix.box.viewmodel.BusinessCardCenterViewModel
import com.bridalix.box.widget.dialog.SelectPhotoDialog
import com.bridalix.box.widget.expanend.gone
import com.bridalix.box.widget.expanend.toast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.EnvironmentManager

class SecondStepFragment : BaseFragment<FragmentTwoStepCreateBinding>() {
    /**
     * Values compared against picType to decide how token results and finished uploads are
     * handled.
     */
    val BANNER_TYPE = 1
    val VOUCHER_TYPE = 2
    val VIDEO_TYPE = 3
    /**
     * Starts at 0, which matches none of the three type values, so token results are ignored until
     * a picker sets it.
     */
    var picType = 0
    /**
     * Set when banner images are loaded or uploaded, and cleared when a deletion leaves the banner
     * grid empty.
     */
    var isAddBanner = false
    /**
     * Required by checkEnable for the next-step button, and it switches a tap on the video tile
     * between playback and picking.
     */
    var isAddVideo = false
    /**
     * Queue of local files from one pick session; uploads run one at a time and uploadIndex points
     * at the entry whose token or upload is in flight.
     */
    var uploadList = ArrayList<UploadFile>()
    var uploadIndex = 0
    var videoUri: Uri? = null
    /**
     * Invoked after the inputs have been written into params; the host decides what happens next.
     */
    var onNextStepClickListener: (() -> Unit)? = null

    lateinit var uploadPicAdapter: NewUploadPicAdapter
    lateinit var voucherAdapter: NewUploadPicAdapter
    /**
     * Its remotePath becomes productVideoAddr. It is replaced by an uploaded or loaded entry, and
     * the delete icon clears its remotePath.
     */
    var videoUploadFile: UploadFile = UploadFile()

    /**
     * Gates both the drag flags and onMove; initViews turns it off in preview mode.
     */
    var canDragBanner = true

    /**
     * Filled from the host activity in initData; every write uses ?. so taps before that change
     * nothing.
     */
    var params: CreateProductParams? = null
    override fun initContentView(): Int {
        return R.layout.fragment_two_step_create
    }

    override fun initViewModel(): ViewModel {
        return ViewModelProviders.of(this).get(BusinessCardCenterViewModel::class.java)
    }

    override fun initView() {
        // Each section gets a white background with a corner radius of 5.
        binding.llInformation.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llBanner.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llVideo.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        binding.llVoucher.background = ShapeUtils.commonShape(activity, Color.WHITE, 5f)
        // Enlarges the delete icon's touch area so the small icon is easier to hit.
        FunctionUtils.expandViewTouchDelegate(binding.ivDelete, 10f)

        // Banner grid with four columns and at most 12 images.
        val manager = GridLayoutManager(activity, 4)
        binding.recyclerView.layoutManager = manager
        uploadPicAdapter = NewUploadPicAdapter(activity).apply {
            setSelectMax(12)
        }
        binding.recyclerView.adapter = uploadPicAdapter

        uploadPicAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                // Remaining slots are passed as the picker limit, e.g. 9 images already shown lets
                // 3 more be picked.
                var curSize = uploadPicAdapter.images.size
                ImageUploader.start(
                    this@SecondStepFragment,
                    12 - curSize,
                    PictureType.merchantGoodsImg,
                    true,
                    true,
                    true
                ) {
                    // Copies the current images, appends the uploaded ones and reassigns the whole
                    // list, mapping each result's resId to the file id.
                    var images = ArrayList<UploadFile>(uploadPicAdapter.getImages())
                    val list = it.map {
                        UploadFile().apply {
                            remotePath = it.remotePath
                            id = it.resId
                        }
                    }
                    images.addAll(list)
                    uploadPicAdapter.images = images
                    checkEnable()
                }
            }

            // The preview receives every remote path plus the tapped index so it can page through
            // them all.
            override fun onImageClick(position: Int) {
                val images: ArrayList<UploadFile> = uploadPicAdapter.images
                val curList = java.util.ArrayList<String>()
                for (file in images) {
                    curList.add(file.remotePath)
                }
                ImagePreviewActivity.start(activity, curList, position)
            }

            // Only an emptied grid clears isAddBanner; the button state is rechecked after any
            // deletion.
            override fun onImageDelete(images: ArrayList<UploadFile>) {
                if (images.isEmpty()) {
                    isAddBanner = false
                }
                checkEnable()
            }

        })

        // Spacing decoration whose dragging flag the touch helper below toggles while an item is
        // held.
        val decoration = GridSpaceItemDecoration2(activity, 4, 5, 5)
        binding.recyclerView.addItemDecoration(decoration)
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Drag is allowed in all four directions only while canDragBanner is true; the
                // second argument of 0 disables swiping.
                return makeMovementFlags(if (canDragBanner) ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                if (!canDragBanner) {
                    return false
                }
                // The position equal to the image count is the add tile, e.g. with 3 images
                // positions 0 to 2 are images and 3 is the tile; refusing moves to or from it
                // keeps the tile last.
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                if (isAddItem(fromPosition) || isAddItem(toPosition)) {
                    return false
                }
                uploadPicAdapter.swapItem(fromPosition, toPosition)
                return true
            }

            // Left empty because the swipe flags are 0.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun onSelectedChanged(
                viewHolder: RecyclerView.ViewHolder?,
                actionState: Int
            ) {
                super.onSelectedChanged(viewHolder, actionState)
                // The decoration is told about dragging only for a real drag while dragging is
                // allowed, and decorations are redrawn so the spacing updates at once.
                decoration.setDragging(actionState == ItemTouchHelper.ACTION_STATE_DRAG && canDragBanner)
                binding.recyclerView.invalidateItemDecorations()
            }

            override fun clearView(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ) {
                super.clearView(recyclerView, viewHolder)
                // Called when the held item is released, so the dragging look is always reset
                // here.
                decoration.setDragging(false)
                recyclerView.invalidateItemDecorations()
            }
        }).attachToRecyclerView(binding.recyclerView)




        // Voucher grid: four columns, at most 5 images; vouchers are not needed to enable the
        // next-step button.
        val manager2 = GridLayoutManager(activity, 4)
        binding.recyclerVoucher.layoutManager = manager2
        voucherAdapter = NewUploadPicAdapter(activity)
        binding.recyclerVoucher.adapter = voucherAdapter
        voucherAdapter.setSelectMax(5)
        binding.recyclerVoucher.addItemDecoration(GridSpaceItemDecoration2(activity, 4, 5, 5))
        voucherAdapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                var curSize = voucherAdapter.images.size
                // Same slot arithmetic as the banner grid with a limit of 5, e.g. 2 vouchers leave
                // 3 picks.
                ImageUploader.start(
                    this@SecondStepFragment,
                    5 - curSize,
                    PictureType.merchantGoodsImg,
                    true,
                    true,
                    true
                ) {
                    var images = ArrayList<UploadFile>(voucherAdapter.getImages())
                    val list = it.map {
                        UploadFile().apply {
                            remotePath = it.remotePath
                            id = it.resId
                        }
                    }
                    images.addAll(list)
                    voucherAdapter.images = images
                    checkEnable()
                }
            }

            override fun onImageClick(position: Int) {
                val images: ArrayList<UploadFile> = voucherAdapter.images
                val curList = java.util.ArrayList<String>()
                for (file in images) {
                    curList.add(file.remotePath)
                }
                ImagePreviewActivity.start(activity, curList, position)
            }

            override fun onImageDelete(images: ArrayList<UploadFile>) {

            }

        })

        // Posted so it runs after layout. The tile is square, with width (screen width minus
        // 106dp) / 4, e.g. a 1080px screen at density 3 gives (1080 - 318) / 4 = 190px.
        binding.ivUploadVideo.post {
            val params = binding.ivUploadVideo.layoutParams
            params.width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(activity, 106f)) / 4
            params.height = params.width
            binding.ivUploadVideo.layoutParams = params
        }

        binding.tvNextStep.setOnClickListener {
            // Lists are written only when the grid is non-empty, so an empty grid leaves whatever
            // list params already held.
            if (uploadPicAdapter.images != null && uploadPicAdapter.images.isNotEmpty()) {
                val picList = uploadPicAdapter.images?.map {
                    it.id
                } ?: emptyList()
                params?.pictureResIdList = ArrayList(picList)
            }
            if (voucherAdapter.images != null && voucherAdapter.images.isNotEmpty()) {
                val picList = voucherAdapter.images?.map {
                    it.id
                } ?: emptyList()
                params?.sourceCredentialResIdList = ArrayList(picList)
            }
            params?.goodsDescribe = binding.editIntroduce.text.toString()
            params?.giftSpecification = binding.editSpec.text.toString()
            params?.goodsName = binding.editGiftName.text.toString()
            params?.giftSeriesConfig = binding.editSeries.text.toString()
            // After the video is deleted this is an empty string.
            params?.productVideoAddr = videoUploadFile.remotePath
            onNextStepClickListener?.invoke()

        }

        binding.ivUploadVideo.setOnClickListener {
            if (isAddVideo) {
                // The stored path is joined straight onto FILE_DOMAIN with no separator and handed
                // to any app that plays video.
                val uri: Uri = Uri.parse(EnvironmentManager.instance.FILE_DOMAIN + videoUploadFile.remotePath)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "video/*")
                }
                startActivity(intent)
            } else {
                activity?.let { activity ->
                    PermissionHelper.requestPermission(
                        activity,
                        arrayOf(PermissionHelper.AppPermission.STORAGE), {
                        // The album shows only videos; the file provider authority is the package
                        // name plus ".fileprovider".
                        val builder: AlbumBuilder = EasyPhotos.createAlbum(
                            getActivity(), false, false,
                            GlideEngine.getInstance()
                        )
                            .filter("video")
                        builder.setFileProviderAuthority(getActivity()?.packageName + ".fileprovider")
                            .start(object : SelectCallback() {
                                override fun onResult(
                                    photos: ArrayList<Photo>,
                                    isOriginal: Boolean
                                ) {
                                    // Shows the progress dialog, resets the queue and sets picType
                                    // to the video type before the token request, so the observer
                                    // routes the result to the video branch. That branch does not
                                    // advance uploadIndex, so the first picked entry is the one
                                    // uploaded and shown.
                                    showDialog(false)
                                    uploadList.clear()
                                    uploadIndex = 0
                                    picType = VIDEO_TYPE
                                    for (photo in photos) {
                                        uploadList.add(UploadFile().apply { localPath = photo.path })
                                    }
                                    binding.viewModel?.getOssToken(
                                        PictureType.corpLogoImg,
                                        uploadList[uploadIndex].localPath,
                                        "5"
                                    )
                                }

                                override fun onCancel() {
                                }
                            })
                    })
                }
            }
        }
        // Each of the four watchers reruns checkEnable after any edit, so the button follows the
        // text live.
        binding.editSeries.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })

        binding.editSpec.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })

        binding.editGiftName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })

        binding.editIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkEnable()
            }
        })

        // Clearing remotePath and isAddVideo restores the placeholder and makes the next tap pick
        // a new video; checkEnable then disables the button.
        binding.ivDelete.setOnClickListener {
            videoUploadFile.remotePath = ""
            binding.ivDelete.visibility = View.GONE
            binding.ivUploadVideo.setImageResource(R.mipmap.ic_upload_video)
            isAddVideo = false
            checkEnable()
        }

        // Sets the initial disabled state before any data arrives.
        checkEnable()
    }

    override fun initData() {
        // The cast requires the host to be CreateCardActivity; any other host throws a
        // ClassCastException.
        val activity = activity as CreateCardActivity
        params = activity.createRequest()
        if (!activity.isCopyMode) {
            setInputFilter()
        }
        // The sticky observer also receives a value posted before this fragment subscribed, and it
        // stops with this fragment's lifecycle.
        LiveEventBus.get<CreateProductParams>(EventConstant.GET_GOODS_INFO).observeSticky(this) {
            if (it != null) {
                binding.editSeries.setText(it.giftSeriesConfig)
                binding.editGiftName.setText(it.goodsName)
                binding.editSpec.setText(it.giftSpecification)
                binding.editIntroduce.setText(it.goodsDescribe)
                // A non-empty productVideoAddr fills the video tile, using the first frame for
                // video paths and a plain image load otherwise.
                if (!it.productVideoAddr.isNullOrEmpty()) {
                    videoUploadFile.remotePath = it.productVideoAddr!!
                    if (ImageLoadUtil.isVideo(it.productVideoAddr)) {
                        ImageLoadUtil.loadVideoFirstFrameWithRadius(
                            activity,
                            it.productVideoAddr,
                            binding.ivUploadVideo,
                            5f
                        )
                    } else {
                        ImageLoadUtil.loadImg(
                            activity, it.productVideoAddr, binding.ivUploadVideo, 5f
                        )
                    }
                    isAddVideo = true
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }
                // Both grids are cleared before refilling, so a repeated event does not duplicate
                // images.
                uploadPicAdapter.clearImages()
                voucherAdapter.clearImages()
                // Entries are routed by businessResType: 4 goes to the banner grid, 7 to the
                // voucher grid, and 8 replaces videoUploadFile and the video tile. An entry of
                // type 8 therefore overrides the video set from productVideoAddr above, and other
                // types are ignored.
                it.productPicList?.forEach {
                    when (it.businessResType) {
                        4 -> {
                            val file = UploadFile()
                            file.remotePath = it.addr.toString()
                            file.id = it.resId.toString()
                            isAddBanner = true
                            uploadPicAdapter.addImage(file)
                        }

                        7 -> {
                            val file = UploadFile()
                            file.remotePath = it.addr.toString()
                            file.id = it.resId.toString()
                            voucherAdapter.addImage(file)

                        }

                        8 -> {
                            val file = UploadFile()
                            file.remotePath = it.addr.toString()
                            file.id = it.resId.toString()
                            ImageLoadUtil.loadImg(activity, file.remotePath, binding.ivUploadVideo, 5f)
                            isAddVideo = true
                            videoUploadFile = file
                            binding.ivDelete.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                }
                // Rechecks the button after the refill, then applies preview mode if requested.
                setInputFilter()
                checkEnable()
                initViews(it)
            }
        }
    }

    override fun initObserver() {
        // The remote path is filePath, a slash and fileName, e.g. "img" and "a.jpg" give
        // "img/a.jpg". It and resId are stored on the current queue entry before uploading it. All
        // three branches do the same thing, and a picType matching none drops the result.
        binding.viewModel?.onGetTokenResult?.observe(this) {
            val url: String = it.filePath + "/" + it.fileName
            if (picType == BANNER_TYPE) {
                uploadList[uploadIndex].remotePath = url
                uploadList[uploadIndex].id = it.resId
                uploadImage(uploadList[uploadIndex], it)
            } else if (picType == VOUCHER_TYPE) {
                uploadList[uploadIndex].remotePath = url
                uploadList[uploadIndex].id = it.resId
                uploadImage(uploadList[uploadIndex], it)
            } else if (picType == VIDEO_TYPE) {
                uploadList[uploadIndex].remotePath = url
                uploadList[uploadIndex].id = it.resId
                uploadImage(uploadList[uploadIndex], it)
            }
        }
    }

    /**
     * Dialog choice 1 opens the camera, 2 the album, and 3 the in-app gallery, which is started
     * for result with code 10001 and maxCount as an extra.
     */
    fun toSelectPhoto(maxCount: Int) {
        activity?.let { activity ->
            val dialog = SelectPhotoDialog(activity, true)
            dialog.setOnTypePick { type ->
                when (type) {
                    1 -> {
                        //拍照
                        takePhoto()
                    }

                    2 -> {
                        //相册
                        openAlbum()
                    }

                    3 -> {
                        val intent = Intent(this.activity, MyGalleryActivity::class.java)
                        intent.putExtra("maxCount", maxCount)
                        startActivityForResult(intent, 10001)
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * Needs camera and storage permission. picType is left unchanged, so the current value decides
     * how the uploads are handled.
     */
    fun takePhoto() {
        getActivity()?.let {
            PermissionHelper.requestPermission(
                it,
                arrayOf(
                    PermissionHelper.AppPermission.CAMERA,
                    PermissionHelper.AppPermission.STORAGE
                ), {
                    EasyPhotos.createCamera(activity, false)
                        .setFileProviderAuthority(activity?.packageName + ".fileprovider")
                        .start(object : SelectCallback() {
                            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                                // An empty or null result is skipped, so no dialog or token
                                // request starts.
                                if (!photos.isNullOrEmpty()) {
                                    showDialog(false)
                                    uploadList.clear()
                                    uploadIndex = 0
                                    for (photo in photos) {
                                        uploadList.add(UploadFile().apply { localPath = photo.path })
                                    }
                                    binding.viewModel?.getOssToken(
                                        PictureType.corpLogoImg,
                                        uploadList[uploadIndex].localPath,
                                        "1"
                                    )
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                })
        }
    }

    fun openAlbum() {

        getActivity()?.let {
            PermissionHelper.requestPermission(
                it,
                arrayOf(
                    PermissionHelper.AppPermission.STORAGE
                ), {

                    var count: Int
                    // The limit is what remains in the target grid, e.g. 10 banners give 2. Any
                    // picType other than the banner type, including 0 or the video type, uses the
                    // voucher limit of 5.
                    count = if (picType == BANNER_TYPE) {
                        12 - uploadPicAdapter.images.size
                    } else {
                        5 - voucherAdapter.images.size
                    }
                    EasyPhotos.createAlbum(activity, false,false, GlideEngine.getInstance()).setCount(count)
                        .setFileProviderAuthority(activity?.packageName + ".fileprovider")
                        .start(object : SelectCallback() {
                            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                                showDialog(false)
                                uploadList.clear()
                                uploadIndex = 0
                                for (photo in photos) {
                                    uploadList.add(UploadFile().apply { localPath = photo.path })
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
    }


    /**
     * Wraps one file in a single-item Observable. The map step runs the blocking
     * synchronizePutImage on an IO thread to upload the local path to the remotePath set by the
     * token observer. The result is handled on the main thread, where completion either requests
     * the next token or finishes.
     */
    fun uploadImage(uploadFile: UploadFile, ossTokenResponse: OssTokenResponse) {
        val observable = Observable.create<OssService.OssUnit> { emitter ->
            emitter.onNext(OssService.OssUnit(uploadFile.localPath, "path"))
            emitter.onComplete()
        }
        val function: (OssService.OssUnit) -> OssService.OssUnit = {
            MyApplication.instance.getOssService(
                ossTokenResponse, null
            )
                .synchronizePutImage(
                    uploadFile.remotePath,
                    it.path,
                    it.tag
                )
        }
        observable.map {
            function.invoke(it)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<OssService.OssUnit> {
                // On failure the dialog closes and a toast is shown; the remaining queued files
                // are not uploaded.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    toast("上传失败")
                }

                override fun onComplete() {
                    // For banners each finished file is added to the grid. While entries remain
                    // the index advances and the next token is requested, e.g. with 3 files the
                    // uploads go 0, 1, 2 and stop when 2 < 2 fails.
                    if (picType == BANNER_TYPE) {
                        uploadPicAdapter.addImage(uploadFile)
                        isAddBanner = true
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
                    } else if (picType == VOUCHER_TYPE) {
                        // Same chaining as banners, without checkEnable because vouchers do not
                        // affect the button.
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
                    } else if (picType == VIDEO_TYPE) {
                        // The tile shows the local file's first frame, centre-cropped with 5dp
                        // rounded corners, so no network load is needed.
                        isAddVideo = true
                        activity?.let { activity ->
                            Glide.with(activity)
                                .setDefaultRequestOptions(
                                    RequestOptions()
                                        .frame(0)
                                        .centerCrop()
                                )
                                .load(uploadList[uploadIndex].localPath)
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(DensityUtil.dip2px(context, 5f))
                                )
                                .into(binding.ivUploadVideo)
                        }
                        // The uploaded entry already carries the remotePath and id set by the
                        // token observer, which the next-step handler then reads.
                        videoUploadFile = uploadList[uploadIndex]
                        binding.ivDelete.visibility = View.VISIBLE
                        checkEnable()
                        dismissDialog()
                    }
                }

                // The upload result's path overwrites the file's remotePath before onComplete
                // runs.
                override fun onNext(ossUnit: OssService.OssUnit) {
                    uploadFile.remotePath = ossUnit.path
                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * The button is enabled only when the banner grid is non-empty, all four text fields are
     * non-empty and a video is present; any single missing item greys it out and disables it.
     */
    fun checkEnable() {
        var isAllEnable = uploadPicAdapter.images.isNotEmpty()

        val seriesText = binding.editSeries.text.toString()
        isAllEnable = if (seriesText.isEmpty()) {
            false
        } else {
            isAllEnable
        }

        val specText = binding.editSpec.text.toString()
        isAllEnable = if (specText.isEmpty()) {
            false
        } else {
            isAllEnable
        }

        val giftNameText = binding.editGiftName.text.toString()
        isAllEnable = if (giftNameText.isEmpty()) {
            false
        } else {
            isAllEnable
        }

        val introduceText = binding.editIntroduce.text.toString()
        isAllEnable = if (introduceText.isEmpty()) {
            false
        } else {
            isAllEnable
        }

        if (!isAddVideo || !isAllEnable) {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#E3E5E8"), 5f)
            binding.tvNextStep.isEnabled = false
        } else {
            binding.tvNextStep.background =
                ShapeUtils.commonShape(activity, Color.parseColor("#2A2D3A"), 5f)
            binding.tvNextStep.isEnabled = true
        }
    }

    fun setInputFilter() {
    }

    /**
     * Forwards every activity result to ImageUploader so the grid pickers started from this
     * fragment can deliver their files.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImageUploader.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Preview mode makes the screen read-only. Grids and text fields stop taking input, the delete
     * icon hides, an empty voucher section hides, and banner dragging stops with decorations
     * redrawn.
     */
    fun initViews(params: CreateProductParams) {
        if (params.isPreview == true) {
            uploadPicAdapter.setPreview(true)
            voucherAdapter.setPreview(true)
            binding.editGiftName.isEnabled = false
            binding.editSeries.isEnabled = false
            binding.editSpec.isEnabled = false
            binding.editIntroduce.isEnabled = false
            binding.ivDelete.gone()
            if (voucherAdapter.images.isNullOrEmpty()) {
                binding.llVoucher.gone()
            }
            canDragBanner = false
            binding.recyclerView.invalidateItemDecorations()
        }
    }

    /**
     * True for the slot right after the last image, which the drag callback treats as the add
     * tile.
     */
    fun isAddItem(position: Int): Boolean {
        return uploadPicAdapter.images.size == position
    }

    override fun lazyInit() {

    }
}
