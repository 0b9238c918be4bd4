/*
 * Mutable record of nine nullable strings, one nullable Int status and a nested list of
 * ResDtoListBean entries; every field defaults to null, so any subset can be set.
 */
package com.bridalix.box.bean

data class DraftQueryBean(
    var serialItemId: String? = null,
    var serialItemName: String? = null,
    var memberCnName: String? = null,
    var memberEnName: String? = null,
    var cardTypeNo: String? = null,
    var teamName: String? = null,
    var cardType: String? = null,
    var limitEdition: String? = null,
    var name: String? = null,
    var winnerStatus: Int? = null,
    var resDtoList: List<ResDtoListBean>? = null,
)
