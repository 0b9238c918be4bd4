/*
 * Caches the current user in memory, backed by MySharedPreferences for the user record, the login
 * flag and the session id. setUser updates all three, and getUser reloads the stored record when
 * the cache is empty, for example after a process restart. logout clears the cache, stores a newly
 * generated session id, sets the flag to false and stores a null record. Callers reach it through
 * a lazily created singleton guarded by a class lock.
 */
package com.bridalix.box.utils

import com.bridalix.box.MyApplication
import com.bridalix.box.response.UserInfoResponse

class UserInfoManager {

    private var mUser: UserInfoResponse? = null

    // Property form of getUser/setUser for callers that use property syntax.
    var user: UserInfoResponse?
        @JvmName("userProperty") get() = getUser()
        /**
         * Assigning null is ignored; only logout clears the user.
         */
        @JvmName("setUserProperty") set(value) { value?.let { setUser(it) } }

    /**
     * 当前用户是否为登录状态
     *
     * @return true表示已经是登录状态, false表示未登录
     */
    fun isLogin(): Boolean {
        // Login state comes from the stored flag, not from whether mUser is set.
        return MySharedPreferences.getLoginStatus()
    }

    /**
     * 设置User和登录状态
     *
     * @param user 用户数据
     */
    fun setUser(user: UserInfoResponse) {
        //1：设置LoginUser；保存User；保存登录状态
        mUser = user
        MySharedPreferences.putUserInfo(user)
        MySharedPreferences.savaLoginStatus(true)
    }

    /**
     * 获取当前User; 仅在登录状态下调用
     *
     * @return User 当前user
     */
    fun getUser(): UserInfoResponse? {
        if (mUser == null) {
            mUser = MySharedPreferences.getUserInfo()
        }
        return mUser
    }

    fun isCustom(): Boolean {
        // This reads only the cached field, so it returns false until getUser or setUser has
        // filled mUser, even when a stored user has type MERCHANT_KAS.
        return mUser?.userType =="MERCHANT_KAS"
    }


    /**
     * 注销LoginUser,重新生成sessionId,并将User和登录状态设置为null和false
     */
    fun logout() {
        //1：注销LoginUser；重置sessionId；注销登录状态; 注销User对象
        mUser = null
        val sessionId = SessionUtil.getSessionId(MyApplication.instance.applicationContext)
        MySharedPreferences.putSessionId(sessionId)
        MySharedPreferences.savaLoginStatus(false)
        MySharedPreferences.putUserInfo(null)
    }

    companion object {
        private var mInstance: UserInfoManager? = null

        @get:JvmName("instanceProperty") val instance: UserInfoManager get() = getInstance()

        /**
         * 获取UserInfoManager实例
         *
         * @return 当前实例
         */
        fun getInstance(): UserInfoManager {
            synchronized(UserInfoManager::class) {
                if (mInstance == null) {
                    mInstance = UserInfoManager()
                }
            }
            return mInstance as UserInfoManager
        }
    }
}
