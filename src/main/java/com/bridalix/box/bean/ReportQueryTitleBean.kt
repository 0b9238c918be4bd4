/*
 * Serializable report-query title data, with corpRubNum defaulting to 0 and the strings to empty.
 */
package com.bridalix.box.bean

import java.io.Serializable

class ReportQueryTitleBean:Serializable{
    var corpRubNum = 0
    var goodsName = ""
    var publicityTime = ""
}
