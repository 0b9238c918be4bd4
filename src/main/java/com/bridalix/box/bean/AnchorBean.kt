/*
 * Serializable mutable record for one program and its goods; each nullable field stays null until
 * it is assigned.
 */
package com.bridalix.box.bean

import java.io.Serializable

class AnchorBean : Serializable{
     var showTime: String?=null
     var addr: String?=null
     var goodsName: String?=null
     var goodsId: Int?=null
     var isKeep: Boolean =false
     var localFilePath: String?=null
     var goodsDescribe: String?=null
     var programId: Int?=null
     var isAnchor: Boolean =false
     /**
      * Starts as true, while isKeep and isAnchor start as false.
      */
     var isLocal: Boolean =true
     var programShowStatusEnum: String?=null//	节目状态
     var programDoneCode: Int?=null//	节目编码
}
