package com.bridalix.box.request

/**
 * Deletes pictures of the user's gallery by their resIds.
 */
class RemovePicRequest {
    var sessionId: String = ""
    var resIds: List<String> = emptyList()
}
