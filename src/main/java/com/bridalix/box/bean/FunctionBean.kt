/*
 * Mutable entry for one function; it is shown by default, and its four count fields start at zero.
 */
package com.bridalix.box.bean

class FunctionBean {
    var functionType:Int = 0//功能类型
    var functionId:Int = 0//功能icon id
    var functionName:Int = 0//功能名字id
    var isShow:Boolean = true//是否显示

    var toBeReceivedCount:Int = 0
    var toBeShippedCount:Int = 0
    var waitPublicityCount:Int = 0
    var waitPaidCount:Int = 0
}
