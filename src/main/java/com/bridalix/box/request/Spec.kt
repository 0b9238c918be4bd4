/*
 * A buyCount and specificationId pair, used as the element type of
 * OrderConfirmRequest.detailDtoList.
 */
package com.bridalix.box.request

class Spec {
    var buyCount = 0
    var specificationId = ""
}
