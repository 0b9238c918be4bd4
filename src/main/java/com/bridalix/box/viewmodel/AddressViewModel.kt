/*
 * Sends address requests for the current user through ApiClient: listing, adding, updating,
 * deleting and choosing the default. Each request is started with subscribe and answered through
 * an ApiCallback. Results reach the screen through four MutableLiveData fields, set with postValue
 * so they can be written from whatever thread the callback runs on. A change of default address is
 * not reported through a field; it is announced on the LiveEventBus refresh channel instead.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.request.AddAddressParams
import com.bridalix.box.response.AddressResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.EventConstant
import com.bridalix.box.utils.MySharedPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressViewModel : BaseViewModel() {
    val onGetAddressResult = MutableLiveData<AddressResponse>()
    /**
     * Posts true when the add request succeeds and false on any ApiException, so an observer gets
     * an answer in both cases.
     */
    val onAddResult = MutableLiveData<Boolean>()
    /**
     * Carries the userAddressId taken from the map passed to deleteUserAddress; it is null if that
     * map had no such key.
     */
    val onDeleteResult = MutableLiveData<String>()
    /**
     * Echoes the exact params object that was sent, not data from the server, once an update
     * succeeds.
     */
    val onUpdateResult = MutableLiveData<AddAddressParams>()

    fun searchUserAddress() {
        val params = HashMap<String, String>()
        val sessionId: String = MySharedPreferences.getSessionId()
        // The session id is put in only when it is non-empty; without one the request goes out
        // with just the limit.
        if (sessionId.isNotEmpty()) {
            params["sessionId"] = sessionId
        }
        // The limit is written as the string "100" because params maps String to String.
        params["limit"]="100"
        ApiClient.getInstance().searchUserAddress(params)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<AddressResponse>>() {
                override fun onSuccess(res: BaseResp<AddressResponse>) {
                    onGetAddressResult.postValue(res.data)
                }

                override fun onError(ex: ApiException) {

                }

            })
    }
    fun addUserAddress(params: AddAddressParams) {
        ApiClient.getInstance().addUserAddress(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(res: BaseResp<Any?>) {
                    onAddResult.postValue(true)
                }

                override fun onError(ex: ApiException) {
                    onAddResult.postValue(false)
                }

            })
    }
    /**
     * Takes a ready map rather than a bean, which is still passed through BeanToMapConverter
     * before sending.
     */
    fun updateDefaultUserAddress(hashMap: HashMap<String,String>) {
        ApiClient.getInstance().updateDefaultUserAddress(BeanToMapConverter.convert(hashMap))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(res: BaseResp<Any?>) {
                    // Instead of setting a field of this class, it posts an empty string on
                    // REFRESH_ADDRESS_LIST, so any listener on that channel can reload the list.
                    LiveEventBus.get<String>(EventConstant.REFRESH_ADDRESS_LIST).post("")
                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    fun deleteUserAddress(hashMap: HashMap<String,String>) {
        ApiClient.getInstance().deleteUserAddress(BeanToMapConverter.convert(hashMap))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(res: BaseResp<Any?>) {
                    // The id comes from the caller's map, not from the response, so it only
                    // matches what the caller asked to delete.
                    onDeleteResult.postValue(hashMap["userAddressId"])
                }

                override fun onError(ex: ApiException) {

                }

            })
    }

    fun updateUserAddress(params: AddAddressParams) {
        ApiClient.getInstance().updateUserAddress(BeanToMapConverter.convert(params))
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallback<BaseResp<Any?>>() {
                override fun onSuccess(res: BaseResp<Any?>) {
                    // The same params instance the caller passed in is posted, so an observer can
                    // update its list entry without another fetch.
                    onUpdateResult.postValue(params)
                }

                override fun onError(ex: ApiException) {

                }

            })
    }
}
