/*
 * Mutable holder pairing corpInfoId and userId with a nullable follow flag.
 */
package com.bridalix.box.bean

class FollowShop {
    var corpInfoId: String? = null
    var userId: String? = null
    /**
     * Private, so the flag is read and written only through isFollow() and setFollow().
     */
    private var isFollow: Int? = null

    fun isFollow(): Int? {
        return isFollow
    }

    fun setFollow(follow: Int?) {
        isFollow = follow
    }
}
