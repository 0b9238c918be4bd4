/*
 * Lays items out in a fixed five-column grid that reports it cannot scroll vertically.
 */
package com.bridalix.box.view.goods

import androidx.recyclerview.widget.GridLayoutManager

class GoodsDetailGridLayoutManager(activity: GoodsDetailActivity):GridLayoutManager(activity, 5) {

    //让gridView不滚动
    override fun canScrollVertically(): Boolean {
        return false
    }
}
