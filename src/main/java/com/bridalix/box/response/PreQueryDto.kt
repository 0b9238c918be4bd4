/*
 * Series entry with update time and addresses; every field defaults to empty.
 */
package com.bridalix.box.response

import java.util.ArrayList

class PreQueryDto {
    var serialItemId: String = "" //系列ID
    var serialItemName: String = "" //系列名称
    var updateTime: String = "" //修改时间
    var addrList: ArrayList<String> = arrayListOf()
}
