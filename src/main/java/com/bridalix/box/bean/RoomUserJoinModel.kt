package com.bridalix.box.bean

/**
 * A viewer entering the live room, queued for the welcome animation. Copied from the IM event's
 * user and contextMap.
 */
class RoomUserJoinModel {
    var userId: String? = null
    var userName: String? = null
    var userHead: String? = null
    var levelValue: Int? = null
    var levelType: String? = null
    var levelName: String? = null
    var levelPic: String? = null
}
