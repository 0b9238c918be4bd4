/*
 * Pairs an order's total amount with its pay amount, both as strings.
 */
package com.bridalix.box.bean.mall

data class MallPrice(var totalAmount:String,var payAmount:String)
