/*
 * Holds a Long buyCount starting at zero and a blank specificationId.
 */
package com.bridalix.box.request

class MerchantOrderPriceDetailReq {
    var buyCount: Long = 0

    /**
     * 规格id
     */
    var specificationId = ""
}
