package com.bridalix.box.view.push

import com.igexin.sdk.PushService

/**
 * 个推
 */
class BridaLixPushService: PushService() {
}
