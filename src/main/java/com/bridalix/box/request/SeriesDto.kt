/*
 * Serializable, so it can sit inside NoneFortuneBoxReqDto's seriesDtoList; every field is nullable
 * and starts null.
 */
package com.bridalix.box.request

import java.io.Serializable

/**
 * 系列
 */
class SeriesDto : Serializable {
    /**
     * 金额
     */
    var amount: String? = null

    var categoryName: String? = null

    var seriesCategoryId: String? = null

    /**
     * 总数量
     */
    var stockAmount: Int? = null
}
