/*
 * Stacks one row per item from top to bottom and splits its own height evenly between the rows.
 * Each row is a FrameLayout holding a center-cropped background image and a fit-centered
 * foreground image inset vertically. setImageUrls first makes the number of row containers match
 * the item count and requests layout. It then posts the image loading and corner outlines.
 * onMeasure gives every row the same exact height, and onLayout stacks the rows with rowSpacing
 * between them.
 */
package com.bridalix.box.widget

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bridalix.box.R
import com.bridalix.box.response.SerialAddrInfoListBean
import com.bridalix.box.utils.ImageLoadUtil
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.widget.expanend.loadWebpImage

class MultiRowImageGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Gap between rows in pixels. It is 0 unless the rowSpacing attribute sets it.
     */
    private var rowSpacing = dpToPx(0)
    private var placeholderResId = R.mipmap.bg_fanka_default

    private val overlayMargin = dpToPx(5)  // 前景图上下边距 5dp
    var cornerRadius = dpToPx(3)            // 背景圆角半径 3dp

    /**
     * Row i in rowContainers shows imageUrls[i]. prepareRowContainers keeps both lists the same
     * size.
     */
    private var imageUrls: List<SerialAddrInfoListBean> = emptyList()
    private val rowContainers = mutableListOf<FrameLayout>()

    private var rowHeight = 0
    private var rowCount = 0

    /**
     * Attributes are only read when the view is inflated from XML. Any attribute that is missing
     * keeps its dp default above.
     */
    init {
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.MultiRowImageGrid)
            rowSpacing = arr.getDimensionPixelSize(R.styleable.MultiRowImageGrid_rowSpacing, rowSpacing)
            placeholderResId = arr.getResourceId(R.styleable.MultiRowImageGrid_placeholder, placeholderResId)
            cornerRadius = arr.getDimensionPixelSize(R.styleable.MultiRowImageGrid_cornerRadius, cornerRadius)
            arr.recycle()
        }
    }

    fun setImageUrls(urls: List<SerialAddrInfoListBean>?) {
        // A null list counts as empty. That removes every row and makes onMeasure report a height
        // of 0.
        imageUrls = urls ?: emptyList()
        prepareRowContainers()
        requestLayout()
        // When the posted runnable runs, prepareRowContainers has already matched the container
        // count to imageUrls, so rowContainers[i] exists for each index.
        post {
            val last = imageUrls.lastIndex
            for (i in imageUrls.indices) {
                val container = rowContainers[i]

                // Child 0 is the background and loads with isBg true. A null serialShowAddr
                // becomes an empty string and still passes through loadImage.
                loadImage(container.getChildAt(0) as ImageView, imageUrls[i].serialShowAddr ?: "",true,)
                (container.getChildAt(1) as? ImageView)?.let {
                    val fgUrl = imageUrls[i].serialAddr ?: ""
                    // The foreground is hidden when serialAddr is null or empty. Otherwise it is
                    // shown and loaded, so reused rows follow the current item.
                    it.visibility = if (fgUrl.isNotEmpty()) View.VISIBLE else View.GONE
                    if (fgUrl.isNotEmpty()) loadImage(it, fgUrl, false)
                }
                // With a single item, that row is both first and last.
                applyBgCornerSafely(container.getChildAt(0) as ImageView, isFirst = i == 0, isLast = i == last)
            }
        }
    }

    fun setPlaceholder(resId: Int) {
        placeholderResId = resId
    }

    /**
     * Containers are reused. New ones are appended at the end, and surplus ones are removed from
     * the end. For example, going from 5 items to 3 removes the containers at index 4 and then
     * index 3.
     */
    private fun prepareRowContainers() {
        val target = imageUrls.size
        while (rowContainers.size < target) {
            val container = FrameLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }

            // 背景 ImageView
            val bgImg = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP  // 填满

                // The placeholder is fixed when the container is created, so setPlaceholder only
                // affects containers created later and later loads.
                setImageResource(placeholderResId)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }

            // 前景 ImageView
            val fgImg = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(placeholderResId)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    topMargin = overlayMargin
                    bottomMargin = overlayMargin
                }
            }

            container.addView(bgImg)
            // The foreground view is always added; its visibility follows the item's serialAddr
            // each time the list is set, so a reused container stays in step with its item.
            container.addView(fgImg)

            addView(container)
            rowContainers.add(container)
        }

        while (rowContainers.size > target) {
            val last = rowContainers.removeAt(rowContainers.size - 1)
            removeView(last)
        }
    }

    /**
     * The size comes from the spec size whatever the mode is. Row height uses integer division: a
     * height of 300, spacing 10 and 3 rows gives (300 - 20) / 3 = 93, and the 1px left over stays
     * unused.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (imageUrls.isEmpty()) {
            setMeasuredDimension(parentWidth, 0)
            return
        }

        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        rowCount = imageUrls.size
        rowHeight = if (rowCount > 0) {
            (parentHeight - rowSpacing * (rowCount - 1)) / rowCount
        } else 0

        // Each child is measured at exactly parentWidth by rowHeight, and its layout params are
        // ignored.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY)
            )
        }

        setMeasuredDimension(parentWidth, parentHeight)
    }

    /**
     * Rows start at paddingTop, and each top moves down by the row height plus rowSpacing. Rows of
     * 93px with spacing 10 start at 0, 103 and 206. GONE children are skipped and add no spacing.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var y = paddingTop
        val left = paddingLeft
        val right = r - l - paddingRight

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.layout(left, y, right, y + child.measuredHeight)
            y += child.measuredHeight + rowSpacing
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams =
        MarginLayoutParams(context, attrs)

    // 通用图片加载
    private fun loadImage(view: ImageView, url: String, isBg: Boolean) {
        // The URL is stored in a view tag. Asking again for the URL already stored returns early,
        // so setting the same list again does not reload its images.
        val tag = view.getTag(R.id.image_url_tag)
        if ((tag as? String) == url) return
        view.setTag(R.id.image_url_tag, url)

        val ctx = view.context
        // Loading is skipped while the hosting Activity is finishing or destroyed. Contexts that
        // are not an Activity always go on to load.
        if (ctx is Activity) {
            if (ctx.isFinishing || ctx.isDestroyed) return
        }
        LogUtils.i("MultiRowImageGrid", "loadImage: $url")
        // A .webp suffix, checked without regard to case, goes to loadWebpImage. Every other URL
        // goes through Glide.
        if (url.endsWith(".webp", ignoreCase = true)) {
            view.loadWebpImage(url)
        } else {
            loadNormalImg(ctx, url, view, placeholderResId, isBg)
        }
    }

    /**
     * 普通图片加载
     */
    public fun loadNormalImg(
        context: Context?,
        url: String,
        imageView: ImageView?,
        placeholder: Int = R.mipmap.er_default_img_select_bkg,
        isBg: Boolean,
    ) {
        // Returns without loading when the context or view is null, or when ImageLoadUtil rejects
        // the context.
        if (context == null || imageView == null) return
        if (!ImageLoadUtil.isValidForGlide(context)) return

        val finalUrl = ImageLoadUtil.resolveUrl(url, null, null, true)

        val radius = dpToPx(16).toFloat()
        val options = if (radius > 0) RequestOptions().transform(RoundedCorners(radius.toInt()))
        else RequestOptions()

        // The background is center-cropped and the foreground is fit-centered. Both use the
        // placeholder while loading, on error and for a null model. DiskCacheStrategy.ALL caches
        // both the source and the transformed result.
        if (isBg) {
            Glide.with(context)
                .apply { options }
                .load(finalUrl)
                .centerCrop()

                .error(placeholder)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(placeholder)

                .into(imageView)
        } else {

            Glide.with(context)
                .apply {
                    options
                }
                .load(finalUrl)
                .fitCenter()
                .error(placeholder)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(placeholder)

                .into(imageView)

        }
    }

    /**
     * 给指定 ImageView 设置圆角外轮廓
     */
    private fun applyBgCornerSafely(imageView: ImageView, isFirst: Boolean, isLast: Boolean) {
        imageView.clipToOutline = true
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val w = view.width
                val h = view.height
                // A view that has no size yet gets no outline from this call.
                if (w <= 0 || h <= 0) return

                when {
                    isFirst && isLast -> outline.setRoundRect(0, 0, w , h, cornerRadius.toFloat())
                    isFirst -> outline.setRoundRect(0, 0, w , h+cornerRadius, cornerRadius.toFloat())
                    isLast -> outline.setRoundRect(0, -cornerRadius, w , h, cornerRadius.toFloat())
                    else -> outline.setRoundRect(0, 0, w , h, 0F)
                }
            }
        }
        imageView.invalidateOutline()
    }

    /**
     * The result is truncated toward zero. For example, 5dp at density 2.75 gives 13.75, which
     * becomes 13.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}
