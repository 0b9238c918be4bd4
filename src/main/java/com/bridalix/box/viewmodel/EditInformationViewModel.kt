/*
 * Requests an upload token for a profile photo and saves the edited nickname and avatar,
 * publishing results through two LiveData fields. getOssToken always asks for the profile-photo
 * business type. updateInformation(String, String) sends the nickname with an optional avatar id.
 * The FileParams overload only confirms an upload and reports nothing. No state is shared between
 * calls apart from the output fields.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.api.PictureType
import com.bridalix.box.request.FileParams
import com.bridalix.box.request.UpdateInformationParams
import com.bridalix.box.response.OssTokenResponse
import com.bridalix.box.utils.BeanToMapConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class EditInformationViewModel : BaseViewModel() {

    val onGetTokenResult = MutableLiveData<OssTokenResponse>()
    val onEditInfoResult = MutableLiveData<Boolean>()

    fun getOssToken(fileName: String) {
        val queryMap: HashMap<String, String> = HashMap()
        // The business type is fixed here instead of being passed in, so every token from this
        // view model is for a profile photo.
        queryMap["objectStorageBusinessType"] = PictureType.profilePhoto
        queryMap["filename"] = fileName
        ApiClient.instance.ossApplyToken(BeanToMapConverter.convert(queryMap)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<OssTokenResponse>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<OssTokenResponse>) {
                    onGetTokenResult.postValue(t.data)
                }
            })
    }

    fun updateInformation(avatarUrl: String, nickName: String) {

        val params = UpdateInformationParams()
        params.nickname = nickName
        // An empty avatarUrl leaves picId at its default. For example, ("", "Ann") sets only
        // nickname to "Ann", while ("pic1", "Ann") also sets picId to "pic1".
        if (avatarUrl.isNotEmpty()) {
            params.picId = avatarUrl
        }
        ApiClient.instance.updateInformation(BeanToMapConverter.convert(params)).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<Any>) {
                    // Only true is ever posted; a failed update posts nothing, so observers never
                    // see false.
                    onEditInfoResult.postValue(true)
                }
            })
    }

    /**
     * Shares its name with the profile update but calls uploadConfirm instead, and both callbacks
     * are empty, so the caller learns nothing of the result.
     */
    fun updateInformation(params: FileParams) {
        ApiClient.instance.uploadConfirm(params).subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiCallback<BaseResp<Any>>() {
                override fun onError(ex: ApiException) {
                }

                override fun onSuccess(t: BaseResp<Any>) {
                }
            })
    }
}
