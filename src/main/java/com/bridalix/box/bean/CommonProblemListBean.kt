/*
 * Serializable CommonProblem list grouped under one workOrderType, which each item also carries.
 */
package com.bridalix.box.bean

import java.io.Serializable

data class CommonProblemListBean(
    val commonProblemList: List<CommonProblem>,
    val workOrderType: Int
):Serializable
