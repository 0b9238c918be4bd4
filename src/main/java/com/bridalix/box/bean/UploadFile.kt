/*
 * Mutable, Serializable record of one upload's identifiers and paths, where every string starts
 * empty and type starts at 0.
 */
package com.bridalix.box.bean

import java.io.Serializable

class UploadFile : Serializable {

    var id: String = ""

    var resId: String = ""

    var resMd5: String = ""

    var localPath: String = ""

    var remotePath: String = ""

    var picPath: String = ""
    var type: Int = 0
    var targetSerialItemId: String = ""

}
