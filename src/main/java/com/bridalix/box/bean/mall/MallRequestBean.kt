/*
 * Mutable purchase request fields: count, specification, session, address and pay amount, none
 * nullable.
 */
package com.bridalix.box.bean.mall

class MallRequestBean {
    var buyCount:Int = 0
    var specificationId = 0
    var sessionId:String = ""
    var userAddressId:String = ""
    var payAmount:String = ""
}
