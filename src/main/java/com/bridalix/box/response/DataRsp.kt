/*
 * Immutable record whose equals, hashCode, copy and componentN functions are generated from all
 * ten constructor properties, none of them nullable.
 */
package com.bridalix.box.response

data class DataRsp(val backGroundAddr:String,
                val cardBackAddr:String,
                val categoryName:String,
                val color: String,
                val giftBusinessName:String,
                val giftBusinessType:Int,
                val giftShowAddr:String,
                val giftGroupAddr:String,
                val glowStatus:Int,
                val goodsId:Int)
