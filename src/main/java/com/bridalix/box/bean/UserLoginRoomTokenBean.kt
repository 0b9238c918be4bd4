/*
 * Holds seven string and integer values together as one immutable record compared by value.
 */
package com.bridalix.box.bean

/**
 * Every field is a non-null val, so all seven values must be supplied when it is constructed.
 */
data class UserLoginRoomTokenBean (
    val roomToken: String,
    val programDoneCode: Int,
    val streamId: String,
    val loginDoneCode: Int,
    val identity: String,
    val channelUserId: String,
    val channelUserToken: String
)
