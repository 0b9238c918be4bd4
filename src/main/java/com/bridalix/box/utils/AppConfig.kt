/*
 * Holds app-wide values in one singleton: screen width and height that start at zero and can be
 * changed, a success code of 1, and fixed Chinese messages for server, HTTP status, network,
 * parsing and unknown errors.
 */
package com.bridalix.box.utils

object AppConfig {

    /**
     * 屏幕 宽度
     */
    @JvmField
    var width = 0

    /**
     * 屏幕 高度
     */
    var height = 0

    val SUCCESS_CODE = 1

    val BAD_REQUEST: String = "系统异常，请稍后重试"
    val UNRESPONSIVE: String = "依赖服务无响应"
    val SAME_REQUEST: String = "同一操作进行中，请稍后再试"
    val ERROR_SESSION: String = "Session有误"


    val FORBIDDEN: String = "禁止访问"
    val NOT_FOUND: String = "访问地址不存在"
    val METHOD_NOT_ALLOWED: String = "请求方法错误"
    val REQUEST_TIMEOUT: String = "请求超时"
    val INTERNAL_SERVER_ERROR: String = "服务器响应出错"



    val BAD_NET_WORK: String = "网络连接错误"



    val PARSE_ERROR: String = " 数据解析出错"
    val UNKNOW_ERROR: String = "未知错误"
}
