/*
 * Shows one customer-service work order's message thread and lets the user reply with text, photos
 * or videos. The work order arrives as a serialized extra, and the reply adapter reports send and
 * add clicks back here. Picked media are queued in uploadList and uploaded one at a time. Each
 * file goes through an OSS token request, the token observer filling in the current entry, an
 * IO-thread upload, and then a work order message carrying the remote path, before the next token
 * is requested. Each send result reloads the message list, and on destroy all queued files are
 * confirmed to the server in one call.
 */
package com.bridalix.box.view.main

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bridalix.box.MyApplication
import com.bridalix.box.R
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.bean.WorkOrderPageBean
import com.bridalix.box.databinding.ActivityKefuServiceDetailBinding
import com.bridalix.box.oss.OssService
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.Uploads
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.GlideEngine
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.PermissionHelper
import com.bridalix.box.view.main.adapter.KefuDetailAdapter
import com.bridalix.box.view.main.adapter.KefuDetailReplayAdapter
import com.bridalix.box.viewmodel.KefuViewModel
import com.bridalix.box.widget.dialog.SelectPhotoDialog
import com.bridalix.box.widget.expanend.dip2px
import com.bridalix.box.widget.expanend.toast
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

// 反馈事件详情
class KefuServiceDetailActivity : BaseActivity<ActivityKefuServiceDetailBinding>() {

    /**
     * Null when the extra is missing or is not a WorkOrderPageBean; in that case the reply list,
     * its adapter and the input callbacks are never set up.
     */
    private var mBean: WorkOrderPageBean? = null
    private var picAdapter:KefuDetailAdapter?=null
    /**
     * Only initialised inside initView when mBean is non-null, yet the message-list observer uses
     * it.
     */
    private lateinit var replayAdapter: KefuDetailReplayAdapter

    override fun initContentView(): Int {
        return R.layout.activity_kefu_service_detail
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        val item = intent.getSerializableExtra("item")
        // The type check keeps a wrong extra type from throwing; it just leaves mBean null.
        mBean = if (item is WorkOrderPageBean) item else null

        window?.let {
            // 设置 windowSoftInputMode 参数
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            
            // 内容延伸到系统栏下方，边距由下面的监听自行处理
            WindowCompat.setDecorFitsSystemWindows(it, false)
            
            // 设置窗口边衬区的监听，让内容避开软键盘和系统栏
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
                // Padding example: with the keyboard open at 800 px and the navigation bar at 48
                // px, the bottom padding is 800 px plus 2 dp, so the input sits just above the
                // keyboard; with the keyboard closed it is 48 px plus 2 dp.
                val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                //WindowInsetsCompat就是Inset定义的倒角距离包装类
                //Type.ime()代表软键盘类型，imeInset为软键盘类型倒角大小，
                //Type.systemBars()代表系统状态栏类型，systemInset为系统状态栏倒角大小
                //这里我们view刚好要移动到键盘顶部，所以需要设置底部边距
                view.setPadding(0,0,0, maxOf(imeInset.bottom, systemInset.bottom) + dip2px(2f)) //选取两者之间的最大值
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }
        }

        // Everything below runs only when a work order was passed in.
        mBean?.let { bean ->
            binding.viewModel?.workOrderMessageRead(bean.workOrderId)
            // 回复区域列表和适配器
            binding.rvReplay.layoutManager = LinearLayoutManager(this)
            replayAdapter = KefuDetailReplayAdapter(this)
            binding.rvReplay.adapter = replayAdapter
            replayAdapter.setWorkBean(mBean)

            replayAdapter.setOnItemEditListener(object :KefuDetailReplayAdapter.OnItemEditListener{
                override fun onSendClick(msg: String) {
                    sendMessage(msg)
                }

                override fun onAddClick() {
                    toSelectPhoto()
                }
            })

        }
    }

    /**
     * Grows across batches and is never cleared, so it holds every file picked while this screen
     * lives; onDestroy relies on that when building the confirmation.
     */
    var uploadList = arrayListOf<UploadFile>() // 上传列表
    /**
     * Points at the entry whose token or upload is in flight; the token observer writes into
     * uploadList at this index.
     */
    var uploadIndex = 0 // 当前上传索引

    /**
     * Runs the OSS put on an IO thread and handles its result on the main thread; completion posts
     * a message and then advances the queue through uploadNext.
     */
    fun uploadImage(uploadFile: UploadFile, ossTokenResponse: OssTokenResponse) {
        Observable.create(ObservableOnSubscribe<OssService.OssUnit> {
            it.onNext(OssService.OssUnit(uploadFile.localPath, "path"))
            it.onComplete()
        }).map {
            // The put returns an OssUnit whose path replaces remotePath in onNext, so the message
            // sent in onComplete uses the path reported by the upload rather than the one built
            // from the token.
            MyApplication.instance.getOssService(ossTokenResponse, null).synchronizePutImage(
                uploadFile.remotePath, // 远程地址
                it.path, // 本地地址
                it.tag
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<OssService.OssUnit> { //上传本地图片地址到OSS服务器
                override fun onSubscribe(d: Disposable) {}
                // A failed upload sends nothing and moves on to the next file.
                override fun onError(e: Throwable) {
                    LogUtils.i("上传失败：$e")
                    uploadNext()
                }
                override fun onNext(t: OssService.OssUnit) {
                    uploadFile.remotePath = t.path
                    LogUtils.i("上传成功：$t")
                }

                override fun onComplete() {
                    // Message type is chosen by extension: "dir/a.mp4" is sent as 3, "dir/a.jpg"
                    // as 2. Its send result triggers initData, so every uploaded file causes a
                    // reload of the thread.
                    binding.viewModel?.workOrderSend(mBean?.workOrderId, uploadFile.remotePath, if(uploadFile.remotePath.endsWith(".mp4")) 3 else 2);
                    uploadNext()
                }
            })
    }

    /**
     * Requests the token for the next file. With 3 files, uploads run at indexes 0, 1 and 2;
     * after index 2 the dialog is dismissed instead.
     */
    private fun uploadNext() {
        // Example with appended batches: 2 files already queued and 3 new ones picked gives
        // uploadIndex 2 and size 5; uploads run at 2, 3 and 4, and at 4 the check 4 < 4 fails.
        if (uploadIndex < uploadList.size - 1) {
            ++uploadIndex
            // The token observer continues the chain from here, so files upload strictly one after
            // another, never in parallel.
            binding.viewModel?.getOssToken(PictureType.serviceWorkOrderCredential, uploadList[uploadIndex].localPath, "5")
        } else {
            dismissDialog()
        }
    }

    // 首次加载消息列表时不滚动到底部
    private var isFirstLoad = true
    override fun initListener() {
        binding.viewModel?.onGetTokenResult?.observe(this) {
            // A failed token request posts null: the batch stops there.
            if (it == null) {
                dismissDialog()
                return@observe
            }
            // With filePath "dir" and fileName "x.jpg" the upload target becomes "dir/x.jpg".
            val remotePath = it.filePath + "/" + it.fileName  // 服务器地址
            val uploadFile = uploadList[uploadIndex]
            uploadFile.remotePath = remotePath  // 填入服务器地址
            uploadFile.id = it.resId
            // resId and resMd5 are what onDestroy later sends as the confirmation for this file.
            uploadFile.resId = it.id
            uploadFile.resMd5 = it.md5
            // 上传图片
            uploadImage(uploadFile, it)
        }

        // Fired after initData, which runs after every send result, so this is also where the
        // dialog shown for text or media sends is closed.
        binding.viewModel?.workOrderMsgListResult?.observe(this) { list ->
            dismissDialog()
            // A failed load only ends the wait; the messages already shown stay.
            if (list == null) return@observe
            replayAdapter.setData(list)
            if(!isFirstLoad){
                // Posting delays the scroll until the RecyclerView has laid out the new data; the
                // last row is at itemCount - 1.
                binding.rvReplay.post(Runnable {
                    binding.rvReplay.scrollToPosition(replayAdapter.itemCount - 1)
                })
            }
            isFirstLoad = false;
        }
        binding.viewModel?.workOrderSendResult?.observe(this) {
            initData()  // 发送消息之后刷新界面（失败时也刷新）
        }
    }

    // 拍照或者选择照片
    fun toSelectPhoto() {
        SelectPhotoDialog(this,false).apply {
            setOnTypePick {
                // Pick value 1 opens the camera and 2 the album; any other value does nothing.
                when (it) {
                    1 -> {
                        takePhoto()
                    }

                    2 -> {
                        openAlbum()
                    }
                }
            }
            show()
        }
    }

    // 拍照
    fun takePhoto() {
        PermissionHelper.requestPermission(
            this,
            arrayOf(PermissionHelper.AppPermission.CAMERA,PermissionHelper.AppPermission.STORAGE),
            {
                EasyPhotos.createCamera(this,false)
                    .setFileProviderAuthority(this@KefuServiceDetailActivity.packageName + ".fileprovider")
                    .start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            // A new selection is appended to the upload queue, and uploading
                            // starts at its first file.
                            if (photos.isNotEmpty()) {
                                showDialog()
                                // Example: with 4 files already queued, uploadIndex becomes 4, the
                                // index of the first newly added file.
                                uploadIndex = uploadList.size // 接续上传
                                photos.forEach {
                                    uploadList.add(UploadFile().apply { localPath = it.path })
                                }
                                // The camera path passes "1" as the last token argument, while
                                // album picks and every following file pass "5".
                                binding.viewModel?.getOssToken(PictureType.serviceWorkOrderCredential, uploadList[uploadIndex].localPath, "1")
                            }
                        }

                        override fun onCancel() {}
                    })
            }
        )
    }

    // 从相册选择照片或视频
    private fun openAlbum() {
        PermissionHelper.requestPermission(
            this,
            arrayOf(PermissionHelper.AppPermission.STORAGE),
            {
                // Allows up to 9 items with videos included; videos are what later produce type 3
                // messages through the .mp4 check.
                EasyPhotos.createAlbum(
                    this, false,false,
                    GlideEngine.getInstance()
                ).setCount(9)
                    .setVideo(true)
                    .setFileProviderAuthority(this.packageName + ".fileprovider")
                    .start(object : SelectCallback() {
                        // Same queuing as takePhoto: new entries are appended after the old ones,
                        // and the first of them gets the token request.
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            showDialog()
                            uploadIndex = uploadList.size // 接续上传
                            photos.forEach {
                                LogUtils.i("path = ${it.path}")
                                uploadList.add(UploadFile().apply { localPath = it.path })
                            }
                            binding.viewModel?.getOssToken(PictureType.serviceWorkOrderCredential, uploadList[uploadIndex].localPath, "5")
                        }

                        override fun onCancel() {}
                    })
            }
        )
    }

    /**
     * Builds one Uploads entry from resId and resMd5 per queued file, earlier batches included,
     * and confirms them all in a single uploadConfirm call with the saved session id; nothing is
     * sent if no file was ever picked.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 生成资源引用
        val uploads = arrayListOf<Uploads>()
        uploadList.forEach {
            val upload = Uploads()
            upload.id = it.resId;
            upload.md5 = it.resMd5;
            uploads.add(upload)
        }

        if(uploads.isNotEmpty()) {
            binding.viewModel?.uploadConfirm(FileParams().apply {
                sessionId = MySharedPreferences.getSessionId()
                this.uploads = uploads
            })
        }
    }

    /**
     * Null or empty text only shows a toast. Otherwise the dialog stays up until the reload
     * triggered by the send result finishes.
     */
    private fun sendMessage(msg: String?) {
        // 发送信息内容
        if(msg.isNullOrEmpty()){
            toast("请输入内容")
            return;
        }
        showDialog()
        binding.viewModel?.workOrderSend(mBean?.workOrderId, msg, 1);
    }

    override fun initViewModel(): ViewModel {
        return KefuViewModel().apply {
        }
    }

    /**
     * Shows the wait dialog and requests the thread; the workOrderMsgListResult observer dismisses
     * it. With a null mBean the id passed is null.
     */
    override fun initData() {
        showDialog()
        binding.viewModel?.workOrderMsgList(mBean?.workOrderId)
    }

    companion object {
        /**
         * Puts the bean under "item", the key initView reads it back from.
         */
        fun start(activity: Context, item: WorkOrderPageBean?) {
            val intent = Intent(activity, KefuServiceDetailActivity::class.java)
            intent.putExtra("item", item as Serializable?)
            activity.startActivity(intent)
        }
    }
}
