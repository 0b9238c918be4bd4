package com.bridalix.box.response

import com.bridalix.box.request.PageResponse

/**
 * A page of the user's addresses; the same paging shape as every other list.
 */
typealias AddressResponse = PageResponse<AddressItem>
