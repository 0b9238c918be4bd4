/*
 * Serializable spec entry with a Double amount and a selection flag.
 */
package com.bridalix.box.bean

class SpecDto : java.io.Serializable {

    var amount = 0.0

    var currencyType = 0

    var isSelect = false

    var specName = ""

    var unitType = ""

    var specificationId = ""

}
