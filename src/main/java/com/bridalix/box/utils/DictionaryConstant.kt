/*
 * Holds dictionary lookup keys as companion fields, each string equal to its field name, so
 * callers write DictionaryConstant.XK_… instead of the literal.
 */
package com.bridalix.box.utils

class DictionaryConstant {

    companion object{
        //    ====字典 key====
        public var XK_BLOCK_TYPE = "XK_BLOCK_TYPE" // 区块链环境
        public var XK_PICK_TEAM_TYPE = "XK_PICK_TEAM_TYPE" // 抽队伍包含的概率类型
        public var XK_NON_PICK_TEAM = "XK_NON_PICK_TEAM" // 随机围观抽队伍，类型中非球队类型
        public var XK_PICK_TEAM = "XK_PICK_TEAM" // 随机围观抽队伍，类型中球队类型
        // Series_name
        public var XK_SERIES_NAME = "XK_SERIES_NAME" // 卡包系列的名字类型

    }
}
