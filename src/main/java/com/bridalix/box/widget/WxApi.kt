/*
 * Holds a single WeChat API client, created on first access to this object from the application
 * instance and the app id in the manifest meta-data. init registers that id with WeChat. Login and
 * binding listeners are kept in mutable fields of this object, so each set call replaces the
 * previous listener.
 */
package com.bridalix.box.widget

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bridalix.box.MyApplication

object WxApi{

    /**
     * This runs when the object is first touched, so MyApplication.getInstance() must already
     * return the application by then.
     */
    var api = WXAPIFactory.createWXAPI(
        MyApplication.getInstance(),
        getWxAppId(MyApplication.getInstance()),
        false
    )
    var listener: LoginListener? = null
    var bindingListener: BindingListener? = null

    fun setLoginListener(listener: LoginListener) {
        WxApi.listener = listener
    }

    fun setBindListener(listener: WxApi.BindingListener){
        WxApi.bindingListener = listener
    }

    /**
     * Only the login listener is cleared; bindingListener stays set.
     */
    fun onUnRegister(){
        listener = null
    }

    interface LoginListener {
        fun onLoginSuccess(code: String)
    }

    interface BindingListener{
        fun onBindSuccess(code: String)
    }

    fun init(){
        //将该app注册到微信
        api.registerApp(getWxAppId(MyApplication.getInstance()))
    }

    /**
     * Reads the "WX_APPID" entry from this package's manifest meta-data. It returns null when the
     * entry or the meta-data bundle is missing, or when the lookup throws, which is printed and
     * not rethrown.
     */
    fun getWxAppId(context: Context): String? {
        var appId: String? = null
        try {
            val applicationInfo =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            val metaData = applicationInfo.metaData
            if (metaData != null) {
                appId = metaData.getString("WX_APPID")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return appId
    }
}
