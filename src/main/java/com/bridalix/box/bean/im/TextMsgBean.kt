/*
 * Mutable text message holder where every property starts null; only msgType and content can be
 * set from outside, the rest only inside the class.
 */
package com.bridalix.box.bean.im

class TextMsgBean {
    // 是否是MP类型消息
    var isMP: Boolean? = null
        private set

    // 消息ID
    var msgId: String? = null
        private set

    // 消息类型
    var msgType: String? = null

    // 消息内容
    var content: String? = null

    var msgBodyType: String? = null
        private set
    var user: User? = null
        private set
    var contextMap: ContextMap? = null
        private set


    var className: String? = null
        private set

}
