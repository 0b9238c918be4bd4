package com.bridalix.box.api

/**
 * Business types of an upload (objectStorageBusinessType of the OSS token request); the server
 * files the object under it.
 */
object PictureType {
    const val profilePhoto = "profilePhoto"
    const val corpLogoImg = "corpLogoImg"
    const val merchantGoodsImg = "merchantGoodsImg"
    const val serviceWorkOrderCredential = "serviceWorkOrderCredential"
    const val LOCAL_RECORDING_VIDEO = "LOCAL_RECORDING_VIDEO"

    @JvmStatic
    fun getCorpLogoImg(): String = corpLogoImg

    @JvmStatic
    fun getCorpWeChatQRImg(): String = "corpWeChatQRImg"

    @JvmStatic
    fun getCorpBusinessLicenseImg(): String = "corpBusinessLicenseImg"
}
