/*
 * Serializable holder whose fields are all nullable and start null, so callers set each one they
 * need. Amounts and limits are strings, and the status flags are Ints.
 */
package com.bridalix.box.request

import java.io.Serializable

class NoneFortuneBoxReqDto : Serializable {
    /**
     * 金额
     */
    var amount: String? = null
    var currencyType: String? = null
    var exclusiveCouponStatus: Int? = null
    var limitAmount: String? = null
    var limitStatus: Int? = null
    var limitTimeInterval: String? = null
    var limitTimeStatus: Int? = null
    var randomType: String? = null
    /**
     * Each inner list is a separate group of IDs.
     */
    var serialItemIdList: List<List<String>>? = null
    var seriesCategoryId: String? = null
    var seriesCategoryName: String? = null
    var seriesDtoList: List<SeriesDto>? = null
}
