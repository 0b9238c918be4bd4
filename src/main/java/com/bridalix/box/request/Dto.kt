/*
 * Pairs a series item's ID, name and winner status with its ResDto list.
 */
package com.bridalix.box.request

import java.util.ArrayList

class Dto  constructor() {
    var winnerStatus: Int = 0
    var serialItemId: String = ""
    var serialItemName: String = ""
    var giftReportId: String? = null
    var resDtoList: ArrayList<ResDto> = arrayListOf()
}
