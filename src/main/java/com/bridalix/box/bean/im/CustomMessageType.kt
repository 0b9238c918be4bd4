/*
 * Lists custom message kinds; END_LIVE, marking a live broadcast's end, is the only one.
 */
package com.bridalix.box.bean.im

enum class CustomMessageType {

    /**
     * 结束直播
     */
    END_LIVE

}
