/*
 * Lists locally stored recordings, expires old ones, and lets the user delete recordings or upload
 * one to OSS. Entries are kept as a JSON list of LocalLiveBean under the DataStore key
 * "key_live_anchor". initData loads them newest-first into items, prunes expired ones, and fills
 * the adapter and the storage gauge. Each deletion path rereads the stored JSON inside a DataStore
 * edit, drops the matching entry, writes the rest back, and deletes the file through the view
 * model. Upload takes two steps: the view model fetches a token, and its LiveData result reaches
 * initObserver, which starts uploadFile for the row held in mSelectedPosition.
 */
package com.bridalix.box.view.business.activity

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.google.gson.reflect.TypeToken
import com.bridalix.box.R
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.LocalLiveBean
import com.bridalix.box.databinding.ActivityLocalManageBinding
import com.bridalix.box.oss.OssUploader
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CollectionStore
import com.bridalix.box.utils.FileUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.utils.getDataStore
import com.bridalix.box.view.business.adapter.LocalFileManageAdapter
import com.bridalix.box.view.main.LivePlayActivity
import com.bridalix.box.viewmodel.LocalFileManageViewModel
import com.bridalix.box.widget.EmptyView
import com.bridalix.box.widget.dialog.UploadDialog
import com.bridalix.box.widget.expanend.clickDelay
import com.bridalix.box.widget.expanend.noAnimations
import com.bridalix.box.widget.expanend.toast
import com.bridalix.box.widget.expanend.visibleOrGone
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Keeps selection and mode state in plain fields that click listeners, IO coroutines and upload
 * callbacks all read and change.
 */
class LocalFileManageActivity :
    BaseActivity<ActivityLocalManageBinding>() {

    /**
     * True while the screen is in multi-select management mode. It switches what the bottom button
     * does and how row taps are handled.
     */
    private var isEdit = false

    /**
     * Holds the latest value delivered by onGetTokenResult, which may be null if the LiveData
     * emits null.
     */
    private var ossTokenResponse: OssTokenResponse? = null

    companion object {

        /**
         * Two days in milliseconds: 1000 × 60 × 60 × 24 × 2 = 172,800,000.
         */
        private const val EXPIRE_TIME = 1000 * 60 * 60 * 24 * 2L

        /**
         * Uses a plain intent with no extras, so the screen loads everything it shows from
         * DataStore.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LocalFileManageActivity::class.java))
        }
    }

    private val mAdapter: LocalFileManageAdapter by lazy { LocalFileManageAdapter() }

    /**
     * Holds the row chosen for upload in normal mode, or -1 when none is chosen. It indexes items
     * when the upload starts and again inside the upload callbacks.
     */
    private var mSelectedPosition: Int = -1

    /**
     * Holds the previously highlighted row so its isSelected flag can be cleared when another row
     * is tapped. It is -1 when no row is highlighted.
     */
    private var mLastPosition: Int = -1

    /**
     * Working copy of the stored entries in display order. The delete, upload and size code index
     * into it by adapter position.
     */
    var items: MutableList<LocalLiveBean> = mutableListOf()

    override fun initContentView(): Int = R.layout.activity_local_manage

    override fun initView() {
        setStatusColor(R.color.transparent)

        binding.rvList.run {
            noAnimations()
            layoutManager = LinearLayoutManager(context)
            // The adapter shows this empty view in place of rows when it has no items.
            mAdapter.stateView = EmptyView(this@LocalFileManageActivity, this).view
            mAdapter.isStateViewEnable = true
            adapter = mAdapter
        }
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Reads one snapshot of the preferences. A missing key, JSON that fails to parse, or
            // JSON that parses to null all give an empty list instead of an error.
            val existing = getDataStore(this@LocalFileManageActivity).data.first()[stringPreferencesKey("key_live_anchor")]
                ?.let {
                    try {
                        CollectionStore.gson.fromJson<List<LocalLiveBean>>(
                            it,
                            object : TypeToken<List<LocalLiveBean>>() {}.type
                        ) ?: emptyList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        emptyList()
                    }
                } ?: emptyList()
            items = existing.toMutableList()

            // Reverses the stored order so the most recently appended recording is listed first.
            items.reverse()

            // Recordings that ended at least EXPIRE_TIME ago are removed from the store and from disk
            val now = System.currentTimeMillis()
            val deleteTargets = items.filter {
                // When there is no view model, or parseTime gives a non-positive value, the end
                // time counts as non-positive and the entry never expires.
                val endTimestamp = binding.viewModel?.parseTime(it.endTime) ?: -1
                endTimestamp > 0 && now - endTimestamp >= EXPIRE_TIME
            }
            if (deleteTargets.isNotEmpty()) {
                deleteTargets.forEach { target ->
                    val key = stringPreferencesKey("key_live_anchor")
                    // Reparses the list inside edit instead of using items, so the write starts
                    // from the current stored value. If the stored JSON cannot be parsed, the list
                    // is empty and "[]" is written back.
                    getDataStore(this@LocalFileManageActivity).edit { mutablePreferences ->
                        val list = mutablePreferences[key]?.let {
                            try {
                                CollectionStore.gson.fromJson<List<LocalLiveBean>>(
                                    it,
                                    object : TypeToken<List<LocalLiveBean>>() {}.type
                                ) ?: emptyList()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                emptyList()
                            }
                        } ?: emptyList()
                        // Drops every stored entry equal to target, so duplicates of that entry
                        // are removed together.
                        mutablePreferences[key] = CollectionStore.gson.toJson(list.filter { it != target })
                    }
                    // A null path is passed on as an empty string.
                    binding.viewModel?.deleteFile(this@LocalFileManageActivity, target.localFilePath ?: "")
                }
                items.removeAll(deleteTargets)
            }

            // Moves the UI updates back to the main thread. The upload button is hidden when no
            // entries remain.
            withContext(Dispatchers.Main) {
                binding.tvUpload.visibleOrGone(items.isNotEmpty())
                mAdapter.submitList(items)
            }

            // Computes the total size of the remaining recordings off the main thread. The result
            // is 0 when there is no view model.
            val size = binding.viewModel?.getTotalSize(items.map { File(it.localFilePath ?: "") }) ?: 0

            val storage = FileUtil.getExternalStorageInfo()

            withContext(Dispatchers.Main) {
                binding.tvSize.text = binding.viewModel?.formatFileSize(size)
                // Passes the gauge the recordings' size first, then the second and first values of
                // the external storage pair, in that order.
                binding.progressView.setData(size, storage.second, storage.first)
            }
        }
    }

    override fun initListener() {
        binding.tvEdit.setOnClickListener {
            isEdit = !isEdit

            binding.tvUpload.text = if (isEdit) "删除文件" else "上传文件"
            binding.tvEdit.text = if (isEdit) "退出管理" else "管理文件"

            // Clears any single-row upload highlight when the mode changes, so no stale selection
            // survives. Both position trackers reset to -1.
            mAdapter.getItem(mSelectedPosition)?.isSelected = false

            mSelectedPosition = -1
            mLastPosition = -1

            mAdapter.isEditMode = isEdit
        }

        // In edit mode the button deletes the checked rows; otherwise it uploads the one selected
        // row. Both paths ask for confirmation first.
        binding.tvUpload.clickDelay {
            if (isEdit) {
                val selectedItems = mAdapter.getSelectedItems()
                if (selectedItems.isEmpty()) {
                    toast("请选择要删除的文件")
                } else {
                    binding.viewModel?.showConfirmDialog(
                        this,
                        "确定要删除录制文件吗？删除后将释放已用空间并且无法上传文件"
                    ) {
                        // The adapter drops the rows on the main thread right away. File and store
                        // cleanup then runs per item on IO.
                        mAdapter.deleteSelected()
                        lifecycleScope.launch(Dispatchers.IO) {
                            selectedItems.forEach { target ->
                                binding.viewModel?.deleteFile(this@LocalFileManageActivity, target.localFilePath ?: "")
                                val key = stringPreferencesKey("key_live_anchor")
                                // Does the same read, filter and write on the DataStore entry as
                                // initData, once for each selected item.
                                getDataStore(this@LocalFileManageActivity).edit { mutablePreferences ->
                                    val list = mutablePreferences[key]?.let {
                                        try {
                                            CollectionStore.gson.fromJson<List<LocalLiveBean>>(
                                                it,
                                                object : TypeToken<List<LocalLiveBean>>() {}.type
                                            ) ?: emptyList()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            emptyList()
                                        }
                                    } ?: emptyList()
                                    mutablePreferences[key] = CollectionStore.gson.toJson(list.filter { it != target })
                                }

                                // Recomputes the size from items after each item, and shows a
                                // toast for each deleted file.
                                val size = binding.viewModel?.getTotalSize(items.map { localLiveBean -> File(localLiveBean.localFilePath ?: "") }) ?: 0

                                withContext(Dispatchers.Main) {
                                    binding.tvSize.text = binding.viewModel?.formatFileSize(size)
                                    toast("删除成功")
                                }
                            }
                        }
                    }
                }
            } else {
                if (mSelectedPosition < 0) {
                    toast("请选择要上传的文件")
                } else {
                    binding.viewModel?.showConfirmDialog(
                        this,
                        "确定要上传文件吗？上传文件期间请保证屏幕常亮，文件较大请耐心等待"
                    ) {
                        // Only requests a token here. The upload itself starts later, when
                        // onGetTokenResult fires in initObserver.
                        binding.viewModel?.getOssToken(PictureType.LOCAL_RECORDING_VIDEO, items[mSelectedPosition].localFilePath ?: "")
                    }
                }
            }
        }

        // In edit mode a tap toggles the row's checkbox; otherwise it moves the single upload
        // highlight. Example: with row 0 highlighted, tapping row 2 marks row 2 selected, clears
        // row 0, refreshes both rows, and records 2 as the last position.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isEdit) {
                mAdapter.getItem(position)?.let {
                    it.isChecked = !it.isChecked
                }

                mAdapter.notifyItemChanged(position)
            } else {
                // Tapping the row that is already highlighted does nothing, so a tap cannot switch
                // the highlight off.
                if (mSelectedPosition != position) {
                    mSelectedPosition = position

                    mAdapter.getItem(mSelectedPosition)?.apply {
                        isSelected = true
                    }
                    mAdapter.getItem(mLastPosition)?.apply {
                        isSelected = false
                    }

                    mAdapter.notifyItemChanged(mLastPosition)
                    mAdapter.notifyItemChanged(mSelectedPosition)

                    mLastPosition = mSelectedPosition
                }
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.tv_play) { _, _, position ->
            LivePlayActivity.start(this, mAdapter.getItem(position)?.localFilePath)
        }

        mAdapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, position ->
            binding.viewModel?.showConfirmDialog(
                this,
                "确定要删除录制文件吗？删除后将释放已用空间并且无法上传文件"
            ) {
                // Removes the file before the list changes, while position still points at the
                // tapped entry.
                binding.viewModel?.deleteFile(this@LocalFileManageActivity, items[position].localFilePath ?: "")

                // Keeps the upload selection on the same recording. Deleting row 1 while row 3 is
                // selected moves the selection to 2; deleting the selected row itself clears the
                // selection.
                if (mSelectedPosition == position) {
                    mSelectedPosition = -1
                    mLastPosition = -1
                } else if (mSelectedPosition > position) {
                    mSelectedPosition--
                    mLastPosition = mSelectedPosition
                }

                val target = items.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                // Rows after the removed one shift up, so they are rebound to pick up their new
                // positions.
                mAdapter.notifyItemRangeChanged(position, items.size)
                // Rewrites the store and refreshes the size on IO after the in-memory list has
                // already changed, so the size shown reflects the removal.
                lifecycleScope.launch(Dispatchers.IO) {
                    val key = stringPreferencesKey("key_live_anchor")
                    getDataStore(this@LocalFileManageActivity).edit { mutablePreferences ->
                        val list = mutablePreferences[key]?.let {
                            try {
                                CollectionStore.gson.fromJson<List<LocalLiveBean>>(
                                    it,
                                    object : TypeToken<List<LocalLiveBean>>() {}.type
                                ) ?: emptyList()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                emptyList()
                            }
                        } ?: emptyList()
                        mutablePreferences[key] = CollectionStore.gson.toJson(list.filter { it != target })
                    }

                    val size = binding.viewModel?.getTotalSize(items.map { File(it.localFilePath ?: "") }) ?: 0

                    withContext(Dispatchers.Main) {
                        binding.tvSize.text = binding.viewModel?.formatFileSize(size)
                        toast("删除成功")
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Saves the token and starts an upload whenever a non-null token arrives.
        binding.viewModel?.onGetTokenResult?.observe(this) {
            ossTokenResponse = it
            it?.let { ossTokenResponse -> uploadFile(ossTokenResponse) }
        }
    }

    override fun initViewModel(): ViewModel = LocalFileManageViewModel()

    /**
     * Shows a progress dialog and uploads the selected file to filePath/fileName taken from the
     * token. The progress, success and failure lambdas read items[mSelectedPosition] when they
     * run, so they use whichever row is selected at that moment.
     */
    private fun uploadFile(ossTokenResponse: OssTokenResponse) {
        val uploadDialog = UploadDialog(this)
        uploadDialog.show()

        val ossUploader = OssUploader(this, ossTokenResponse)
        LogUtils.i("OssUploader", "upload ${ossTokenResponse.filePath}/${ossTokenResponse.fileName}")
        ossUploader.upload(
            "${ossTokenResponse.filePath}/${ossTokenResponse.fileName}",
            items[mSelectedPosition].localFilePath ?: "",
            {
                // Converts the progress value to Int before the dialog shows it.
                uploadDialog.updateUploadProgress(it.toInt())
            },
            {
                toast("上传成功")
                uploadDialog.dismiss()
                // Reports the uploaded object key together with the recording's program and room
                // ids.
                binding.viewModel?.videoUploadUpdate(items[mSelectedPosition].programId, items[mSelectedPosition].roomId, "${ossTokenResponse.filePath}/${ossTokenResponse.fileName}")
            },
            {
                uploadDialog.dismiss()
                LogUtils.i("OssUploader", "upload error $it")

                // Choosing retry reruns uploadFile with the same token, which creates a new dialog
                // and a new uploader. Declining clears the resumable upload state instead.
                binding.viewModel?.showErrorDialog(this) { retry ->
                    if (retry) {
                        uploadFile(ossTokenResponse)
                    } else {
                        // readOssRecord looks up the saved resumable record for this bucket, file
                        // and key. When a record is found, the file at its objectKey path is
                        // deleted and the result of the deletion is logged.
                        binding.viewModel?.readOssRecord(this, ossTokenResponse.bucket, items[mSelectedPosition].localFilePath ?: "", "${ossTokenResponse.filePath}/${ossTokenResponse.fileName}")?.let {
                            LogUtils.i("clearResumableRecord", "delete record file ${File(it.objectKey).delete()}")

                            // Aborts the multipart upload identified by the record's uploadId.
                            // This step is skipped when the uploader has no client.
                            ossUploader.oss?.abortResumableUpload(
                                ResumableUploadRequest(
                                    ossTokenResponse.bucket,
                                    it.objectKey,
                                    it.uploadId
                                )
                            )
                        }
                    }
                }
            }
        )
    }
}
