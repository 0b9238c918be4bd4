/*
 * Serializable, mutable entry with a price and pictures; childrenDto holds nested Series, so
 * entries can form a tree.
 */
package com.bridalix.box.bean

class Series : java.io.Serializable {

    var num = 0

    var price = 0.0

    var serialItemNum = 0

    var status = 0

    var nodeId = ""

    var seriesCategoryId = ""

    var parentId = ""

    var name = ""

    var sort = ""

    var seriesPicSet: List<SeriesPicSet> = arrayListOf()

    var childrenDto: MutableList<Series> = arrayListOf()

}
