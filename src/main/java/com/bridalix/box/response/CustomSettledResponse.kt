/*
 * Carries the fields of a settlement application. Text fields start as null, so a field that was
 * never set can be told apart from an empty string.
 */
package com.bridalix.box.response

class CustomSettledResponse {
    var corpName :String? = null
    var corpDescribe :String? = null
    var contactName :String? = null
    var businessLicense :String? = null
    var businessLicenseNumber :String? = null
    var bankName :String? = null
    var bankAccount :String? = null
    var bankAccountName :String? = null
    var contactPhone :String? = null
    var wechatId :String? = null
    var alipayAccount :String? = null
    var alipayAccountName :String? = null
    var wechatQrCode :String? = null
    var logo :String? = null
    /**
     * -1 is the default until a value is assigned, unlike the 0 default in CustomResponse.
     */
    var addSupport :Int = -1
    var regOtherPlatform :Int = -1
    var additionalPic :String? = null
}
