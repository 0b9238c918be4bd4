/*
 * Pairs a goodsId, which must be passed even though it may be null, with an optional list of
 * DraftQueryBean entries.
 */
package com.bridalix.box.bean

data class DraftBean(
    var goodsId: Int?,
    var dtoList: List<DraftQueryBean>? = null,
)
