/*
 * Mutable holder whose only property, a nullable message type, starts null.
 */
package com.bridalix.box.bean.im

class CustomMessageBean {
    var type: CustomMessageType? = null
}
