/*
 * The order fields are nullable but start as an empty string or 0, not null.
 */
package com.bridalix.box.response

class CreateOrderResponse {

    var orderNo: String? = ""
    var cancelDeadLineTime: String? = ""
    var payStatus: Int? = 0
}
