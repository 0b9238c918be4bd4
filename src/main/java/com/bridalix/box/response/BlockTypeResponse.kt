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

    // The create-goods steps read these lists as xK_…, the name Kotlin gives a Java getXK_… getter.
    @get:JvmName("xkBlockTypeZh") val xK_BLOCK_TYPE_ZH get() = XK_BLOCK_TYPE_ZH
    @get:JvmName("xkNonPickTeamZh") val xK_NON_PICK_TEAM_ZH get() = XK_NON_PICK_TEAM_ZH
    @get:JvmName("xkPickTeamTypeZh") val xK_PICK_TEAM_TYPE_ZH get() = XK_PICK_TEAM_TYPE_ZH
    @get:JvmName("xkPickTeamZh") val xK_PICK_TEAM_ZH get() = XK_PICK_TEAM_ZH

}
