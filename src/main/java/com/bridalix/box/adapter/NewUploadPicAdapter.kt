/*
 * Shows picked images and videos as square grid cells, followed by one add cell while fewer than
 * maxSize entries are held. The adapter owns the backing list. addImage, setImages, removeImage,
 * clearImages and swapItem change it and then notify the RecyclerView. The OnImagePickerListener
 * receives add clicks, image clicks and, after each successful delete, the list. Cell size is
 * worked out on every bind from the screen width, outSideSpace and spanCount, so those setters
 * only affect cells bound afterwards. A long press on an image starts a drag through the
 * ItemTouchHelper given to setItemTouchHelper.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.widget.expanend.visibleOrGone

/**
 * 通用版图片选择适配器
 * 支持回调监听，可在 Activity/Fragment 中处理添加、点击、删除事件
 */
class NewUploadPicAdapter(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null context throws here, at construction, because every later inflate and dp-to-pixel
     * conversion needs a non-null value.
     */
    private var mContext: Context = context!!
    private var itemTouchHelper: ItemTouchHelper? = null

    companion object {
        /**
         * View types returned by getItemViewType; TYPE_ADD marks the single trailing add cell.
         */
        private const val TYPE_ITEM = 1

        private const val TYPE_ADD = 2
        /**
         * Used for maxSize when setSelectMax is never called.
         */
        private const val MAX_IMAGES = 9
    }

    /**
     * Backing list for the image cells: image cell n shows index n, and the add cell sits one past
     * the last index.
     */
    private val imageUris = ArrayList<UploadFile>()
    /**
     * Only used to divide the screen width into cell sizes; the adapter never sets the
     * LayoutManager's span count from it.
     */
    private var spanCount = 4
    private var maxSize = MAX_IMAGES
    /**
     * In preview mode binding hides delete buttons and the add icon. Changing it does not notify,
     * so cells already on screen change only when rebound.
     */
    var isPreview: Boolean = false
        private set
    fun setPreview(value: Boolean) { isPreview = value }


    fun setOutSideSpace(outSideSpace: Int) {
        // Stored in pixels. Passing 0 leaves it at 0, which onBindViewHolder treats as unset and
        // replaces with its default.
        this.outSideSpace = DensityUtil.dip2px(mContext, outSideSpace.toFloat())
        Log.i("NewUploadPicAdapter", "setOutSideSpace: $outSideSpace")
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }


    /**
     * Pixels subtracted from the screen width before it is split into spanCount cells; 0 means not
     * yet set.
     */
    private var outSideSpace = 0


    fun setSelectMax(maxSize: Int) {
        // Entries already held are not trimmed. If the list is longer than the new limit nothing
        // is removed, and no add cell is shown.
        this.maxSize = maxSize
    }


    // 回调接口
    interface OnImagePickerListener {
        fun onAddImageClick()  // 点击添加按钮
        fun onImageClick(position: Int)  // 点击图片查看大图
        fun onImageDelete(list: ArrayList<UploadFile>)  // 删除图片后的处理
    }

    private var listener: OnImagePickerListener? = null

    fun setListener(listener: OnImagePickerListener?) {
        this.listener = listener
    }

    /**
     * 添加图片
     */
    fun addImage(uploadFile: UploadFile) {
        // Once the limit is reached the image is dropped without any callback.
        if (imageUris.size < maxSize) {
            imageUris.add(uploadFile)
            notifyDataSetChanged()
        }
    }

    fun setItemTouchHelper(helper: ItemTouchHelper) {
        this.itemTouchHelper = helper
    }

    private var mRecyclerView: RecyclerView? =
        null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }


    // Most callers use the list as a property; renamed JVM accessors leave room for getImages()
    // and setImages().
    @get:JvmName("imagesList")
    @set:JvmName("assignImages")
    var images: ArrayList<UploadFile>
        get() = imageUris
        set(value) = setImages(value)

    /**
     * 获取所有图片
     */
    fun getImages(): ArrayList<UploadFile> {
        return imageUris
    }

    /**
     * 清空所有图片
     */
    fun clearImages() {
        imageUris.clear()
        notifyDataSetChanged()
    }

    fun setImages(list: ArrayList<UploadFile>) {
        imageUris.clear()
        // Copies the entries into the adapter's own list, so later additions or removals on the
        // passed list don't reach the adapter; the size is not capped at maxSize.
        imageUris.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 删除图片
     */
    fun removeImage(position: Int) {
        // Also rejects RecyclerView.NO_POSITION (-1), which a delete click can pass for a holder
        // that is already being removed.
        if (position in 0 until imageUris.size) {
            imageUris.removeAt(position)
            // The listener gets the adapter's live list, already without the removed entry, before
            // the views are notified.
            listener?.onImageDelete(imageUris)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example with maxSize 9: three images make positions 0-2 image cells and position 3 the
        // add cell; with nine images every position is an image.
        return if (imageUris.size < maxSize && position == imageUris.size) {
            TYPE_ADD
        } else {
            TYPE_ITEM
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_add_image, parent, false)
            AddViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_del_image, parent, false)
            ImageViewHolder(view, this)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The fallback is cached on first bind, so a later setSpanCount does not change it. With
        // spanCount 4 it is 56 + 3 * 5 = 71 dp, converted to pixels.
        if (outSideSpace == 0) {
            outSideSpace = DensityUtil.dip2px(mContext, 56f + (spanCount - 1) * 5)
        }

        // Integer division, so remainder pixels are left unused. The same width is applied to
        // image and add cells so that they line up.
        val imageWidth =
            (ScreenUtils.getScreenWidth() - outSideSpace) / spanCount
        if (holder is ImageViewHolder) {
            val uri = imageUris[position]
            // Only an .mp4 suffix on remotePath selects the video branch, which shows the tag icon
            // and uses the first frame as the cover.
            if (uri.remotePath.endsWith(".mp4")) {
                holder.ivTag?.visibility = View.VISIBLE
                // 加载视频第一帧作为封面
                ImageLoadUtil.loadVideoFirstFrameWithRadius(
                    mContext,
                    uri.remotePath,
                    holder.imageView,
                    5f
                )
            } else {
                holder.ivTag?.visibility = View.GONE
                // 显示图片缩略图
                ImageLoadUtil.loadImg(mContext, uri.remotePath, holder.imageView, radius = 5f)
            }
            // 设置为正方形
            holder.imageView?.setSquareSize(imageWidth)

            // 删除按钮
            holder.deleteBtn?.visibleOrGone(!isPreview)

            holder.deleteBtn?.setOnClickListener {
                // Uses the holder's current position at click time.
                removeImage(holder.adapterPosition)
            }

            // 点击图片 - 通知 Activity 查看大图
            holder.imageView?.setOnClickListener {
                val current = holder.adapterPosition
                // A click during a removal animation can see NO_POSITION, which is ignored here.
                if (current != RecyclerView.NO_POSITION) {
                    listener?.onImageClick(current)
                }
            }

        } else if (holder is AddViewHolder) {

            holder.frameLayout?.setSquareSize(imageWidth)
            holder.ivAdd?.visibility = if (imageUris.size == maxSize) View.GONE else View.VISIBLE

            // 添加按钮 - 通知 Activity 处理
            holder.itemView.setOnClickListener {
                // Checked again at click time because the list may have filled up since this cell
                // was bound.
                if (imageUris.size < maxSize) {
                    listener?.onAddImageClick()
                }
            }

            // Runs after the full check so that preview mode hides the icon even when the list is
            // below the limit.
            if (isPreview) {
                holder.ivAdd?.visibility = View.GONE
            }

        }

    }

    /**
     * Does nothing when the view has no layout params yet; reassigning them makes the view request
     * a new layout.
     */
    fun View.setSquareSize(size: Int) {
        this.layoutParams?.run {
            width = size
            height = size
            this@setSquareSize.layoutParams = this
        }
    }

    fun swapItem(fromPosition: Int, toPosition: Int) {
        // Out-of-range positions are ignored, and the add cell is outside indices, so it never
        // takes part. For neighbouring positions a swap and a single move describe the same
        // change.
        if (fromPosition in imageUris.indices && toPosition in imageUris.indices) {
            val temp = imageUris[fromPosition]
            imageUris[fromPosition] = imageUris[toPosition]
            imageUris[toPosition] = temp
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the add cell while below maxSize.
        return if (imageUris.size < maxSize) imageUris.size + 1 else imageUris.size
    }

    /**
     * 添加按钮 ViewHolder
     */
    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Either view is null if the layout lacks that id; binding reaches them only through safe
         * calls.
         */
        var ivAdd: ImageView? = itemView.findViewById(R.id.iv_add)
        var frameLayout: FrameLayout? = itemView.findViewById(R.id.frameLayout)
    }

    /**
     * 图片 ViewHolder
     */
    class ImageViewHolder(itemView: View, adapter: NewUploadPicAdapter?) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = itemView.findViewById(R.id.iv_pic)
        var deleteBtn: ImageView? = itemView.findViewById(R.id.iv_delete)
        var ivTag: ImageView? = itemView.findViewById(R.id.iv_tag)

        init {
            // 长按开始拖拽排序
            imageView?.setOnLongClickListener {
                // Returning true consumes the long press, so the image's click listener does not
                // also fire. Nothing happens if no ItemTouchHelper was set.
                adapter?.itemTouchHelper?.startDrag(this)
                true
            }
        }
    }

}
