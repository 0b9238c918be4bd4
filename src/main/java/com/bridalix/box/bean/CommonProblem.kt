/*
 * Immutable Serializable record of one problem entry with its workOrderType.
 */
package com.bridalix.box.bean

import java.io.Serializable

data class CommonProblem(
    val createTime: String,
    val name: String,
    val problemId: Int,
    val problemTypes: String,
    val workOrderType: Int
):Serializable
