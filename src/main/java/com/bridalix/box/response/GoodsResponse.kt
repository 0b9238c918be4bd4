package com.bridalix.box.response

import com.bridalix.box.bean.Goods
import com.bridalix.box.request.PageResponse

/**
 * A page of goods; the same paging shape as every other list.
 */
typealias GoodsResponse = PageResponse<Goods>
