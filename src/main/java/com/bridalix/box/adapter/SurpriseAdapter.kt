/*
 * Shows each SurpriseEntity as a square icon picked from its lockStatus, sized so six icons share
 * the screen width less 84dp. onBindViewHolder chooses the image and then resizes the view, while
 * onCreateViewHolder only inflates item_surprise. The current user's id is read once per adapter
 * and compared with each item's userId.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.bridalix.box.R
import com.bridalix.box.bean.SurpriseEntity
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.UserInfoManager
import com.bridalix.box.widget.expanend.loadWebpImage

class SurpriseAdapter :
    BaseQuickAdapter<SurpriseEntity, QuickViewHolder>() {
    /**
     * Evaluated once when the adapter is constructed, so a later change to UserInfoManager's user
     * is not seen by this instance.
     */
    private val mUserId = UserInfoManager.instance.user?.userId ?: ""

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SurpriseEntity?) {
        if (item != null) {
            val view = holder.getView<ImageView>(R.id.iv_avatar)
            // With status 2, the animated selected icon shows only for the current user's item and
            // other users' items show the locked icon. Statuses 3 and 4 map to fixed icons, and
            // any other value falls back to the item's own isSelected flag.
            when (item.lockStatus) {
                2 -> {
                    if (item.userId == mUserId) {
                        view.loadWebpImage(R.mipmap.icon_goods_selected)
                    } else {
                        view.setImageResource(R.mipmap.icon_goods_locked)
                    }
                }

                3 -> {
                    view.setImageResource(R.mipmap.icon_goods_unselect)
                }

                4 -> {
                    view.setImageResource(R.mipmap.icon_goods_locked)
                }

                else -> {
                    if (item.isSelected) {
                        view.loadWebpImage(R.mipmap.icon_goods_selected)
                    } else {
                        view.setImageResource(R.mipmap.icon_goods_select)
                    }
                }
            }
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Width and height use the same formula, so the icon stays square: for a 1080px screen
            // and a dip2px result of 252, (1080 - 252) / 6 = 138px.
            layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(
                this.context,
                84f
            )) / 6
            layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(
                this.context,
                84f
            )) / 6
            view.layoutParams = layoutParams
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_surprise, parent)
    }


}
