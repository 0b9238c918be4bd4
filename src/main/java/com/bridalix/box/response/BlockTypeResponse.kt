package com.bridalix.box.response

class BlockTypeResponse {

    /**
     * Each list starts empty, so an absent category yields no items.
     */
    var XK_BLOCK_TYPE_ZH: List<BlockType> = ArrayList()
    var XK_NON_PICK_TEAM_ZH: List<BlockType> = ArrayList()
    var XK_PICK_TEAM_TYPE_ZH: List<BlockType> = ArrayList()
    var XK_PICK_TEAM_ZH: List<BlockType> = ArrayList()
    var XK_SERIES_NAME_ZH: List<BlockType> = ArrayList()

}
