/*
 * Has no members, so an instance carries no data.
 */
package com.bridalix.box.request

class EmptyParams
