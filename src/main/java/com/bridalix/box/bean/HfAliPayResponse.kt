/*
 * Holds payment response fields as a data class; every property is a nullable String defaulting to
 * null, so an instance can be built from any subset of values, and callers must null-check each
 * before use.
 */
package com.bridalix.box.bean

data class HfAliPayResponse(
    val time_expire: String? = null,
    val resp_desc: String? = null,
    val pre_order_id: String? = null,
    val trans_amt: String? = null,
    val goods_desc: String? = null,
    val pre_order_type: String? = null,
    val jump_url: String? = null,
    val req_seq_id: String? = null,
    val product_id: String? = null,
    val req_date: String? = null,
    val resp_code: String? = null,
    val huifu_id: String? = null,
    val app_data: String? = null,
    val order_type: String? = null,
    val current_time: String? = null
)
