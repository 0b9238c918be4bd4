/*
 * Mutable order holder whose four fields all default to null.
 */
package com.bridalix.box.bean.mall

data class TestOrder(
    var formData: Any? = null,
    var orderNo: String? = null,
    var payStatus: Any? = null,
    var url: Any? = null
)
