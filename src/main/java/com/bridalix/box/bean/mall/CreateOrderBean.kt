/*
 * Groups nullable order fields (number, pay status, URL, mini program target) as read-only vals.
 */
package com.bridalix.box.bean.mall

data class CreateOrderBean(


    val formData: String?,
    val orderNo: String?,
    val payStatus: Int?,

    val url:String?,

    val appId: String?,
    val miniProgramPath:String?,

    val miniProgramOrgId:String?
)
