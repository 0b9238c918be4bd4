/*
 * Shows one card per CategoryGroup, each with a name, a select toggle and a nested five-column
 * picture grid that is driven by its own NewUploadPicAdapter. setData replaces the list and
 * redraws every row. Binding builds the inner grid and sends its add and delete events out through
 * onAddListener and onRemoveListener, tagged with the group's serialItemId. Selection lives in
 * each CategoryGroup's isGood flag, which both the name card and the check icon flip. Since items
 * holds the caller's objects, the caller reads selections straight from them.
 */
package com.bridalix.box.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bridalix.box.R
import com.bridalix.box.bean.CategoryGroup
import com.bridalix.box.bean.UploadFile
import com.bridalix.box.utils.DensityUtil
import com.bridalix.box.utils.FunctionUtils
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.LogUtil
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.setting.LookBigPicActivity

class EnterLiveResultAdapter(context: Context) : RecyclerView.Adapter<EnterLiveResultAdapter.MyHolderView>() {
    var items: ArrayList<CategoryGroup> = ArrayList()
    var mContext: Context = context
    /**
     * Set only through setOnRemoveListener; it receives the group's serialItemId together with the
     * list that the inner adapter hands to onImageDelete.
     */
    var onRemoveListener: ((serialItemId: String, list: ArrayList<UploadFile>) -> Unit)? = null
        private set
    fun setOnRemoveListener(value: (serialItemId: String, list: ArrayList<UploadFile>) -> Unit) { onRemoveListener = value }
    var onAddListener: ((serialItemId: String) -> Unit)? = null
        private set
    fun setOnAddListener(value: (serialItemId: String) -> Unit) { onAddListener = value }


    /**
     * The contents are copied into items, so later changes to the passed list are not seen until
     * setData is called again.
     */
    fun setData(list: ArrayList<CategoryGroup>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holderView: MyHolderView, position: Int) {
        val item = items[position]
        LogUtil.i("EnterLiveResultAdapter onBindViewHolder position = $position  item.name = ${item.name}")
        // name wins over memberCnName; when both are empty the text is cleared.
        if (item.name.isNotEmpty()) {
            holderView.tvName?.text = item.name.replace("\n", " ")
        } else if (item.memberCnName.isNotEmpty()) {
            holderView.tvName?.text = item.memberCnName.replace(",", "")
        } else {
            holderView.tvName?.text = ""
        }
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        holderView.constraint?.layoutParams = layoutParams
        holderView.constraint?.background = ShapeUtils.commonShape(mContext, Color.WHITE, 6F)
        // A fresh inner adapter is built on every bind, so the grid is always rebuilt from
        // item.picList whenever this row is drawn or redrawn.
        val adapter = NewUploadPicAdapter(mContext)
        adapter.setOutSideSpace(86)
        adapter.setSpanCount(5)
        adapter.setSelectMax(5)
        val manager = GridLayoutManager(mContext, 5)
        holderView.recyclerView?.layoutManager = manager
        adapter.setImages(item.picList)
        holderView.recyclerView?.adapter = adapter
        adapter.setListener(object : NewUploadPicAdapter.OnImagePickerListener {
            override fun onAddImageClick() {
                onAddListener?.invoke(item.serialItemId)
            }

            override fun onImageClick(position: Int) {
                // Here position is the index within the inner grid, not this adapter's row, and is
                // used to find the picture's remotePath for the full-size view.
                LookBigPicActivity.startActivity(mContext, adapter.images[position].remotePath)
            }

            override fun onImageDelete(list: ArrayList<UploadFile>) {
                onRemoveListener?.invoke(item.serialItemId, list)
            }

        })
        val padding = 28
        // The grid's height is one fifth of the screen width less 56 dp (28 on each side). For a
        // 1080 px screen where dip2px gives 168 px, (1080 - 168) / 5 = 182 px after integer
        // division.
        val width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext, padding + padding.toFloat())) / 5
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width)
        params.topMargin = DensityUtil.dip2px(mContext, 5F)
        holderView.recyclerView?.layoutParams = params
        // Tapping the name card does the same toggle as the icon. notifyDataSetChanged then
        // rebinds all rows, and that rebind redraws the icon from isGood.
        holderView.tvCard?.setOnClickListener {
            if (item.isGood) {
                item.isGood = false
                holderView.ivSelect?.setImageResource(R.drawable.select_circle_5ba0ff)
            } else {
                item.isGood = true
                holderView.ivSelect?.setImageResource(R.mipmap.icon_select_blue)
            }
            notifyDataSetChanged()
        }
        // Set on every bind because holders are recycled and would otherwise keep the previous
        // group's icon.
        holderView.ivSelect?.setImageResource(if (item.isGood) R.mipmap.icon_select_blue else R.drawable.select_circle_5ba0ff)
        holderView.ivSelect?.setOnClickListener {
            if (item.isGood) {
                item.isGood = false
                holderView.ivSelect?.setImageResource(R.drawable.select_circle_5ba0ff)
            } else {
                item.isGood = true
                holderView.ivSelect?.setImageResource(R.mipmap.icon_select_blue)
            }
            notifyDataSetChanged()
        }
        holderView.ivSelect?.let {
            FunctionUtils.expandViewTouchDelegate(it, 20f)
        }
        holderView.tvCard?.let {
            FunctionUtils.expandViewTouchDelegate(it, 20f)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolderView {
        // Inflated with no parent, so the XML root's layout params are dropped; binding sets the
        // card and grid params in code instead.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_live_result, null, false)
        return MyHolderView(mContext, inflate)
    }

    class MyHolderView(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView? = null
        var tvName: TextView? = null
        var constraint:LinearLayout? =null
        var ivSelect: ImageView? = null
        var tvCard: TextView? = null
        init {
            recyclerView = itemView.findViewById(R.id.recyclerView)
            tvName = itemView.findViewById(R.id.tv_name)
            constraint = itemView.findViewById(R.id.constraint)
            ivSelect = itemView.findViewById(R.id.iv_select)
            tvCard = itemView.findViewById(R.id.tv_card)
            // Added once per holder here; adding it in onBindViewHolder would stack one more
            // decoration on each rebind.
            recyclerView?.addItemDecoration(GridSpaceItemDecoration2(context, 5, 5, 5))
        }

    }
}
