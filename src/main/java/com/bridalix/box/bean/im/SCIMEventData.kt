package com.bridalix.box.bean.im

/*
* 接受的数据
* */




data class SCIMEventData(

    val className: String?,
    val code: String?,
    val content: String?,
    val contextMap: ContextMap?,
    val isMP: Boolean?,
    val msgBodyType: String?,
    val user: User?

)
