package com.bridalix.box.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * code 1 means success to ApiCallback; any other code is treated as an error.
 * Covariant (out T), so a BaseResp<X> also serves callbacks typed BaseResp<X?> or BaseResp<Any?>.
 */
class BaseResp<out T> : Serializable {
    @SerializedName("code")
    var code = 0

    @SerializedName("skey")
    var skey = ""

    override fun toString(): String {
        return "BaseResp{" +
                "code=" + code +
                ", msg='" + message + '\''.toString() +
                ", data=" + data +
                ", rows=" + rows +
                '}'.toString()
    }

    @SerializedName("data")
    var data: @UnsafeVariance T? = null

    var message: Any? = null

    @SerializedName("rows")
    var rows = 0
}
