/*
 * Data class of image URL and resource fields that all default to null.
 */
package com.bridalix.box.bean

data class UploadParam(
   var imageUrl: String ?= null,
   var resId: String ?= null,
   var resMd5: String ?= null,
)
