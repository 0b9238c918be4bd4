/*
 * Holds a shipment's carrier name, tracking number and a mutable list of track events.
 */
package com.bridalix.box.bean.mall

data class LogisticsBean(
    var logisticsCorpName: String? = null,
    var logisticsNo: String? = null,
    var logisticsValueObjectList: MutableList<LogisticsValueObject>? = null,
) {
    /**
     * One track event; every field defaults to null, so it can be built with no arguments.
     */
    data class LogisticsValueObject(
        var trackDescribe: String? = null,
        var trackTime: String? = null,
        var trackType: String? = null
    )
}
