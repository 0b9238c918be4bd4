/*
 * Serializable spec record whose amount is a String, unlike the Double in SpecDto.
 */
package com.bridalix.box.bean

class Spec: java.io.Serializable {

    var currencyType = 0

    var specName = ""

    var unitType = ""

    var amount = ""
}
