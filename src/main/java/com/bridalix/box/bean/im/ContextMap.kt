/*
 * Immutable holder of nullable integer ids, level fields and a Long createTime; every value may be
 * absent.
 */
package com.bridalix.box.bean.im

data class ContextMap(

    val programId: Int?,

    val roomDoneCode: Int?,

    val programDoneCode: Int?,

    val userId: Int?,

    val levelValue: Int?,

    val createTime: Long?,

    val levelType: String?,

    val levelName: String?,

    val levelPic: String?,

)
