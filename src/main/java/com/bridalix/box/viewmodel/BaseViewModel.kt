/*
 * Base for the screen view models. It holds LiveData channels that a screen observes to show a
 * toast, start an activity, or finish with or without a result code. Helper methods set these
 * channels with postValue, so they can be called from any thread. It also fetches a
 * KeepProgramBeanItem list for logged-in MERCHANT_KAS users and delivers it through a
 * SingleLiveEvent.
 */
package com.bridalix.box.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridalix.box.api.ApiCallback
import com.bridalix.box.api.ApiClient
import com.bridalix.box.api.ApiException
import com.bridalix.box.api.BaseResp
import com.bridalix.box.bean.KeepProgramBeanItem
import com.bridalix.box.response.UserInfoResponse
import com.bridalix.box.utils.BeanToMapConverter
import com.bridalix.box.utils.MyIntent
import com.bridalix.box.utils.MySharedPreferences
import com.bridalix.box.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

open class BaseViewModel : ViewModel(),Serializable {
    var toast = MutableLiveData<String>()
    var intent = MutableLiveData<MyIntent>()
    var finish = MutableLiveData<Boolean>()
    var finishWithBack = MutableLiveData<Int>()
    /**
     * Filled only by getKeepProgramShow.
     */
    var keepProgramResult = SingleLiveEvent<List<KeepProgramBeanItem>>()


    fun MyToast(text:String){
        toast.postValue(text)
    }

    fun myStartActivity(intent: MyIntent){
        this.intent.postValue(intent)
    }
    fun myFinish(){
        finish.postValue(true)
    }
    /**
     * Uses finishWithBack, kept apart from finish, so an observer can tell a plain finish from one
     * that returns a result code.
     */
    fun myFinish(result:Int){
        finishWithBack.postValue(result)
    }

    fun getKeepProgramShow() {
        // Nothing is sent unless the user is logged in and the stored user info has userType
        // MERCHANT_KAS; a null user info fails the check through the safe call.
        if (MySharedPreferences.getLoginStatus()) {
            if (MySharedPreferences.getUserInfo()?.userType == "MERCHANT_KAS") {
                val params = HashMap<String, String>()
                params["sessionId"] = MySharedPreferences.getSessionId()
                // The session id is added without an emptiness check, and observeOn delivers
                // onSuccess and onError on the main thread.
                ApiClient.getInstance().getKeepProgramShow(BeanToMapConverter.convert(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object :
                        ApiCallback<BaseResp<List<KeepProgramBeanItem>>>() {
                        public override fun onSuccess(t: BaseResp<List<KeepProgramBeanItem>>) {
                            // t.data, the list inside the BaseResp, is posted as it is.
                            keepProgramResult.postValue(t.data)
                        }

                        public override fun onError(ex: ApiException) {

                        }
                    })
            }
        }
    }
}
