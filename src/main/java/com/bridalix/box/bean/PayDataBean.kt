/*
 * Immutable record whose fifteen fields are all nullable Strings, even trans_amt and the time
 * fields, so readers must null-check and convert them themselves.
 */
package com.bridalix.box.bean

data class PayDataBean(
    val current_time:String?,
    val goods_desc:String?,
    val huifu_id:String?,
    val jump_url:String?,
    val miniapp_data:String?,
    val order_type:String?,
    val pre_order_id:String?,
    val pre_order_type:String?,
    val product_id:String?,
    val req_date:String?,
    val req_seq_id:String?,
    val resp_code:String?,
    val resp_desc:String?,
    val time_expire:String?,
    val trans_amt:String?
)
