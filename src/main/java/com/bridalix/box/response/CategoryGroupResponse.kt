package com.bridalix.box.response

import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.request.PageResponse

/**
 * A page of category groups; the same paging shape as every other list.
 */
typealias CategoryGroupResponse = PageResponse<CategoryGroup>
