/*
 * Immutable message record with every field non-null, so the constructor needs all sixteen values;
 * times stay strings and updateId is a String.
 */
package com.bridalix.box.bean

data class NoticeMsg(
    val content:String,
    val createId:Int,
    val createTime:String,
    val image:String,
    val messageGroup:Int,
    val messageParams:String,
    val msgBusinessModule:Int,
    val msgBusinessScene:Int,
    val msgBusinessType:Int,
    val receiverCode:Int,
    val recordId:Int,
    val sendTime:String,
    val templateId:Int,
    val title:String,
    val updateId:String,
    val updateTime:String
)
