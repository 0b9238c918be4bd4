/*
 * Inflates the empty-state layout without attaching it to parent and optionally sets its image and
 * text. The caller adds view to a container itself.
 */
package com.bridalix.box.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bridalix.box.R

class EmptyView(
    val context: Context,
    parent: ViewGroup? = null,
    imgResId: Int? = null,
    tvRes: String? = null
) {
    val view: View? = LayoutInflater.from(context).inflate(R.layout.empty_view, parent, false)
    init {
        // A null argument leaves the layout's own image or text.
        imgResId?.let { res ->
            view?.findViewById<ImageView>(R.id.iv_image)?.setImageResource(res)
        }
        tvRes?.let { res ->
            view?.findViewById<TextView>(R.id.tv_content)?.text = res
        }
    }
}
