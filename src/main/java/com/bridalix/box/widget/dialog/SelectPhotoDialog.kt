/*
 * Offers take-photo, album and an optional gallery choice in a bottom dialog and reports the
 * choice as an integer through onTypePick. The secondary constructor sets hasGallery, which
 * initView reads to show or hide the gallery row. initView looks up the four text views, sizes the
 * window to full width and content height, and wires each option to call the callback with 1, 2 or
 * 3 and then dismiss. Cancel dismisses without calling the callback.
 */
package com.bridalix.box.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bridalix.box.R
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.utils.SystemUtils

class SelectPhotoDialog(mContext: Context) : Dialog(mContext, R.style.BottomDialog) {

    constructor(mContext: Context, hasGallery: Boolean) : this(mContext) {
        this.hasGallery = hasGallery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_photo)
        initView()

    }

    private fun initView() {
        //设置宽度占满全屏
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = SystemUtils.getScreenWidth(context)
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        dialogWindow?.setGravity(Gravity.BOTTOM)

        tvTakePhoto = findViewById(R.id.tv_take_photo)
        tvAlbum = findViewById(R.id.tv_album)
        tvGallery = findViewById(R.id.tv_gallery)
        tvCancel = findViewById(R.id.tv_cancel)

        findViewById<LinearLayout>(R.id.ll_root).background =
            ShapeUtils.commonTopRadius(context, Color.WHITE, 6f)

        // Read only here, during onCreate, so changing hasGallery after the dialog is first shown
        // does not change the row's visibility.
        tvGallery?.visibility = if (hasGallery) View.VISIBLE else View.GONE

        tvTakePhoto?.setOnClickListener {
            // Type codes are 1 for take photo, 2 for album and 3 for gallery; the callback runs
            // before dismiss.
            onTypePick?.invoke(1)
            dismiss()
        }
        tvAlbum?.setOnClickListener {
            onTypePick?.invoke(2)
            dismiss()
        }
        tvGallery?.setOnClickListener {
            onTypePick?.invoke(3)
            dismiss()
        }
        tvCancel?.setOnClickListener {
            dismiss()
        }

    }

    var tvTakePhoto: TextView? = null
    var tvAlbum: TextView? = null
    var tvGallery: TextView? = null
    var tvCancel: TextView? = null

    /**
     * Defaults to false, so the one-argument constructor hides the gallery option.
     */
    var hasGallery: Boolean = false

    // Callers use both the property and setOnTypePick { }; the renamed JVM setter lets both compile.
    @set:JvmName("assignOnTypePick")
    var onTypePick: ((type: Int) -> Unit)? = null
    fun setOnTypePick(value: (type: Int) -> Unit) { onTypePick = value }
}
