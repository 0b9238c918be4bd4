/*
 * One operator's preview report holding PreQueryDto series entries; every field defaults to empty.
 */
package com.bridalix.box.response

import java.util.ArrayList

class PreViewReportResponse {
    var operatorUserId: String = "" //用户id
    var nickName: String = "" //昵称
    var picId: String = "" //头像
    var preQueryDto: ArrayList<PreQueryDto> = arrayListOf()
    var updateTime: String = ""
}
