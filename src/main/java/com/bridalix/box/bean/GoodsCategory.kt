/*
 * Holds a category's id and name, plus a selection flag that starts false.
 */
package com.bridalix.box.bean

/**
 * 商品分类
 */
class GoodsCategory {
    var goodsCategoryId:String=""
    var name:String=""
    var isSelected:Boolean=false
}
