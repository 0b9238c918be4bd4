/*
 * Serializable holder of a promotion's sequence, title and content, which start as zero and empty
 * strings.
 */
package com.bridalix.box.bean

import java.io.Serializable

class ActiveConfig : Serializable {
    var promotionSequence: Int = 0
    var promotionTitle  = ""
    var promotionContent  = ""
}
