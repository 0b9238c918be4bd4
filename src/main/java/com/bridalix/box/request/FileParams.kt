/*
 * Pairs a session ID with uploads; both default to empty.
 */
package com.bridalix.box.request

import java.util.ArrayList

class FileParams(
    var sessionId: String = "",
    var uploads: List<Uploads> = ArrayList()
)
