/*
 * Holder with num at zero, blank strings and an empty serialTemplates list by default.
 */
package com.bridalix.box.request

class TemplateParams {

    var num = 0
    var sessionId = ""
    var serialGroupId = ""
    var name = ""
    var serialTemplates: List<String> = ArrayList()
}
