/*
 * Declares an empty Serializable class that has no fields or behavior.
 */
package com.bridalix.box.response.mall

import java.io.Serializable

class MallOrderListResponse : Serializable {
}
