/*
 * Base for dialog fragments that own a reflectively inflated view binding, a view model and a
 * loading dialog. onCreateView builds all three each time the view is created. onViewCreated hands
 * the arguments to initArgs and then runs initView, initListener and initData. onStart sizes the
 * window to the screen width with a transparent background before the initDialogStyle hook, and
 * onDestroyView clears queued dialog listener messages.
 */
package com.bridalix.box.widget.dialog.base

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.sv.lib_common.proxy.DialogFragmentFix
import com.bridalix.box.utils.LogUtils
import com.bridalix.box.viewmodel.base.ViewModelUtils
import com.bridalix.box.widget.dialog.SLoadingDialog
import java.lang.reflect.ParameterizedType

abstract class BaseVMDialogFragment<VB : ViewBinding, VM : ViewModel> :
    DialogFragmentFix() {

    protected lateinit var mBinding: VB
    protected lateinit var mViewModel: VM
    private var factory: ViewModelProvider.Factory? = null
    protected var loadDialog: SLoadingDialog? = null


    // 在 Dialog 创建时获取 View Binding 和 ViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loadDialog = SLoadingDialog(requireContext())
        mBinding = getViewBinding(inflater)
        mViewModel = ViewModelUtils.createViewModel(this, factory, 1)
        return mBinding.root
    }


    /**
     * 反射创建 ViewBinding
     */
    private fun getViewBinding(inflater: LayoutInflater): VB {
        // Index 0 is the binding type, which must have a public static inflate(LayoutInflater), as
        // generated binding classes do.
        val vbClass = findGenericType(0) as Class<VB>
        val inflateMethod = vbClass.getMethod("inflate", LayoutInflater::class.java)
        inflateMethod.isAccessible = true
        return inflateMethod.invoke(null, inflater) as VB
    }


    // 沿继承链查找 BaseVMDialogFragment 指定位置的泛型参数
    private fun findGenericType(index: Int): Class<*> {
        // Example: for B : A and A : BaseVMDialogFragment<FooBinding, FooVM>, B's generic
        // superclass is the plain class A. The loop moves up to A, whose parameterized superclass
        // has raw type BaseVMDialogFragment and yields FooBinding for index 0.
        var clazz: Class<*> = javaClass
        while (clazz != Any::class.java) {
            val genericSuperclass = clazz.genericSuperclass as? ParameterizedType
            if (genericSuperclass != null && genericSuperclass.rawType == BaseVMDialogFragment::class.java) {
                // If the argument is itself a type variable rather than a class, this cast throws.
                return genericSuperclass.actualTypeArguments[index] as Class<*>
            }

            for (type in clazz.genericInterfaces) {
                val parameterizedType = type as? ParameterizedType
                if (parameterizedType != null && parameterizedType.rawType == BaseVMDialogFragment::class.java) {
                    return parameterizedType.actualTypeArguments[index] as Class<*>
                }
            }

            // The walk stops at Object or at a null superclass, then falls through to the
            // exception.
            clazz = clazz.superclass ?: break
        }

        throw IllegalStateException("找不到泛型类型: 位置 $index")
    }


    abstract fun initData()

    abstract fun initView()

    open fun initListener() {
    }

    open fun initArgs(bundle: Bundle?) {}

    protected open fun initDialogStyle(window: Window?) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are delivered before initView so that views can be set up from them; when
        // there are no arguments, initArgs is not called.
        arguments?.let { initArgs(it) }

        changeColor(false)

        initView()
        initListener()
        initData()
        LogUtils.iCurrentPageName("CurrentPageName", javaClass.simpleName)

    }

    private fun changeColor(isFullBack: Boolean) {
        if (isFullBack) {
            val paint = Paint()
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(cm)
            dialog?.window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
    }


    override fun onStart() {
        super.onStart()
        // Without a dialog or a window there is nothing to size, so the method returns before the
        // hook runs.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.decorView.clipToOutline = false
        window.decorView.setPadding(0, 0, 0, 0)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Width is the screen width in pixels and height follows the content; the transparent
        // background lets the layout's own background show.
        window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This runs last so that subclass settings override the defaults above.
        initDialogStyle(window)
    }

    fun showLoading() {
        // A null loadDialog compares unequal to both false and true, so before onCreateView
        // neither showLoading nor dismissLoading does anything.
        if (loadDialog?.isShowing == false) {
            loadDialog?.show()
        }
    }

    fun dismissLoading() {
        if (loadDialog?.isShowing == true) {
            loadDialog?.dismiss()
        }
    }


    override fun onDestroyView() {
        // DialogFragment drops its dialog in onDestroyView, so it is read before super.
        val dialog = dialog
        super.onDestroyView()
        // Reflection failures, or a null dialog, are swallowed so that view teardown still
        // completes.
        try {
            val dialogCls = Class.forName("android.app.Dialog")
            val ListenersHandlerField = dialogCls.getDeclaredField("mListenersHandler")
            ListenersHandlerField.setAccessible(true)
            val ListenersHandler = ListenersHandlerField.get(dialog) as Handler
            // Dialog 内部的 DISMISS / CANCEL / SHOW 消息码
            ListenersHandler.removeMessages(67)
            ListenersHandler.removeMessages(68)
            ListenersHandler.removeMessages(69)
        } catch (ignored: Exception) {
        }
    }
}
