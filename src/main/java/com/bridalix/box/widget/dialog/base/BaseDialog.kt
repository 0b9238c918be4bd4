/*
 * Builds a dialog whose content is a view binding, inflated by reflection from the subclass's type
 * argument and attached as soon as the object is constructed. The first show runs onCreate, which
 * calls initView, then the optional grayscale step, then initData.
 */
package com.bridalix.box.widget.dialog.base

import android.app.Dialog
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bridalix.box.R
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VDM : ViewBinding> @JvmOverloads constructor(context: Context, themeResId: Int = R.style.BaseDialogStyle) :
    Dialog(context, themeResId) {
    protected var mBinding: VDM

    /**
     * 在oncreate方法中初始化视图
     */
    abstract fun initView()

    /***
     * 页面数据的初始化数据
     */
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        changeColor()
        initData()
    }

    /**
     * 反射得到databinding
     */
    private fun getViewBindingInstance(inflater: LayoutInflater): VDM {
        // This only works when the instantiated class directly extends BaseDialog with a concrete
        // binding, as in LoginDialog : BaseDialog<LoginDialogBinding>; for a further subclass, the
        // generic superclass is not BaseDialog's type and the cast fails.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        val clazz = genericSuperclass.actualTypeArguments[0] as Class<VDM>
        val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java)
        inflateMethod.isAccessible = true
        // Generated binding classes expose a static inflate(LayoutInflater), so the receiver
        // passed is null.
        return inflateMethod.invoke(null, inflater) as VDM
    }

    init {
        val inflater = LayoutInflater.from(context)
        mBinding = getViewBindingInstance(inflater)
        setContentView(mBinding!!.root)
        // Width fills the screen and height follows the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 是否需要变色
     */
    protected fun showColor(): Boolean = false

    private fun changeColor() {
        if (showColor()) {
            val paint = Paint()
            val cm = ColorMatrix()
            // Saturation 0 makes the hardware layer draw the whole window in grayscale.
            cm.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(cm)
            // 应用到整个 Window
            val decorView = window!!.decorView
            decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
