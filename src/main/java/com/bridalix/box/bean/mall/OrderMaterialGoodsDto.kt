/*
 * Describes one goods line of a material order with all-nullable fields. It implements
 * Serializable so it can go through Java serialization.
 */
package com.bridalix.box.bean.mall

import java.io.Serializable

data class OrderMaterialGoodsDto(
    val goodsDescribe: String?,
    val goodsId: Int?,
    val goodsImages: String?,
    val goodsName: String?,
    val orderTotalBuyCount: Int?,
    val specificationId: Int?,
    val unitPrice: Int?,
    val unitType: String?
):Serializable
