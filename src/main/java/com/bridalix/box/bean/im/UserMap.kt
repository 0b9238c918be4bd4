/*
 * Empty class with no properties or behavior of its own.
 */
package com.bridalix.box.bean.im

class UserMap
