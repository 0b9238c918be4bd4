/*
 * Serializable resource reference whose three fields are all nullable and start null.
 */
package com.bridalix.box.request

import java.io.Serializable

class ProductPic : Serializable {

    var addr: String? = null

    /**
     * 图片资源类型，1-jpg，2-png，3-gif，4-mp4
     */
    var businessResType: Int? = null

    var resId: String? = null
}
