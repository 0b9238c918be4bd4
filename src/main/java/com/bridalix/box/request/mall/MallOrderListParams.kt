/*
 * Immutable order-list query with no defaults, so every paging, sorting, status and search value
 * must be passed at construction.
 */
package com.bridalix.box.request.mall

data class MallOrderListParams(
    val currentPage: Int,
    val keysCursor: KeysCursor,
    val limit: Int,
    val offset: Int,
    val order: String,
    val orderStatus: Int,
    val searchName: String,
    val sessionId: String,
    val sort: String
)
