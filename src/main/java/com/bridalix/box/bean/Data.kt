package com.bridalix.box.bean

/**
 * The payload of a WebBean (a JS-bridge message); no field of it is read.
 */
class Data
