/*
 * Shows the screen after a live show ends. It fetches program info for the id passed in through
 * start. When the result arrives, it fills in the avatar, the program name and the start–end time
 * range. If the caller passed an AnchorBean marked as anchor that has a local file path, it also
 * builds a LocalLiveBean from that bean plus the program's last show times. It then inserts or
 * replaces that bean in a JSON list kept in DataStore under "key_live_anchor". The exit button
 * closes the activity.
 */
package com.bridalix.box.view.mall

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.bridalix.box.R
import com.bridalix.box.bean.AnchorBean
import com.bridalix.box.bean.LocalLiveBean
import com.bridalix.box.databinding.ActivityLiveFinishBinding
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.CollectionStore
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.getDataStore
import com.bridalix.box.viewmodel.LiveViewModel
import com.bridalix.box.widget.expanend.clickDelay
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class LiveFinishActivity: BaseActivity<ActivityLiveFinishBinding>() {
    override fun initContentView(): Int {
        return R.layout.activity_live_finish
    }

    companion object {
        /**
         * Both values travel as intent extras, and initView reads them back under the same keys.
         */
        fun start(context: Context, programId: Int?, mAnchorBean: AnchorBean? = null) {
            context.startActivity(Intent(context, LiveFinishActivity::class.java).apply {
                putExtra("programId", programId)
                putExtra("mAnchorBean", mAnchorBean)
            })
        }
    }

    private val viewModel: LiveViewModel by viewModels()

    override fun initView() {
        setStatusColor(R.color.transparent)

        // If the extra is missing, 0 is used as the program id.
        val programId = intent.getIntExtra("programId", 0)
        val mAnchorBean = intent.getSerializableExtra("mAnchorBean") as AnchorBean?
        viewModel.getProgramInfo(programId)
        // This runs on every emission, so an anchor's record is written again each time. Whether a
        // repeat replaces the stored entry or adds a new one depends on LocalLiveBean equality.
        viewModel.getProgramInfoResult.observe(this) {
            ImageLoadUtil.loadCircleImg(this, it.describe.appPicId, binding.ivHead)
            if(mAnchorBean!=null){
                if(mAnchorBean.isAnchor){
                    if (mAnchorBean.localFilePath != null) {
                        lifecycleScope.launch {
                            val mLocalLiveBean = LocalLiveBean().apply {
                                this.programId = programId
                                this.roomId = mAnchorBean.programDoneCode
                                this.goodsId = mAnchorBean.goodsId
                                this.showTime = it.lastShow.lastShowBeginTime
                                this.endTime =it.lastShow.lastShowEndTime
                                this.goodsName = mAnchorBean.goodsName
                                this.goodsDescribe = mAnchorBean.goodsDescribe
                                this.addr = mAnchorBean.addr
                                this.localFilePath = mAnchorBean.localFilePath
                                // The file's byte length is formatted by the view model. A missing
                                // file has length 0, which is still passed to the formatter.
                                this.size = mAnchorBean.localFilePath?.let { File(it).length() }?.let { viewModel.formatFileSize(it) }?:"0.00MB"
                            }
                            // DataStore's edit runs this read, change and write of the stored list
                            // as one update.
                            getDataStore(this@LiveFinishActivity).edit { prefs ->
                                val currentList = prefs[stringPreferencesKey("key_live_anchor")]
                                    ?.let { jsonStr ->
                                        try {
                                            // If the stored JSON cannot be parsed, the error is
                                            // logged and the list counts as empty. The next write
                                            // then replaces the old contents with a list holding
                                            // only this bean.
                                            CollectionStore.gson.fromJson<List<LocalLiveBean>>(
                                                jsonStr,
                                                object : TypeToken<List<LocalLiveBean>>() {}.type
                                            ) ?: emptyList()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            emptyList()
                                        }
                                    }
                                    ?: emptyList()

                                // 查找并更新或添加对象（根据 equals 判断是否相同）
                                val updatedList: List<LocalLiveBean> =
                                    currentList.indexOfFirst { it == mLocalLiveBean }.let { index ->
                                        if (index >= 0) {
                                            // 如果存在相同的元素，则替换它
                                            currentList.toMutableList().apply {
                                                // Replacing the entry in place keeps its position in
                                                // the list.
                                                this[index] = mLocalLiveBean
                                            }

                                        } else {
                                            // 如果不存在相同的元素，则添加
                                            currentList + mLocalLiveBean
                                        }
                                    }

                                // 保存回 DataStore
                                val updatedJsonStr = CollectionStore.gson.toJson(updatedList)
                                prefs[stringPreferencesKey("key_live_anchor")] = updatedJsonStr
                            }
                        }
                    }

                }
            }
            binding.tvName.text = it.describe.programName
            // Each time string keeps only the text from index 11 onward, so a value shaped
            // "yyyy-MM-dd HH:mm:ss" shows as "HH:mm:ss". Each time must therefore be at least 11
            // characters long.
            binding.tvTime.text = "${it.lastShow?.lastShowBeginTime?.substring(11,it.lastShow?.lastShowBeginTime?.length?:19)}-${it.lastShow?.lastShowEndTime?.substring(11,it.lastShow?.lastShowEndTime?.length?:19)}"
        }

        binding.tvExit.clickDelay {
            finish()
        }
    }

    /**
     * Returns the current time as "HH:mm:ss", formatted with the device's default locale.
     */
    fun getCurrentTimeCompat(): String {
        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date())
    }

    override fun initData() {

    }
}
