/*
 * Nullable goods summary; Serializable so WorkOrderPageBean, which holds one, stays serializable.
 */
package com.bridalix.box.bean

import java.io.Serializable

class WorkOrderGoodsInfoDto(
        val giftName: String? = null,
        val goodsId: Int? = null,
        val goodsImg: String? = null,
        val goodsName: String? = null,
) : Serializable
