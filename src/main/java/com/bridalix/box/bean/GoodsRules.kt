/*
 * Mutable set of rule texts; each of the twelve properties starts as an empty string rather than
 * null.
 */
package com.bridalix.box.bean

class GoodsRules {
    var type = ""
    var announcePeriod = ""
    var announceType = ""
    var acceptType = ""
    var sellOutPeriod = ""
    var giftRule = ""
    var purchaseNote = ""
    var riskWarning = ""
    var giftInfo = ""
    var lastUpdateTime = ""
    var purchaseNoteFh = ""
    var purchaseNoteDd = ""
}
