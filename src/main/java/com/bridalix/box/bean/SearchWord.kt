/*
 * Serializable wrapper for a single content string, empty by default.
 */
package com.bridalix.box.bean

import java.io.Serializable

class SearchWord :Serializable {
    var content = ""
}
