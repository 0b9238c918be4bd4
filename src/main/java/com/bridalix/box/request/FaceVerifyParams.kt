/*
 * Holds session and identity fields with metaInfo; businessType starts at 5.
 */
package com.bridalix.box.request

class FaceVerifyParams {
    var sessionId: String = ""
    var idCard: String = ""
    var name: String = ""
    var mobile: String = ""
    var businessType: Int = 5
    var metaInfo: MetaInfo? = null
}
