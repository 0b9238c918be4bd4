/*
 * Serializable support flag and toast message; both start null.
 */
package com.bridalix.box.response

import java.io.Serializable

class PickTeamSupportResponse : Serializable {
    //是否支持选择商户
    var supportPickTeam: Boolean? = null

    //提示语
    var toastMessage: String? = null
}
