/*
 * Groups a goods item's id and name with its gift report entries, which start as an empty list.
 */
package com.bridalix.box.bean

class CardReportEntity {
    var goodsId: String = ""
    var goodsName: String = ""
    var gifReportList: List<GiftReportPageBean> = ArrayList()
}
