package com.bridalix.box.bean

/**
 * A live show recorded on this device, kept as JSON in DataStore under "key_live_anchor".
 * Two entries are the same recording when they point at the same file, which is how the stored
 * list is updated and pruned.
 */
class LocalLiveBean {
    var localFilePath: String? = null
    var programId: Int? = null
    var roomId: Int? = null // AnchorBean.programDoneCode
    var goodsId: Int? = null
    var goodsName: String? = null
    var goodsDescribe: String? = null
    var addr: String? = null // 封面图
    var showTime: String? = null
    var endTime: String? = null
    var size: String? = null // 已格式化，如 "1.50 MB"

    // 文件管理列表的勾选和选中状态
    var isChecked: Boolean = false
    var isSelected: Boolean = false

    override fun equals(other: Any?): Boolean {
        return other is LocalLiveBean && other.localFilePath == localFilePath
    }

    override fun hashCode(): Int = localFilePath?.hashCode() ?: 0
}
