/*
 * Holds one permission explanation's title and content, both empty by default.
 */
package com.bridalix.box.adapter

class PermissionBean {

    var title = ""
    var content = ""
}
