/*
 * Immutable record of one purchased specification; each amount and price is a Long, and every
 * property must be supplied at construction.
 */
package com.bridalix.box.response

data class DetailBean(val buyCount:Int,
                      val currencyType:Int,
                      val goodsId:String,
                      val goodsName:String,
                      val specPayAmount:Long,
                      val specTotalAmount:Long,
                      val specificationId:Long,
                      val unitPrice:Long
)
