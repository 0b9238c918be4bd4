/*
 * Mutable holder of a goods name and a numeric status, both null until set.
 */
package com.bridalix.box.bean

class BatchNameDto {
      var goodsName: String?=null
      var autoListingStatus: Int?=null
}
