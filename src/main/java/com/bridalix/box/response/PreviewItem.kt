/*
 * Mutable holder for a winnerStatus, serial item fields and a list of ResItem entries.
 */
package com.bridalix.box.response

import java.util.ArrayList

class PreviewItem {
    var winnerStatus = 0
    var serialItemId = ""
    var serialItemName = ""
    /**
     * Starts empty, so callers can iterate it before any entries are added.
     */
    var resDtoList:ArrayList<ResItem> = arrayListOf()
}
