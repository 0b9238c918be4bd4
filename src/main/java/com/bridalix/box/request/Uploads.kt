/*
 * Pairs an upload's id with its md5 value, both starting as empty strings.
 */
package com.bridalix.box.request

class Uploads {
    var id = ""
    var md5 = ""
}
