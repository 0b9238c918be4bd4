/*
 * Lets the user attach up to five result pictures to each card group passed in through the intent,
 * then either confirms them, saves a draft, or hands the edited groups back to the caller. The
 * groups arrive in initData and are shared with the adapter. The add and remove listeners change a
 * group's picList and recount the groups that have pictures. Back navigation sets isClickBack
 * before starting a save, so the view-model observers close the screen instead of moving on to a
 * preview. In multiple mode, back and confirm both go through toCreatePreview. In single mode,
 * back returns the groups as a result and the right button saves a draft.
 */
package com.bridalix.box.view.opencard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.bridalix.box.R
import com.bridalix.box.adapter.EnterLiveResultAdapter
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.bean.DraftBean
import com.bridalix.box.bean.DraftQueryBean
import com.bridalix.box.bean.ResDtoListBean
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.ActivityEnterLiveResultBinding
import com.bridalix.box.request.CreateProductParams
import com.bridalix.box.response.PreviewCreateParams
import com.bridalix.box.response.PreviewItem
import com.bridalix.box.response.ResItem
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ImageUploader
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SpaceItemDecoration
import com.bridalix.box.viewmodel.OpenCardViewModel
import com.bridalix.box.widget.dialog.SDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone
import java.io.Serializable

class EnterLiveResultActivity : BaseActivity<ActivityEnterLiveResultBinding>() {

    lateinit var mAdapter: EnterLiveResultAdapter
    /**
     * Set from the intent. It chooses between the preview-create flow and the single-flow path of
     * returning results or saving a draft.
     */
    var isMultiple = false
    /**
     * The groups being edited. Once initData puts a non-empty list into the adapter, the listeners
     * look up positions here and write to the same positions in mAdapter.items, so both must keep
     * the same order.
     */
    var mList = ArrayList<CategoryGroup>()
    var currentData: CreateProductParams? = null
    /**
     * Number of groups with at least one picture, recomputed by setSelectCount after every change.
     */
    var imageCount: Int = 0
    /**
     * Tells the observers that a save started from back navigation should end with finish() rather
     * than a preview or a toast.
     */
    var isClickBack = false
    /**
     * Report mode hides the header's right button, which removes the draft/exit action.
     */
    var isReport = false

    override fun initContentView(): Int =
        R.layout.activity_enter_live_result

    override fun initView() {
        setStatusColor(R.color.transparent)
        binding.llCard.background =
            ShapeUtils.commonShape(this, Color.parseColor("#FFFFFFFF"), 6f)
        mAdapter = EnterLiveResultAdapter(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@EnterLiveResultActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = mAdapter
            addItemDecoration(SpaceItemDecoration(6))
        }
        // Group ids are matched against mList, and an unknown id is ignored.
        mAdapter.setOnAddListener { id ->
            var index = mList.indexOfFirst { it.serialItemId == id }
            if (index < 0) {
                return@setOnAddListener
            }
            val group = mList[index]
            // 每组最多 5 张图片
            val size = 5 - group.picList.size
            if (size <= 0) {
                return@setOnAddListener
            }
            ImageUploader.start(
                this,
                size,
                PictureType.merchantGoodsImg,
                true,
                true,
                true
            ) { imgList ->
                if (imgList.isEmpty()) {
                    return@start
                }
                // Uploaded images are added after the existing pictures, each keeping its remote
                // path and resource id.
                val mutableList = group.picList.toMutableList()
                mutableList.addAll(imgList.map { item ->
                    UploadFile().apply {
                        remotePath = item.remotePath
                        this.id = item.resId
                    }
                })
                group.picList = ArrayList(mutableList)
                // The same group object goes back into the adapter at the index found in mList,
                // then the row is redrawn and the count refreshed.
                mAdapter.items[index] = group
                mAdapter.notifyItemChanged(index)
                setSelectCount()
            }
        }
        mAdapter.setOnRemoveListener { id, list ->
            var index = mList.indexOfFirst { it.serialItemId == id }
            if (index < 0) {
                return@setOnRemoveListener
            }
            val group = mList[index]
            // The adapter supplies the group's remaining pictures, which replace picList
            // completely.
            group.picList = list
            mAdapter.items[index] = group
            mAdapter.notifyItemChanged(index)
            setSelectCount()
        }
    }

    override fun initData() {
        // A missing list extra becomes an empty list, so the adapter keeps its default items and
        // the count reads zero.
        currentData = intent.getSerializableExtra("params") as CreateProductParams?
        isMultiple = intent.getBooleanExtra("isMultiple", false)
        mList = intent.getSerializableExtra("list") as ArrayList<CategoryGroup>? ?: ArrayList()
        isReport = intent.getBooleanExtra("isReport", false)
        binding.tvName.text = currentData?.goodsName
        binding.tvDate.text = currentData?.publicityTime
        ImageLoadUtil.loadImg(
            this,
            currentData?.productPicList?.getOrNull(0)?.addr,
            binding.ivCard,
            2f,
            scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        )
        binding.headView.rightBtn?.visibleOrGone(!isReport)
        // Server resources become picList entries only when resDtoList has items. isGood is true
        // only for winnerStatus 1, so a status of 2 reads as false.
        mList.forEach { item ->
            if (item.resDtoList.isNotEmpty()) {
                item.picList = item.resDtoList.map { it ->
                    UploadFile().apply {
                        remotePath = it.addr
                        id = it.resId
                    }
                }.toCollection(ArrayList())
            }
            item.isGood = item.winnerStatus == 1
        }
        if (isMultiple) {
            // In multiple mode the right button reads as exit and only returns RESULT_OK with no
            // data.
            binding.headView.rightBtn?.text = getString(R.string.exit)
        }
        if (mList.isNotEmpty()) {
            mAdapter.items = mList
            mAdapter.notifyDataSetChanged()
        }
        setSelectCount()
    }

    override fun initViewModel(): ViewModel =
        OpenCardViewModel()


    override fun initListener() {
        // Back in the header follows the same path as the system back in onBackPressed.
        binding.headView.llBack?.clickDelay {
            isClickBack = true
            if (isMultiple) {
                toCreatePreview()
            } else {
                saveTemporaryData()
            }
        }
        binding.headView.setOnRightBtnClick {
            if (isMultiple) {
                setResult(RESULT_OK)
                finish()
            } else {
                saveDraft()
            }
        }
        // The first group without pictures shows a message and leaves the click handler, so the
        // confirm dialog opens only when every group has at least one picture.
        binding.tvAdd.setOnClickListener {
            mAdapter.items.forEach { item ->
                if (item.picList.isNullOrEmpty()) {
                    MyToast(this, "有未上传图片的卡密，请上传后再发布")
                    return@setOnClickListener
                }
            }
            showTipsDialog()
        }
    }

    override fun initObserver() {
        // This closes the loading dialog shown by toCreatePreview. After a back press the screen
        // finishes, otherwise it opens the multiple preview. If goodsId is null, nothing further
        // happens.
        binding.viewModel?.onPreviewCreate?.observe(this) {
            dismissDialog()
            currentData?.goodsId?.let {
                if (isClickBack) {
                    finish()
                } else {
                    MultiplePreviewActivity.startActivity(this, it)
                }
            }
        }
        // A draft saved from back navigation closes the screen. One saved from the right button
        // stays on screen and shows a toast.
        binding.viewModel?.onCreateDraft?.observe(this) { it ->
            if (isClickBack) {
                finish()
                return@observe
            }
            toast("草稿已保存")
        }
    }

    fun showTipsDialog() {
        SDialog(
            this,
            R.string.prompt,
            true,
            getString(R.string.confirm_upload_result),
            object : SDialog.SDialog2Listener {
                override fun onClick(isCancel: Boolean, dialog: View?) {
                    if (isCancel) {
                        return
                    }
                    // Confirming does nothing when goodsId is null or empty. In single mode the
                    // current items go straight to SinglePreviewActivity without a server call.
                    currentData?.goodsId?.takeIf { it.isNotEmpty() }?.let {
                        if (isMultiple) {
                            toCreatePreview()
                        } else {
                            SinglePreviewActivity.startActivity(
                                this@EnterLiveResultActivity,
                                currentData!!,
                                mAdapter.items
                            )
                        }
                    }
                }
            },
            2
        ).apply {
            setTitleColor(Color.parseColor("#F5222D"))
            show()
        }
    }

    fun setSelectCount() {
        // 统计已上传图片的卡密数量
        imageCount = mAdapter.items.count { it.picList.isNotEmpty() }
        binding.tvSelectCount.text =
            "${getString(R.string.upload_picture)}：${imageCount}(${getString(R.string.total)}${mAdapter.items.size})"
        setMode()
    }

    fun setMode() {
        // The publish button is always styled black and enabled, whatever the count. The
        // empty-group check happens on click instead.
        binding.tvAdd.background =
            ShapeUtils.commonShape(this, Color.BLACK, 6f)
        binding.tvAdd.setTextColor(Color.WHITE)
        binding.tvAdd.isEnabled = true
    }


    override fun onBackPressed() {
        isClickBack = true
        if (isMultiple) {
            toCreatePreview()
        } else {
            saveTemporaryData()
        }
    }

    fun saveTemporaryData() {
        // Copies of the adapter groups are returned to the caller. winnerStatus is rebuilt from
        // isGood, so any status other than 1 comes back as 0.
        val groups = mAdapter.items.map { item ->
            CategoryGroup().apply {
                serialItemId = item.serialItemId
                name = item.name
                memberCnName = item.memberCnName
                memberEnName = item.memberEnName
                cardTypeNo = item.cardTypeNo
                cardType = item.cardType
                teamName = item.teamName
                limitEdition = item.limitEdition
                isGood = item.isGood
                winnerStatus = if (item.isGood) 1 else 0
                picList = item.picList
            }
        } as MutableList<CategoryGroup>
        val intent = Intent()
        intent.putExtra("list", groups as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun saveDraft() {
        // The draft is built from mList, not from mAdapter.items. Each picture id is converted to
        // an Int resource id, and goodsId is converted to Int for the DraftBean.
        val draftItems = this.mList.map {
            DraftQueryBean().apply {
                serialItemId = it.serialItemId
                winnerStatus = if (it.isGood) 1 else 0
                serialItemName =
                    "${it.memberCnName},${it.memberEnName},${it.cardTypeNo},${it.limitEdition},${it.cardTypeNo}"
                memberCnName = it.memberCnName
                memberEnName = it.memberEnName
                name = it.name
                cardTypeNo = it.cardTypeNo
                limitEdition = it.limitEdition
                resDtoList = it.picList.map { item ->
                    ResDtoListBean(
                        resId = item.id.toInt(),
                        addr = item.remotePath
                    )
                }
            }
        }
        binding.viewModel?.createDraft(
            GsonUtils.toJson(
                DraftBean(currentData?.goodsId?.toInt(), draftItems)
            ),
            currentData?.goodsId
        )
    }

    fun toCreatePreview() {
        // The loading dialog stays up until the onPreviewCreate observer dismisses it.
        showDialog()
        val previewCreateParams = PreviewCreateParams()
        previewCreateParams.sessionId = MySharedPreferences.getSessionId()
        // A null goodsId is sent as an empty string. Unlike the draft, picture ids are passed
        // through unconverted.
        previewCreateParams.goodsId = currentData?.goodsId ?: ""
        previewCreateParams.dtoList = mAdapter.items.map { item ->
            PreviewItem().apply {
                serialItemId = item.serialItemId
                serialItemName = item.name
                winnerStatus = if (item.isGood) 1 else 0
                resDtoList = item.picList.map {
                    ResItem().apply {
                        resId = it.id
                        addr = it.remotePath
                    }
                }.toCollection(ArrayList())
            }
        }.toCollection(ArrayList())
        binding.viewModel?.preCreate(previewCreateParams)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to ImageUploader after the base class handles it.
        ImageUploader.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_CODE = 200

        fun startActivity(
            context: Activity,
            params: CreateProductParams,
            list: ArrayList<CategoryGroup>,
            isMultiple: Boolean,
            isReport: Boolean? = false
        ) {
            val intent = Intent(context, EnterLiveResultActivity::class.java)
            intent.putExtra("params", params)
            intent.putExtra("list", list)
            intent.putExtra("isMultiple", isMultiple)
            intent.putExtra("isReport", isReport)
            // The screen is started for a result with REQUEST_CODE 200. The caller receives either
            // the "list" extra from saveTemporaryData or a bare RESULT_OK from the exit button.
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
