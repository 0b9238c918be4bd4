/*
 * Shows a horizontal list of image strings that ends with an "add_image" placeholder tile. Tapping
 * the placeholder, or triggering the adapter's add callback, runs onSelectClick; tapping a real
 * image opens it in LookBigPicActivity. mData is the list handed to the adapter. It is rebuilt by
 * setImages, setImage and deletes, while getImages and getImage read images back without the
 * placeholder. maxCount and the title come from the selectImage attributes.
 */
package com.bridalix.box.widget

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridalix.box.R
import com.bridalix.box.adapter.SelectImageAdapter
import com.bridalix.box.utils.GridSpaceItemDecoration2
import com.bridalix.box.utils.ShapeUtils
import com.bridalix.box.view.setting.LookBigPicActivity

/**
 * 图片选择控件
 */
class SelectImageView : LinearLayout {
    var activity: Activity?
    var mTitle: String = ""
    var maxCount: Int = 1
    var mData = mutableListOf<String>()
    var mAdapter: SelectImageAdapter? = null
    var titleText: TextView? = null
    var frameLayout: FrameLayout? = null
    var ivAdd: ImageView? = null
    var recycler: RecyclerView? = null
    var isShowAdd: Boolean = true

    private var onSelectClick: (() -> Unit)? = null

    fun getOnSelectClick(): (() -> Unit)? {
        return onSelectClick
    }

    fun setOnSelectClick(function: (() -> Unit)?) {
        onSelectClick = function
    }

    constructor(context: Context):super(context){
        // The context must be an Activity, because the cast throws otherwise.
        activity = context as Activity
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        activity = context as Activity
        // 获取自定义属性
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.selectImage)
        if (a.getString(R.styleable.selectImage_sTitle) != null) {
            mTitle = a.getString(R.styleable.selectImage_sTitle) ?: ""
        }
        // Defaults to one image when the attribute is absent.
        maxCount = a.getInt(R.styleable.selectImage_sMaxCount, 1)
        a.recycle()
        initView()
    }

    private fun initView() {
        // Inflated without a parent, so the layout params are set by hand before the addView call
        // at the end.
        val contentView: View = inflate(context, R.layout.view_select_image, null)
        contentView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleText = contentView.findViewById(R.id.tv_title)
        titleText?.text = mTitle
        frameLayout = contentView.findViewById(R.id.frame_add)
        ivAdd = contentView.findViewById(R.id.iv_add)
        recycler = contentView.findViewById(R.id.recyclerView)

        // The list starts with only the placeholder, so an empty picker shows just the add tile.
        mData.add("add_image")
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        recycler?.layoutManager = linearLayoutManager
        mAdapter = SelectImageAdapter()
        mAdapter?.items = mData

        // Positions index mData directly, so the adapter's items must stay in step with it.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if("add_image" == mData[position]) onSelectClick?.invoke()
            else context.let { LookBigPicActivity.startActivity(it, mData[position]) }
        }
        // Example: with isShowAdd and maxCount 2, the list [a, b] has no placeholder. Deleting a
        // leaves [b], which lacks one, so it becomes [b, add_image].
        mAdapter?.onDeleteClickListener = { pos ->
            mData.removeAt(pos)
            // Deleting an image puts a missing placeholder back (always once the list is empty) so the add tile remains.
            if (mData.isNullOrEmpty() || (isShowAdd && !mData.contains("add_image"))) {
                mData.add("add_image")
                mAdapter?.items = mData
                mAdapter?.notifyDataSetChanged()
            } else {
                mAdapter?.items = mData
                mAdapter?.notifyDataSetChanged()
            }
        }
        recycler?.adapter = mAdapter
        mAdapter?.onAddListener = {
            onSelectClick?.invoke()
        }
        recycler?.addItemDecoration(
            GridSpaceItemDecoration2(
                context,
                3,
                12,
                12
            )
        )

        frameLayout?.background = ShapeUtils.commonShape(
            context,
            Color.parseColor("#F4F6F7"),
            8f
        )
        addView(contentView)
    }

    fun setImages(list: List<String>) {
        // An empty list is ignored and the current items stay. Example with maxCount 3: [a, b]
        // becomes [a, b, add_image]. [a, b, c] gets the placeholder and then loses it again at
        // index 3, so a full list shows no add tile. With isShowAdd false no cap is applied.
        if (list.isNotEmpty()) {
            mData.clear()
            mData.addAll(list)
            if (isShowAdd) {
                mData.add("add_image")
                if (mData.size > maxCount) {
                    mData.removeAt(maxCount)
                }
            }
            mAdapter?.items = mData
            mAdapter?.setNormal()
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun setImages(list: List<String>, showAdd: Boolean) {
        // Sets the flag before filling, so the flag also governs later deletes.
        this.isShowAdd = showAdd
        setImages(list)
    }

    /**
     * Replaces everything with one image and adds no placeholder.
     */
    fun setImage(img: String){
        mData.clear()
        mData.add(img)
        mAdapter?.items = mData
        mAdapter?.setNormal()
        mAdapter?.notifyDataSetChanged()
    }

    fun canDelete(){
        mAdapter?.canDelete()
    }

    /**
     * Returns every entry except the placeholder. When the adapter holds only the placeholder, it
     * also calls setUnSelect on the adapter.
     */
    fun getImages(): List<String> {
        val images = mutableListOf<String>()
        for (item in mData) {
            if ("add_image"==item && mAdapter?.items?.size==1) {
                mAdapter?.setUnSelect()
            }
            if("add_image" != item) {
                images.add(item)
            }
        }
        return images
    }

    /**
     * Returns the first adapter item. It returns an empty string when the adapter is empty or
     * holds only the placeholder, and it reads mAdapter.items rather than mData.
     */
    fun getImage(): String{
        for (m in mAdapter?.items ?: emptyList()) {
            if (m == "add_image" && mAdapter?.items?.size==1) {
                mAdapter?.setUnSelect()
            }
        }
        if (mAdapter?.items?.firstOrNull() == "add_image" && mAdapter?.items?.size==1) {
            return ""
        }else if(mAdapter?.items?.size == 0){
            return ""
        }
        return mAdapter?.items?.get(0) ?: ""
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
