/*
 * Serializable gift publicity report; its strings default to empty, and its numeric type, status
 * and fortune fields default to zero.
 */
package com.bridalix.box.bean

import java.io.Serializable

class PublicityReportBean : Serializable {
    var giftBusinessName = ""
    var giftShowAddr = ""
    var rubType = 0
    var nickName = ""
    var picId = ""
    var giftGroupAddr = ""
    var rubStatus = 0
    val giftShowAddrList: List<String>? = null
    var isFortune = 0 //是不是福气款
}
