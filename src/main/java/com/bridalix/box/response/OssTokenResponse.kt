/*
 * Mutable holder of token, bucket, region and file fields; every field defaults to an empty string
 * and is set after construction.
 */
package com.bridalix.box.response

class OssTokenResponse{

    var id:String = ""
    var resId: String = ""
    var tmpSecretId: String = ""
    var tmpSecretKey: String = ""
    var sessionToken: String = ""
    var expiredTime: String = ""
    var bucket: String = ""
    var region: String = ""
    var domain: String = ""
    var filePath: String = ""
    var fileName: String = ""
    var pictureType: String = ""
    var md5: String = ""
}
