package com.bridalix.box.response

import java.io.Serializable

/**
 * 获取最新盒货轮次
 */
data class SerialAddrInfoListBean(val serialAddr:String?, val serialShowAddr: String?): Serializable
