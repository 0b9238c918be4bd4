/*
 * Lets the user edit their nickname and avatar, starting from the user held by UserInfoManager and
 * sending the result through EditInformationViewModel. A TextWatcher keeps the character counter
 * and the clear icon in step with the nickname field. An avatar pick goes through ImageUploader,
 * whose callback stores the remote path in uploadPath and the file id and md5 in fileParams. Save
 * sends the nickname with uploadPath. When onEditInfoResult fires, the activity posts UPDATE_USER,
 * shows a toast and calls finish(), and only then sends fileParams, if an avatar was uploaded,
 * through the second updateInformation overload.
 */
package com.bridalix.box.view.setting

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.R
import com.bridalix.box.api.PictureType
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.databinding.ActivityEditInformationBinding
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.Uploads
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BaseActivity
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.ImageUploader
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.viewmodel.EditInformationViewModel

class EditInformationActivity : BaseActivity<ActivityEditInformationBinding>() {

    /**
     * Read once in initView; when it is null the form keeps its layout defaults.
     */
    var mUser: UserInfoResponse? = null
    var fileName = ""
    /**
     * Stays as initialised unless an upload callback supplies a remote path, and updateInfo sends
     * it whatever it holds.
     */
    var uploadPath = ""
    /**
     * Its uploads list is filled by the avatar callback; sessionId is set only just before the
     * follow-up request.
     */
    var fileParams = FileParams()

    override fun initContentView(): Int {
        return R.layout.activity_edit_information
    }

    override fun initData() {
    }

    override fun initView() {
        setStatusColor(R.color.transparent)
        mUser = UserInfoManager.getInstance().user
        mUser?.let {
            // Only a non-empty nickname is prefilled; otherwise the counter and clear icon keep
            // their layout state.
            if (it.nickname.isNotEmpty()) {
                binding.editNick.setText(it.nickname)
                // For example, the nickname "Anna" shows "4/20".
                binding.tvCount.text = "${it.nickname.length}/20"
                binding.ivClear.visibility = View.VISIBLE
            }
            ImageLoadUtil.loadCircleImg(this, it.picId, binding.ivAvatar)
            binding.tvUserid.text = it.userId
        }
        binding.llNickname.background = ShapeUtils.commonShape(this, Color.WHITE, 5f)
        binding.tvSave.background = ShapeUtils.commonShape(this, Color.BLACK, 5f)
    }

    override fun initListener() {
        binding.editNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field itself rather than s; an empty field resets the counter to "0/20"
            // and hides the clear icon.
            override fun afterTextChanged(s: Editable?) {
                var nick: String = binding.editNick.text.toString()
                if (nick.isEmpty()) {
                    binding.tvCount.text = "0/20"
                    binding.ivClear.visibility = View.GONE
                    return
                }
                binding.tvCount.text = "${nick.length}/20"
                binding.ivClear.visibility = View.VISIBLE
            }
        })
        binding.ivClear.setOnClickListener {
            // Emptying the field triggers afterTextChanged, which resets the counter and hides
            // this icon.
            binding.editNick.setText(null)
        }
        binding.ivAvatar.setOnClickListener {
            ImageUploader.start(
                this, 1,
                PictureType.profilePhoto, false, false
            ) { uploadFiles: List<UploadFile> ->
                LogUtil.i("EditInformationActivity", "onSuccess: $uploadFiles")
                // An empty result leaves both the previous uploadPath and the previous fileParams
                // untouched.
                if (uploadFiles.isNotEmpty()) {
                    // Only the first uploaded file is used, for the preview, the saved path and
                    // the follow-up request.
                    uploadPath = uploadFiles.first().remotePath
                    ImageLoadUtil.loadCircleImg(this, uploadPath, binding.ivAvatar)
                    val updateFile = mutableListOf<Uploads>()
                    val uploads = Uploads()
                    uploads.id = uploadFiles.first().id
                    uploads.md5 = uploadFiles.first().resMd5
                    updateFile.add(uploads)
                    // Replaces rather than appends, so after repeated picks only the latest file
                    // is sent.
                    fileParams.uploads = updateFile
                }
            }
        }
        binding.tvSave.setOnClickListener { updateInfo() }
    }

    override fun initObserver() {
        binding.viewModel?.onEditInfoResult?.observe(this, {
            LiveEventBus.get<String>(EventConstant.UPDATE_USER).post("")
            MyToast(this, getString(R.string.edit_success))
            finish()
            // This request goes out after finish(), and only when an avatar upload has filled
            // uploads.
            if (fileParams.uploads.isNotEmpty()) {
                fileParams.sessionId = MySharedPreferences.getSessionId()
                binding.viewModel?.updateInformation(fileParams)
            }
        })
    }

    override fun initViewModel(): ViewModel =
        ViewModelProviders.of(this)[EditInformationViewModel::class.java]

    /**
     * Rejects only an empty nickname, because isEmpty checks length; a nickname made only of
     * spaces passes.
     */
    fun updateInfo() {
        var nick: String = binding.editNick.text.toString()
        if (nick.isEmpty()) {
            MyToast(this, getString(R.string.input_nickname))
            return
        }
        binding.viewModel?.updateInformation(uploadPath, nick)
    }

}
