/*
 * Mutable settings holder: status starts at zero and every string field starts empty.
 */
package com.bridalix.box.bean

class BoxConfig {
    var status: Int = 0
    var score: String = ""
    var businessType: String = ""
    var moduleType: String = ""
    var operatorUserId: String = ""
    var operatorUserName: String = ""
    var operatorTime: String = ""
}
